/*
 * Gson model of the user part of an OTP verification reply. It holds the token, access and refresh
 * strings, the username and the password_change value, each read as a string and null when its key
 * is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class OtpVerifyUserResponse {

    @SerializedName("token")
    private String token;

    @SerializedName("access")
    private String access;

    @SerializedName("refresh")
    private String refresh;

    @SerializedName("username")
    private String username;

    @SerializedName("password_change")
    private String passwordChange;

    public final String getToken() {
        return this.token;
    }

    public final String getAccess() {
        return this.access;
    }

    public final String getRefresh() {
        return this.refresh;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getPasswordChange() {
        return this.passwordChange;
    }
}
