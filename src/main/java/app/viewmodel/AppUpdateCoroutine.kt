/*
 * Runs one app-update request through the view model's apiHelper and publishes its progress in the
 * view model's result LiveData: loading first, then success with the response or error with a
 * message string. Every exception is caught here and turned into a string key, so callers never
 * see it thrown.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

class AppUpdateCoroutine(
    private val viewModel: AppUpdateViewModel
) {
    /**
     * Must run on the main thread, because each step assigns LiveData.value, which LiveData
     * rejects from other threads.
     */
    suspend operator fun invoke() {
        viewModel.result.value = Resource.loading(null)
        try {
            val response =
                viewModel.apiHelper.getAppUpdate()
            viewModel.result.value = Resource.success(
                response
            )
        } catch (throwable: Throwable) {
            // Example: HTTP 401 and 403 both give app_update_api_logout, while 502 gives
            // app_update_api_error_code_502.
            val errorMsg: String = when (throwable) {
                is IOException -> "app_update_api_io_exception"
                is HttpException -> {
                    // A 400 body is read as text and re-serialised through JSONObject. If the body
                    // is null (so the !! throws) or is not a JSON object, the catch falls back to
                    // the generic http key.
                    if (throwable.code() == 400) {
                        try {
                            val stringBuilder =
                                throwable.response()?.errorBody()!!.charStream().readText()
                            val jsonObj = JSONObject(stringBuilder)
                            jsonObj.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "app_update_api_http_exception"
                        }
                    } else if (throwable.code() == 404) {
                        "app_update_api_404_error"
                    } else if (throwable.code() == 403) {
                        "app_update_api_logout"
                    } else if (throwable.code() == 401) {
                        "app_update_api_logout"
                    } else if (throwable.code() == 500) {
                        "app_update_api_server_error"
                    } else {
                        "app_update_api_error_code_${throwable.code()}"
                    }
                }
                is JSONException -> "app_update_api_json_exception"
                else -> "app_update_api_error_exception"
            }
            viewModel.result.value = Resource.error(
                errorMsg,
                null
            )
        }
    }
}
