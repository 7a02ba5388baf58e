/*
 * Holds an address record as Gson reads it from a response, including a nested city object and an
 * area pincode object. toString, equals and hashCode work by value over all nineteen fields. The
 * nested objects take part through their own equals and hashCode, so two responses are equal only
 * when their cities also match field by field. Every field starts null and stays null when its key
 * is absent from the JSON. The user field is the only one with a getter in this class.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAddressResponse {

    @SerializedName("id") private Integer id = null;

    /**
     * Nested object read from the "areapincode" key; its own type's equals and hashCode decide how
     * it compares and hashes here.
     */
    @SerializedName("areapincode") private DeleteAddressAreapincode areaPinCode = null;

    /**
     * Nested city, compared and hashed through DeleteAddressCity's field-by-field equals and
     * hashCode.
     */
    @SerializedName("city") private DeleteAddressCity city = null;

    /**
     * Timestamps are kept as the raw JSON strings, so equality compares the text, not the moment
     * it names.
     */
    @SerializedName("created_at") private String createdAt = null;

    @SerializedName("updated_at") private String updatedAt = null;

    @SerializedName("name") private String name = null;

    @SerializedName("house_number") private String houseNumber = null;

    @SerializedName("street_name") private String streetName = null;

    @SerializedName("address_line1") private String addressLine1 = null;

    @SerializedName("address_line2") private String addressLine2 = null;

    /**
     * Coordinates arrive as strings, not numbers. Callers that need arithmetic must parse them,
     * and equals treats "12.50" and "12.5" as different values.
     */
    @SerializedName("latitude") private String latitude = null;

    @SerializedName("longitude") private String longitude = null;

    @SerializedName("mobile") private String mobile = null;

    @SerializedName("email") private String email = null;

    /**
     * Boxed Boolean, so an absent key stays null; equals and hashCode keep null apart from false.
     */
    @SerializedName("is_active") private Boolean isActive = null;

    @SerializedName("booking_for") private String bookingFor = null;

    @SerializedName("designation") private String designation = null;

    @SerializedName("customer_pincode") private String customerPincode = null;

    @SerializedName("user") private String user = null;
    /**
     * Returns the stored string as is, which is null when the JSON had no "user" key.
     */
    public final String getUser() {
        return this.user;
    }

    public String toString() {
        // Labels the pincode field "areapincode", after the JSON key rather than the field name.
        // Nested objects print through their own toString.
        return "DeleteAddressResponse(id=" + this.id + ", areapincode=" + this.areaPinCode + ", city=" + this.city + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", name=" + this.name + ", houseNumber=" + this.houseNumber + ", streetName=" + this.streetName + ", addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", mobile=" + this.mobile + ", email=" + this.email + ", isActive=" + this.isActive + ", bookingFor=" + this.bookingFor + ", designation=" + this.designation + ", customerPincode=" + this.customerPincode + ", user=" + this.user + ")";
    }

    /**
     * Checks the nineteen fields in declaration order with null-safe Intrinsics.areEqual and
     * returns false at the first difference. Because the class is final, the instanceof test
     * admits only DeleteAddressResponse itself.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteAddressResponse)) {
            return false;
        } else {
            DeleteAddressResponse that = (DeleteAddressResponse)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.areaPinCode, that.areaPinCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, that.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.houseNumber, that.houseNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.streetName, that.streetName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressLine1, that.addressLine1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressLine2, that.addressLine2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isActive, that.isActive)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bookingFor, that.bookingFor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.designation, that.designation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerPincode, that.customerPincode)) {
                return false;
            } else return Intrinsics.areEqual(this.user, that.user);
        }
    }

    /**
     * Combines the same nineteen fields in the same order as equals, so equal objects always hash
     * alike. Each step is h*31+fieldHash, null counts as 0, and int overflow simply wraps. With
     * only id 1 set, the id term is multiplied by 31 eighteen times.
     */
    public int hashCode() {
        Integer number = this.id;
        int userHash = 0;
        int idHash;
        if (number == null) {
            idHash = 0;
        } else {
            idHash = number.hashCode();
        }

        // A null nested object contributes 0, just as a null string does.
        DeleteAddressAreapincode pincode = this.areaPinCode;
        int areaPinCodeHash;
        if (pincode == null) {
            areaPinCodeHash = 0;
        } else {
            areaPinCodeHash = pincode.hashCode();
        }

        // Delegates to DeleteAddressCity.hashCode, so a change to the city's fields changes this
        // hash too.
        DeleteAddressCity cityValue = this.city;
        int cityHash;
        if (cityValue == null) {
            cityHash = 0;
        } else {
            cityHash = cityValue.hashCode();
        }

        String text = this.createdAt;
        int createdAtHash;
        if (text == null) {
            createdAtHash = 0;
        } else {
            createdAtHash = text.hashCode();
        }

        text = this.updatedAt;
        int updatedAtHash;
        if (text == null) {
            updatedAtHash = 0;
        } else {
            updatedAtHash = text.hashCode();
        }

        text = this.name;
        int nameHash;
        if (text == null) {
            nameHash = 0;
        } else {
            nameHash = text.hashCode();
        }

        text = this.houseNumber;
        int houseNumberHash;
        if (text == null) {
            houseNumberHash = 0;
        } else {
            houseNumberHash = text.hashCode();
        }

        text = this.streetName;
        int streetNameHash;
        if (text == null) {
            streetNameHash = 0;
        } else {
            streetNameHash = text.hashCode();
        }

        text = this.addressLine1;
        int addressLine1Hash;
        if (text == null) {
            addressLine1Hash = 0;
        } else {
            addressLine1Hash = text.hashCode();
        }

        text = this.addressLine2;
        int addressLine2Hash;
        if (text == null) {
            addressLine2Hash = 0;
        } else {
            addressLine2Hash = text.hashCode();
        }

        text = this.latitude;
        int latitudeHash;
        if (text == null) {
            latitudeHash = 0;
        } else {
            latitudeHash = text.hashCode();
        }

        text = this.longitude;
        int longitudeHash;
        if (text == null) {
            longitudeHash = 0;
        } else {
            longitudeHash = text.hashCode();
        }

        text = this.mobile;
        int mobileHash;
        if (text == null) {
            mobileHash = 0;
        } else {
            mobileHash = text.hashCode();
        }

        text = this.email;
        int emailHash;
        if (text == null) {
            emailHash = 0;
        } else {
            emailHash = text.hashCode();
        }

        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null, a false and a true
        // isActive each hash differently.
        Boolean active = this.isActive;
        int isActiveHash;
        if (active == null) {
            isActiveHash = 0;
        } else {
            isActiveHash = active.hashCode();
        }

        text = this.bookingFor;
        int bookingForHash;
        if (text == null) {
            bookingForHash = 0;
        } else {
            bookingForHash = text.hashCode();
        }

        text = this.designation;
        int designationHash;
        if (text == null) {
            designationHash = 0;
        } else {
            designationHash = text.hashCode();
        }

        text = this.customerPincode;
        int customerPincodeHash;
        if (text == null) {
            customerPincodeHash = 0;
        } else {
            customerPincodeHash = text.hashCode();
        }

        text = this.user;
        if (text != null) {
            userHash = text.hashCode();
        }

        // Every field hashed here is also compared by equals, which keeps equal objects hashing
        // alike. A field added to this sum must also be added to equals.
        return (((((((((((((((((idHash * 31 + areaPinCodeHash) * 31 + cityHash) * 31 + createdAtHash) * 31 + updatedAtHash) * 31 + nameHash) * 31 + houseNumberHash) * 31 + streetNameHash) * 31 + addressLine1Hash) * 31 + addressLine2Hash) * 31 + latitudeHash) * 31 + longitudeHash) * 31 + mobileHash) * 31 + emailHash) * 31 + isActiveHash) * 31 + bookingForHash) * 31 + designationHash) * 31 + customerPincodeHash) * 31 + userHash;
    }
}
