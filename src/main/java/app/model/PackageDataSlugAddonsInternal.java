/*
 * Holds the details of one add-on entry: id, slug, name, code, description, active flag and a
 * package-or-test marker, mapped by Gson from JSON. Equality, hashing and toString cover all seven
 * fields in the same order. The Parcelable support writes and reads them in constructor order,
 * which lets PackageDataSlugAddons embed an instance inside its own parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDataSlugAddonsInternal implements Parcelable {
    /**
     * Used both by Android and directly by PackageDataSlugAddonsCreator to read the nested addon.
     */
    public static final Creator CREATOR = new PackageDataSlugAddonsInternalCreator();
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("name")
    private String name;
    @SerializedName("package_or_test")
    private String packageOrTest;
    @SerializedName("slug")
    private String slug;

    /**
     * Returns 0 because only primitives and strings are written.
     */
    public final int describeContents() {
        return 0;
    }

    public final String getCode() {
        return this.code;
    }

    public final Integer getId() {
        return this.id;
    }

    /**
     * Combines the seven fields as ((((((h(id)*31 + h(slug))*31 + h(name))*31 + h(code))*31 +
     * h(description))*31 + h(isActive))*31 + h(packageOrTest), with null contributing 0. For
     * example, id 3 with every other field null gives 3 * 31^6 = 2662511043, which wraps in int
     * arithmetic to -1632456253.
     */
    public final int hashCode() {
        int i;
        int i2 = 0;
        Integer id = this.id;
        if (id != null) {
            i = id.hashCode();
        } else {
            i = 0;
        }
        i *= 31;
        String text = this.slug;
        if (text != null) {
            i2 = text.hashCode();
        }
        i2 = (i + i2) * 31;
        text = this.name;
        if (text != null) {
            i = text.hashCode();
        } else {
            i = 0;
        }
        i2 = (i2 + i) * 31;
        text = this.code;
        if (text != null) {
            i = text.hashCode();
        } else {
            i = 0;
        }
        i2 = (i2 + i) * 31;
        text = this.description;
        if (text != null) {
            i = text.hashCode();
        } else {
            i = 0;
        }
        i2 = (i2 + i) * 31;
        Boolean isActive = this.isActive;
        if (isActive != null) {
            i = isActive.hashCode();
        } else {
            i = 0;
        }
        i = (i2 + i) * 31;
        String packageOrTest = this.packageOrTest;
        return i + (packageOrTest != null ? packageOrTest.hashCode() : 0);
    }

    /**
     * Delegates through the int constructor, so every field starts null.
     */
    public PackageDataSlugAddonsInternal() {
        this(0);
    }

    public PackageDataSlugAddonsInternal(Integer id, String slug, String name, String code, String description, Boolean isActive, String packageOrTest) {
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.code = code;
        this.description = description;
        this.isActive = isActive;
        this.packageOrTest = packageOrTest;
    }

    /**
     * The int argument is ignored, and all seven fields are set to null.
     */
    public PackageDataSlugAddonsInternal(int i) {
        this(null, null, null, null, null, null, null);
    }

    /**
     * Compares field by field with null-safe equality and stops at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDataSlugAddonsInternal)) {
            return false;
        }
        PackageDataSlugAddonsInternal packageDataSlugAddonsInternal = (PackageDataSlugAddonsInternal) obj;
        if (!Intrinsics.areEqual(this.id, packageDataSlugAddonsInternal.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, packageDataSlugAddonsInternal.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, packageDataSlugAddonsInternal.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, packageDataSlugAddonsInternal.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, packageDataSlugAddonsInternal.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, packageDataSlugAddonsInternal.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageOrTest, packageDataSlugAddonsInternal.packageOrTest)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "PackageDataSlugAddonsInternal(id=" + this.id + ", slug=" + this.slug + ", name=" + this.name + ", code=" + this.code + ", description=" + this.description + ", isActive=" + this.isActive + ", packageOrTest=" + this.packageOrTest + ")";
    }

    /**
     * Writes id and isActive as a 0/1 presence flag plus the value, and writes the five strings
     * directly. packageOrTest comes last, after the isActive block, so the reader must take the
     * flag and the optional boolean before that final string.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = 1;
        Intrinsics.checkNotNullParameter(parcel, "out");
        if (this.id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.id.intValue());
        }
        parcel.writeString(this.slug);
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeString(this.description);
        if (this.isActive == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            if (!this.isActive.booleanValue()) {
                i2 = 0;
            }
            parcel.writeInt(i2);
        }
        parcel.writeString(this.packageOrTest);
    }

    public static final class PackageDataSlugAddonsInternalCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order. When a flag
            // read returns 0, the value read is skipped and the field is null, so any mismatch in
            // flags would shift every later read.
            return new PackageDataSlugAddonsInternal(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new PackageDataSlugAddonsInternal[i];
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getSlug() {
        return this.slug;
    }
}
