/*
 * Maps one person entry of a JSON payload: the id, unique name and user, the first and last names,
 * email and mobile, gender and age as strings, relation, the house number and address, an image
 * and a file reference, designation, date of birth, and two flags. Every field is nullable and
 * starts null. Getters expose only some of them, and getAge and getCustomerAge read the same
 * field. toString, hashCode and equals each walk all eighteen fields in declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class Member {
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("image")
    private String image = null;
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
     * Age is kept as text, not a number, so any numeric use needs parsing and must handle null or
     * non-numeric values.
     */
    @SerializedName("customer_age")
    private String customerAge = null;
    @SerializedName("mobile")
    private String mobile = null;
    @SerializedName("relation")
    private String relation = null;
    /**
     * Both flags are boxed Booleans, so null means the key was absent, which is distinct from
     * false.
     */
    @SerializedName("is_active")
    private Boolean isActive = null;
    @SerializedName("is_default_address")
    private Boolean isDefaultAddress = null;
    /**
     * The date of birth stays as the raw string from JSON; no date parsing happens in this class.
     */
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

    /**
     * Gender is returned exactly as received, with no normalisation of case or spelling.
     */
    public final String getCustomerAge() {
        return this.customerAge;
    }

    public final String getCustomerGender() {
        return this.customerGender;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    /**
     * The only numeric field; it is null until deserialization supplies it.
     */
    public final Integer getId() {
        return this.id;
    }

    public final String getRelation() {
        return this.relation;
    }

    public final String toString() {
        // The text begins "Members(" rather than the class name, which matters when searching logs
        // for this type.
        StringBuilder sb2 = new StringBuilder("Members(id=");
        sb2.append(this.id);
        sb2.append(", image=");
        sb2.append(this.image);
        sb2.append(", firstName=");
        sb2.append(this.firstName);
        sb2.append(", lastName=");
        sb2.append(this.lastName);
        sb2.append(", email=");
        sb2.append(this.email);
        sb2.append(", uniqueName=");
        sb2.append(this.uniqueName);
        sb2.append(", customerGender=");
        sb2.append(this.customerGender);
        sb2.append(", customerAge=");
        sb2.append(this.customerAge);
        sb2.append(", mobile=");
        sb2.append(this.mobile);
        sb2.append(", relation=");
        sb2.append(this.relation);
        sb2.append(", isActive=");
        sb2.append(this.isActive);
        sb2.append(", isDefaultAddress=");
        sb2.append(this.isDefaultAddress);
        sb2.append(", dob=");
        sb2.append(this.dob);
        sb2.append(", houseNo=");
        sb2.append(this.houseNo);
        sb2.append(", address=");
        sb2.append(this.address);
        sb2.append(", file=");
        sb2.append(this.file);
        sb2.append(", designation=");
        sb2.append(this.designation);
        sb2.append(", user=");
        sb2.append(this.user);
        sb2.append(')');
        return sb2.toString();
    }

    public final int hashCode() {
        Integer num = this.id;
        int i10 = 0;
        // Base-31 polynomial over all eighteen fields in order, with null counting as 0 and a
        // Boolean hashing to 1231 or 1237. After seventeen multiplications the int usually wraps,
        // which hashing tolerates. A Member whose only non-null field is user hashes to
        // user.hashCode(), since every earlier term is 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.image;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.firstName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lastName;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.email;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.uniqueName;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.customerGender;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.customerAge;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.mobile;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.relation;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Boolean bool = this.isActive;
        int hashCode11 = (hashCode10 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isDefaultAddress;
        int hashCode12 = (hashCode11 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str10 = this.dob;
        int hashCode13 = (hashCode12 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.houseNo;
        int hashCode14 = (hashCode13 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.address;
        int hashCode15 = (hashCode14 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.file;
        int hashCode16 = (hashCode15 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.designation;
        int hashCode17 = (hashCode16 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.user;
        if (str15 != null) {
            i10 = str15.hashCode();
        }
        return hashCode17 + i10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        Member member = (Member) obj;
        // All eighteen fields must be equal under null-safe Objects.equals. A field added to the
        // class has to be added here, in hashCode and in toString to keep the three consistent.
        if (!Objects.equals(this.id, member.id) || !Objects.equals(this.image, member.image) || !Objects.equals(this.firstName, member.firstName) || !Objects.equals(this.lastName, member.lastName) || !Objects.equals(this.email, member.email) || !Objects.equals(this.uniqueName, member.uniqueName) || !Objects.equals(this.customerGender, member.customerGender) || !Objects.equals(this.customerAge, member.customerAge) || !Objects.equals(this.mobile, member.mobile) || !Objects.equals(this.relation, member.relation) || !Objects.equals(this.isActive, member.isActive) || !Objects.equals(this.isDefaultAddress, member.isDefaultAddress) || !Objects.equals(this.dob, member.dob) || !Objects.equals(this.houseNo, member.houseNo) || !Objects.equals(this.address, member.address) || !Objects.equals(this.file, member.file) || !Objects.equals(this.designation, member.designation) || !Objects.equals(this.user, member.user)) {
            return false;
        }
        return true;
    }

    /** The last name; checkout reads a title (Mrs/Miss) from it. */
    public final String getLastName() {
        return this.lastName;
    }

    /** The member's age (customer_age). */
    public final String getAge() {
        // Returns the same field as getCustomerAge; both give null when customer_age was absent.
        return this.customerAge;
    }

}
