/*
 * Submits an AddressRequest with the given token through SubmitAddressViewModel's apiHelper and
 * reports loading, then success or an error key, in that view model's result. It implements a
 * suspend function of CoroutineScope by forwarding to the no-argument invoke, so it can be
 * supplied where such a function is expected. A 400 reply is turned into the first element of the
 * body's errors array.
 */
package app.viewmodel

import app.api.Resource
import request.AddressRequest
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitAddressCoroutine(
    private val viewModel: SubmitAddressViewModel,
    private val token:String,
    private val addressRequest: AddressRequest, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and calling either invoke runs the same request once.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        viewModel.result.value = Resource.loading(null)
        try {
            val response =
                viewModel.apiHelper.submitAddress(token,addressRequest)
            viewModel.result.value = Resource.success(
                response
            )
        } catch (throwable: Throwable) {
            // 401 and 403 both map to submit_address_api_logout, so observers cannot tell them
            // apart by message.
            val errorMsg: String = when (throwable) {
                is IOException -> "submit_address_api_io_exception"
                is HttpException -> {
                    // Example: a 400 body {"errors":[{"field":"zip"}]} yields the text
                    // {"field":"zip"}, since get(0) is converted with toString. Any failure
                    // reading or parsing the body gives submit_address_api_http_exception.
                    if (throwable.code() == 400) {
                        try {
                            val stringBuilder =
                                throwable.response()?.errorBody()!!.charStream().readText()
                            val jsonObject = JSONObject(stringBuilder)
                            jsonObject.getJSONArray("errors").get(0).toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "submit_address_api_http_exception"
                        }
                    } else if (throwable.code() == 404) {
                        "submit_address_api_404_error"
                    } else if (throwable.code() == 403) {
                        "submit_address_api_logout"
                    } else if (throwable.code() == 401) {
                        "submit_address_api_logout"
                    } else if (throwable.code() == 500) {
                        "submit_address_api_server_error"
                    } else {
                        "submit_address_api_error_code_${throwable.code()}"
                    }
                }
                is JSONException -> "submit_address_api_json_exception"
                else -> "submit_address_api_error_exception"
            }
            viewModel.result.value = Resource.error(
                errorMsg,
                null
            )
        }
    }
}
