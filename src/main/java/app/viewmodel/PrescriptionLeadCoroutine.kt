/*
 * Asks the server, via the view model's apiHelper, to create a lead for a prescription upload for
 * userId, and reports the outcome into the view model's result. After the loading Resource, the
 * result holds either the response or one error string. For a 400, that string is the first entry
 * of the body's errors array rather than the whole body.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import request.SendLinkRequest
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PrescriptionLeadCoroutine(private val viewModel: PaymentViewModel, private val userId: String, private val isRestartEnabled: Boolean, private val uploadPrescriptionLeadCreation: SendLinkRequest, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke()
{
    // status codes: 3 while the request runs, 1 with the response, 2 with an error message
    viewModel.result.value = Resource(3, null, null)
    try {
        // The argument order differs from the constructor: the request body comes second and the
        // restart flag last.
        val orderDeliveryCheckResponse = viewModel.apiHelper.generateLeadForPrescriptionUpload(userId, uploadPrescriptionLeadCreation, isRestartEnabled)
        viewModel.result.value = Resource(1, orderDeliveryCheckResponse, null)
    } catch (throwable: Throwable) {
        val errorMessage = when (throwable) {
            is IOException -> {
                "prescription_upload_lead_api_io_exception"
            }
            is HttpException -> {
                if(throwable.code() == 400){
                    try {
                        // For example, a 400 body {"errors":["Invalid user"]} yields Invalid user.
                        // A body without an errors array, an empty array, a null body or non-JSON
                        // text each throws inside this try and gives the generic http key.
                        JSONObject(throwable.response()?.errorBody()!!.charStream().readText())
                            .getJSONArray("errors").get(0).toString()
                    }catch (e : Exception){
                        e.printStackTrace()
                        "prescription_upload_lead_api_http_exception"
                    }

                }else if(throwable.code() == 404){
                    "prescription_upload_lead_api_404_error"
                }else if(throwable.code() == 403 || throwable.code() == 401){
                    "prescription_upload_lead_api_logout"
                }else if(throwable.code() == 500){
                    "prescription_upload_lead_api_server_error"
                }else{
                    "prescription_upload_lead_api_error_code_${throwable.code()}"
                }

            }
            is JSONException -> {
                "prescription_upload_lead_api_json_exception"
            }
            else -> "prescription_upload_lead_api_error_exception"
        }

        viewModel.result.value = Resource(2, null, errorMessage)

    }
}
}
