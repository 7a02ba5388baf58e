/*
 * A Gson model for a reply that lists strings under the "success" key. The no-argument constructor
 * starts with an empty list, and equals, hashCode and toString rely only on that list.
 */
package app.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class RemovePackagesToMemberResponse {
    @SerializedName("success")
    private ArrayList<String> success;

    public RemovePackagesToMemberResponse() {
        this.success = new ArrayList<>();
    }

    public final ArrayList<String> getSuccess() {
        return this.success;
    }

    public int hashCode() {
        // Delegates to ArrayList.hashCode, which depends on element order; the initial empty list
        // hashes to 1.
        return this.success.hashCode();
    }

    public String toString() {
        StringBuilder sb = BundleFactory.newBuilder("RemovePackagesToMemberResponse(success=");
        return BundleFactory.appendAndClose(sb, this.success, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemovePackagesToMemberResponse)) {
            return false;
        }
        // Lists holding the same strings in a different order are not equal.
        if (!Intrinsics.areEqual(this.success, ((RemovePackagesToMemberResponse) obj).success)) {
            return false;
        }
        return true;
    }
}
