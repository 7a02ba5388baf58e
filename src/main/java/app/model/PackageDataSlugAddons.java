/*
 * Describes one add-on attached to a package: a package id, a nested
 * PackageDataSlugAddonsInternal, a type, a recommendation text, an active flag and a price, all
 * mapped by Gson from JSON. It can also pass between Android components as a Parcelable.
 * writeToParcel emits the price first and then the other fields in constructor order, and
 * PackageDataSlugAddonsCreator reads them back in that same order, handing the nested addon to
 * that class's own CREATOR. The constructor takes no price, so the creator sets it on the result
 * after building it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDataSlugAddons implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new PackageDataSlugAddonsCreator();
    @SerializedName("addon")
    private PackageDataSlugAddonsInternal addon;
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("package")
    private Integer packageId;
    @SerializedName("type")
    private String type;
    @SerializedName("why_recommended")
    private String whyRecommended;

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * The default addon is an instance whose seven fields are all null, not null itself, so
     * getAddon returns an object until mapping replaces it.
     */
    public PackageDataSlugAddons() {
        this(null, new PackageDataSlugAddonsInternal(0), null, null, null);
    }

    public PackageDataSlugAddons(Integer packageId, PackageDataSlugAddonsInternal addon, String type, String whyRecommended, Boolean isActive) {
        this.packageId = packageId;
        this.addon = addon;
        this.type = type;
        this.whyRecommended = whyRecommended;
        this.isActive = isActive;
    }

    public final PackageDataSlugAddonsInternal getAddon() {
        return this.addon;
    }

    public final String getWhyRecommended() {
        return this.whyRecommended;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDataSlugAddons)) {
            return false;
        }
        PackageDataSlugAddons packageDataSlugAddons = (PackageDataSlugAddons) obj;
        if (!Intrinsics.areEqual(this.packageId, packageDataSlugAddons.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addon, packageDataSlugAddons.addon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, packageDataSlugAddons.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whyRecommended, packageDataSlugAddons.whyRecommended)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, packageDataSlugAddons.isActive)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier chain over packageId, addon, type, whyRecommended and isActive, each null
     * counting as 0. Between steps, i and i2 swap roles as the running total and the current
     * field's hash.
     */
    public final int hashCode() {
        int i;
        int i2 = 0;
        Integer packageId = this.packageId;
        if (packageId != null) {
            i = packageId.hashCode();
        } else {
            i = 0;
        }
        i *= 31;
        PackageDataSlugAddonsInternal addon = this.addon;
        if (addon != null) {
            i2 = addon.hashCode();
        }
        i2 = (i + i2) * 31;
        String text = this.type;
        if (text != null) {
            i = text.hashCode();
        } else {
            i = 0;
        }
        i2 = (i2 + i) * 31;
        text = this.whyRecommended;
        if (text != null) {
            i = text.hashCode();
        } else {
            i = 0;
        }
        i = (i2 + i) * 31;
        Boolean isActive = this.isActive;
        return i + (isActive != null ? isActive.hashCode() : 0);
    }

    public final String toString() {
        return "PackageDataSlugAddons(packageId=" + this.packageId + ", addon=" + this.addon + ", type=" + this.type + ", whyRecommended=" + this.whyRecommended + ", isActive=" + this.isActive + ")";
    }

    /**
     * Nullable Integer and Boolean fields are written as a presence flag (0 or 1), followed by the
     * value only when it is present. A false isActive becomes 1 then 0, and a null isActive
     * becomes a single 0. Strings go through writeString, which accepts null.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = 1;
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.price);
        if (this.packageId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.packageId.intValue());
        }
        if (this.addon == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Passes the caller's flags through, so the nested object is written inline with the
            // same options.
            this.addon.writeToParcel(parcel, i);
        }
        parcel.writeString(this.type);
        parcel.writeString(this.whyRecommended);
        if (this.isActive == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        if (!this.isActive.booleanValue()) {
            i2 = 0;
        }
        parcel.writeInt(i2);
    }

    public static final class PackageDataSlugAddonsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String price = parcel.readString();
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. A 0 flag yields null without consuming a value.
            PackageDataSlugAddons result = new PackageDataSlugAddons(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    (PackageDataSlugAddonsInternal) (parcel.readInt() == 0 ? null : PackageDataSlugAddonsInternal.CREATOR.createFromParcel(parcel)),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            result.price = price;
            return result;
        }

        @Override
        public final Object[] newArray(int i) {
            return new PackageDataSlugAddons[i];
        }
    }

    /** The add-on's price as the API sends it (text). */
    @com.google.gson.annotations.SerializedName("price")
    private String price = null;

    /**
     * Null unless the JSON held a price, or the object was rebuilt from a parcel that carried one.
     */
    public final String getPrice() {
        return this.price;
    }
}
