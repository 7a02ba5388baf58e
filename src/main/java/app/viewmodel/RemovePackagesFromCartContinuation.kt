/*
 * Asks the API helper to remove packages from a cart and reports progress on the view model's
 * result stream. It posts loading, then success with the response or error with a string. The
 * package list is a CartPackagesListResponse, passed as the packages argument of the call.
 * invoke(scope) forwards to invoke() and ignores the scope. Errors become remove_packages_list_api
 * keys, or for a 400 the server's first error message.
 */
package app.viewmodel

import app.api.Resource
import app.model.CartPackagesListResponse
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal class RemovePackagesFromCartContinuation(
    private val viewModel: RemovePackagesFromCartViewModel,
    private val cartId: String?,
    private val packagesRequest: CartPackagesListResponse?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        viewModel.result.postValue(Resource.loading(null))
        try {
            val apiResponse = viewModel.apiHelper.removePackagesFromCart(
                cartId,
                packagesRequest
            )
            viewModel.result.postValue(
                Resource.success(
                    apiResponse
                )
            )
        } catch (e: Throwable) {
            val errorKey = when (e) {
                is IOException -> "remove_packages_list_api_io_exception"
                is HttpException -> {
                    when {
                        e.code() == 400 -> {
                            try {
                                val jObjectError = JSONObject(
                                    e.response()?.errorBody()!!.charStream().readText()
                                )
                                // Only the first entry of the errors array is posted: for
                                // {"errors":["Package not in cart","x"]} the error is Package not
                                // in cart. A missing errors key, an empty array or a non-JSON body
                                // throws and gives remove_packages_list_api_http_exception.
                                val errorMsg = jObjectError.getJSONArray("errors").get(0).toString()
                                errorMsg
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "remove_packages_list_api_http_exception"
                            }
                        }
                        e.code() == 404 -> "remove_packages_list_api_404_error"
                        // 401 and 403 both map to the logout key.
                        e.code() == 403 || e.code() == 401 -> "remove_packages_list_api_logout"
                        e.code() == 500 -> "remove_packages_list_api_server_error"
                        else -> "remove_packages_list_api_error_code_" + e.code()
                    }
                }
                is JSONException -> "remove_packages_list_api_json_exception"
                else -> "remove_packages_list_api_error_exception"
            }
            viewModel.result.postValue(Resource.error(errorKey, null))
        }
    }
}
