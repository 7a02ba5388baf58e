/*
 * Loads the orders for the given appId and authToken through the view model's apiHelper and
 * mirrors the request's progress into the view model's result. A loading Resource is always posted
 * before the call, so observers see it even when the call fails at once. The outcome is then
 * either the response or one error string.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class GetOrdersCoroutine(
    private val viewModel: ProductViewModel, private val appId: String, private val authToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    // status codes: 3 while the request runs, 1 with the response, 2 with an error message
    viewModel.result.value = Resource(3, null, null)
    try {
        // Both credentials are passed unchanged on every call, and the instance keeps no other
        // state.
        val getAllProductListResponse = viewModel.apiHelper.getOrders(appId,authToken)
        viewModel.result.value = Resource(1, getAllProductListResponse, null)
    } catch (throwable: Throwable) {
        val errorMessage = when (throwable) {
            is IOException -> {
                "my_order_api_io_exception"
            }
            is HttpException -> {
                if(throwable.code() == 400){
                    try {
                        // For a 400, the JSON error body becomes the message after a parse round
                        // trip, for example {"message":"bad"}. A parse failure, or a null body
                        // hitting the !!, returns my_order_api_http_exception instead.
                        val errorJsonObject = JSONObject(throwable.response()?.errorBody()!!.charStream().readText()).toString()
                        "${errorJsonObject}"
                    }catch (e : Exception){
                        e.printStackTrace()
                        "my_order_api_http_exception"
                    }

                }else if(throwable.code() == 404){
                    "my_order_api_404_error"
                }else if(throwable.code() == 403 || throwable.code() == 401){
                    "my_order_api_logout"
                }else if(throwable.code() == 500){
                    "my_order_api_server_error"
                }else{
                    "my_order_api_error_code_${throwable.code()}"
                }

            }
            is JSONException -> {
                "my_order_api_json_exception"
            }
            else -> "my_order_api_error_exception"
        }

        viewModel.result.value = Resource(2, null, errorMessage)

    }
}
}
