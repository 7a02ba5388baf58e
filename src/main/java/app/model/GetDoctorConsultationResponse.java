package app.model;

import se.g_2;

public final class GetDoctorConsultationResponse {

    @f7.b_2("status")
    private String status = null;

    @f7.b_2("message")
    private String message = null;

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String toString() {
        StringBuilder sb = a7.b_2.j("GetDoctorConsultationResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        return af.v.h(sb, this.message, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetDoctorConsultationResponse)) {
            return false;
        }
        GetDoctorConsultationResponse getDoctorConsultationResponse = (GetDoctorConsultationResponse) obj;
        if (!g_2.a(this.status, getDoctorConsultationResponse.status)) {
            return false;
        }
        return g_2.a(this.message, getDoctorConsultationResponse.message);
    }

    public final int hashCode() {
        String status = this.status;
        int statusHash = (status == null ? 0 : status.hashCode()) * 31;
        String message = this.message;
        return statusHash + (message != null ? message.hashCode() : 0);
    }

}
