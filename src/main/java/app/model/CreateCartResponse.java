/*
 * Wraps the single "message" string of a JSON reply, with equality and hashing based on that one
 * field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class CreateCartResponse {
    @SerializedName("message")
    private String message = null;

    public final String getMessage() {
        return this.message;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CreateCartResponse(message=");
        sb2.append(this.message);
        sb2.append(')');
        return sb2.toString();
    }

    public final int hashCode() {
        String str = this.message;
        // The hash is exactly the message string's own hash, or 0 when the key was absent.
        return str == null ? 0 : str.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateCartResponse)) {
            return false;
        }
        if (!Objects.equals(this.message, ((CreateCartResponse) obj).message)) {
            return false;
        }
        return true;
    }

    /** The outcome text ("Packages removed successfully", ...). */
    public final String getStatus() {
        // Returns the same field as getMessage, so both give null when the reply had no message
        // key.
        return this.message;
    }
}
