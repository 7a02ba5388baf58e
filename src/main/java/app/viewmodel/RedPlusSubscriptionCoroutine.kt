/*
 * Requests a member's subscription details through the view model's apiHelper and reports the
 * result on the view model's result. Loading is posted first, then success with the response, or
 * error with a message key chosen by exception type and status code. For a 400 reply the message
 * is the first element of the JSON body's "errors" array.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RedPlusSubscriptionCoroutine constructor(
    private val viewModel: FaqViewModel,
    private val memberId: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        viewModel.result.postValue(Resource.loading(null))

        try {
            // A thrown exception skips the success post, so each call ends in exactly one success
            // or one error after loading.
            val response = viewModel.apiHelper.getRedPlusSubscription(memberId)
            viewModel.result.postValue(Resource.success(response))
        } catch (exception: Throwable) {
            val msg = when (exception) {
                is IOException -> "red_plus_subscription_api_io_exception"
                is HttpException -> {
                    when {
                        exception.code() == 400 -> {
                            try {
                                val errorBody = exception.response()?.errorBody()
                                // With {"errors":["Not eligible"]} this returns Not eligible; an
                                // object element would come back as its JSON text.
                                JSONObject(errorBody!!.charStream().readText()).getJSONArray(
                                    "errors"
                                ).get(
                                    0
                                ).toString()
                            } catch (e: Exception) {
                                // A null body, unparsable JSON, or a missing or empty errors array
                                // ends here.
                                e.printStackTrace()
                                "red_plus_subscription_api_http_exception"
                            }
                        }

                        exception.code() == 404 -> "red_plus_subscription_api_404_error"

                        (exception.code() == 403 || exception.code() == 401) -> "red_plus_subscription_api_logout"

                        // 500 has its own key; any other status, say 502, becomes
                        // red_plus_subscription_api_error_code_502.
                        exception.code() == 500 -> "red_plus_subscription_api_server_error"

                        else -> "red_plus_subscription_api_error_code_${exception.code()}"
                    }
                }
                is JSONException -> "red_plus_subscription_api_json_exception"
                else -> "red_plus_subscription_api_error_exception"
            }

            viewModel.result.postValue(Resource.error(msg, null))



        }
    }

}
