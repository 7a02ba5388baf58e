/*
 * Pairs a nullable id with a FamilyCareAttributes object read from the "id" and "attributes" keys,
 * and gives value equality and hashing over both fields. The no-argument constructor sets id to
 * null and builds a FamilyCareAttributes with argument 0, so getAttributes returns that object
 * until mapping replaces it.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FamilyCareData {
    @SerializedName("attributes")
    private FamilyCareAttributes attributes;
    @SerializedName("id")
    private Integer id;

    /**
     * Computes 31 * hash(id) + hash(attributes), with a null counting as 0. How attributes
     * compares and hashes is decided by FamilyCareAttributes' own equals and hashCode.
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
        FamilyCareAttributes familyCareAttributes = this.attributes;
        if (familyCareAttributes != null) {
            i2 = familyCareAttributes.hashCode();
        }
        return i + i2;
    }

    public FamilyCareData() {
        this.id = null;
        this.attributes = new FamilyCareAttributes(0);
    }

    public final FamilyCareAttributes getAttributes() {
        return this.attributes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyCareData)) {
            return false;
        }
        FamilyCareData familyCareData = (FamilyCareData) obj;
        if (!Intrinsics.areEqual(this.id, familyCareData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, familyCareData.attributes)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "FamilyCareData(id=" + this.id + ", attributes=" + this.attributes + ")";
    }
}
