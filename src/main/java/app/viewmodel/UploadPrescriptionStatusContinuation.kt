/*
 * Requests the upload status of a prescription through the invoice view model's API helper and
 * posts loading, then success or error, to its result stream. Unlike the other classes here, this
 * one is not a function type, so callers must call the suspend invoke() from a coroutine
 * themselves. Errors map to prescription_upload_crm_api strings.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal class UploadPrescriptionStatusContinuation(
    private val viewModel: InvoiceViewModel,
    private val prescriptionId: String,
    private val uploadId: String
) {
    suspend fun invoke() {
        viewModel.result.postValue(Resource.loading(null))
        try {
            val apiResponse = viewModel.apiHelper.getUploadPrescriptionStatus(
                prescriptionId, uploadId
            )
            viewModel.result.postValue(
                Resource.success(
                    apiResponse
                )
            )
        } catch (e: Throwable) {
            val errorKey = when (e) {
                is IOException -> "prescription_upload_crm_api_io_exception"
                is HttpException -> {
                    when {
                        e.code() == 400 -> {
                            try {
                                val jObjectError = JSONObject(
                                    e.response()?.errorBody()!!.charStream().readText()
                                )
                                // For a 400, the first element of the errors array becomes the
                                // message, so {"errors":["Upload not found"]} posts Upload not
                                // found. Any parse failure, including a null body caught through
                                // the !! assertion, yields
                                // prescription_upload_crm_api_http_exception.
                                val errorMsg = jObjectError.getJSONArray("errors").get(0).toString()
                                errorMsg
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "prescription_upload_crm_api_http_exception"
                            }
                        }
                        e.code() == 404 -> "prescription_upload_crm_api_404_error"
                        e.code() == 403 || e.code() == 401 -> "prescription_upload_crm_api_logout"
                        e.code() == 500 -> "prescription_upload_crm_api_server_error"
                        else -> "prescription_upload_crm_api_error_code_" + e.code()
                    }
                }
                is JSONException -> "prescription_upload_crm_api_json_exception"
                else -> "prescription_upload_crm_api_error_exception"
            }
            // The error's data is always null, so observers get only the string.
            viewModel.result.postValue(Resource.error(errorKey, null))
        }
    }
}
