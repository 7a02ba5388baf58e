/*
 * Carries two link strings, "next" and "previous", read from JSON, with equality, hashing and text
 * form all taken over both strings, either of which may be null.
 */
package app.model;

import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GetMemberPrescriptionLinks {

    @SerializedName("next")
    private String next;

    @SerializedName("previous")
    private String previous;

    /**
     * Both links start null whatever int is passed.
     */
    public GetMemberPrescriptionLinks(int i) {
        this.next = null;
        this.previous = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.newBuilder("GetMemberPrescriptionLinks(next=");
        builder.append(this.next);
        builder.append(", previous=");
        return BundleFactory.appendAndClose(builder, this.previous, ')');
    }

    /**
     * Delegates to the int constructor with 0, so both constructors build the same all-null state.
     */
    public GetMemberPrescriptionLinks() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMemberPrescriptionLinks)) {
            return false;
        }
        GetMemberPrescriptionLinks prescriptionLinks = (GetMemberPrescriptionLinks) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null link
        // only matches another null link.
        if (!Intrinsics.areEqual((Object) this.next, (Object) prescriptionLinks.next) || !Intrinsics.areEqual((Object) this.previous, (Object) prescriptionLinks.previous)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String next = this.next;
        int i = 0;
        // Computes 31 × hash(next) + hash(previous), nulls as 0; two null links hash to 0.
        int nextHash = (next == null ? 0 : next.hashCode()) * 31;
        String previous = this.previous;
        if (previous != null) {
            i = previous.hashCode();
        }
        return nextHash + i;
    }
}
