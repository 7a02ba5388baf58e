package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

// The state of a customer's uploads (prescription_upload-crm/?customer): their prescriptions, newest first, each with
// its status and files
public final class UploadPrescriptionStatusResponse {

    @SerializedName("results")
    private ArrayList<GetMemberPrescriptionResults> results = new ArrayList<>();

    public ArrayList<GetMemberPrescriptionResults> getResults() {
        return results;
    }
}
