/*
 * Holds the delete-address state for observers and starts the delete call in viewModelScope, so
 * the request is cancelled when the view model is cleared. Each call to deleteAddress moves result
 * through loading, then to success with the server response or to error with a string key built
 * from the failure.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.DeleteAddressResponse
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import request.DeleteAddressRequest
import retrofit2.HttpException
import java.io.IOException

class DeleteAddressViewModel(val apiHelper: ApiHelper) : ViewModel() {
    /**
     * Observed by the UI. It holds loading or error with null data, or success with the
     * DeleteAddressResponse.
     */
    val result = MutableLiveData<Resource<DeleteAddressResponse>>()

    fun deleteAddress(token: String, id: String, deleteAddressRequest: DeleteAddressRequest) {
        // viewModelScope runs on the main dispatcher, which lets the block set result.value
        // directly. A second call while one is running starts another request, and whichever
        // finishes last sets the final value.
        viewModelScope.launch {
            result.value = Resource.loading(null)
            try {
                val response =
                    apiHelper.deleteAddress(token,id, deleteAddressRequest)
                result.value = Resource.success(
                    response
                )
            } catch (throwable: Throwable) {
                val errorMsg: String = when (throwable) {
                    is IOException -> "delete_address_api_io_exception"
                    is HttpException -> {
                        // For 400 the error body is expected to be a JSON object and is returned
                        // re-serialised as the message; for example, a body of {"message":"x"}
                        // yields {"message":"x"}. A null body or non-object text falls back to
                        // delete_address_api_http_exception.
                        if (throwable.code() == 400) {
                            try {
                                val stringBuilder =
                                    throwable.response()?.errorBody()!!.charStream().readText()
                                val jsonObj = JSONObject(stringBuilder)
                                jsonObj.toString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "delete_address_api_http_exception"
                            }
                        } else if (throwable.code() == 404) {
                            "delete_address_api_404_error"
                        } else if (throwable.code() == 403) {
                            "delete_address_api_logout"
                        } else if (throwable.code() == 401) {
                            "delete_address_api_logout"
                        } else if (throwable.code() == 500) {
                            "delete_address_api_server_error"
                        } else {
                            "delete_address_api_error_code_${throwable.code()}"
                        }
                    }
                    is JSONException -> "delete_address_api_json_exception"
                    else -> "delete_address_api_error_exception"
                }
                result.value = Resource.error(
                    errorMsg,
                    null
                )
            }
        }
    }
}
