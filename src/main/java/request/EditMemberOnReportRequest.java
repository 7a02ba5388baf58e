/*
 * Describes one member's details on a booking as a Gson payload, keyed by the member's id and the
 * booking id. The constructors only fill fields. equals compares all seven fields in declaration
 * order, and hashCode folds the same seven with the 31 multiplier, so equal requests hash alike.
 */
package request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EditMemberOnReportRequest {


    /**
     * The field is memberId, but it is written under the JSON key id, and toString also labels it
     * id.
     */
    @SerializedName("id")
    private Integer memberId;
    @SerializedName("booking_id")
    private Integer bookingId;
    /**
     * An Integer here, so Gson writes the age as a JSON number, unlike CreateBookingRequest, which
     * sends customer_age as a string.
     */
    @SerializedName("customer_age")
    private Integer customerAge;
    @SerializedName("customer_gender")
    private String customerGender;
    @SerializedName("designation")
    private String designation;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("relation")
    private String relation;




    public EditMemberOnReportRequest() {
        this(null, null, null, null, null, null, null);
    }

    public EditMemberOnReportRequest(Integer id, Integer bookingId, Integer customerAge, String customerGender, String designation, String firstName, String relation) {
        this.memberId = id;
        this.bookingId = bookingId;
        this.customerAge = customerAge;
        this.customerGender = customerGender;
        this.designation = designation;
        this.firstName = firstName;
        this.relation = relation;
    }

    @Override
    public final String toString() {
        return "EditMemberOnReportRequest(id=" + this.memberId + ", bookingId=" + this.bookingId + ", customerAge=" + this.customerAge + ", customerGender=" + this.customerGender + ", designation=" + this.designation + ", firstName=" + this.firstName + ", relation=" + this.relation + ')';
    }


    /**
     * Stops at the first field that differs; Intrinsics.areEqual counts two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditMemberOnReportRequest)) {
            return false;
        }
        EditMemberOnReportRequest editmemberonreportrequest = (EditMemberOnReportRequest) obj;
        if (!Intrinsics.areEqual(this.memberId, editmemberonreportrequest.memberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingId, editmemberonreportrequest.bookingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerAge, editmemberonreportrequest.customerAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerGender, editmemberonreportrequest.customerGender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designation, editmemberonreportrequest.designation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, editmemberonreportrequest.firstName)) {
            return false;
        }
        return Intrinsics.areEqual(this.relation, editmemberonreportrequest.relation);
    }


    @Override
    public final int hashCode() {
        Integer num = this.memberId;
        // Folds memberId, bookingId and customerAge as ((m*31 + b)*31 + a)*31. For memberId 1,
        // bookingId 2 and every other field null this gives 31713, which the return line
        // multiplies by 31 three more times, giving 944761983.
        int hashCode = ((
                (((num == null ? 0 : num.hashCode()) * 31) +
                        (this.bookingId == null ? 0 : this.bookingId.hashCode()))
                        * 31) +
                (this.customerAge == null ? 0 : this.customerAge.hashCode())
        ) * 31;
        String str = this.customerGender;
        int hashCode2 = str == null ? 0 : str.hashCode();
        String str2 = this.designation;
        // Adds designation, firstName and relation with a multiply by 31 after each but the last.
        // A request whose only set field is relation "a" therefore hashes to 97.
        return ((((((hashCode + hashCode2) * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31) + (this.relation == null ? 0 : this.relation.hashCode());
    }
}
