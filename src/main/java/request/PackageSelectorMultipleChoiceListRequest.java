/*
 * Gson body with a member id, as a string, and the list of codes picked in the package selector.
 */
package request;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class PackageSelectorMultipleChoiceListRequest {

    @SerializedName("member")
    private String memberId;

    @SerializedName("codes")
    private List<String> codes;

    public PackageSelectorMultipleChoiceListRequest(String memberId, List<String> codes) {
        this.memberId = memberId;
        this.codes = codes;
    }
}
