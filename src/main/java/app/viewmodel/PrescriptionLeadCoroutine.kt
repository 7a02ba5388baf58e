package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import request.SendLinkRequest
import retrofit2.HttpException

suspend fun UploadPrescriptionLeadCreationViewModel.getUploadPrescriptionLeadCreation(uploadPrescriptionLeadCreation: SendLinkRequest, userId: String, isRestartEnabled: Boolean)
{
    // status codes: 3 while the request runs, 1 with the response, 2 with an error message
    prescriptionLeadResult.value = Resource(3, null, null)
    try {
        val orderDeliveryCheckResponse = apiHelper.generateLeadForPrescriptionUpload(userId, uploadPrescriptionLeadCreation, isRestartEnabled)
        prescriptionLeadResult.value = Resource(1, orderDeliveryCheckResponse, null)
    } catch (throwable: Throwable) {
        val errorMessage = when (throwable) {
            is IOException -> {
                "prescription_upload_lead_api_io_exception"
            }
            is HttpException -> {
                if(throwable.code() == 400){
                    try {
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

        prescriptionLeadResult.value = Resource(2, null, errorMessage)

    }
}
