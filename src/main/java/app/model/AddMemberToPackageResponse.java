/*
 * Wraps the single "status" string from the response to adding a member to a package; equals and
 * hashCode depend only on that value, and a null status hashes to 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddMemberToPackageResponse {

    @SerializedName("status")
    private String status = null;

    public String toString() {
        return "AddMemberToPackageResponse(status=" + ((Object) this.status) + ')';
    }

    public int hashCode() {
        return this.status == null ? 0 : this.status.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof AddMemberToPackageResponse) ? false : Intrinsics.areEqual(this.status, ((AddMemberToPackageResponse) other).status);
    }

    /**
     * Returns the same field as getStatus.
     */
    public final String a() {
        return this.status;
    }

    public final String getStatus() {
        return this.status;
    }
}
