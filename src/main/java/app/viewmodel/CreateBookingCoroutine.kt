/*
 * The coroutine body that CreateBookingViewModel launches. It posts loading to the view model's
 * result, calls createBooking with the app, version, token and request, then posts either the
 * payment order or an error message. Errors become fixed create_booking keys, except HTTP 400,
 * whose JSON error body is passed on as the message.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import request.CreateBookingRequest
import retrofit2.HttpException

class CreateBookingCoroutine(
    private val viewModel: CreateBookingViewModel,
    private val token: String,
    private val app: String?,
    private val version: String?,
    private val createBookingRequest: CreateBookingRequest?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Launch calls this form with the scope, which the steps do not need; both forms run the same
     * body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        viewModel.result.value = Resource.loading(null)
        try {
            // ApiRepositoryImpl.createBooking hands its third argument on as the Authorization header
            val paymentOrder = viewModel.apiHelper.createBooking(app, version, token, createBookingRequest)
            viewModel.result.value = Resource.success(paymentOrder)
        } catch (throwable: Throwable) {
            // Observers must match these keys exactly: the 401/403 key is create_booking_logout,
            // without the _api_ part the others carry. An unlisted code such as 502 gives
            // create_booking_api_error_code_502.
            val errorMsg: String = when (throwable) {
                is IOException -> "create_booking_api_io_exception"
                is HttpException -> {
                    // If the 400 response has no error body, the !! throws; that case, like text
                    // that is not JSON, ends in the generic HTTP key.
                    if (throwable.code() == 400) {
                        try {
                            JSONObject(throwable.response()?.errorBody()!!.charStream().readText()).toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "create_booking_api_http_exception"
                        }
                    } else if (throwable.code() == 404) {
                        "create_booking_api_404_error"
                    } else if (throwable.code() == 403 || throwable.code() == 401) {
                        "create_booking_logout"
                    } else if (throwable.code() == 500) {
                        "create_booking_api_server_error"
                    } else {
                        "create_booking_api_error_code_${throwable.code()}"
                    }
                }
                is JSONException -> "create_booking_api_json_exception"
                else -> "create_booking_api_error_exception"
            }
            viewModel.result.value = Resource.error(errorMsg, null)
        }
    }
}
