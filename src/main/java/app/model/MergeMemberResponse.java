/*
 * Wraps the single "detail" string from a JSON reply, with equality and hashing based only on that
 * field; it is null when the key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class MergeMemberResponse {
    @SerializedName("detail")
    private String detail = null;

    public final String getDetail() {
        return this.detail;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MergeMemberResponse(detail=");
        sb2.append(this.detail);
        sb2.append(')');
        return sb2.toString();
    }

    public final int hashCode() {
        String str = this.detail;
        // The hash is the detail string's own hash, or 0 when detail is null.
        return str == null ? 0 : str.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergeMemberResponse)) {
            return false;
        }
        if (!Objects.equals(this.detail, ((MergeMemberResponse) obj).detail)) {
            return false;
        }
        return true;
    }
}
