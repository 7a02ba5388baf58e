/*
 * Uploads prescription files for an order and user as multipart parts and posts loading, then
 * success or error, on the list view model's result. Unlike the scope-taking jobs, this class is
 * not a function type. Callers run it by calling the instance as a function inside a coroutine. A
 * 400 surfaces the first server error string, while other failures become
 * prescription_upload_files_api keys.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import okhttp3.MultipartBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class UploadPrescriptionStatusJob(
    private val viewModel: ListViewModel,
    private val orderId: String,
    private val userId: String,
    private val prescriptionFiles: List<MultipartBody.Part>
){
    suspend operator fun invoke(){
        viewModel.result.postValue(Resource.loading(null))
        try {
            viewModel.result.postValue(Resource.success(viewModel.apiHelper.uploadPrescriptionFiles(orderId,userId,prescriptionFiles)))
        } catch (e: Throwable) {
            viewModel.result.postValue(
                Resource.error(
                    when (e) {
                        is IOException -> "prescription_upload_files_api_io_exception"
                        is HttpException -> {
                            when {
                                e.code() == 400 -> {
                                    try {
                                        // Takes errors[0] from the body, so {"errors":["File too
                                        // large"]} gives the message "File too large". A body that
                                        // is not JSON, lacks errors or has an empty array falls
                                        // back to the http-exception key.
                                        JSONObject(
                                            e.response()!!.errorBody()!!.charStream()
                                                .readText()
                                        )
                                            .getJSONArray("errors").get(0).toString()
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        "prescription_upload_files_api_http_exception"
                                    }
                                }
                                e.code() == 404 -> "prescription_upload_files_api_404_error"
                                e.code() == 403 || e.code() == 401 -> "prescription_upload_files_api_logout"
                                e.code() == 500 -> "prescription_upload_files_api_server_error"
                                else -> "prescription_upload_files_api_error_code_" + e.code()
                            }
                        }
                        is JSONException -> "prescription_upload_files_api_json_exception"
                        else -> "prescription_upload_files_api_error_exception"
                    }, null
                )
            )
        }
    }
}
