/*
 * Requests an invoice download by id through viewModel.apiHelper and reports progress on
 * viewModel.result as Resource values. A failure becomes a "download_invoice"-prefixed message
 * key, except an HTTP 400 with a JSON body, where the body itself becomes the message.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class DownloadInvoiceCoroutine(
    private val viewModel: SettingsViewModel,
    private val token: String,
    private val id: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Satisfies the suspend function type, so the object can be given to a coroutine builder; the
     * scope argument goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Posted before the network call so observers can show progress while it is pending.
        viewModel.result.value = Resource(Resource.Status.LOADING, null, null)

        try {
            val data=viewModel.apiHelper.getDownloadInvoice(token,id)
            viewModel.result.value = Resource(Resource.Status.SUCCESS, data, null)

        }catch (e:Throwable) {

            // The message is picked by exception type; for example, a lost connection raising
            // IOException yields "download_invoice_api_io_exception".
            val showMessage = when (e) {
                is IOException -> "download_invoice" + "_api_io_exception"

                is HttpException -> {
                    when {
                        e.code() == 400 -> {
                            try {
                                val json = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                                // The parsed body is re-serialized as a whole, so the error
                                // message is raw JSON text rather than a single field.
                                val error = json.toString()
                                error
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "download_invoice" + "_api_http_exception"
                            }

                        }

                        e.code()==404 -> "download_invoice" + "_api_404_error"
                        e.code()==403 || e.code()==401 -> "download_invoice" + "_api_logout"
                        e.code()==500 -> "download_invoice" + "_api_server_error"
                        else -> "download_invoice" + "_api_error_code_" + e.code()
                    }
                }

                is JSONException -> "download_invoice" + "_api_json_exception"

                else -> "download_invoice" + "_api_error_exception"
            }

            viewModel.result.value = Resource.error(showMessage, null)
        }
    }
}
