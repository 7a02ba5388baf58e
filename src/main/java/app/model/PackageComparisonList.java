/*
 * Holds a package's id, name, slug and code, filled by Gson from JSON, and lets it travel between
 * Android components as a Parcelable. writeToParcel and the nested creator must write and read the
 * same values in the same order: a presence flag for id, the id itself when present, then name,
 * slug and code. Equality and hashing cover all four fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PackageComparisonList implements Parcelable {
    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel, so it must
     * stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<PackageComparisonList> CREATOR = new PackageComparisonCreator();
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("slug")
    private String slug;
    @SerializedName("code")
    private String code;

    public PackageComparisonList() {
        // Every field starts as null, so a key missing from the JSON reads back as null.
        this(null, null, null, null);
    }

    public PackageComparisonList(Integer id, String name, String slug, String code) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.code = code;
    }

    @Override
    public String toString() {
        return "PackageComparisonList(id=" + id + ", name=" + name + ", slug=" + slug + ", code=" + code + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PackageComparisonList))
            return false;
        PackageComparisonList other = (PackageComparisonList) obj;
        if (!Intrinsics.areEqual(id, other.id))
            return false;
        if (!Intrinsics.areEqual(name, other.name))
            return false;
        if (!Intrinsics.areEqual(slug, other.slug))
            return false;
        if (!Intrinsics.areEqual(code, other.code))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = id == null ? 0 : id.hashCode();
        hashCode = hashCode * 31 + (name == null ? 0 : name.hashCode());
        hashCode = hashCode * 31 + (slug == null ? 0 : slug.hashCode());
        hashCode = hashCode * 31 + (code == null ? 0 : code.hashCode());
        return hashCode;
    }

    public final String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only ints and strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes a presence flag first, because a bare writeInt cannot carry null. An id of 42
        // writes 1 and then 42, while a null id writes just 0.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id);
        }
        // writeString accepts null, so the three strings need no flag of their own. Their order
        // must match the reads in createFromParcel.
        out.writeString(name);
        out.writeString(slug);
        out.writeString(code);
    }

    public static final class PackageComparisonCreator implements Creator<PackageComparisonList> {
        @Override
        public PackageComparisonList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the flag is read before the id, and the
            // id is read only when the flag is non-zero. Then name, slug and code are read,
            // matching the write order exactly.
            return new PackageComparisonList(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public PackageComparisonList[] newArray(int size) {
            // Lets Android allocate a typed array of the requested size; the slots start as null.
            return new PackageComparisonList[size];
        }
    }
}
