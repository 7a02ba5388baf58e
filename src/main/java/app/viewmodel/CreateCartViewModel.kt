/*
 * Exposes a cart-creation call to the UI as LiveData. createCart launches a coroutine in
 * viewModelScope that posts loading, then either success with the API response or error with a
 * message string. Observers of cartResult see these states in order, though postValue may merge
 * quick successive posts so that only the latest reaches them. Error messages map exception types
 * and HTTP status codes to fixed keys, and a 400 body is forwarded as JSON text.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.CreateCartResponse
import kotlinx.coroutines.launch
import request.CreateCartRequest
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

class CreateCartViewModel(val apiHelper: ApiHelper) : ViewModel() {

    @JvmField val cartResult = MutableLiveData<Resource<CreateCartResponse>>()

    fun createCart(token: String, body: CreateCartRequest?) {
        // viewModelScope cancels the call when the ViewModel is cleared.
        viewModelScope.launch {
            cartResult.postValue(Resource.loading(null))
            try {
                val resultResponse = apiHelper.createCart(token, body)
                cartResult.postValue(Resource.success(resultResponse))
            } catch (throwable: Throwable) {

                val msg = when (throwable) {
                    is IOException -> {
                        "create_cart_api_io_exception"
                    }
                    is HttpException -> {
                        if (throwable.code() == 400) {
                            // A bad request carries a JSON error body that becomes the message
                            try {
                                val jObjError = JSONObject(throwable.response()?.errorBody()!!.charStream().readText())
                                // The object is serialized back to text, so a body such as
                                // {"code":1} becomes the message {"code":1} rather than a key.
                                jObjError.toString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "create_cart_api_http_exception"
                            }
                        } else if (throwable.code() == 404) {
                            "create_cart_api_404_error"
                        } else if (throwable.code() == 403 || throwable.code() == 401) {
                            "create_cart_api_logout"
                        } else if (throwable.code() == 500) {
                            "create_cart_api_server_error"
                        } else {
                            "create_cart_api_error_code_${throwable.code()}"
                        }
                    }
                    is JSONException -> {
                        "create_cart_api_json_exception"
                    }
                    else -> {
                        "create_cart_api_error_exception"
                    }
                }
                cartResult.postValue(Resource.error(msg, null))
            }

        }
    }
}
