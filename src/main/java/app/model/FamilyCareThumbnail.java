/*
 * Holds the metadata of one thumbnail image as Gson reads it from JSON: extension, URL, hash, MIME
 * type, name, path, size and pixel dimensions. The class has no accessors; within it, the fields
 * are read only by toString, hashCode and equals, which give it value semantics. Every field
 * starts null, and any key absent from the JSON leaves its field null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyCareThumbnail {
    @SerializedName("ext")
    private String ext = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("hash")
    private String hash = null;

    /**
     * The JSON key is "mime", and toString prints the field under that label too.
     */
    @SerializedName("mime")
    private String mimeType = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("path")
    private String path = null;

    /**
     * size is a Double, while width and height are Integers.
     */
    @SerializedName("size")
    private Double size = null;

    @SerializedName("width")
    private Integer width = null;

    @SerializedName("height")
    private Integer height = null;

    // The argument is unused; all fields start unset.
    public FamilyCareThumbnail(int i) {
    }

    public FamilyCareThumbnail() {
        // Gson constructs through this; the null initializers run whichever constructor is used.
        this(0);
    }

    public String toString() {
        return "FamilyCareThumbnail(ext=" + this.ext + ", url=" + this.url + ", hash=" + this.hash + ", mime=" + this.mimeType + ", name=" + this.name + ", path=" + this.path + ", size=" + this.size + ", width=" + this.width + ", height=" + this.height + ')';
    }

    /**
     * Uses the multiply-by-31 fold in declaration order, where a null field adds 0 and the last
     * field is not multiplied. Example: with width 2, height 3 and every other field null,
     * everything is 0 until width gives 2 × 31 = 62, and adding height gives 65.
     */
    public int hashCode() {
        String str = this.ext;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.hash;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.mimeType;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.name;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.path;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Double d = this.size;
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.width;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        return hashCode8 + (num2 != null ? num2.hashCode() : 0);
    }

    /**
     * Compares all nine fields, with two nulls counting as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyCareThumbnail)) {
            return false;
        }
        FamilyCareThumbnail familyCareThumbnail = (FamilyCareThumbnail) obj;
        if (!Intrinsics.areEqual(this.ext, familyCareThumbnail.ext))
            return false;
        if (!Intrinsics.areEqual(this.url, familyCareThumbnail.url))
            return false;
        if (!Intrinsics.areEqual(this.hash, familyCareThumbnail.hash))
            return false;
        if (!Intrinsics.areEqual(this.mimeType, familyCareThumbnail.mimeType))
            return false;
        if (!Intrinsics.areEqual(this.name, familyCareThumbnail.name))
            return false;
        if (!Intrinsics.areEqual(this.path, familyCareThumbnail.path))
            return false;
        if (!Intrinsics.areEqual(this.size, familyCareThumbnail.size))
            return false;
        if (!Intrinsics.areEqual(this.width, familyCareThumbnail.width))
            return false;
        return Intrinsics.areEqual(this.height, familyCareThumbnail.height);
    }
}
