/*
 * Runs one cancel-booking request through the view model's apiHelper and reports its progress on
 * the view model's result: a loading state first, then either a success holding the response or an
 * error holding a message. Failures are sorted by exception type and HTTP status into fixed
 * message keys. A 400 reply instead yields the first entry of the body's "errors" array.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import request.CancelBookingRequest
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CancelBookingCoroutine constructor(
    private val viewModel: CategoryViewModel,
    private val userId: String?,
    private val bookingId: String?,
    private val cancelRequest: CancelBookingRequest, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Implementing the suspend function type lets an instance be passed where a suspend block
     * taking a CoroutineScope is expected; the scope itself is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        viewModel.result.postValue(Resource.loading(null))

        try {
            val response = viewModel.apiHelper.cancelBooking(userId, bookingId, cancelRequest)
            viewModel.result.postValue(Resource.success(response))
        } catch (exception: Throwable) {
            val msg = when (exception) {
                is IOException -> "cancel_booking_api_io_exception"
                is HttpException -> {
                    when {
                        exception.code() == 400 -> {
                            try {
                                val errorBody = exception.response()?.errorBody()
                                // For a body of {"errors":["Too late to cancel"]} the message is
                                // Too late to cancel; a null body, non-JSON text, or a missing or
                                // empty errors array throws and falls to the catch below.
                                JSONObject(errorBody!!.charStream().readText()).getJSONArray(
                                    "errors"
                                ).get(
                                    0
                                ).toString()
                            } catch (e: Exception) {
                                // Unlike the other branches, this fallback is a readable sentence
                                // rather than a key.
                                e.printStackTrace()
                                "You can not cancel booking"
                            }
                        }

                        exception.code() == 404 -> "cancel_booking_api_404_error"

                        (exception.code() == 403 || exception.code() == 401) -> "cancel_booking_api_logout"

                        exception.code() == 500 -> "cancel_booking_api_server_error"

                        else -> "cancel_booking_api_error_code_${exception.code()}"
                    }
                }
                is JSONException -> "cancel_booking_api_json_exception"
                else -> "cancel_booking_api_error_exception"
            }

            viewModel.result.postValue(Resource.error(msg, null))



        }
    }

}
