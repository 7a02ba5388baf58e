/*
 * Maps one address object from JSON into nineteen nullable fields, using Gson's SerializedName
 * keys, and passes it between Android components as a Parcelable. Several accessor pairs read the
 * same field under two names, so callers using either name always see the same value. equals and
 * hashCode cover every field. writeToParcel and AddressResultsCreator.createFromParcel must visit
 * the fields in exactly the same order. Each nullable Integer, Boolean and nested object has a 0/1
 * presence flag in front of it. If one side changes without the other, every later field is read
 * from the wrong slot.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddressResults extends model.AddressData implements Parcelable {
    @SerializedName("id")
    private Integer id;

    /**
     * No accessor exposes this field, but it still takes part in equals, hashCode, toString and
     * parceling.
     */
    @SerializedName("areapincode")
    private AreaPincode2 areaPincode2;

    @SerializedName("city")
    private AddressCity city;

    /**
     * Both timestamps stay as the strings the JSON holds; nothing in this class parses them.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("name")
    private String name;

    @SerializedName("house_number")
    private String houseNumber;

    @SerializedName("street_name")
    private String streetName;

    @SerializedName("address_line1")
    private String addressLine1;

    @SerializedName("address_line2")
    private String addressLine2;

    /**
     * Coordinates stay as strings as received; nothing in this class converts them to numbers.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("email")
    private String email;

    /**
     * Nullable, so a missing "is_active" key stays null, which is distinct from false; it is
     * parceled with its own presence flag.
     */
    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("booking_for")
    private String bookingFor;

    @SerializedName("designation")
    private String designation;

    @SerializedName("customer_pincode")
    private String customerPincode;

    @SerializedName("user")
    private String user;

    // Names the address form and checkout use. The form sends locality as "address_line1", flat as "house_number", apartment as
    // "street_name", the landmark box as "mobile" and the address type as "booking_for" (AddressFormClickListener).
    public final String getLocality() {
        return addressLine1;
    }

    /**
     * Reads houseNumber, the same field as getHouseNumber.
     */
    public final String getHouseNo() {
        return houseNumber;
    }

    /**
     * Reads streetName, the same field as getStreetName.
     */
    public final String getApartment() {
        return streetName;
    }

    /**
     * Reads the mobile field, so getLandmark and getMobile always return the same value.
     */
    public final String getLandmark() {
        return mobile;
    }

    public final String getMobile() {
        return mobile;
    }

    /**
     * Reads customerPincode, the same field as getCustomerPincode.
     */
    public final String getPincode() {
        return customerPincode;
    }

    /**
     * Reads bookingFor, the same field as getBookingFor.
     */
    public final String getAddressType() {
        return bookingFor;
    }

    /**
     * Reads the same field as getLocality.
     */
    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final String getAddressLine2() {
        return this.addressLine2;
    }

    public final String getBookingFor() {
        return this.bookingFor;
    }

    public final AddressCity getCity() {
        return this.city;
    }

    public final String getCustomerPincode() {
        return this.customerPincode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getHouseNumber() {
        return this.houseNumber;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStreetName() {
        return this.streetName;
    }

    /**
     * Prints every field; areaPincode2 appears under its JSON key "areapincode".
     */
    public String toString() {
        return "AddressResults(id=" + this.id + ", areapincode=" + this.areaPincode2 + ", city=" + this.city + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", name=" + this.name + ", houseNumber=" + this.houseNumber + ", streetName=" + this.streetName + ", addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", mobile=" + this.mobile + ", email=" + this.email + ", isActive=" + this.isActive + ", bookingFor=" + this.bookingFor + ", designation=" + this.designation + ", customerPincode=" + this.customerPincode + ", user=" + this.user + ')';
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 scheme, and a null field
     * adds 0; int arithmetic wraps silently on overflow. Example: with id 5 and every other field
     * null, the first step gives 5 × 31, and each of the 17 later steps adds 0 and multiplies by
     * 31. The result is 5 × 31^18 wrapped to 32 bits. It hashes the same fields that equals
     * compares, so equal objects hash alike.
     */
    public int hashCode() {
        Integer num = this.id;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        AreaPincode2 areaPincode2 = this.areaPincode2;
        int hashCode2 = (hashCode + (areaPincode2 == null ? 0 : areaPincode2.hashCode())) * 31;
        AddressCity addressCity = this.city;
        int hashCode3 = (hashCode2 + (addressCity == null ? 0 : addressCity.hashCode())) * 31;
        String str = this.createdAt;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.updatedAt;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.houseNumber;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.streetName;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.addressLine1;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.addressLine2;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.latitude;
        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.longitude;
        int hashCode12 = (hashCode11 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.mobile;
        int hashCode13 = (hashCode12 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.email;
        int hashCode14 = (hashCode13 + (str11 == null ? 0 : str11.hashCode())) * 31;
        Boolean bool = this.isActive;
        int hashCode15 = (hashCode14 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str12 = this.bookingFor;
        int hashCode16 = (hashCode15 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.designation;
        int hashCode17 = (hashCode16 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.customerPincode;
        int hashCode18 = (hashCode17 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.user;
        return hashCode18 + (str15 != null ? str15.hashCode() : 0);
    }

    /**
     * Compares all nineteen fields. Intrinsics.areEqual treats two nulls as equal and otherwise
     * calls equals. Two separately parsed copies therefore match only if AreaPincode2 and
     * AddressCity also compare by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressResults)) {
            return false;
        }
        AddressResults addressResults = (AddressResults) obj;
        if (!Intrinsics.areEqual(this.id, addressResults.id))
            return false;
        if (!Intrinsics.areEqual(this.areaPincode2, addressResults.areaPincode2))
            return false;
        if (!Intrinsics.areEqual(this.city, addressResults.city))
            return false;
        if (!Intrinsics.areEqual(this.createdAt, addressResults.createdAt))
            return false;
        if (!Intrinsics.areEqual(this.updatedAt, addressResults.updatedAt))
            return false;
        if (!Intrinsics.areEqual(this.name, addressResults.name))
            return false;
        if (!Intrinsics.areEqual(this.houseNumber, addressResults.houseNumber))
            return false;
        if (!Intrinsics.areEqual(this.streetName, addressResults.streetName))
            return false;
        if (!Intrinsics.areEqual(this.addressLine1, addressResults.addressLine1))
            return false;
        if (!Intrinsics.areEqual(this.addressLine2, addressResults.addressLine2))
            return false;
        if (!Intrinsics.areEqual(this.latitude, addressResults.latitude))
            return false;
        if (!Intrinsics.areEqual(this.longitude, addressResults.longitude))
            return false;
        if (!Intrinsics.areEqual(this.mobile, addressResults.mobile))
            return false;
        if (!Intrinsics.areEqual(this.email, addressResults.email))
            return false;
        if (!Intrinsics.areEqual(this.isActive, addressResults.isActive))
            return false;
        if (!Intrinsics.areEqual(this.bookingFor, addressResults.bookingFor))
            return false;
        if (!Intrinsics.areEqual(this.designation, addressResults.designation))
            return false;
        if (!Intrinsics.areEqual(this.customerPincode, addressResults.customerPincode))
            return false;
        return Intrinsics.areEqual(this.user, addressResults.user);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        // Each nullable Integer, Boolean or nested object is written as a presence int (0 for
        // absent, 1 for present) followed by the value. Strings go through writeString, which
        // carries null by itself. Example: id 7 writes 1 and then 7, while a null id writes only
        // 0.
        Integer num = this.id;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        AreaPincode2 areaPincode2 = this.areaPincode2;
        if (areaPincode2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Nested objects write themselves into the same parcel, receiving the same flags
            // argument.
            areaPincode2.writeToParcel(parcel, i2);
        }
        AddressCity addressCity = this.city;
        if (addressCity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            addressCity.writeToParcel(parcel, i2);
        }
        // Eleven strings, from createdAt through email; createFromParcel makes eleven readString
        // calls at this point.
        parcel.writeString(this.createdAt);
        parcel.writeString(this.updatedAt);
        parcel.writeString(this.name);
        parcel.writeString(this.houseNumber);
        parcel.writeString(this.streetName);
        parcel.writeString(this.addressLine1);
        parcel.writeString(this.addressLine2);
        parcel.writeString(this.latitude);
        parcel.writeString(this.longitude);
        parcel.writeString(this.mobile);
        parcel.writeString(this.email);
        Boolean bool = this.isActive;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A present Boolean becomes a second int: true writes 1,1 and false writes 1,0, while
            // null writes a single 0.
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.bookingFor);
        parcel.writeString(this.designation);
        parcel.writeString(this.customerPincode);
        parcel.writeString(this.user);
    }

    /**
     * Takes its values by position in field declaration order. With this many String parameters,
     * swapping two arguments still compiles, so the creator and the no-arg constructor must keep
     * exactly this order.
     */
    public AddressResults(Integer num, AreaPincode2 areaPincode2, AddressCity addressCity, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, Boolean bool, String str12, String str13, String str14, String str15) {
        this.id = num;
        this.areaPincode2 = areaPincode2;
        this.city = addressCity;
        this.createdAt = str;
        this.updatedAt = str2;
        this.name = str3;
        this.houseNumber = str4;
        this.streetName = str5;
        this.addressLine1 = str6;
        this.addressLine2 = str7;
        this.latitude = str8;
        this.longitude = str9;
        this.mobile = str10;
        this.email = str11;
        this.isActive = bool;
        this.bookingFor = str12;
        this.designation = str13;
        this.customerPincode = str14;
        this.user = str15;
    }

    public static final class AddressResultsCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so this single expression reads
            // in the order writeToParcel wrote. Each "readInt() == 0 ? null : …" consumes the
            // presence flag and reads the value only when the flag is 1.
            return new AddressResults(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : AreaPincode2.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : AddressCity.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a typed array, so Parcel array reads yield AddressResults[].
            return new AddressResults[size];
        }
    }

    public AddressResults() {
        // Gson uses a no-argument constructor when one exists and then fills only the keys present
        // in the JSON, so any missing key leaves its field null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<AddressResults> CREATOR = new AddressResultsCreator();

}
