/*
 * Wraps a list of strings read from the "success" key, and starts it empty so that getSuccess,
 * equals and hashCode always have a list to work on before any data is mapped in.
 */
package app.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddedPackagesToMemberResponse {
    @SerializedName("success")
    private ArrayList<String> success;

    public AddedPackagesToMemberResponse() {
        this.success = new ArrayList<>();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddedPackagesToMemberResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.success, ((AddedPackagesToMemberResponse) obj).success);
    }

    public final int hashCode() {
        return this.success.hashCode();
    }

    /**
     * Returns the field itself, so changes a caller makes to the list show up in this object's
     * equals, hashCode and toString.
     */
    public final ArrayList<String> getSuccess() {
        return this.success;
    }

    public final String toString() {
        return "AddedPackagesToMemberResponse(success=" + this.success + ")";
    }
}
