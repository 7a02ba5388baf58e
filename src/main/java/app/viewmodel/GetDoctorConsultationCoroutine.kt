/*
 * Requests the doctor consultation status for a token and an optional user id and reports it on
 * consultationResult: loading first, then success with the API response or error with a message
 * key. It is a suspend function of CoroutineScope that ignores the scope. It writes LiveData.value
 * directly, so it must run on the main thread.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class GetDoctorConsultationCoroutine(
    private val viewModel: GetDoctorConsultationViewModel, private val token: String, private val userId: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    viewModel.consultationResult.value = Resource.loading(null)

    try {
        // userId may be null and is passed through unchanged; what the API does with null is up to
        // apiHelper.
        val bannerResponse = viewModel.apiHelper.getDoctorConsultationStatus(token, userId)
        viewModel.consultationResult.value = Resource.success(bannerResponse)

    } catch (throwable: Throwable) {

        var errorMsg = "";

        when (throwable) {
            is IOException -> {
                errorMsg = "get_doctor_consultation_api_io_exception"
            }
            is HttpException -> {
                // For 400 the error body must be a JSON object, and its re-serialised text is the
                // message; any failure reading or parsing it gives the generic http key instead.
                if (throwable.code() == 400) {
                    try {
                        errorMsg = JSONObject(throwable.response()?.errorBody()!!.charStream().readText()).toString();
                    } catch (e: Exception) {
                        errorMsg = "get_doctor_consultation_api_http_exception";
                        e.printStackTrace()
                    }
                } else if (throwable.code() == 404) {
                    errorMsg = "get_doctor_consultation_api_404_error";
                } else if (throwable.code() == 403 || throwable.code() == 401) {
                    // 401 and 403 both map to the logout key.
                    errorMsg = "get_doctor_consultation_api_logout";
                } else if (throwable.code() == 500) {
                    errorMsg = "get_doctor_consultation_api_server_error";
                } else {
                    errorMsg = "get_doctor_consultation_api_error_code_" + throwable.code()
                }
            }
            is JSONException -> {
                errorMsg = "get_doctor_consultation_api_json_exception"
            }
            else -> {
                errorMsg = "get_doctor_consultation_api_error_exception"
            }
        }

        viewModel.consultationResult.value = Resource.error(errorMsg, null)
    }
}
}
