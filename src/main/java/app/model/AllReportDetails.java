/*
 * Holds one report entry read from JSON by Gson, which fills the nine private fields through their
 * @SerializedName keys because the class has no setters. Only the report URL is exposed. The other
 * fields serve toString, equals and hashCode, which all walk the fields in the same declaration
 * order, so equal objects print and hash alike. Keys missing from the JSON leave their fields
 * null, because both constructors leave every field unset.
 */
package app.model;

import common.BundleFactory;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AllReportDetails {

    /**
     * The keys mix styles (Gender, Patient_Name, billId, report_status) and are matched
     * case-sensitively, so each annotation must match the JSON spelling exactly. The Java field
     * name plays no part in parsing.
     */
    @SerializedName("Gender")
    private String gender;

    @SerializedName("Age")
    private Integer age;

    @SerializedName("Patient_Name")
    private String patientName;

    @SerializedName("billId")
    private String billId;

    @SerializedName("labPatientId")
    private String labPatientId;

    @SerializedName("reportDetails")
    private String reportDetails;

    @SerializedName("reportUrl")
    private String reportUrl;

    @SerializedName("report_status")
    private String reportStatus;

    @SerializedName("booking_status")
    private String bookingStatus;

    // The argument is ignored; all fields start out null.
    public AllReportDetails(int ignored) {
    }

    /**
     * Chains to the int constructor. Gson uses this no-arg form to create the instance before it
     * sets fields from the JSON.
     */
    public AllReportDetails() {
        this(0);
    }

    public final String getReportUrl() {
        return this.reportUrl;
    }

    /**
     * Labels follow the Java field names rather than the JSON keys, for example PatientName and
     * reportStatus. The last value and the closing parenthesis go through
     * BundleFactory.appendAndClose.
     */
    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("AllReportDetails(Gender=");
        sb.append(this.gender);
        sb.append(", Age=");
        sb.append(this.age);
        sb.append(", PatientName=");
        sb.append(this.patientName);
        sb.append(", billId=");
        sb.append(this.billId);
        sb.append(", labPatientId=");
        sb.append(this.labPatientId);
        sb.append(", reportDetails=");
        sb.append(this.reportDetails);
        sb.append(", reportUrl=");
        sb.append(this.reportUrl);
        sb.append(", reportStatus=");
        sb.append(this.reportStatus);
        sb.append(", bookingStatus=");
        return BundleFactory.appendAndClose(sb, this.bookingStatus, ')');
    }

    /**
     * Kotlin's Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so an
     * instance with every field null equals any other such instance. The first field that differs
     * ends the check.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllReportDetails)) {
            return false;
        }
        AllReportDetails allReportDetails = (AllReportDetails) obj;
        if (!Intrinsics.areEqual(this.gender, allReportDetails.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, allReportDetails.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientName, allReportDetails.patientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billId, allReportDetails.billId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labPatientId, allReportDetails.labPatientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportDetails, allReportDetails.reportDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportUrl, allReportDetails.reportUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportStatus, allReportDetails.reportStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.bookingStatus, allReportDetails.bookingStatus);
    }

    /**
     * Folds with 31 as the multiplier: each step adds a field's hash (0 when null) to the running
     * total and multiplies by 31, and int overflow wraps silently. Example: only bookingStatus =
     * "a" gives 97, while only reportStatus = "a" gives 97 * 31 = 3007, because the last field is
     * added without the final multiply.
     */
    public final int hashCode() {
        String gender = this.gender;
        int genderHash = (gender == null ? 0 : gender.hashCode()) * 31;
        Integer age = this.age;
        int ageHash = (genderHash + (age == null ? 0 : age.hashCode())) * 31;
        String patientName = this.patientName;
        int patientNameHash = (ageHash + (patientName == null ? 0 : patientName.hashCode())) * 31;
        String billId = this.billId;
        int billIdHash = (patientNameHash + (billId == null ? 0 : billId.hashCode())) * 31;
        String labPatientId = this.labPatientId;
        int labPatientIdHash = (billIdHash + (labPatientId == null ? 0 : labPatientId.hashCode())) * 31;
        String reportDetails = this.reportDetails;
        int reportDetailsHash = (labPatientIdHash + (reportDetails == null ? 0 : reportDetails.hashCode())) * 31;
        String reportUrl = this.reportUrl;
        int reportUrlHash = (reportDetailsHash + (reportUrl == null ? 0 : reportUrl.hashCode())) * 31;
        String reportStatus = this.reportStatus;
        int reportStatusHash = (reportUrlHash + (reportStatus == null ? 0 : reportStatus.hashCode())) * 31;
        String bookingStatus = this.bookingStatus;
        return reportStatusHash + (bookingStatus != null ? bookingStatus.hashCode() : 0);
    }

}
