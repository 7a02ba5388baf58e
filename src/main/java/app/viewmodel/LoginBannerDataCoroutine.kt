/*
 * Loads login banner data for a user with the given credentials and reports it on the view model's
 * result LiveData: loading, then success with the API response or error with a message key. It is
 * a suspend function of CoroutineScope that ignores the scope. It sets LiveData.value directly, so
 * it must run on the main thread.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class LoginBannerDataCoroutine(
    private val viewModel: AddressViewModel2, private val creds: String, private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {

    viewModel.result.value = Resource.loading(null)

    try {
        val bannerResponse = viewModel.apiHelper.loginBannerData(creds,userId)
        viewModel.result.value = Resource.success(bannerResponse)
    } catch (throwable: Throwable) {
        var errorMsg = ""
        when (throwable) {
            is IOException -> {
                errorMsg = "login_banner_data_api_io_exception"
            }
            is HttpException -> {
                // The if-chain's value becomes errorMsg. For 400 the body is read as a JSON object
                // and re-serialised, and the catch returns the generic http key when that fails;
                // other codes keep their number, e.g. 502 gives
                // login_banner_data_api_error_code_502.
                errorMsg = if (throwable.code() == 400) {
                    try {
                        JSONObject(throwable.response()?.errorBody()!!.charStream()
                            .readText()).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "login_banner_data_api_http_exception"
                    }
                } else if (throwable.code() == 404) {
                    "login_banner_data_api_404_error"
                } else if (throwable.code() == 403 || throwable.code() == 401) {
                    "login_banner_data_api_logout"
                } else if (throwable.code() == 500) {
                    "login_banner_data_api_server_error"
                } else {
                    "login_banner_data_api_error_code_" + throwable.code()
                }
            }
            is JSONException -> {
                errorMsg = "login_banner_data_api_json_exception"
            }
            else -> {
                errorMsg = "login_banner_data_api_error_exception"
            }
        }

        viewModel.result.value = Resource.error(errorMsg, null)
    }
}
}
