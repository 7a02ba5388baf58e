/*
 * Runs one edit-address request for an EditAddressViewModel and reports it on that view model's
 * editResult: a loading value first, then the response as success or an error key built from the
 * exception. It reads apiHelper and writes editResult straight off the view model. It writes with
 * value, so it must run on the main thread, as viewModelScope does.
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

class EditAddressCoroutine(
    private val viewModel: EditAddressViewModel,
    private val token: String,
    private val addressRequest: AddressRequest,
    private val addressId: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the object stand where a suspend block over a scope is expected; the scope itself is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        viewModel.editResult.value = Resource.loading(null)
        try {
            val response =
                viewModel.apiHelper.submitEditAddress(token, addressRequest, addressId)
            viewModel.editResult.value = Resource.success(response)
        } catch (throwable: Throwable) {
            val errorMsg: String = when (throwable) {
                is IOException -> "submit_edit_address_api_io_exception"
                is HttpException -> {
                    // A 400 takes the first entry of the body's errors array as the message, e.g.
                    // {"errors":["Invalid pincode"]} gives Invalid pincode; a null body makes !!
                    // throw and, like bad JSON or a missing errors array, falls back to the http
                    // key.
                    if (throwable.code() == 400) {
                        try {
                            val stringBuilder =
                                throwable.response()?.errorBody()!!.charStream().readText()
                            val jsonObject = JSONObject(stringBuilder)
                            jsonObject.getJSONArray("errors").get(0).toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "submit_edit_address_api_http_exception"
                        }
                    } else if (throwable.code() == 404) {
                        "submit_edit_address_api_404_error"
                    } else if (throwable.code() == 403 || throwable.code() == 401) {
                        "submit_edit_address_api_logout"
                    } else if (throwable.code() == 500) {
                        "submit_edit_address_api_server_error"
                    } else {
                        "submit_edit_address_api_error_code_${throwable.code()}"
                    }
                }
                is JSONException -> "submit_edit_address_api_json_exception"
                else -> "submit_edit_address_api_error_exception"
            }
            viewModel.editResult.value = Resource.error(errorMsg, null)
        }
    }
}
