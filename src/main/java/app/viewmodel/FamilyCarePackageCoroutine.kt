/*
 * Fetches the family care package for one member through the view model's apiHelper. It reports
 * progress on the view model's results LiveData as loading, then success with the response or
 * error with a message. Failures are turned into family_care_package_api_ keys by exception type
 * and, for HTTP errors, by status code. A 400 with a JSON error body forwards that body's text
 * instead.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class FamilyCarePackageCoroutine(
    private val viewModel: ApiDetailViewModel,
    private val token: String,
    private val memberId: String
) {

    suspend operator fun invoke() {
        // Clears any earlier result to a loading state before the call starts.
        viewModel.results.postValue(Resource.loading(null))

        try {

            val response = viewModel.apiHelper.getFamilyCarePackage(token, memberId)

            viewModel.results.postValue(Resource.success(response))

        } catch (e: Throwable) {

            val errorMessage = when (e) {
                is IOException -> "family_care_package_api_io_exception"

                is HttpException -> {
                    // Branches are tested top to bottom on the status code. For example, 500 gives
                    // family_care_package_api_server_error and 502 gives
                    // family_care_package_api_error_code_502.
                    when {
                        // Bad request: pass the error body on as the message
                        e.code() == 400 -> {
                            try {
                                // Parsing and re-serializing checks that the body is JSON.
                                // Non-JSON text or a null body throws, and the catch falls back to
                                // the _http_exception key.
                                JSONObject(
                                    e.response()?.errorBody()!!.charStream().readText()
                                ).toString()
                            } catch (exception: Exception) {
                                exception.printStackTrace()

                                "family_care_package_api_http_exception"
                            }
                        }

                        e.code() == 404 -> "family_care_package_api_404_error"

                        e.code() == 403 || e.code() == 401 -> "family_care_package_api_logout"

                        e.code() == 500 -> "family_care_package_api_server_error"

                        else -> "family_care_package_api_error_code_" + e.code()
                    }
                }

                is JSONException -> "family_care_package_api_json_exception"
                else -> "family_care_package_api_error_exception"
            }

            val msg = errorMessage
            // Error results carry null data.
            viewModel.results.postValue(Resource.error(msg, null))
        }
    }
}
