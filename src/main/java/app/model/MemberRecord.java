/*
 * Deserialization target for a member entry. It adds to the person fields a nested area/pincode
 * object, a sync flag, a uhid id and a prescription id. getName joins the first and last names,
 * and getMemberId and getMemberName repeat getId and getName. The class defines no equals or
 * hashCode, so two records with identical data still compare unequal and hash by identity.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class MemberRecord {
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("image")
    private String image = null;
    /**
     * Starts as an empty CustomerAreapincode rather than null, so a record built without this key
     * still holds an object, whose own fields are null.
     */
    @SerializedName("customer_areapincode")
    private CustomerAreapincode customerAreapincode = new CustomerAreapincode(0);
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
    @SerializedName("customer_age")
    private String customerAge = null;
    @SerializedName("mobile")
    private String mobile = null;
    @SerializedName("relation")
    private String relation = null;
    @SerializedName("is_active")
    private Boolean isActive = null;
    @SerializedName("is_default_address")
    private Boolean isDefaultAddress = null;
    @SerializedName("is_synced")
    private Boolean isSynced = null;
    @SerializedName("dob")
    private String dob = null;
    @SerializedName("house_no")
    private String houseNo = null;
    @SerializedName("address")
    private String address = null;
    @SerializedName("file")
    private String file = null;
    @SerializedName("designation")
    private String designation = null;
    @SerializedName("user")
    private String user = null;
    @SerializedName("uhid_id")
    private String uhidId = null;

    public final String getCustomerAge() {
        return this.customerAge;
    }

    public final String getCustomerGender() {
        return this.customerGender;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final Integer getId() {
        return this.id;
    }

    /** Date of birth and lab patient id (UHID), sent when the member is added to a cart package. */
    public final String getCustomerDOB() {
        return this.dob;
    }

    public final String getUhidId() {
        return this.uhidId;
    }

    public final String getRelation() {
        return this.relation;
    }

    /** The patient sheets' names: full name, gender, age. */
    public final String getName() {
        String first = this.firstName == null ? "" : this.firstName;
        // A null first name becomes an empty string. When the last name is null or empty, the
        // first name is returned untouched. Otherwise the two are joined with a space and trimmed.
        // Examples: "A" and "B" give "A B", null and "B" give "B", and "A " with a null last name
        // stays "A ".
        return this.lastName == null || this.lastName.isEmpty() ? first : (first + " " + this.lastName).trim();
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getGender() {
        return this.customerGender;
    }

    public final String getAge() {
        return this.customerAge;
    }

    /**
     * Declared apart from the other fields, but Gson maps it the same way; it is null when
     * prescription_id is absent.
     */
    @SerializedName("prescription_id")
    private Integer prescriptionId = null;

    /** The prescription lists' names: the member's id and name, and the prescription picked for the member. */
    public final Integer getMemberId() {
        return this.id;
    }

    public final String getMemberName() {
        // Delegates to getName, so the same joining and trimming rules apply.
        return getName();
    }

    public final Integer getPrescriptionId() {
        return this.prescriptionId;
    }
}
