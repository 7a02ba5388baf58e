/*
 * Carries an area name and a pincode, both strings read from JSON and both null until
 * deserialization sets them. toString, hashCode and equals use the pair.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class CustomerAreapincode {
    @SerializedName("area")
    private String area = null;
    @SerializedName("pincode")
    private String pincode = null;

    /**
     * Delegates to the int constructor, which assigns nothing, so both constructors leave area and
     * pincode null.
     */
    public CustomerAreapincode() {
        this(0);
    }

    public CustomerAreapincode(int i10) {
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CustomerAreapincode(area=");
        sb2.append(this.area);
        sb2.append(", pincode=");
        sb2.append(this.pincode);
        sb2.append(')');
        return sb2.toString();
    }

    public final int hashCode() {
        String str = this.area;
        // With area null and pincode "1", the hash is 0*31 + 49 = 49. If pincode is null, only the
        // area part is returned.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.pincode;
        if (str2 != null) {
            return hashCode + str2.hashCode();
        }
        return hashCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerAreapincode)) {
            return false;
        }
        CustomerAreapincode customerAreapincode = (CustomerAreapincode) obj;
        if (!Objects.equals(this.area, customerAreapincode.area) || !Objects.equals(this.pincode, customerAreapincode.pincode)) {
            return false;
        }
        return true;
    }
}
