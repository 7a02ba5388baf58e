/*
 * Gson body that nests the mobile number and OTP under a user key.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class OtpVerifyRequest {

    @SerializedName("user")
    private OtpVerifyUser user;

    public OtpVerifyRequest(OtpVerifyUser user) {
        this.user = user;
    }
}
