/*
 * Holds the status flag and message text from a JSON reply. Both stay null when their keys are
 * missing, and callers read them through the two getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EditMemberOnReportResponse {
    @SerializedName("status")
    private Boolean status = null;
    @SerializedName("messages")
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
        if (!Intrinsics.areEqual(status, other.status))
            return false;
        if (!Intrinsics.areEqual(message, other.message))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = status == null ? 0 : status.hashCode();
        // If both fields are null the hash is 0. If only status is true, the result is
        // Boolean.TRUE's hash times 31.
        hashCode = hashCode * 31 + (message == null ? 0 : message.hashCode());
        return hashCode;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Returns the wrapper, which is null when the key was absent, so callers must check before
     * unboxing into a boolean.
     */
    public final Boolean getStatus() {
        return status;
    }
}
