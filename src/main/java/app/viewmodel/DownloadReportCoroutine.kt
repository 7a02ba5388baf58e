/*
 * Fetches one report for a member through the view model's apiHelper and publishes the outcome on
 * the view model's result. It posts loading before the call, then success with the response or
 * error with a message. Errors become message keys chosen by exception type and, for HTTP
 * failures, by status code. A 400 reply instead passes its whole JSON body along as text.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DownloadReportCoroutine constructor(
    private val viewModel: CouponRedeemViewModel,
    private val memberId: String?,
    private val reportId: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        viewModel.result.postValue(Resource.loading(null))

        try {
            val response = viewModel.apiHelper.getDownloadReportMainMember(memberId, reportId)
            viewModel.result.postValue(Resource.success(response))
        } catch (exception: Throwable) {
            val msg = when (exception) {
                is IOException -> "download_report_main_member_api_io_exception"
                is HttpException -> {
                    when {
                        exception.code() == 400 -> {
                            try {
                                val errorBody = exception.response()?.errorBody()
                                // The body is parsed and serialised again, so the message is
                                // compact JSON text; a null or non-JSON body throws and the
                                // fallback key below is used. Reading the stream consumes the
                                // error body.
                                JSONObject(errorBody!!.charStream().readText())
                                    .toString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "download_report_main_member_api_http_exception"
                            }
                        }

                        exception.code() == 404 -> "download_report_main_member_api_404_error"

                        (exception.code() == 403 || exception.code() == 401) -> "download_report_main_member_api_logout"

                        // 500 has its own key; any status not matched earlier keeps its number, so
                        // 409 gives download_report_main_member_api_error_code_409.
                        exception.code() == 500 -> "download_report_main_member_api_server_error"

                        else -> "download_report_main_member_api_error_code_${exception.code()}"
                    }
                }
                is JSONException -> "download_report_main_member_api_json_exception"
                else -> "download_report_main_member_api_error_exception"
            }

            viewModel.result.postValue(Resource.error(msg, null))



        }
    }

}
