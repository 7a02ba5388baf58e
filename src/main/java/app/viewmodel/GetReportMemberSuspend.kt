/*
 * Loads a family member's report for ReportMemberViewModel as a suspend block and posts the result
 * to its memberReportResult LiveData. The member is chosen by familyMemberId, which is sent
 * together with token straight to apiHelper.getReportMember. Loading is posted first, then success
 * with the response, and any throwable becomes an error whose message key uses the
 * get_prescription_of_member prefix.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class GetReportMemberSuspend(
    private val viewModel: ReportMemberViewModel,
    private val token: String,
    private val familyMemberId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the same body as invoke().
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    viewModel.memberReportResult.postValue(Resource.loading(null))
    try {
        val resultResponse = viewModel.apiHelper.getReportMember(token, familyMemberId)
        viewModel.memberReportResult.postValue(Resource.success(resultResponse))
    } catch (throwable: Throwable) {

        val msg = when (throwable) {
            is IOException -> {
                "get_prescription_of_member_api_io_exception"
            }
            is HttpException -> {
                // Status checks run in order: 400 parses the body, 404, 401/403 and 500 have fixed
                // keys, and any other code, say 502, is embedded in the key.
                if (throwable.code() == 400) {
                    // A bad request carries a JSON error body that becomes the message
                    try {
                        val jObjError = JSONObject(throwable.response()?.errorBody()!!.charStream().readText())
                        jObjError.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "get_prescription_of_member_api_http_exception"
                    }
                } else if (throwable.code() == 404) {
                    "get_prescription_of_member_api_404_error"
                } else if (throwable.code() == 403 || throwable.code() == 401) {
                    "get_prescription_of_member_api_logout"
                } else if (throwable.code() == 500) {
                    "get_prescription_of_member_api_server_error"
                } else {
                    "get_prescription_of_member_api_error_code_${throwable.code()}"
                }
            }
            is JSONException -> {
                "get_prescription_of_member_api_json_exception"
            }
            else -> "get_prescription_of_member_api_error_exception"
        }
        viewModel.memberReportResult.postValue(Resource.error(msg, null))
    }
    }
}
