/*
 * Gson body that adds several packages to the cart in a single request.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class MultipleCartRequest {

    // Comma-separated package ids
    @SerializedName("packages")
    private String packageIds;

    public MultipleCartRequest(String packageIds) {
        this.packageIds = packageIds;
    }
}
