package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import request.GetInfoLeadGenerateRequest
import retrofit2.HttpException

/**
 * Sends a lead-generation info request through viewModel.apiHelper and tracks the outcome on
 * viewModel.result. The nullable request is passed on unchanged. The view model's result first
 * shows LOADING, then SUCCESS with the response, or an error keyed by "get_info_lead_generate"
 * plus a suffix for the failure kind.
 */
class LeadGenerateRemarksCoroutine(
    private val viewModel: CouponListViewModel,
    private val request: GetInfoLeadGenerateRequest?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to the parameterless invoke so the object works as a launchable block without
     * using its scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.result.value = Resource(Resource.Status.LOADING, null, null)

        try {
            val data=viewModel.apiHelper.getInfoGenerateLead(request)
            viewModel.result.value = Resource(Resource.Status.SUCCESS, data, null)

        }catch (e:Throwable) {

            // Because the catch takes any Throwable, anything not matched below maps to the
            // "_api_error_exception" key.
            val showMessage = when (e) {
                is IOException -> "get_info_lead_generate" + "_api_io_exception"

                is HttpException -> {
                    when {
                        e.code() == 400 -> {
                            try {
                                // Only code 400 reads the error body; a missing or non-object body
                                // throws and yields "get_info_lead_generate_api_http_exception".
                                val json = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                                val error = json.toString()
                                error
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "get_info_lead_generate" + "_api_http_exception"
                            }

                        }

                        e.code()==404 -> "get_info_lead_generate" + "_api_404_error"
                        // Both authorization failures produce the same logout key, so callers
                        // cannot tell 401 from 403 by the message.
                        e.code()==403 || e.code()==401 -> "get_info_lead_generate" + "_api_logout"
                        e.code()==500 -> "get_info_lead_generate" + "_api_server_error"
                        else -> "get_info_lead_generate" + "_api_error_code_" + e.code()
                    }
                }

                is JSONException -> "get_info_lead_generate" + "_api_json_exception"

                else -> "get_info_lead_generate" + "_api_error_exception"
            }

            viewModel.result.value = Resource.error(showMessage, null)
        }
    }
}
