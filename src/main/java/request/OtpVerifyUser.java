/*
 * The user object inside OtpVerifyRequest: the mobile number and the OTP that was typed, both sent
 * as strings.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class OtpVerifyUser {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("otp")
    private String otp;

    public OtpVerifyUser(String mobile, String otp) {
        this.mobile = mobile;
        this.otp = otp;
    }
}
