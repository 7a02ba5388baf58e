/*
 * Holds one address split into thirteen optional string parts, from house number through street
 * and locality levels up to district, city, state and pincode, as Gson fills them from the JSON
 * keys named in each @SerializedName. Every part starts as null and stays null when its key is
 * absent, so only the parts a response supplies are set. Only city and pincode have getters. The
 * other parts are read only by equals, hashCode and toString, which all walk the fields in the
 * same declared order.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddressTokens {

    /**
     * Each field maps to the JSON key in its annotation, not to the Java name, so renaming a field
     * leaves parsing intact but changing an annotation value breaks matching with the payload.
     */
    @SerializedName("houseNumber")
    private String houseNumber = null;

    @SerializedName("houseName")
    private String houseName = null;

    @SerializedName("poi")
    private String poi = null;

    @SerializedName("street")
    private String street = null;

    @SerializedName("subSubLocality")
    private String subSubLocality = null;

    @SerializedName("subLocality")
    private String subLocality = null;

    @SerializedName("locality")
    private String locality = null;

    @SerializedName("village")
    private String village = null;

    @SerializedName("subDistrict")
    private String subDistrict = null;

    @SerializedName("district")
    private String district = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("state")
    private String state = null;

    @SerializedName("pincode")
    private String pincode = null;

    // Default-argument constructor form; the parameter is not used
    public AddressTokens(int flags) {}

    /**
     * Gson can build instances through this no-argument constructor. The null field defaults then
     * hold for every key missing from the JSON.
     */
    public AddressTokens() {
        this(0);
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getCity() {
        return this.city;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressTokens)) {
            return false;
        }
        AddressTokens addressTokens = (AddressTokens) obj;
        // Intrinsics.areEqual compares null-safely: two null parts count as equal, and a null
        // against a non-null string does not, so two addresses match only when all thirteen parts
        // agree.
        return Intrinsics.areEqual(this.houseNumber, addressTokens.houseNumber) && Intrinsics.areEqual(this.houseName, addressTokens.houseName) && Intrinsics.areEqual(this.poi, addressTokens.poi) && Intrinsics.areEqual(this.street, addressTokens.street) && Intrinsics.areEqual(this.subSubLocality, addressTokens.subSubLocality) && Intrinsics.areEqual(this.subLocality, addressTokens.subLocality) && Intrinsics.areEqual(this.locality, addressTokens.locality) && Intrinsics.areEqual(this.village, addressTokens.village) && Intrinsics.areEqual(this.subDistrict, addressTokens.subDistrict) && Intrinsics.areEqual(this.district, addressTokens.district) && Intrinsics.areEqual(this.city, addressTokens.city) && Intrinsics.areEqual(this.state, addressTokens.state) && Intrinsics.areEqual(this.pincode, addressTokens.pincode);
    }

    @Override
    public final int hashCode() {
        String houseNumber = this.houseNumber;
        // Each step multiplies the running value by 31 before adding the next part, and a null
        // part adds 0, so the result depends on field order. For example, if only pincode is "1"
        // and the rest are null, the result is "1".hashCode(), which is 49. Overflow wraps
        // silently in int arithmetic.
        int hashCode = (houseNumber == null ? 0 : houseNumber.hashCode()) * 31;
        String houseName = this.houseName;
        int hashCode2 = (hashCode + (houseName == null ? 0 : houseName.hashCode())) * 31;
        String poi = this.poi;
        int hashCode3 = (hashCode2 + (poi == null ? 0 : poi.hashCode())) * 31;
        String street = this.street;
        int hashCode4 = (hashCode3 + (street == null ? 0 : street.hashCode())) * 31;
        String subSubLocality = this.subSubLocality;
        int hashCode5 = (hashCode4 + (subSubLocality == null ? 0 : subSubLocality.hashCode())) * 31;
        String subLocality = this.subLocality;
        int hashCode6 = (hashCode5 + (subLocality == null ? 0 : subLocality.hashCode())) * 31;
        String locality = this.locality;
        int hashCode7 = (hashCode6 + (locality == null ? 0 : locality.hashCode())) * 31;
        String village = this.village;
        int hashCode8 = (hashCode7 + (village == null ? 0 : village.hashCode())) * 31;
        String subDistrict = this.subDistrict;
        int hashCode9 = (hashCode8 + (subDistrict == null ? 0 : subDistrict.hashCode())) * 31;
        String district = this.district;
        int hashCode10 = (hashCode9 + (district == null ? 0 : district.hashCode())) * 31;
        String city = this.city;
        int hashCode11 = (hashCode10 + (city == null ? 0 : city.hashCode())) * 31;
        String state = this.state;
        int hashCode12 = (hashCode11 + (state == null ? 0 : state.hashCode())) * 31;
        String pincode = this.pincode;
        return hashCode12 + (pincode != null ? pincode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text lists every part in declared order. The first twelve parts go through
        // StringBuilder.append, which writes a null as the text null. The last part and the
        // closing parenthesis go to BundleFactory.appendAndClose, whose string is returned.
        StringBuilder builder = BundleFactory.newBuilder("AddressTokens(houseNumber=");
        builder.append((Object) this.houseNumber);
        builder.append(", houseName=");
        builder.append((Object) this.houseName);
        builder.append(", poi=");
        builder.append((Object) this.poi);
        builder.append(", street=");
        builder.append((Object) this.street);
        builder.append(", subSubLocality=");
        builder.append((Object) this.subSubLocality);
        builder.append(", subLocality=");
        builder.append((Object) this.subLocality);
        builder.append(", locality=");
        builder.append((Object) this.locality);
        builder.append(", village=");
        builder.append((Object) this.village);
        builder.append(", subDistrict=");
        builder.append((Object) this.subDistrict);
        builder.append(", district=");
        builder.append((Object) this.district);
        builder.append(", city=");
        builder.append((Object) this.city);
        builder.append(", state=");
        builder.append((Object) this.state);
        builder.append(", pincode=");
        return BundleFactory.appendAndClose(builder, this.pincode, ')');
    }
}
