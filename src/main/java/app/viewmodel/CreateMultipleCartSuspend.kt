/*
 * Builds the suspend block that creates several carts in one API call for
 * CreateMultipleCartViewModel and writes its state to that view model's cartResponse LiveData. The
 * block posts loading, awaits apiHelper.createMultipleCart and posts success with its result; any
 * throwable instead becomes an error with a message key. Token and body may be null and are passed
 * to the API helper as they are.
 */
package app.viewmodel

import app.api.Resource
import request.MultipleCartRequest
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class CreateMultipleCartSuspend(
    private val viewModel: CreateMultipleCartViewModel,
    private val token: String?,
    private val body: MultipleCartRequest?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    viewModel.cartResponse.postValue(Resource.loading(null))
    try {
        val resultResponse = viewModel.apiHelper.createMultipleCart(token, body)
        viewModel.cartResponse.postValue(Resource.success(resultResponse))
    } catch (throwable: Throwable) {

        val msg = when (throwable) {
            is IOException -> {
                "create_multiple_cart_api_io_exception"
            }
            is HttpException -> {
                // Only 400 reads the error body; 401 and 403 share the logout key, and any
                // unmatched code such as 502 yields create_multiple_cart_api_error_code_502.
                if (throwable.code() == 400) {
                    // A bad request carries a JSON error body that becomes the message
                    try {
                        val jObjError = JSONObject(throwable.response()?.errorBody()!!.charStream().readText())
                        jObjError.toString()
                    } catch (e: Exception) {
                        // The trace is printed and the generic HTTP key replaces the unreadable
                        // body.
                        e.printStackTrace()
                        "create_multiple_cart_api_http_exception"
                    }
                } else if (throwable.code() == 404) {
                    "create_multiple_cart_api_404_error"
                } else if (throwable.code() == 403 || throwable.code() == 401) {
                    "create_multiple_cart_api_logout"
                } else if (throwable.code() == 500) {
                    "create_multiple_cart_api_server_error"
                } else {
                    "create_multiple_cart_api_error_code_${throwable.code()}"
                }
            }
            is JSONException -> {
                "create_multiple_cart_api_json_exception"
            }
            else -> "create_multiple_cart_api_error_exception"
        }
        viewModel.cartResponse.postValue(Resource.error(msg, null))
    }
}
}
