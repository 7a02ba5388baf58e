/*
 * Sends edited member data for a report through the view model's API helper and publishes loading,
 * then success or error, on the view model's result stream. invoke(scope) only forwards to
 * invoke(), so the class can serve as a suspend block for a coroutine builder. Any throwable from
 * the call is mapped to one error string, prefixed edit_member_report_api.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import request.EditMemberOnReportRequest
import retrofit2.HttpException

internal class EditMemberOnReportContinuation(
    private val viewModel: VoucherViewModel,
    private val reportId: String,
    private val memberData: EditMemberOnReportRequest, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        viewModel.result.postValue(Resource.loading(null))
        try {
            val apiResponse = viewModel.apiHelper.editMemberOnReport(reportId, memberData)
            viewModel.result.postValue(Resource.success(apiResponse))
        } catch (e: Throwable) {
            val errorKey = when (e) {
                is IOException -> "edit_member_report_api_io_exception"
                is HttpException -> {
                    when {
                        e.code() == 400 -> {
                            try {
                                // On a 400, the whole JSON body is re-serialised and posted as the
                                // error text, not a single field of it. If the body is null or not
                                // valid JSON, the fixed http_exception key is posted instead.
                                val jObjectError = JSONObject(e.response()?.errorBody()!!.charStream().readText()).toString()
                                jObjectError
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                                "edit_member_report_api_http_exception"
                            }
                        }
                        // Codes not matched here fall to the else branch, which appends the
                        // number, so a 409 gives edit_member_report_api_error_code_409.
                        e.code() == 404 -> "edit_member_report_api_404_error"
                        e.code() == 403 || e.code() == 401 -> "edit_member_report_api_logout"
                        e.code() == 500 -> "edit_member_report_api_server_error"
                        else -> "edit_member_report_api_error_code_" + e.code()
                    }
                }
                is JSONException -> "edit_member_report_api_json_exception"
                else -> "edit_member_report_api_error_exception"
            }
            viewModel.result.postValue(Resource.error(errorKey, null))
        }
    }
}
