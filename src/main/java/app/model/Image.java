/*
 * Wraps a single FamilyCareImageData under the JSON key "data", with equality and hashing
 * delegated to that object. The no-argument constructor forwards to Image(int), whose argument is
 * ignored, so data starts as a default FamilyCareImageData rather than null.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Image {
    @SerializedName("data")
    private FamilyCareImageData data = new FamilyCareImageData(0);

    public Image(int i) {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Image)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.data, ((Image) object).data);
        }
    }

    public final int hashCode() {
        FamilyCareImageData familyCareImageData = this.data;
        // A null data hashes to 0, which matches equals treating two null data fields as equal.
        return familyCareImageData == null ? 0 : familyCareImageData.hashCode();
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("Image(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }

    public Image() {
        this(0);
    }

    public final FamilyCareImageData getData() {
        return this.data;
    }
}
