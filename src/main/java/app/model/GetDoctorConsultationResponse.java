/*
 * Gson model for a status and message reply, with both fields read from same-named JSON keys and
 * left null when a key is absent. Getters expose both fields, and equals and hashCode compare them
 * by value.
 */
package app.model;

import common.BundleFactory;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetDoctorConsultationResponse {

    @SerializedName("status")
    private String status = null;

    @SerializedName("message")
    private String message = null;

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("GetDoctorConsultationResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        return BundleFactory.appendAndClose(sb, this.message, ')');
    }

    /**
     * Each field is compared null-safely through Intrinsics.areEqual, so two replies with both
     * fields null are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetDoctorConsultationResponse)) {
            return false;
        }
        GetDoctorConsultationResponse getDoctorConsultationResponse = (GetDoctorConsultationResponse) obj;
        if (!Intrinsics.areEqual(this.status, getDoctorConsultationResponse.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, getDoctorConsultationResponse.message);
    }

    /**
     * Example: status "a" (hash 97) with a null message gives 97 * 31 + 0 = 3007, and both fields
     * null gives 0.
     */
    public final int hashCode() {
        String status = this.status;
        int statusHash = (status == null ? 0 : status.hashCode()) * 31;
        String message = this.message;
        return statusHash + (message != null ? message.hashCode() : 0);
    }

}
