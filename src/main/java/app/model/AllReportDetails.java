package app.model;

import se.g_2;

public final class AllReportDetails {

    @f7.b_2("Gender")
    private String gender;

    @f7.b_2("Age")
    private Integer age;

    @f7.b_2("Patient_Name")
    private String patientName;

    @f7.b_2("billId")
    private String billId;

    @f7.b_2("labPatientId")
    private String labPatientId;

    @f7.b_2("reportDetails")
    private String reportDetails;

    @f7.b_2("reportUrl")
    private String reportUrl;

    @f7.b_2("report_status")
    private String reportStatus;

    @f7.b_2("booking_status")
    private String bookingStatus;

    // The argument is ignored; all fields start out null.
    public AllReportDetails(int ignored) {
    }

    public AllReportDetails() {
        this(0);
    }

    public final String getReportUrl() {
        return this.reportUrl;
    }

    public final String toString() {
        StringBuilder sb = a7.b_2.j("AllReportDetails(Gender=");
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
        return af.v.h(sb, this.bookingStatus, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllReportDetails)) {
            return false;
        }
        AllReportDetails allReportDetails = (AllReportDetails) obj;
        if (!g_2.a(this.gender, allReportDetails.gender)) {
            return false;
        }
        if (!g_2.a(this.age, allReportDetails.age)) {
            return false;
        }
        if (!g_2.a(this.patientName, allReportDetails.patientName)) {
            return false;
        }
        if (!g_2.a(this.billId, allReportDetails.billId)) {
            return false;
        }
        if (!g_2.a(this.labPatientId, allReportDetails.labPatientId)) {
            return false;
        }
        if (!g_2.a(this.reportDetails, allReportDetails.reportDetails)) {
            return false;
        }
        if (!g_2.a(this.reportUrl, allReportDetails.reportUrl)) {
            return false;
        }
        if (!g_2.a(this.reportStatus, allReportDetails.reportStatus)) {
            return false;
        }
        return g_2.a(this.bookingStatus, allReportDetails.bookingStatus);
    }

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
