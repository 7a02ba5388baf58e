/*
 * Gson body that sends a single token string under the key token.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class RefreshTokenRequest {

    @SerializedName("token")
    private String token;

    public RefreshTokenRequest(String token) {
        this.token = token;
    }
}
