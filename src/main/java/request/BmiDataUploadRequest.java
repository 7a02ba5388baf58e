/*
 * Gson body that uploads one member's height and weight. The values are sent exactly as given,
 * with no conversion or range check here.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class BmiDataUploadRequest {

    @SerializedName("member")
    private Integer memberId;

    @SerializedName("height")
    private Double height;

    @SerializedName("weight")
    private Double weight;

    public BmiDataUploadRequest(Integer memberId, Double height, Double weight) {
        this.memberId = memberId;
        this.height = height;
        this.weight = weight;
    }
}
