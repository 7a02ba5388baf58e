/*
 * A Gson model for one image entry: a nullable id plus an attributes object. New instances start
 * with a null id and attributes from FamilyCareImageDataAttribute(0). Only attributes has a
 * getter. equals, hashCode and toString use both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyCareImageData {
    @SerializedName("attributes")
    private FamilyCareImageDataAttribute attributes;
    @SerializedName("id")
    private Integer id;

    public FamilyCareImageData() {
        // Delegates with 0, and the value passed does not change what is built.
        this(0);
    }

    public final FamilyCareImageDataAttribute getAttributes() {
        return this.attributes;
    }

    // The argument is not used; the id starts empty and default attributes are created.
    public FamilyCareImageData(int ignored) {
        FamilyCareImageDataAttribute attributes = new FamilyCareImageDataAttribute(0);
        this.id = null;
        this.attributes = attributes;
    }

    public int hashCode() {
        Integer id = this.id;
        int attributesHash = 0;
        // Example: id 4 with null attributes gives 4 * 31 + 0 = 124.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        FamilyCareImageDataAttribute attributes = this.attributes;
        if (attributes != null) {
            attributesHash = attributes.hashCode();
        }
        return idHash + attributesHash;
    }

    public String toString() {
        StringBuilder sb = BundleFactory.newBuilder("FamilyCareImageData(id=");
        sb.append(this.id);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyCareImageData)) {
            return false;
        }
        // Both fields are compared with the null-safe Intrinsics.areEqual, so attribute equality
        // rests on FamilyCareImageDataAttribute.equals.
        if (!Intrinsics.areEqual(this.id, ((FamilyCareImageData) obj).id) || !Intrinsics.areEqual(this.attributes, ((FamilyCareImageData) obj).attributes)) {
            return false;
        }
        return true;
    }
}
