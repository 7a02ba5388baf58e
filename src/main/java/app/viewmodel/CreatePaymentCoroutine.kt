/*
 * Sends a booking payment request through the view model's apiHelper and reports the outcome on
 * the view model's results LiveData: loading first, then success with the response, or error with
 * a message string. Each failure type maps to a fixed key starting with
 * create_booking_payment_api_. The one exception is a 400 whose error body parses as JSON, which
 * is passed on as the message instead. Because it uses postValue, this can run off the main
 * thread.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import request.BookingPaymentRequest
import retrofit2.HttpException

/**
 * Holds the inputs for one call. Each invoke repeats the full loading, call and result sequence.
 */
class CreatePaymentCoroutine(
    private val viewModel: ApiListViewModel,
    private val token: String,
    private val request: BookingPaymentRequest
) {

    suspend operator fun invoke() {
        viewModel.results.postValue(Resource.loading(null))

        try {

            val response = viewModel.apiHelper.createBookingPayment(token, request)

            viewModel.results.postValue(Resource.success(response))

        } catch (e: Throwable) {

            // HttpException is checked by status code. For example, 401 and 403 both give the
            // _logout key, and a 418 gives create_booking_payment_api_error_code_418.
            val errorMessage = when (e) {
                is IOException -> "create_booking_payment_api_io_exception"

                is HttpException -> {
                    when {
                        // Bad request: pass the error body on as the message
                        e.code() == 400 -> {
                            try {
                                // If the error body is missing, the !! throws; if the text is not
                                // JSON, JSONException is thrown. The catch below handles both and
                                // yields the _http_exception key.
                                JSONObject(
                                    e.response()?.errorBody()!!.charStream().readText()
                                ).toString()
                            } catch (exception: Exception) {
                                exception.printStackTrace()

                                "create_booking_payment_api_http_exception"
                            }
                        }

                        e.code() == 404 -> "create_booking_payment_api_404_error"

                        e.code() == 403 || e.code() == 401 -> "create_booking_payment_api_logout"

                        e.code() == 500 -> "create_booking_payment_api_server_error"

                        else -> "create_booking_payment_api_error_code_" + e.code()
                    }
                }

                is JSONException -> "create_booking_payment_api_json_exception"
                else -> "create_booking_payment_api_error_exception"
            }

            val msg = errorMessage
            // Error results carry no data, only the message.
            viewModel.results.postValue(Resource.error(msg, null))
        }
    }
}
