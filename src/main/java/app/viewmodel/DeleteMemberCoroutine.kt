/*
 * Performs one family-member delete through DeleteFamilyViewModel's apiHelper, using the token and
 * id fixed at construction, and publishes the outcome in that view model's result. The result goes
 * to loading before the request and is then replaced by success or by an error keyed by the kind
 * of failure.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

class DeleteMemberCoroutine(
    private val viewModel: DeleteFamilyViewModel,
    private val token: String,
    private val id: String
) {
    /**
     * Callers must invoke this on the main thread because it assigns LiveData.value. The token and
     * id cannot change after construction, so a different member needs a new instance.
     */
    suspend operator fun invoke() {
        viewModel.result.value = Resource.loading(null)
        try {
            val response =
                viewModel.apiHelper.deleteFamilyMember(token,id )
            viewModel.result.value = Resource.success(
                response
            )
        } catch (throwable: Throwable) {
            // Mapping examples: a dropped connection (IOException) gives
            // delete_member_api_io_exception, HTTP 500 gives delete_member_api_server_error, and
            // 418 gives delete_member_api_error_code_418.
            val errorMsg: String = when (throwable) {
                is IOException -> "delete_member_api_io_exception"
                is HttpException -> {
                    if (throwable.code() == 400) {
                        try {
                            val stringBuilder =
                                throwable.response()?.errorBody()!!.charStream().readText()
                            val jsonObj = JSONObject(stringBuilder)
                            jsonObj.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "delete_member_api_http_exception"
                        }
                    } else if (throwable.code() == 404) {
                        "delete_member_api_404_error"
                    } else if (throwable.code() == 403) {
                        "delete_member_api_logout"
                    } else if (throwable.code() == 401) {
                        "delete_member_api_logout"
                    } else if (throwable.code() == 500) {
                        "delete_member_api_server_error"
                    } else {
                        "delete_member_api_error_code_${throwable.code()}"
                    }
                }
                is JSONException -> "delete_member_api_json_exception"
                else -> "delete_member_api_error_exception"
            }
            viewModel.result.value = Resource.error(
                errorMsg,
                null
            )
        }
    }
}
