/*
 * Starts GetReportMemberSuspend in viewModelScope with this view model, the token and the family
 * member id; memberReportResult is the live data exposed for a member's report data.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.MemberReportDataResponse
import kotlinx.coroutines.launch

class ReportMemberViewModel(@JvmField val apiHelper: ApiHelper) : ViewModel() {
    @JvmField val memberReportResult = MutableLiveData<Resource<MemberReportDataResponse>>()

    fun getReportMember(token: String, familyMemberId: String) {
        viewModelScope.launch { GetReportMemberSuspend(this@ReportMemberViewModel, token, familyMemberId).invoke() }
    }
}
