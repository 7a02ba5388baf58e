/*
 * Deletes an uploaded prescription for a user and reports the outcome on the view model's result
 * LiveData. It starts from a Resource built with status 3 and no data, then ends in success with
 * the API response or error with a message key. It is a suspend function of CoroutineScope that
 * ignores the scope, and it must run on the main thread because it assigns LiveData.value
 * directly.
 */
package app.viewmodel

import app.api.Resource
import request.DeletePrescriptionRequest
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeletePrescriptionCoroutine(private val viewModel: ProfileViewModel2, private val userId: String, private val creds: String, private val prescription: DeletePrescriptionRequest, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    // Set before the request so observers see it ahead of any success or error value.
    viewModel.result.value = Resource(3, null, null)

    try {
        val bannerResponse = viewModel.apiHelper.deleteUploadedPrescription(userId, creds, prescription)
        viewModel.result.value = Resource.success(bannerResponse)
    } catch (throwable: Throwable) {
        var errorMsg = ""
        when (throwable) {
            is IOException -> {
                errorMsg = "delete_prescription_api_io_exception"
            }
            is HttpException -> {
                // The if-chain is an expression, so each branch's last value becomes errorMsg.
                // That includes the string returned from the catch when a 400 body is missing or
                // is not a JSON object; other codes keep their number, e.g. 422 gives
                // delete_prescription_api_error_code_422.
                errorMsg = if (throwable.code() == 400) {
                    try {
                        JSONObject(throwable.response()?.errorBody()!!.charStream()
                            .readText()).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "delete_prescription_api_http_exception"
                    }
                } else if (throwable.code() == 404) {
                    "delete_prescription_api_404_error"
                } else if (throwable.code() == 403 || throwable.code() == 401) {
                    "delete_prescription_api_logout"
                } else if (throwable.code() == 500) {
                    "delete_prescription_api_server_error"
                } else {
                    "delete_prescription_api_error_code_" + throwable.code()
                }
            }
            is JSONException -> {
                errorMsg = "delete_prescription_api_json_exception"
            }
            else -> {
                errorMsg = "delete_prescription_api_error_exception"
            }
        }

        viewModel.result.value = Resource.error(errorMsg, null)
    }
}
}
