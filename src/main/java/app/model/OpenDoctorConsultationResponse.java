/*
 * Holds the outcome of a call as Gson reads it: a nullable status flag and an error string, both
 * exposed through getters and compared by value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDoctorConsultationResponse {

    @SerializedName("status") private Boolean status = null;
    @SerializedName("errors") private String errors = null;

    /**
     * Returns the boxed flag, which is null when the key was absent; unboxing it without a check
     * throws.
     */
    public final Boolean getStatus() {
        return this.status;
    }

    public final String getErrors() {
        return this.errors;
    }

    public String toString() {
        return "OpenDoctorConsultationResponse(status=" + this.status + ", errors=" + this.errors + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenDoctorConsultationResponse)) {
            return false;
        } else {
            OpenDoctorConsultationResponse that = (OpenDoctorConsultationResponse)other;
            if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else return Intrinsics.areEqual(this.errors, that.errors);
        }
    }

    /**
     * status contributes 1231 for true, 1237 for false and 0 for null. So false with no errors
     * gives 1237*31 = 38347.
     */
    public int hashCode() {
        Boolean flag = this.status;
        int errorsHash = 0;
        int statusHash;
        if (flag == null) {
            statusHash = 0;
        } else {
            statusHash = flag.hashCode();
        }

        String text = this.errors;
        if (text != null) {
            errorsHash = text.hashCode();
        }

        return statusHash * 31 + errorsHash;
    }
}
