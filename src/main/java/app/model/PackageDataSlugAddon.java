/*
 * Represents a package add-on identified by id and slug, decoded by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the nested Creator together define the
 * parcel layout: an int flag, then the id when the flag is set, then the slug. Both sides must
 * keep that order, or every later read would be misaligned.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDataSlugAddon implements Parcelable {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("slug")
    private String slug = null;

    public static final Parcelable.Creator<PackageDataSlugAddon> CREATOR = new Creator();


    public static final class Creator implements Parcelable.Creator<PackageDataSlugAddon> {
        @Override
        public PackageDataSlugAddon createFromParcel(Parcel parcel) {
            // A flag of 0 means id was null; any other value makes it read the next int as the id.
            // For example, id = 7 with slug "x" travels as 1, 7, "x".
            Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String slug = parcel.readString();
            // The constructor takes slug first and id second, the reverse of the field order.
            return new PackageDataSlugAddon(slug, id);
        }

        @Override
        public PackageDataSlugAddon[] newArray(int size) {
            // Lets the framework allocate typed arrays when it unparcels arrays of this type.
            return new PackageDataSlugAddon[size];
        }
    }


    public PackageDataSlugAddon() {
        this(null, null);
    }

    public PackageDataSlugAddon(String slug, Integer id) {
        this.id = id;
        this.slug = slug;
    }

    public String toString() {
        return "PackageDataSlugAddon(id=" + this.id + ", slug=" + ((Object) this.slug) + ')';
    }

    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        return (result * 31) + (this.slug == null ? 0 : this.slug.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof PackageDataSlugAddon) ? false : Intrinsics.areEqual(this.id, ((PackageDataSlugAddon) other).id) ? Intrinsics.areEqual(this.slug, ((PackageDataSlugAddon) other).slug) : false;
    }

    public final Integer a() {
        return this.id;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    // Writes a presence flag for id, then id (if present) and slug.
    public void writeToParcel(Parcel parcel, int i) {
        // Fails with an exception naming the parameter "out" if parcel is null, before anything is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        if (this.id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.id.intValue());
        }
        parcel.writeString(this.slug);
    }

    public final String c() {
        return this.slug;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getSlug() {
        return this.slug;
    }

    /** The add-on's code: the API identifies an upgrade add-on by its slug. */
    public final String getCode() {
        return this.slug;
    }

    // The name of the package it stands for (not parcelled)
    @SerializedName("name")
    private String name = null;

    public final String getName() {
        return this.name;
    }
}
