/*
 * Gson body that adds the listed member ids to one product, sent under the keys product and
 * members.
 */
package request;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class AddMemberRequest {

    @SerializedName("product")
    private Integer productId;

    @SerializedName("members")
    private List<Integer> memberIds;

    public AddMemberRequest(Integer productId, List<Integer> memberIds) {
        this.productId = productId;
        this.memberIds = memberIds;
    }
}
