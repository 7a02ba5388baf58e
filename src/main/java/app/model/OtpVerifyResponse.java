/*
 * Gson wrapper whose user object carries the tokens and username of an OTP verification reply.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class OtpVerifyResponse {

    @SerializedName("user")
    private OtpVerifyUserResponse user;

    public final OtpVerifyUserResponse getUser() {
        return this.user;
    }
}
