/*
 * Loads one member's data for ReviewViewModel by passing memberId and ticket to the API helper,
 * and reports progress on the view model's result LiveData: loading first, then the response or
 * one error string. Transport, HTTP and JSON failures map to member_data_api keys, while a 400
 * forwards its JSON error body as compact text.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GetMemberDataContinuation(
        private val viewModel: ReviewViewModel,
        private val memberId: String,
        private val ticket: String, completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
    /**
     * Entry point when launched as a coroutine block; it ignores the scope and delegates to
     * invoke().
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        // Resource status: 1 = success, 2 = error, 3 = loading
        viewModel.result.postValue(Resource(3, null, null))

        try {
            val response = viewModel.apiHelper.getMemberData(memberId, ticket)
            viewModel.result.postValue(Resource(1, response, null))
        } catch (exception: Throwable) {
            val errorMsg = when (exception) {
                is IOException -> "member_data_api_io_exception"
                is HttpException -> {
                    // 401 and 403 both yield member_data_api_logout; an unlisted code such as 409
                    // yields member_data_api_error_code_409.
                    val code = exception.code()
                    // For a body like {"field":"bad"} the message is that same object
                    // re-serialized by JSONObject.toString(); a missing body or text that is not a
                    // JSON object falls back to member_data_api_http_exception.
                    if (code == 400) {
                        try {
                            val charStream = exception.response()?.errorBody()!!.charStream()
                            val errors = JSONObject(charStream.readText())
                            errors.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "member_data_api_http_exception"
                        }
                    } else if (code == 404) {
                        "member_data_api_404_error"
                    } else if (code == 403 || code == 401) {
                        "member_data_api_logout"
                    } else if (code == 500) {
                        "member_data_api_server_error"
                    } else {
                        "member_data_api_error_code_$code"
                    }
                }
                is JSONException -> "member_data_api_json_exception"
                else -> "member_data_api_error_exception"
            }
            viewModel.result.postValue(Resource(2, null, errorMsg))
        }
    }
}
