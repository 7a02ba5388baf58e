/*
 * A Gson model that wraps a single thumbnail object, with equality, hashing and text all based on
 * that thumbnail. It does not implement Parcelable.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyCareFormats {
    @SerializedName("thumbnail")
    private FamilyCareThumbnail thumbnail;

    public FamilyCareFormats() {
        // Delegates with 0; the value passed has no effect on the thumbnail that is built.
        this(0);
    }

    // The argument is not used; a default thumbnail is always created.
    public FamilyCareFormats(int ignored) {
        this.thumbnail = new FamilyCareThumbnail(0);
    }

    public int hashCode() {
        FamilyCareThumbnail familyCareThumbnail = this.thumbnail;
        // A null thumbnail hashes to 0. Otherwise the thumbnail's own hash is returned as is, with
        // no 31 multiplier, since it is the only field.
        if (familyCareThumbnail != null) {
            return familyCareThumbnail.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = BundleFactory.newBuilder("FamilyCareFormats(thumbnail=");
        sb.append(this.thumbnail);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyCareFormats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, ((FamilyCareFormats) obj).thumbnail)) {
            return false;
        }
        return true;
    }
}
