package request;

import com.google.gson.annotations.SerializedName;

// Response body of generateLeadForPrescriptionUpload: the lead made, whose id the files are uploaded for
public final class LeadUploadPrescriptionRequest {

    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }
}
