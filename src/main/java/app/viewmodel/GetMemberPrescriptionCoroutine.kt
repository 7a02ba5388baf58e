/*
 * Loads a member's prescription through the view model's apiHelper and posts loading, success or
 * error to the view model's results LiveData. Like the edit-profile call, the class implements a
 * suspend function of CoroutineScope, so an instance can be handed over as a coroutine block. Its
 * error mapping matches the other get_ calls: network failures, HTTP status codes, JSON errors and
 * anything else each map to a get_prescription_of_member_api_ key. The exception is a 400, which
 * may forward its JSON error body.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GetMemberPrescriptionCoroutine(
    private val viewModel: ApiResultViewModel,
    private val token: String,
    private val memberId: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Satisfies the function type by running the plain invoke; the scope argument is not
     * consulted.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.results.postValue(Resource.loading(null))

        try {

            val response = viewModel.apiHelper.getGetMemberPrescription(token, memberId)

            viewModel.results.postValue(Resource.success(response))

        } catch (e: Throwable) {

            // IOException is tested first, then HttpException, then JSONException; any other
            // Throwable gets the generic _error_exception key.
            val errorMessage = when (e) {
                is IOException -> "get_prescription_of_member_api_io_exception"

                is HttpException -> {
                    // For example, 401 and 403 both map to get_prescription_of_member_api_logout,
                    // and 409 maps to get_prescription_of_member_api_error_code_409.
                    when {
                        // Bad request: pass the error body on as the message
                        e.code() == 400 -> {
                            try {
                                // A null error body or non-JSON text throws here. The catch prints
                                // the trace and returns the _http_exception key.
                                JSONObject(
                                    e.response()?.errorBody()!!.charStream().readText()
                                ).toString()
                            } catch (exception: Exception) {
                                exception.printStackTrace()

                                "get_prescription_of_member_api_http_exception"
                            }
                        }

                        e.code() == 404 -> "get_prescription_of_member_api_404_error"

                        e.code() == 403 || e.code() == 401 -> "get_prescription_of_member_api_logout"

                        e.code() == 500 -> "get_prescription_of_member_api_server_error"

                        else -> "get_prescription_of_member_api_error_code_" + e.code()
                    }
                }

                is JSONException -> "get_prescription_of_member_api_json_exception"
                else -> "get_prescription_of_member_api_error_exception"
            }

            val msg = errorMessage
            // Error results carry null data alongside the message.
            viewModel.results.postValue(Resource.error(msg, null))
        }
    }
}
