/*
 * Describes an image's metadata as Gson maps it from JSON: name, captions, dimensions, nested
 * formats, file hash, extension, MIME type, size, URLs, provider data and timestamps. Every field
 * starts null except formats, which starts as a fresh FamilyCareFormats built with 0, and only the
 * URL has a getter. Equality and hashing cover all sixteen fields in declaration order, so both
 * must change together when a field is added.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class FamilyCareImageDataAttribute {
    
    /**
     * Gson fills fields by reflection after the no-argument constructor runs, so a key absent from
     * the JSON leaves the initial value set here.
     */
    @SerializedName("name") private String name = null;
    @SerializedName("alternativeText") private String alternativeText = null;
    @SerializedName("caption") private String caption = null;
    @SerializedName("width") private Integer width = null;
    @SerializedName("height") private Integer height = null;
    /**
     * Unlike the other fields, this one is non-null by default, so an object whose JSON lacked
     * formats still holds this instance rather than null.
     */
    @SerializedName("formats") private FamilyCareFormats formats = new FamilyCareFormats(0);
    @SerializedName("hash") private String hash = null;
    @SerializedName("ext") private String ext = null;
    @SerializedName("mime") private String mime = null;
    /**
     * Size is a Double, so JSON numbers with fractions are kept.
     */
    @SerializedName("size") private Double size = null;
    @SerializedName("url") private String url = null;
    @SerializedName("previewUrl") private String previewUrl = null;
    @SerializedName("provider") private String provider = null;
    /**
     * The JSON key uses snake case while its neighbours use camel case, so the annotation, not the
     * field name, decides which key is read.
     */
    @SerializedName("provider_metadata") private String providerMetadata = null;
    @SerializedName("createdAt") private String createdAt = null;
    @SerializedName("updatedAt") private String updatedAt = null;

    // The argument is not used; all fields keep their initial values.
    public FamilyCareImageDataAttribute(int i) {
    }

    public FamilyCareImageDataAttribute() {
        // Both constructors therefore yield identical defaults, and Gson uses this no-argument one
        // when it creates instances.
        this(0);
    }

    @Override
    public String toString() {
        // Output lists the fields as name=value pairs inside FamilyCareImageDataAttribute(...),
        // with nulls printed as the word null and formats printed through its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("FamilyCareImageDataAttribute(name=");
        sb.append(this.name);
        sb.append(", alternativeText=");
        sb.append(this.alternativeText);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", formats=");
        sb.append(this.formats);
        sb.append(", hash=");
        sb.append(this.hash);
        sb.append(", ext=");
        sb.append(this.ext);
        sb.append(", mime=");
        sb.append(this.mime);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", previewUrl=");
        sb.append(this.previewUrl);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", providerMetadata=");
        sb.append(this.providerMetadata);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(')');
        return sb.toString();
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyCareImageDataAttribute)) {
            return false;
        }
        FamilyCareImageDataAttribute familyCareImageDataAttribute = (FamilyCareImageDataAttribute) obj;
        if (!Objects.equals(this.name, familyCareImageDataAttribute.name)) {
            return false;
        }
        if (!Objects.equals(this.alternativeText, familyCareImageDataAttribute.alternativeText)) {
            return false;
        }
        if (!Objects.equals(this.caption, familyCareImageDataAttribute.caption)) {
            return false;
        }
        if (!Objects.equals(this.width, familyCareImageDataAttribute.width)) {
            return false;
        }
        if (!Objects.equals(this.height, familyCareImageDataAttribute.height)) {
            return false;
        }
        // Formats is compared through its own equals, so whether two separately built defaults
        // match depends on FamilyCareFormats.
        if (!Objects.equals(this.formats, familyCareImageDataAttribute.formats)) {
            return false;
        }
        if (!Objects.equals(this.hash, familyCareImageDataAttribute.hash)) {
            return false;
        }
        if (!Objects.equals(this.ext, familyCareImageDataAttribute.ext)) {
            return false;
        }
        if (!Objects.equals(this.mime, familyCareImageDataAttribute.mime)) {
            return false;
        }
        // Size goes through Double.equals, under which 0.0 and -0.0 differ and NaN equals NaN.
        if (!Objects.equals(this.size, familyCareImageDataAttribute.size)) {
            return false;
        }
        if (!Objects.equals(this.url, familyCareImageDataAttribute.url)) {
            return false;
        }
        if (!Objects.equals(this.previewUrl, familyCareImageDataAttribute.previewUrl)) {
            return false;
        }
        if (!Objects.equals(this.provider, familyCareImageDataAttribute.provider)) {
            return false;
        }
        if (!Objects.equals(this.providerMetadata, familyCareImageDataAttribute.providerMetadata)) {
            return false;
        }
        if (!Objects.equals(this.createdAt, familyCareImageDataAttribute.createdAt)) {
            return false;
        }
        if (!Objects.equals(this.updatedAt, familyCareImageDataAttribute.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // i stays 0 unless updatedAt is non-null, and it feeds only the last term.
        int i = 0;
        // Each step adds a field's hash (0 for null) to the running total and multiplies by 31, in
        // the same field order as equals; int overflow simply wraps. The name hash ends up
        // multiplied by 31 fifteen times, and the updatedAt hash is added without any
        // multiplication.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.alternativeText;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.caption;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.width;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        FamilyCareFormats familyCareFormats = this.formats;
        // This term calls FamilyCareFormats.hashCode, which must agree with its equals for this
        // hash to stay consistent with the equals above.
        int hashCode6 = (hashCode5 + (familyCareFormats == null ? 0 : familyCareFormats.hashCode())) * 31;
        String str4 = this.hash;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.ext;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.mime;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Double d = this.size;
        int hashCode10 = (hashCode9 + (d == null ? 0 : d.hashCode())) * 31;
        String str7 = this.url;
        int hashCode11 = (hashCode10 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.previewUrl;
        int hashCode12 = (hashCode11 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.provider;
        int hashCode13 = (hashCode12 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.providerMetadata;
        int hashCode14 = (hashCode13 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.createdAt;
        int hashCode15 = (hashCode14 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.updatedAt;
        if (str12 != null) {
            i = str12.hashCode();
        }
        return hashCode15 + i;
    }
}
