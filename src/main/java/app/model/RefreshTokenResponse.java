/*
 * A Gson model holding one token string from the "token" key, left null when the key is absent.
 * equals and hashCode depend on that token alone, and a null token hashes to 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenResponse {
    @SerializedName("token")
    private String token = null;

    public final String getToken() {
        return this.token;
    }

    public int hashCode() {
        String token = this.token;
        if (token != null) {
            return token.hashCode();
        }
        return 0;
    }

    public String toString() {
        // The full text is RefreshTokenResponse(token=…), with the closing parenthesis supplied
        // through appendAndClose.
        StringBuilder sb = BundleFactory.newBuilder("RefreshTokenResponse(token=");
        return BundleFactory.appendAndClose(sb, this.token, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenResponse)) {
            return false;
        }
        // The null-safe comparison makes two responses without a token equal.
        if (!Intrinsics.areEqual(this.token, ((RefreshTokenResponse) obj).token)) {
            return false;
        }
        return true;
    }
}
