/*
 * Carries one member's profile as Gson maps it from JSON. It includes names, contact details,
 * gender and age, relation, flags, a date of birth, an address and a nested area/pincode object.
 * The constructor gives every field null except the nested object. equals, hashCode and toString
 * all walk the nineteen fields in the same declaration order, so a field added to the class has to
 * be added to all three to keep them consistent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EditAddMemberResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private String image;
    @SerializedName("customer_areapincode")
    private CustomerAreapincode customerAreapincode;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("unique_name")
    private String uniqueName;
    @SerializedName("customer_gender")
    private String customerGender;
    /**
     * Age is kept as text, not a number, so any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("customer_age")
    private String customerAge;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("relation")
    private String relation;
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("is_default_address")
    private Boolean isDefaultAddress;
    /**
     * The date of birth stays the raw JSON string; no date parsing happens here.
     */
    @SerializedName("dob")
    private String dob;
    @SerializedName("house_no")
    private String houseNo;
    @SerializedName("address")
    private String address;
    @SerializedName("file")
    private String file;
    @SerializedName("designation")
    private String designation;
    @SerializedName("user")
    private String user;

    /**
     * Each scalar field starts as null, so a key absent from the JSON reads back as null rather
     * than as a zero or empty value.
     */
    public EditAddMemberResponse() {
        id = null;
        image = null;
        // The only field given a non-null default. If the JSON has no "customer_areapincode" key,
        // callers still get an object to read.
        customerAreapincode = new CustomerAreapincode(0);
        firstName = null;
        lastName = null;
        email = null;
        uniqueName = null;
        customerGender = null;
        customerAge = null;
        mobile = null;
        relation = null;
        isActive = null;
        isDefaultAddress = null;
        dob = null;
        houseNo = null;
        address = null;
        file = null;
        designation = null;
        user = null;
    }

    @Override
    public String toString() {
        // The nested area/pincode object appears through its own toString.
        return "EditAddMemberResponse(id=" + id + ", image=" + image + ", customerAreapincode=" + customerAreapincode + ", firstName=" + firstName + ", lastName=" + lastName + ", email=" + email + ", uniqueName=" + uniqueName + ", customerGender=" + customerGender + ", customerAge=" + customerAge + ", mobile=" + mobile + ", relation=" + relation + ", isActive=" + isActive + ", isDefaultAddress=" + isDefaultAddress + ", dob=" + dob + ", houseNo=" + houseNo + ", address=" + address + ", file=" + file + ", designation=" + designation + ", user=" + user + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof EditAddMemberResponse))
            return false;
        // The checks run in declaration order and return false at the first field that differs.
        EditAddMemberResponse other = (EditAddMemberResponse) obj;
        if (!Intrinsics.areEqual(id, other.id))
            return false;
        if (!Intrinsics.areEqual(image, other.image))
            return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls the nested type's
        // equals.
        if (!Intrinsics.areEqual(customerAreapincode, other.customerAreapincode))
            return false;
        if (!Intrinsics.areEqual(firstName, other.firstName))
            return false;
        if (!Intrinsics.areEqual(lastName, other.lastName))
            return false;
        if (!Intrinsics.areEqual(email, other.email))
            return false;
        if (!Intrinsics.areEqual(uniqueName, other.uniqueName))
            return false;
        if (!Intrinsics.areEqual(customerGender, other.customerGender))
            return false;
        if (!Intrinsics.areEqual(customerAge, other.customerAge))
            return false;
        if (!Intrinsics.areEqual(mobile, other.mobile))
            return false;
        if (!Intrinsics.areEqual(relation, other.relation))
            return false;
        // A null flag and a false flag count as different, since the wrapper values are compared
        // and not unboxed.
        if (!Intrinsics.areEqual(isActive, other.isActive))
            return false;
        if (!Intrinsics.areEqual(isDefaultAddress, other.isDefaultAddress))
            return false;
        if (!Intrinsics.areEqual(dob, other.dob))
            return false;
        if (!Intrinsics.areEqual(houseNo, other.houseNo))
            return false;
        if (!Intrinsics.areEqual(address, other.address))
            return false;
        if (!Intrinsics.areEqual(file, other.file))
            return false;
        if (!Intrinsics.areEqual(designation, other.designation))
            return false;
        if (!Intrinsics.areEqual(user, other.user))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all nineteen fields with the 31 multiplier, and a null field adds 0. If only id is
        // 5, the result is 5 multiplied by 31 eighteen times, wrapping around in int arithmetic.
        // That wrap is expected and keeps the hash deterministic.
        int hashCode = id == null ? 0 : id.hashCode();
        hashCode = hashCode * 31 + (image == null ? 0 : image.hashCode());
        // Guarded for null like the scalar fields, so an instance whose nested object has been
        // replaced with null still hashes without throwing.
        hashCode = hashCode * 31 + (customerAreapincode == null ? 0 : customerAreapincode.hashCode());
        hashCode = hashCode * 31 + (firstName == null ? 0 : firstName.hashCode());
        hashCode = hashCode * 31 + (lastName == null ? 0 : lastName.hashCode());
        hashCode = hashCode * 31 + (email == null ? 0 : email.hashCode());
        hashCode = hashCode * 31 + (uniqueName == null ? 0 : uniqueName.hashCode());
        hashCode = hashCode * 31 + (customerGender == null ? 0 : customerGender.hashCode());
        hashCode = hashCode * 31 + (customerAge == null ? 0 : customerAge.hashCode());
        hashCode = hashCode * 31 + (mobile == null ? 0 : mobile.hashCode());
        hashCode = hashCode * 31 + (relation == null ? 0 : relation.hashCode());
        hashCode = hashCode * 31 + (isActive == null ? 0 : isActive.hashCode());
        hashCode = hashCode * 31 + (isDefaultAddress == null ? 0 : isDefaultAddress.hashCode());
        hashCode = hashCode * 31 + (dob == null ? 0 : dob.hashCode());
        hashCode = hashCode * 31 + (houseNo == null ? 0 : houseNo.hashCode());
        hashCode = hashCode * 31 + (address == null ? 0 : address.hashCode());
        hashCode = hashCode * 31 + (file == null ? 0 : file.hashCode());
        hashCode = hashCode * 31 + (designation == null ? 0 : designation.hashCode());
        hashCode = hashCode * 31 + (user == null ? 0 : user.hashCode());
        return hashCode;
    }
}
