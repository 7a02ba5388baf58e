// 0 = a member's reports (ReportFragment's list); 1 = a report file of an added member: it opens for download.
package app.ui

import androidx.lifecycle.Observer
import app.apiobservers.handle
import app.apiobservers.refill
import app.model.DownloadReportResponse
import app.model.MemberReportDataResponse
import app.util.AnalyticsUtils
import app.util.AppUtils

class ReportListObserver(val fragment: ReportFragment, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (!fragment.isAdded || fragment.context == null) return
        when (id) {
            0 -> fragment.handle<MemberReportDataResponse>(value) { data ->
                fragment.memberDetailsList.refill(data?.results)
                // The member asked for is the one whose row opens on its reports
                fragment.memberAdapter?.expandedPosition = fragment.selectedMemberId
                fragment.memberAdapter?.notifyDataSetChanged()
            }
            else -> fragment.handle<DownloadReportResponse>(value) { data ->
                // Saved when the download button asked for it, opened otherwise
                val url = data?.reportDetails?.reportUrl ?: ""
                if (fragment.isDownloading) AnalyticsUtils.downloadFile(url, fragment.requireActivity())
                else if (url.isNotEmpty()) AppUtils.openReport(url, fragment.requireActivity())
                fragment.isDownloading = false
            }
        }
    }
}
