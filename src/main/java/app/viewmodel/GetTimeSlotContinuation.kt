/*
 * Fetches time slots for a store, date and return token quantity for TokenLookupViewModel, posting
 * loading and then the outcome to the view model's response LiveData. Unlike the sibling calls, a
 * 400 yields only the first entry of the body's errors array instead of the whole JSON, and every
 * other failure maps to a time_slot_api key by exception type and status.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GetTimeSlotContinuation(
        private val viewModel: TokenLookupViewModel,
        private val storeId: String?,
        private val date: String?,
        private val returnTokenQty: Int, completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
    /**
     * Entry point when launched as a coroutine block; it ignores the scope and delegates to
     * invoke().
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        // Resource status: 1 = success, 2 = error, 3 = loading
        viewModel.response.postValue(Resource(3, null, null))

        try {
            val timeSlotResponse = viewModel.apiHelper.getTimeSlot(storeId, date, returnTokenQty)
            viewModel.response.postValue(Resource(1, timeSlotResponse, null))
        } catch (exception: Throwable) {
            val errorMsg = when (exception) {
                is IOException -> "time_slot_api_io_exception"
                is HttpException -> {
                    // 401 and 403 map to time_slot_api_logout; other unlisted codes are appended
                    // to time_slot_api_error_code_, so 422 gives time_slot_api_error_code_422.
                    val code = exception.code()
                    if (code == 400) {
                        try {
                            val charStream = exception.response()?.errorBody()!!.charStream()
                            val errors = JSONObject(charStream.readText())
                            // With {"errors":["Slot full","Retry"]} the message is Slot full; a
                            // missing errors key, an empty array or a body that is not JSON throws
                            // JSONException, which the catch below turns into
                            // time_slot_api_http_exception.
                            val errorArray = errors.getJSONArray("errors")
                            errorArray[0].toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "time_slot_api_http_exception"
                        }
                    } else if (code == 404) {
                        "time_slot_api_404_error"
                    } else if (code == 403 || code == 401) {
                        "time_slot_api_logout"
                    } else if (code == 500) {
                        "time_slot_api_server_error"
                    } else {
                        "time_slot_api_error_code_$code"
                    }
                }
                is JSONException -> "time_slot_api_json_exception"
                else -> "time_slot_api_error_exception"
            }
            viewModel.response.postValue(Resource(2, null, errorMsg))
        }
    }
}
