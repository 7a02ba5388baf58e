/*
 * Decoded reply of a prescription delete call, carrying a booking record: patient details, agent,
 * status, disposition, flag and a family member id. Every field is a String except familyMember,
 * which is an Integer, so age is kept as text even when the JSON gives it as a number. The class
 * has no getters or setters. Its only behaviour is value equality, hashing and toString, each
 * walking the thirteen fields in one fixed order that differs from the declaration order. Gson
 * builds it through the implicit no-argument constructor, so every field starts null.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionDeleteResponse {

    @SerializedName("address")
    private String address = null;
    @SerializedName("age")
    private String age = null;
    @SerializedName("agent")
    private String agent = null;
    @SerializedName("booking")
    private String booking = null;
    @SerializedName("disposition")
    private String disposition = null;
    @SerializedName("family_member")
    private Integer familyMember = null;
    @SerializedName("flag")
    private String flag = null;
    @SerializedName("gender")
    private String gender = null;
    @SerializedName("mobile")
    private String mobile = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("parent_name")
    private String parentName = null;
    @SerializedName("status")
    private String status = null;
    /**
     * toString labels this field "testname", following the JSON key rather than the field name.
     */
    @SerializedName("testname")
    private String testName = null;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PrescriptionDeleteResponse)) {
            return false;
        } else {
            // Fields are compared from booking through flag, and the first unequal pair returns
            // false. Two null values count as equal.
            PrescriptionDeleteResponse prescriptionDeleteResponse = (PrescriptionDeleteResponse) object;
            if (!Intrinsics.areEqual(this.booking, prescriptionDeleteResponse.booking)) {
                return false;
            } else if (!Intrinsics.areEqual(this.agent, prescriptionDeleteResponse.agent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, prescriptionDeleteResponse.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.testName, prescriptionDeleteResponse.testName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, prescriptionDeleteResponse.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, prescriptionDeleteResponse.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentName, prescriptionDeleteResponse.parentName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gender, prescriptionDeleteResponse.gender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.age, prescriptionDeleteResponse.age)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, prescriptionDeleteResponse.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.familyMember, prescriptionDeleteResponse.familyMember)) {
                return false;
            } else if (!Intrinsics.areEqual(this.disposition, prescriptionDeleteResponse.disposition)) {
                return false;
            } else
                return Intrinsics.areEqual(this.flag, prescriptionDeleteResponse.flag);
        }
    }

    public final int hashCode() {
        String booking = this.booking;
        int i = 0;
        // The running value starts from booking, and each later field is added, with null counted
        // as 0, before the sum is multiplied by 31. Booking's hash ends up multiplied by 31 twelve
        // times, while flag's is added once. When every field is null, as after construction with
        // no JSON, each step yields 0 and the method returns 0.
        int result = ((booking == null ? 0 : booking.hashCode()) * 31);
        String agent = this.agent;
        result = (result + (agent == null ? 0 : agent.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String testName = this.testName;
        result = (result + (testName == null ? 0 : testName.hashCode())) * 31;
        String mobile = this.mobile;
        result = (result + (mobile == null ? 0 : mobile.hashCode())) * 31;
        String address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        String parentName = this.parentName;
        result = (result + (parentName == null ? 0 : parentName.hashCode())) * 31;
        String gender = this.gender;
        result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
        String age = this.age;
        result = (result + (age == null ? 0 : age.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        Integer familyMember = this.familyMember;
        result = (result + (familyMember == null ? 0 : familyMember.hashCode())) * 31;
        String disposition = this.disposition;
        result = (result + (disposition == null ? 0 : disposition.hashCode())) * 31;
        String flag = this.flag;
        if (flag != null) {
            i = flag.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        // Labels follow the same order as equals. StringBuilder prints null fields as the text
        // "null", so an empty instance still yields every label.
        StringBuilder sb = BundleFactory.newBuilder("PrescriptionDeleteResponse(booking=");
        sb.append(this.booking);
        sb.append(", agent=");
        sb.append(this.agent);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", testname=");
        sb.append(this.testName);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", parentName=");
        sb.append(this.parentName);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", familyMember=");
        sb.append(this.familyMember);
        sb.append(", disposition=");
        sb.append(this.disposition);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(')');
        return sb.toString();
    }
}
