/*
 * Loads one booking for an order and patient through viewModel.apiHelper and publishes each stage
 * as a Resource on viewModel.liveData. Observers see LOADING first, then either SUCCESS carrying
 * the fetched data or an error message built from the failure.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class BookingCoroutine(
    private val viewModel: OrderViewModel,
    private val token: String,
    private val orderId:Int,
    private val patientId:Int, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance be passed directly as a coroutine block; the scope is ignored and the work
     * runs in the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.liveData.value = Resource(Resource.Status.LOADING, null, null)

        try {
            val data=viewModel.apiHelper.getBooking(token,orderId,patientId)
            viewModel.liveData.value = Resource(Resource.Status.SUCCESS, data, null)

        }catch (e:Throwable) {

            val showMessage = when (e) {
                is IOException -> "bookings" + "_api_io_exception"

                is HttpException -> {
                    // Codes are tested in order: 401 and 403 share one key, and any unlisted code
                    // keeps its number, so a 502 gives "bookings_api_error_code_502".
                    when {
                        e.code() == 400 -> {
                            try {
                                // A null error body, or one that is not a JSON object, throws here
                                // and falls through to the fallback key below.
                                val json = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                                val error = json.toString()
                                error
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "bookings" + "_api_http_exception"
                            }

                        }

                        e.code()==404 -> "bookings" + "_api_404_error"
                        e.code()==403 || e.code()==401 -> "bookings" + "_api_logout"
                        e.code()==500 -> "bookings" + "_api_server_error"
                        else -> "bookings" + "_api_error_code_" + e.code()
                    }
                }

                is JSONException -> "bookings" + "_api_json_exception"

                else -> "bookings" + "_api_error_exception"
            }

            // Every failure type ends here with a string message and no data.
            viewModel.liveData.value = Resource.error(showMessage, null)
        }
    }
}
