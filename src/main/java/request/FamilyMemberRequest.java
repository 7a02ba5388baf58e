/*
 * Gson body for adding a family member: age as a number, first name, gender, relation to the user
 * and designation, each under its API key.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class FamilyMemberRequest {

    @SerializedName("customer_age")
    private Integer customerAge;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("customer_gender")
    private String customerGender;

    @SerializedName("relation")
    private String relation;

    @SerializedName("designation")
    private String designation;

    /**
     * Gson leaves out null fields by default, so a null argument drops its key rather than sending
     * null.
     */
    public FamilyMemberRequest(Integer customerAge, String firstName, String customerGender, String relation, String designation) {
        this.customerAge = customerAge;
        this.firstName = firstName;
        this.customerGender = customerGender;
        this.relation = relation;
        this.designation = designation;
    }
}
