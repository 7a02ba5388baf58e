/*
 * Runs one reschedule request for a RescheduleBookingViewModel and reports it on that view model's
 * response live data: loading first, then the response as success or an error key. It writes with
 * value, so it must run on the main thread; bookingId, version and the request may be null and go
 * through unchanged.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import request.RescheduleRequest
import retrofit2.HttpException

class RescheduleBookingCoroutine(
    private val viewModel: RescheduleBookingViewModel,
    private val token: String,
    private val bookingId: String?,
    private val version: String?,
    private val rescheduleRequest: RescheduleRequest?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the object serve as a suspend block over a scope; the scope itself is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        viewModel.response.value = Resource.loading(null)
        try {
            val rescheduleResponse = viewModel.apiHelper.rescheduleBooking(token, bookingId, version, rescheduleRequest)
            viewModel.response.value = Resource.success(rescheduleResponse)
        } catch (throwable: Throwable) {
            // IOException is checked first; any HTTP code besides 400, 404, 401, 403 and 500
            // carries its number, e.g. 409 gives reschedule_booking_api_error_code_409.
            val errorMsg: String = when (throwable) {
                is IOException -> "reschedule_booking_api_io_exception"
                is HttpException -> {
                    if (throwable.code() == 400) {
                        try {
                            // A 400 passes on the whole body as JSON text rather than one entry; a
                            // null body makes !! throw and, like non-JSON text, gives the http
                            // key.
                            JSONObject(throwable.response()?.errorBody()!!.charStream().readText()).toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "reschedule_booking_api_http_exception"
                        }
                    } else if (throwable.code() == 404) {
                        "reschedule_booking_api_404_error"
                    } else if (throwable.code() == 403 || throwable.code() == 401) {
                        "reschedule_booking_api_logout"
                    } else if (throwable.code() == 500) {
                        "reschedule_booking_api_server_error"
                    } else {
                        "reschedule_booking_api_error_code_${throwable.code()}"
                    }
                }
                is JSONException -> "reschedule_booking_api_json_exception"
                else -> "reschedule_booking_api_error_exception"
            }
            viewModel.response.value = Resource.error(errorMsg, null)
        }
    }
}
