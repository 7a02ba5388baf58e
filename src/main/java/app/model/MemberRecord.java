package app.model;

import com.google.gson.annotations.SerializedName;

public final class MemberRecord {
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("image")
    private String image = null;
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

    public final String getRelation() {
        return this.relation;
    }
}
