/*
 * Holds one area and pincode pair, mapped from the JSON keys "area" and "pincode", and treats it
 * as a value: two instances are equal, hash alike and print alike when both strings match, with
 * null handled as an ordinary value.
 */
package app.model;

import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DeleteAddressAreapincode {

    @SerializedName("area")
    private String area;

    @SerializedName("pincode")
    private String pincode;

    /**
     * Both fields start null, so an instance built here equals any other freshly built one.
     */
    public DeleteAddressAreapincode() {
        this.area = null;
        this.pincode = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.newBuilder("DeleteAddressAreapincode(area=");
        builder.append(this.area);
        builder.append(", pincode=");
        return BundleFactory.appendAndClose(builder, this.pincode, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAddressAreapincode)) {
            return false;
        }
        DeleteAddressAreapincode areaPincode = (DeleteAddressAreapincode) obj;
        if (!Intrinsics.areEqual((Object) this.area, (Object) areaPincode.area) || !Intrinsics.areEqual((Object) this.pincode, (Object) areaPincode.pincode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String area = this.area;
        int i = 0;
        // The hash is 31 × hash(area) + hash(pincode), with a null counting as 0; e.g. field
        // hashes 2 and 5 give 67.
        int areaHash = (area == null ? 0 : area.hashCode()) * 31;
        String pincode = this.pincode;
        if (pincode != null) {
            i = pincode.hashCode();
        }
        return areaHash + i;
    }
}
