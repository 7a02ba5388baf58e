/*
 * Pairs a product id with a member id as a Gson payload under the keys product and member. Only
 * the two-argument constructor yields an instance.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class MemberProductRequest {


    @SerializedName("product")
    private Integer productId;
    @SerializedName("member")
    private Integer memberId;


    // Not meant to be created without arguments.
    public MemberProductRequest() {
        throw null;
    }


    public MemberProductRequest(Integer productId, Integer memberId) {
        this.productId = productId;
        this.memberId = memberId;
    }
}
