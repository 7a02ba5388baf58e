/*
 * Sends the given RefreshTokenRequest through apiHelper.refreshToken and writes loading, then
 * success or failure, into the view model's result. The failure message is a fixed key per
 * exception type or status, except for a 400, where the first element of the body's errors array
 * is used.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import request.RefreshTokenRequest
import retrofit2.HttpException

class RefreshTokenCoroutine(
    private val viewModel: ShippingViewModel, private val refreshTokenRequest: RefreshTokenRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    // status codes: 3 while the request runs, 1 with the response, 2 with an error message
    viewModel.result.value = Resource(3, null, null)
    try {
        val tokenResponse = viewModel.apiHelper.refreshToken(refreshTokenRequest)
        viewModel.result.value = Resource(1, tokenResponse, null)
    } catch (throwable: Throwable) {
        // A JSONException thrown by the call itself maps to the json key, while one thrown during
        // 400 parsing is caught inside that branch. Any other Throwable maps to the generic error
        // key.
        val errorMessage = when (throwable) {
            is IOException -> {
                "refresh_token_api_io_exception"
            }
            is HttpException -> {
                if(throwable.code() == 400){
                    try {
                        // get(0) returns the first element as text, so a non-string element such
                        // as {"code":7} becomes its JSON form.
                        JSONObject(throwable.response()?.errorBody()!!.charStream().readText())
                            .getJSONArray("errors").get(0).toString()
                    }catch (e : Exception){
                        e.printStackTrace()
                        "refresh_token_api_http_exception"
                    }

                }else if(throwable.code() == 404){
                    "refresh_token_api_404_error"
                }else if(throwable.code() == 403 || throwable.code() == 401){
                    "refresh_token_api_logout"
                }else if(throwable.code() == 500){
                    "refresh_token_api_server_error"
                }else{
                    "refresh_token_api_error_code_${throwable.code()}"
                }

            }
            is JSONException -> {
                "refresh_token_api_json_exception"
            }
            else -> "refresh_token_api_error_exception"
        }

        viewModel.result.value = Resource(2, null, errorMessage)

    }
}
}
