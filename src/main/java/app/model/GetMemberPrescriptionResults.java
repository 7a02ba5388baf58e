/*
 * Holds one prescription record as Gson reads it: an uploaded image, a list of file URLs, booking
 * and lead fields, person fields and several status strings. toString, equals and hashCode all
 * cover the same twenty-six fields in declaration order, so two records are equal only when every
 * field matches, including both lists element by element. The two lists start empty rather than
 * null. The other fields start null and stay null when their JSON keys are absent. Callers read
 * the id, creation time, image and file list through the getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GetMemberPrescriptionResults {

    /**
     * Boxed, so a missing id stays null; getId can return null, and callers must check before
     * unboxing.
     */
    @SerializedName("id") private Integer id = null;
    public final Integer getId() {
        return this.id;
    }

    @SerializedName("image") private String image = null;

    @SerializedName("user") private String user = null;

    @SerializedName("agent") private String agent = null;

    /**
     * The element type is Object, so Gson fills the list with its generic types, such as maps for
     * JSON objects and Double for numbers. Equality of the list then depends on those element
     * types.
     */
    @SerializedName("prescription_test") private ArrayList<Object> prescriptionTest = new ArrayList<>();

    @SerializedName("booking_status") private String bookingStatus = null;

    @SerializedName("lead_id") private Integer leadId = null;

    @SerializedName("mobile") private String mobile = null;

    /**
     * Starts empty. getPrescriptionImages and getFileUrl both return this same list, not a copy.
     */
    @SerializedName("prescription_images") private ArrayList<String> prescriptionImages = new ArrayList<>();
    public final ArrayList<String> getPrescriptionImages() {
        return this.prescriptionImages;
    }

    @SerializedName("gudmed_status") private String gudmedStatus = null;

    @SerializedName("created_at") private String createdAt = null;
    /**
     * Raw text from "created_at", returned unparsed; any date handling happens in the caller.
     */
    public final String getCreatedAt() {
        return this.createdAt;
    }

    @SerializedName("updated_at") private String updatedAt = null;

    /**
     * Kept as one string, and toString prints it in full, so a large value here makes log output
     * just as large.
     */
    @SerializedName("base64file") private String base64file = null;

    @SerializedName("name") private String name = null;

    @SerializedName("testname") private String testname = null;

    @SerializedName("address") private String address = null;

    @SerializedName("parent_name") private String parentName = null;

    @SerializedName("gender") private String gender = null;

    /**
     * The age is text, not a number, so equals treats "30" and "030" as different.
     */
    @SerializedName("age") private String age = null;

    @SerializedName("status") private String status = null;

    @SerializedName("disposition") private String disposition = null;

    @SerializedName("flag") private String flag = null;

    @SerializedName("uuid") private String uuid = null;

    @SerializedName("error_msg") private String errorMsg = null;

    @SerializedName("booking") private String booking = null;

    /**
     * Boxed Integer; a missing family_member key leaves it null, which is distinct from 0.
     */
    @SerializedName("family_member") private Integer familyMember = null;

    /**
     * Prints every field; the two lists print through their own toString.
     */
    public String toString() {
        return "GetMemberPrescriptionResults(id=" + this.id + ", image=" + this.image + ", user=" + this.user + ", agent=" + this.agent + ", prescriptionTest=" + this.prescriptionTest + ", bookingStatus=" + this.bookingStatus + ", leadId=" + this.leadId + ", mobile=" + this.mobile + ", prescriptionImages=" + this.prescriptionImages + ", gudmedStatus=" + this.gudmedStatus + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", base64file=" + this.base64file + ", name=" + this.name + ", testname=" + this.testname + ", address=" + this.address + ", parentName=" + this.parentName + ", gender=" + this.gender + ", age=" + this.age + ", status=" + this.status + ", disposition=" + this.disposition + ", flag=" + this.flag + ", uuid=" + this.uuid + ", errorMsg=" + this.errorMsg + ", booking=" + this.booking + ", familyMember=" + this.familyMember + ")";
    }

    /**
     * Walks all twenty-six fields in declaration order with null-safe Intrinsics.areEqual. The
     * lists compare by size and element order, so the same images in a different order make the
     * records unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetMemberPrescriptionResults)) {
            return false;
        } else {
            GetMemberPrescriptionResults that = (GetMemberPrescriptionResults)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }  else if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            }  else if (!Intrinsics.areEqual(this.user, that.user)) {
                return false;
            } else if (!Intrinsics.areEqual(this.agent, that.agent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prescriptionTest, that.prescriptionTest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bookingStatus, that.bookingStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.leadId, that.leadId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prescriptionImages, that.prescriptionImages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gudmedStatus, that.gudmedStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.base64file, that.base64file)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.testname, that.testname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentName, that.parentName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gender, that.gender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.age, that.age)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.disposition, that.disposition)) {
                return false;
            } else if (!Intrinsics.areEqual(this.flag, that.flag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.booking, that.booking)) {
                return false;
            } else return Intrinsics.areEqual(this.familyMember, that.familyMember);
        }
    }

    /**
     * Builds the usual h*31+fieldHash chain in field order, but in stages through result, so the
     * running value carries across the two list fields.
     */
    public int hashCode() {
        Integer number = this.id;
        int familyMemberHash = 0;
        int idHash;
        if (number == null) {
            idHash = 0;
        } else {
            idHash = number.hashCode();
        }

        String text = this.image;
        int imageHash;
        if (text == null) {
            imageHash = 0;
        } else {
            imageHash = text.hashCode();
        }

        text = this.user;
        int userHash;
        if (text == null) {
            userHash = 0;
        } else {
            userHash = text.hashCode();
        }

        text = this.agent;
        int agentHash;
        if (text == null) {
            agentHash = 0;
        } else {
            agentHash = text.hashCode();
        }

        // Folds in the first four fields. With id 2 and image, user and agent null, this gives
        // 2*31*31*31 = 59582.
        int result = ((idHash * 31 + imageHash) * 31 + userHash) * 31 + agentHash;
        // Adds the prescriptionTest list, whose hash is 1 when empty, then multiplies by 31 in
        // advance so that the next step only has to add bookingStatusHash.
        result = (result * 31 + this.prescriptionTest.hashCode()) * 31;
        text = this.bookingStatus;
        int bookingStatusHash;
        if (text == null) {
            bookingStatusHash = 0;
        } else {
            bookingStatusHash = text.hashCode();
        }

        // Same pattern: adds the string's hash and multiplies in advance for leadIdHash, which the
        // sum below adds without its own *31.
        result = (result + bookingStatusHash) * 31;
        number = this.leadId;
        int leadIdHash;
        if (number == null) {
            leadIdHash = 0;
        } else {
            leadIdHash = number.hashCode();
        }

        text = this.mobile;
        int mobileHash;
        if (text == null) {
            mobileHash = 0;
        } else {
            mobileHash = text.hashCode();
        }

        // prescriptionImages is hashed as a list, so an empty list adds 1 and each element's
        // string hash counts in order.
        result = ((result + leadIdHash) * 31 + mobileHash) * 31 + this.prescriptionImages.hashCode();
        text = this.gudmedStatus;
        int gudmedStatusHash;
        if (text == null) {
            gudmedStatusHash = 0;
        } else {
            gudmedStatusHash = text.hashCode();
        }

        text = this.createdAt;
        int createdAtHash;
        if (text == null) {
            createdAtHash = 0;
        } else {
            createdAtHash = text.hashCode();
        }

        text = this.updatedAt;
        int updatedAtHash;
        if (text == null) {
            updatedAtHash = 0;
        } else {
            updatedAtHash = text.hashCode();
        }

        text = this.base64file;
        int base64fileHash;
        if (text == null) {
            base64fileHash = 0;
        } else {
            base64fileHash = text.hashCode();
        }

        text = this.name;
        int nameHash;
        if (text == null) {
            nameHash = 0;
        } else {
            nameHash = text.hashCode();
        }

        text = this.testname;
        int testnameHash;
        if (text == null) {
            testnameHash = 0;
        } else {
            testnameHash = text.hashCode();
        }

        text = this.address;
        int addressHash;
        if (text == null) {
            addressHash = 0;
        } else {
            addressHash = text.hashCode();
        }

        text = this.parentName;
        int parentNameHash;
        if (text == null) {
            parentNameHash = 0;
        } else {
            parentNameHash = text.hashCode();
        }

        text = this.gender;
        int genderHash;
        if (text == null) {
            genderHash = 0;
        } else {
            genderHash = text.hashCode();
        }

        text = this.age;
        int ageHash;
        if (text == null) {
            ageHash = 0;
        } else {
            ageHash = text.hashCode();
        }

        text = this.status;
        int statusHash;
        if (text == null) {
            statusHash = 0;
        } else {
            statusHash = text.hashCode();
        }

        text = this.disposition;
        int dispositionHash;
        if (text == null) {
            dispositionHash = 0;
        } else {
            dispositionHash = text.hashCode();
        }

        text = this.flag;
        int flagHash;
        if (text == null) {
            flagHash = 0;
        } else {
            flagHash = text.hashCode();
        }

        text = this.uuid;
        int uuidHash;
        if (text == null) {
            uuidHash = 0;
        } else {
            uuidHash = text.hashCode();
        }

        text = this.errorMsg;
        int errorMsgHash;
        if (text == null) {
            errorMsgHash = 0;
        } else {
            errorMsgHash = text.hashCode();
        }

        text = this.booking;
        int bookingHash;
        if (text == null) {
            bookingHash = 0;
        } else {
            bookingHash = text.hashCode();
        }

        number = this.familyMember;
        if (number != null) {
            familyMemberHash = number.hashCode();
        }

        // Folds in the remaining seventeen fields in the same order equals compares them, so equal
        // records keep equal hashes.
        return ((((((((((((((((result * 31 + gudmedStatusHash) * 31 + createdAtHash) * 31 + updatedAtHash) * 31 + base64fileHash) * 31 + nameHash) * 31 + testnameHash) * 31 + addressHash) * 31 + parentNameHash) * 31 + genderHash) * 31 + ageHash) * 31 + statusHash) * 31 + dispositionHash) * 31 + flagHash) * 31 + uuidHash) * 31 + errorMsgHash) * 31 + bookingHash) * 31 + familyMemberHash;
    }

    /** The uploaded prescription (image or document URL). */
    public final String getImageUrl() {
        return this.image;
    }

    /** Its files, the pages a tap on the prescription shows. */
    public final ArrayList<String> getFileUrl() {
        return this.prescriptionImages;
    }
}
