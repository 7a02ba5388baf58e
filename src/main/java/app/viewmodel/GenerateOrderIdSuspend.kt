/*
 * Requests an order id for GenerateOrderIdViewModel as a suspend block and reports the outcome on
 * its orderIdResult LiveData. Loading is posted before the call to apiHelper.getOrderId, success
 * with the response after it, and an error with a message string if anything is thrown. IO
 * failures, HTTP statuses and JSON errors each get their own key, while a 400 forwards the
 * server's JSON error body.
 */
package app.viewmodel

import app.api.Resource
import request.OrderIdRequest
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class GenerateOrderIdSuspend(
    private val viewModel: GenerateOrderIdViewModel,
    private val token: String,
    private val body: OrderIdRequest?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    // postValue hands the value to the main thread, so this may run off it; a fast reply can
    // replace loading before observers see it.
    viewModel.orderIdResult.postValue(Resource.loading(null))
    try {
        val resultResponse = viewModel.apiHelper.getOrderId(token, body)
        viewModel.orderIdResult.postValue(Resource.success(resultResponse))
    } catch (throwable: Throwable) {

        val msg = when (throwable) {
            is IOException -> {
                "generate_order_id_api_io_exception"
            }
            is HttpException -> {
                if (throwable.code() == 400) {
                    // A bad request carries a JSON error body that becomes the message
                    try {
                        // Any failure reading or parsing this body is caught just below.
                        val jObjError = JSONObject(throwable.response()?.errorBody()!!.charStream().readText())
                        jObjError.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "generate_order_id_api_http_exception"
                    }
                } else if (throwable.code() == 404) {
                    "generate_order_id_api_404_error"
                } else if (throwable.code() == 403 || throwable.code() == 401) {
                    "generate_order_id_api_logout"
                } else if (throwable.code() == 500) {
                    "generate_order_id_api_server_error"
                } else {
                    "generate_order_id_api_error_code_${throwable.code()}"
                }
            }
            is JSONException -> {
                "generate_order_id_api_json_exception"
            }
            else -> {
                "fgenerate_order_id_api_error_exception"
            }
        }
        viewModel.orderIdResult.postValue(Resource.error(msg, null))
    }
}
}
