/*
 * Fetches the RedCash summary for the token's account via viewModel.apiHelper and publishes
 * LOADING, then SUCCESS or an error, on viewModel.result. Errors carry a
 * "redcash_summary"-prefixed key, or for a 400 response the error body as JSON text.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RedCashSummaryCoroutine(
    private val viewModel: CartViewModel,
    private val token: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Matches the suspend block type a coroutine builder expects; the scope parameter is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Set before the request so the LOADING state precedes any result.
        viewModel.result.value = Resource(Resource.Status.LOADING, null, null)

        try {
            val data=viewModel.apiHelper.getRedCashSummery(token)
            viewModel.result.value = Resource(Resource.Status.SUCCESS, data, null)

        }catch (e:Throwable) {

            val showMessage = when (e) {
                is IOException -> "redcash_summary" + "_api_io_exception"

                is HttpException -> {
                    // Branches run top to bottom; an unlisted status such as 418 gives
                    // "redcash_summary_api_error_code_418".
                    when {
                        e.code() == 400 -> {
                            try {
                                // Throws on a null or non-JSON body, which the inner catch turns
                                // into the http-exception key.
                                val json = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                                val error = json.toString()
                                error
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "redcash_summary" + "_api_http_exception"
                            }

                        }

                        e.code()==404 -> "redcash_summary" + "_api_404_error"
                        e.code()==403 || e.code()==401 -> "redcash_summary" + "_api_logout"
                        e.code()==500 -> "redcash_summary" + "_api_server_error"
                        else -> "redcash_summary" + "_api_error_code_" + e.code()
                    }
                }

                is JSONException -> "redcash_summary" + "_api_json_exception"

                else -> "redcash_summary" + "_api_error_exception"
            }

            viewModel.result.value = Resource.error(showMessage, null)
        }
    }
}
