/*
 * Holds one member record from the response to adding a member. Gson fills all twenty-one fields
 * from the JSON keys named in each @SerializedName, so any key missing from the response leaves
 * its field null. The class has no getters or setters, and its value behaviour comes from
 * toString, hashCode and equals. All three walk the fields in the same declaration order, so two
 * instances decoded from identical JSON compare equal and hash alike.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddMemberResponse {

    /**
     * id is a boxed Integer rather than int so that an absent "id" key stays null instead of
     * reading as 0.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("created_at")
    private String createdAt = null;

    @SerializedName("updated_at")
    private String updatedAt = null;

    @SerializedName("user_id")
    private String userId = null;

    @SerializedName("first_name")
    private String firstName = null;

    @SerializedName("last_name")
    private String lastName = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("unique_name")
    private String uniqueName = null;

    @SerializedName("customer_gender")
    private String customerGender = null;

    /**
     * Age is held as a String, not a number, so any caller that compares or sorts ages must parse
     * it first.
     */
    @SerializedName("customer_age")
    private String customerAge = null;

    @SerializedName("mobile")
    private String mobile = null;

    @SerializedName("relation")
    private String relation = null;

    /**
     * isActive and isDefaultAddress are boxed Boolean, so each has three states: true, false, or
     * null when the key is absent or JSON null.
     */
    @SerializedName("is_active")
    private Boolean isActive = null;

    @SerializedName("is_default_address")
    private Boolean isDefaultAddress = null;

    @SerializedName("dob")
    private String dob = null;

    @SerializedName("house_no")
    private String houseNo = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("image")
    private String image = null;

    @SerializedName("file")
    private String file = null;

    @SerializedName("customer_areapincode_id")
    private String customerAreapincodeId = null;

    @SerializedName("designation")
    private String designation = null;




    @Override
    public String toString() {
        // Each String is cast to Object before concatenation, which leaves the text unchanged; a
        // null field prints as the word null, e.g. "firstName=null".
        return "AddMemberResponse(id=" + this.id + ", createdAt=" + ((Object) this.createdAt) + ", updatedAt=" + ((Object) this.updatedAt) + ", userId=" + ((Object) this.userId) + ", firstName=" + ((Object) this.firstName) + ", lastName=" + ((Object) this.lastName) + ", email=" + ((Object) this.email) + ", uniqueName=" + ((Object) this.uniqueName) + ", customerGender=" + ((Object) this.customerGender) + ", customerAge=" + ((Object) this.customerAge) + ", mobile=" + ((Object) this.mobile) + ", relation=" + ((Object) this.relation) + ", isActive=" + this.isActive + ", isDefaultAddress=" + this.isDefaultAddress + ", dob=" + ((Object) this.dob) + ", houseNo=" + ((Object) this.houseNo) + ", address=" + ((Object) this.address) + ", image=" + ((Object) this.image) + ", file=" + ((Object) this.file) + ", customerAreapincodeId=" + ((Object) this.customerAreapincodeId) + ", designation=" + ((Object) this.designation) + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields into a 31-based polynomial in declaration order, where a null field
        // adds 0 before the next multiply and int overflow simply wraps. For example, id = 1 with
        // every other field null gives 31^20 wrapped to 32 bits, and an all-null instance hashes
        // to 0.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = (result * 31) + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = (result * 31) + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = (result * 31) + (this.userId == null ? 0 : this.userId.hashCode());
        result = (result * 31) + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = (result * 31) + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = (result * 31) + (this.email == null ? 0 : this.email.hashCode());
        result = (result * 31) + (this.uniqueName == null ? 0 : this.uniqueName.hashCode());
        result = (result * 31) + (this.customerGender == null ? 0 : this.customerGender.hashCode());
        result = (result * 31) + (this.customerAge == null ? 0 : this.customerAge.hashCode());
        result = (result * 31) + (this.mobile == null ? 0 : this.mobile.hashCode());
        result = (result * 31) + (this.relation == null ? 0 : this.relation.hashCode());
        result = (result * 31) + (this.isActive == null ? 0 : this.isActive.hashCode());
        result = (result * 31) + (this.isDefaultAddress == null ? 0 : this.isDefaultAddress.hashCode());
        result = (result * 31) + (this.dob == null ? 0 : this.dob.hashCode());
        result = (result * 31) + (this.houseNo == null ? 0 : this.houseNo.hashCode());
        result = (result * 31) + (this.address == null ? 0 : this.address.hashCode());
        result = (result * 31) + (this.image == null ? 0 : this.image.hashCode());
        result = (result * 31) + (this.file == null ? 0 : this.file.hashCode());
        result = (result * 31) + (this.customerAreapincodeId == null ? 0 : this.customerAreapincodeId.hashCode());
        return (result * 31) + (this.designation == null ? 0 : this.designation.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check returns true at once and skips the twenty-one field comparisons.
        if (this == other) {
            return true;
        }
        // The instanceof test rejects null and any other type. Each nested ternary then compares
        // one field with Intrinsics.areEqual, where two nulls match and null against a value does
        // not. The first mismatch yields false without checking later fields. Because this uses
        // the same fields as hashCode, equal objects always hash alike.
        return !(other instanceof AddMemberResponse) ? false : Intrinsics.areEqual(this.id, ((AddMemberResponse) other).id) ? Intrinsics.areEqual(this.createdAt, ((AddMemberResponse) other).createdAt) ? Intrinsics.areEqual(this.updatedAt, ((AddMemberResponse) other).updatedAt) ? Intrinsics.areEqual(this.userId, ((AddMemberResponse) other).userId) ? Intrinsics.areEqual(this.firstName, ((AddMemberResponse) other).firstName) ? Intrinsics.areEqual(this.lastName, ((AddMemberResponse) other).lastName) ? Intrinsics.areEqual(this.email, ((AddMemberResponse) other).email) ? Intrinsics.areEqual(this.uniqueName, ((AddMemberResponse) other).uniqueName) ? Intrinsics.areEqual(this.customerGender, ((AddMemberResponse) other).customerGender) ? Intrinsics.areEqual(this.customerAge, ((AddMemberResponse) other).customerAge) ? Intrinsics.areEqual(this.mobile, ((AddMemberResponse) other).mobile) ? Intrinsics.areEqual(this.relation, ((AddMemberResponse) other).relation) ? Intrinsics.areEqual(this.isActive, ((AddMemberResponse) other).isActive) ? Intrinsics.areEqual(this.isDefaultAddress, ((AddMemberResponse) other).isDefaultAddress) ? Intrinsics.areEqual(this.dob, ((AddMemberResponse) other).dob) ? Intrinsics.areEqual(this.houseNo, ((AddMemberResponse) other).houseNo) ? Intrinsics.areEqual(this.address, ((AddMemberResponse) other).address) ? Intrinsics.areEqual(this.image, ((AddMemberResponse) other).image) ? Intrinsics.areEqual(this.file, ((AddMemberResponse) other).file) ? Intrinsics.areEqual(this.customerAreapincodeId, ((AddMemberResponse) other).customerAreapincodeId) ? Intrinsics.areEqual(this.designation, ((AddMemberResponse) other).designation) : false : false : false : false : false : false : false : false : false : false : false : false : false : false : false : false : false : false : false : false;
    }


}
