/*
 * Assigns an uploaded prescription to a family member through the view model's apiHelper and
 * reports loading, then success or error, on the view model's result. Errors are reduced to fixed
 * message keys by exception type and HTTP status. A 400 reply instead surfaces the first entry of
 * the body's "errors" array.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import request.UploadedPrescriptionRequest
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdatePrescriptionCoroutine constructor(
    private val viewModel: ChatViewModel,
    private val memberId: String?,
    private val prescriptionId: String?,
    private val prescriptionRequest: UploadedPrescriptionRequest?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Makes the object usable as a suspend block that receives a CoroutineScope; the scope is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        // Loading is posted before the request, so observers see it even if the call fails at
        // once.
        viewModel.result.postValue(Resource.loading(null))

        try {
            val response = viewModel.apiHelper.updateUploadedPrescriptionToFamilyMember(memberId, prescriptionId, prescriptionRequest)
            viewModel.result.postValue(Resource.success(response))
        } catch (exception: Throwable) {
            val msg = when (exception) {
                is IOException -> "update_prescription_of_family_api_io_exception"
                is HttpException -> {
                    when {
                        exception.code() == 400 -> {
                            try {
                                val errorBody = exception.response()?.errorBody()
                                // For {"errors":["Prescription not found"]} the message is
                                // Prescription not found. A null body, bad JSON, or a missing or
                                // empty errors array throws instead.
                                JSONObject(errorBody!!.charStream().readText()).getJSONArray(
                                    "errors"
                                ).get(
                                    0
                                ).toString()
                            } catch (e: Exception) {
                                // Any failure while reading the 400 body gives this key instead of
                                // the server's text.
                                e.printStackTrace()
                                "update_prescription_of_family_api_http_exception"
                            }
                        }

                        exception.code() == 404 -> "update_prescription_of_family_api_404_error"

                        (exception.code() == 403 || exception.code() == 401) -> "update_prescription_of_family_api_logout"

                        exception.code() == 500 -> "update_prescription_of_family_api_server_error"

                        else -> "update_prescription_of_family_api_error_code_${exception.code()}"
                    }
                }
                is JSONException -> "update_prescription_of_family_api_json_exception"
                else -> "update_prescription_of_family_api_error_exception"
            }

            // The data slot stays null, so observers get only the message string.
            viewModel.result.postValue(Resource.error(msg, null))



        }
    }

}
