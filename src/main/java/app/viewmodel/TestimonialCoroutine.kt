/*
 * Fetches testimonials for a token and indicator through viewModel.apiHelper and reports the state
 * on viewModel.result as Resource values. Unlike a launchable block, it must be invoked from an
 * existing coroutine.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class TestimonialCoroutine(
    private val viewModel: WalletViewModel,
    private val token: String,
    private val indicator: String
) {

    /**
     * Observers get LOADING first, then SUCCESS with the data or an error message.
     */
    suspend operator fun invoke() {
        viewModel.result.value = Resource(Resource.Status.LOADING, null, null)

        try {
            val data=viewModel.apiHelper.getTestimonial(token,indicator)
            viewModel.result.value = Resource(Resource.Status.SUCCESS, data, null)

        }catch (e:Throwable) {

            val showMessage = when (e) {
                is IOException -> "testimonial" + "_api_io_exception"

                is HttpException -> {
                    when {
                        e.code() == 400 -> {
                            try {
                                val json = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                                // Only the first entry of the body's "errors" array becomes the
                                // message; a missing "errors" key or an empty array throws and
                                // yields "testimonial_api_http_exception".
                                val error = json.getJSONArray("errors")[0].toString()
                                error

                            } catch (e: Exception) {
                                e.printStackTrace()
                                "testimonial" + "_api_http_exception"
                            }

                        }

                        e.code()==404 -> "testimonial" + "_api_404_error"
                        // Both 401 and 403 produce "testimonial_api_logout".
                        e.code()==403 || e.code()==401 -> "testimonial" + "_api_logout"
                        e.code()==500 -> "testimonial" + "_api_server_error"
                        else -> "testimonial" + "_api_error_code_" + e.code()
                    }
                }

                is JSONException -> "testimonial" + "_api_json_exception"

                else -> "testimonial" + "_api_error_exception"
            }

            // The Resource carries only the message, with null data.
            viewModel.result.value = Resource.error(showMessage, null)
        }
    }
}
