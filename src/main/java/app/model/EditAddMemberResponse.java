package app.model;

import f7.b_2;
import se.g_2;

public final class EditAddMemberResponse {
    @b_2("id")
    private Integer id;
    @b_2("image")
    private String image;
    @b_2("customer_areapincode")
    private CustomerAreapincode customerAreapincode;
    @b_2("first_name")
    private String firstName;
    @b_2("last_name")
    private String lastName;
    @b_2("email")
    private String email;
    @b_2("unique_name")
    private String uniqueName;
    @b_2("customer_gender")
    private String customerGender;
    @b_2("customer_age")
    private String customerAge;
    @b_2("mobile")
    private String mobile;
    @b_2("relation")
    private String relation;
    @b_2("is_active")
    private Boolean isActive;
    @b_2("is_default_address")
    private Boolean isDefaultAddress;
    @b_2("dob")
    private String dob;
    @b_2("house_no")
    private String houseNo;
    @b_2("address")
    private String address;
    @b_2("file")
    private String file;
    @b_2("designation")
    private String designation;
    @b_2("user")
    private String user;

    public EditAddMemberResponse() {
        id = null;
        image = null;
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
        return "EditAddMemberResponse(id=" + id + ", image=" + image + ", customerAreapincode=" + customerAreapincode + ", firstName=" + firstName + ", lastName=" + lastName + ", email=" + email + ", uniqueName=" + uniqueName + ", customerGender=" + customerGender + ", customerAge=" + customerAge + ", mobile=" + mobile + ", relation=" + relation + ", isActive=" + isActive + ", isDefaultAddress=" + isDefaultAddress + ", dob=" + dob + ", houseNo=" + houseNo + ", address=" + address + ", file=" + file + ", designation=" + designation + ", user=" + user + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof EditAddMemberResponse))
            return false;
        EditAddMemberResponse other = (EditAddMemberResponse) obj;
        if (!g_2.a(id, other.id))
            return false;
        if (!g_2.a(image, other.image))
            return false;
        if (!g_2.a(customerAreapincode, other.customerAreapincode))
            return false;
        if (!g_2.a(firstName, other.firstName))
            return false;
        if (!g_2.a(lastName, other.lastName))
            return false;
        if (!g_2.a(email, other.email))
            return false;
        if (!g_2.a(uniqueName, other.uniqueName))
            return false;
        if (!g_2.a(customerGender, other.customerGender))
            return false;
        if (!g_2.a(customerAge, other.customerAge))
            return false;
        if (!g_2.a(mobile, other.mobile))
            return false;
        if (!g_2.a(relation, other.relation))
            return false;
        if (!g_2.a(isActive, other.isActive))
            return false;
        if (!g_2.a(isDefaultAddress, other.isDefaultAddress))
            return false;
        if (!g_2.a(dob, other.dob))
            return false;
        if (!g_2.a(houseNo, other.houseNo))
            return false;
        if (!g_2.a(address, other.address))
            return false;
        if (!g_2.a(file, other.file))
            return false;
        if (!g_2.a(designation, other.designation))
            return false;
        if (!g_2.a(user, other.user))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = id == null ? 0 : id.hashCode();
        hashCode = hashCode * 31 + (image == null ? 0 : image.hashCode());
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
