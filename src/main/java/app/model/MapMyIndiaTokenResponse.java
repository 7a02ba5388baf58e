/*
 * A Gson model for a token service reply: a status string plus an access token read from the
 * "accesstoken" key. Both fields start null and stay null when the JSON lacks them. Only the token
 * has a getter, while equals and hashCode compare both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MapMyIndiaTokenResponse {
    @SerializedName("accesstoken")
    private String accessToken = null;
    @SerializedName("status")
    private String status = null;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public int hashCode() {
        String status = this.status;
        int accessTokenHash = 0;
        // status is hashed first and then the token. Example: a null status with a null token
        // gives 0 * 31 + 0 = 0.
        int statusHash = (status != null ? status.hashCode() : 0) * 31;
        String accessToken = this.accessToken;
        if (accessToken != null) {
            accessTokenHash = accessToken.hashCode();
        }
        return statusHash + accessTokenHash;
    }

    public String toString() {
        StringBuilder sb = BundleFactory.newBuilder("MapMyIndiaTokenResponse(status=");
        sb.append(this.status);
        // The label uses the JSON key spelling instead of the field name.
        sb.append(", accesstoken=");
        return BundleFactory.appendAndClose(sb, this.accessToken, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapMyIndiaTokenResponse)) {
            return false;
        }
        // Both fields are compared null-safely, so two replies with no token and the same status
        // are equal.
        if (!Intrinsics.areEqual(this.status, ((MapMyIndiaTokenResponse) obj).status) || !Intrinsics.areEqual(this.accessToken, ((MapMyIndiaTokenResponse) obj).accessToken)) {
            return false;
        }
        return true;
    }
}
