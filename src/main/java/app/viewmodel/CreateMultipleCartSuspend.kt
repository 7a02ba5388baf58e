package app.viewmodel

import app.api.Resource
import request.MultipleCartRequest
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

suspend fun CreateMultipleCartViewModel.CreateMultipleCartSuspend(
    token: String,
    body: MultipleCartRequest?
) {
    multipleCartResult.postValue(Resource.loading(null))
    try {
        val resultResponse = apiHelper.createMultipleCart(token, body)
        multipleCartResult.postValue(Resource.success(data = resultResponse))
    } catch (throwable: Throwable) {

        val msg = when (throwable) {
            is IOException -> {
                "create_multiple_cart_api_io_exception"
            }
            is HttpException -> {
                if (throwable.code() == 400) {
                    // A bad request carries a JSON error body that becomes the message
                    try {
                        val jObjError = JSONObject(throwable.response()?.errorBody()!!.charStream().readText())
                        jObjError.toString()
                    } catch (e: Exception) {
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
        multipleCartResult.postValue(Resource.error(msg, null))
    }
}
