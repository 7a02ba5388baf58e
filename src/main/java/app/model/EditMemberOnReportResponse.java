package app.model;

import f7.b_2;
import se.g_2;

public final class EditMemberOnReportResponse {
    @b_2("status")
    private Boolean status = null;
    @b_2("messages")
    private String message = null;

    @Override
    public String toString() {
        return "EditMemberOnReportResponse(status=" + status + ", message=" + message + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof EditMemberOnReportResponse))
            return false;
        EditMemberOnReportResponse other = (EditMemberOnReportResponse) obj;
        if (!g_2.a(status, other.status))
            return false;
        if (!g_2.a(message, other.message))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = status == null ? 0 : status.hashCode();
        hashCode = hashCode * 31 + (message == null ? 0 : message.hashCode());
        return hashCode;
    }

    public final String getMessage() {
        return message;
    }

    public final Boolean getStatus() {
        return status;
    }
}
