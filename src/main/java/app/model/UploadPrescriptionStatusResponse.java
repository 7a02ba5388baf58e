package app.model;

import com.google.gson.annotations.SerializedName;

public final class UploadPrescriptionStatusResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;
}
