// The names ApiStateObserver uses for the consultation, report-download and booking models' fields.
package app.ui

import app.model.AllReportDetails
import app.model.DownloadReportResponse
import app.model.MyOrderResults
import app.model.OpenDoctorConsultationResponse

// open consultation: whether it was booked, and the server's message when not
val OpenDoctorConsultationResponse.success: Boolean? get() = status
val OpenDoctorConsultationResponse.message: String? get() = errors

// report download: the report and the link it opens
val DownloadReportResponse.report: AllReportDetails? get() = reportDetails
val AllReportDetails.url: String? get() = reportUrl

// the booking id (pk) the consultation status is fetched for
val MyOrderResults.id: Int? get() = pk
