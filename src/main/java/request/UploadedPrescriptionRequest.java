/*
 * Gson body naming, as a string, the family member an uploaded prescription is for.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class UploadedPrescriptionRequest {

    @SerializedName("family_member")
    private String familyMember;

    public UploadedPrescriptionRequest(String familyMember) {
        this.familyMember = familyMember;
    }
}
