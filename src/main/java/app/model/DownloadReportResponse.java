/*
 * Pairs an optional numeric "code" with an "allReportDetails" object. The details start as a fresh
 * instance, so getReportDetails returns that default object unless the field is later replaced.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadReportResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("allReportDetails")
    private AllReportDetails allReportDetails;

    public DownloadReportResponse() {
        // The details object is built before the fields are assigned, so the instance never holds
        // a null details reference during construction.
        AllReportDetails allReportDetails = new AllReportDetails(0);
        this.code = null;
        this.allReportDetails = allReportDetails;

    }

    @Override
    public final String toString() {
        return "DownloadReportResponse(code=" + this.code + ", allReportDetails=" + this.allReportDetails + ')';
    }

    public final AllReportDetails getReportDetails() {
        return this.allReportDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof DownloadReportResponse)) {
            DownloadReportResponse that = (DownloadReportResponse) obj;
            return Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.allReportDetails, that.allReportDetails);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.code;
        // Both fields are null-guarded. Example: code 200 contributes 200 * 31 = 6200, and the
        // details hash is added to that; a null code contributes 0.
        return ((num != null ? num.hashCode() : 0) * 31) + (this.allReportDetails != null ? this.allReportDetails.hashCode() : 0);
    }
}
