/*
 * Holds the attributes of one content entry decoded by Gson: a name, an order string, a link with
 * its link type, three timestamp strings and a nested Image. Unlike the other fields, image starts
 * as a non-null Image built with 0. An entry whose JSON lacks an "image" key therefore still
 * offers an object rather than null. equals and hashCode cover all eight fields and compare image
 * through Image's own methods.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyCareAttributes {

    @SerializedName("name")
    private String name = null;

    @SerializedName("order")
    private String order = null;

    @SerializedName("link")
    private String link = null;

    @SerializedName("link_type")
    private String linkType = null;

    /**
     * The three timestamp keys use camelCase such as "createdAt", unlike "link_type" above, and
     * each must match the JSON spelling exactly.
     */
    @SerializedName("createdAt")
    private String createdAt = null;

    @SerializedName("updatedAt")
    private String updatedAt = null;

    @SerializedName("publishedAt")
    private String publishedAt = null;

    @SerializedName("image")
    private Image image = new Image(0);

    /**
     * The int argument is ignored. Both constructors leave every field at its initializer, and the
     * no-argument form is the one Gson can call.
     */
    public FamilyCareAttributes(int i) {
    }

    public FamilyCareAttributes() {
        this(0);
    }

    public String toString() {
        return "FamilyCareAttributes(name=" + ((Object) this.name) + ", order=" + ((Object) this.order) + ", link=" + ((Object) this.link) + ", linkType=" + ((Object) this.linkType) + ", createdAt=" + ((Object) this.createdAt) + ", updatedAt=" + ((Object) this.updatedAt) + ", publishedAt=" + ((Object) this.publishedAt) + ", image=" + this.image + ')';
    }

    public int hashCode() {
        int result = this.name == null ? 0 : this.name.hashCode();
        int result2 = ((result * 31) + (this.order == null ? 0 : this.order.hashCode())) * 31;
        int result3 = ((result2 + (this.link == null ? 0 : this.link.hashCode())) * 31) + (this.linkType == null ? 0 : this.linkType.hashCode());
        int result4 = ((((result3 * 31) + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31) + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        // The image term calls Image.hashCode, so the result depends on that class; a null image,
        // possible if the JSON sets it to null, adds 0.
        return ((result4 + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31) + (this.image == null ? 0 : this.image.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof FamilyCareAttributes) ? false : Intrinsics.areEqual(this.name, ((FamilyCareAttributes) other).name) ? Intrinsics.areEqual(this.order, ((FamilyCareAttributes) other).order) ? Intrinsics.areEqual(this.link, ((FamilyCareAttributes) other).link) ? Intrinsics.areEqual(this.linkType, ((FamilyCareAttributes) other).linkType) ? Intrinsics.areEqual(this.createdAt, ((FamilyCareAttributes) other).createdAt) ? Intrinsics.areEqual(this.updatedAt, ((FamilyCareAttributes) other).updatedAt) ? Intrinsics.areEqual(this.publishedAt, ((FamilyCareAttributes) other).publishedAt) ? Intrinsics.areEqual(this.image, ((FamilyCareAttributes) other).image) : false : false : false : false : false : false : false;
    }

    /**
     * a() to d() return image, link, name and order, matching getImage, getLink, getName and
     * getOrder.
     */
    public final Image a() {
        return this.image;
    }

    public final String b() {
        return this.link;
    }
    public final String c() {
        return this.name;
    }

    public final  String d() {
        return this.order;
    }



    public final Image getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrder() {
        return this.order;
    }
}
