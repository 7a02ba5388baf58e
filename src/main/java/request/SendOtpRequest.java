/*
 * Gson body asking for an OTP to be sent to one mobile number.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class SendOtpRequest {

    @SerializedName("mobile")
    private String mobile;

    public SendOtpRequest(String mobile) {
        this.mobile = mobile;
    }
}
