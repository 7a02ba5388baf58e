/*
 * Fetches test parameters for an optional user id and reports them on testParameterLiveData:
 * loading, then success with the API response or error with a message. It is a suspend function of
 * CoroutineScope that ignores the scope. It sets LiveData.value directly, so it must run on the
 * main thread.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class TestParameterCoroutine(
    private val viewModel: TestParameterViewModel, private val userId: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    viewModel.testParameterLiveData.value = Resource.loading(null)

    try {
        val bannerResponse = viewModel.apiHelper.getTestParameter(userId)
        viewModel.testParameterLiveData.value = Resource.success(bannerResponse)
    } catch (throwable: Throwable) {
        var errorMsg = ""
        when (throwable) {
            is IOException -> {
                errorMsg = "test_parameter_api_io_exception"
            }
            is HttpException -> {
                // A 400 message is taken from the first element of the body's errors array, e.g. a
                // body of {"errors":["Bad id","x"]} gives Bad id. A missing body, a missing array
                // or an empty array throws, and the catch returns the generic http key; other
                // codes keep their number, e.g. 502 gives test_parameter_api_error_code_502.
                errorMsg = if (throwable.code() == 400) {
                    try {
                        JSONObject(throwable.response()?.errorBody()!!.charStream()
                            .readText()).getJSONArray("errors")[0].toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "test_parameter_api_http_exception"
                    }
                } else if (throwable.code() == 404) {
                    "test_parameter_api_404_error"
                } else if (throwable.code() == 403 || throwable.code() == 401) {
                    "test_parameter_api_logout"
                } else if (throwable.code() == 500) {
                    "test_parameter_api_server_error"
                } else {
                    "test_parameter_api_error_code_" + throwable.code()
                }
            }
            is JSONException -> {
                errorMsg = "test_parameter_api_json_exception"
            }
            else -> {
                errorMsg = "test_parameter_api_error_exception"
            }
        }
        viewModel.testParameterLiveData.value = Resource.error(errorMsg, null)
    }
}
}
