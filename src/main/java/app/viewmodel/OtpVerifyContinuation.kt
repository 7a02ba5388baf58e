/*
 * Verifies an OTP request through the contact view model's API helper and reports the outcome on
 * its result stream. Loading is posted first, then a success carrying the response or an error
 * carrying a string. invoke(scope) discards the scope and forwards to invoke(). Error strings are
 * fixed rcl_otp_verify_api keys, except that a 400 posts the server's JSON body as text.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import request.OtpVerifyRequest
import retrofit2.HttpException

internal class OtpVerifyContinuation(
    private val viewModel: ContactViewModel,
    private val otpRequest: OtpVerifyRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        viewModel.result.postValue(Resource.loading(null))
        try {
            val apiResponse = viewModel.apiHelper.otpVerify(
                otpRequest
            )
            viewModel.result.postValue(
                Resource.success(
                    apiResponse
                )
            )
        } catch (e: Throwable) {
            val errorKey = when (e) {
                is IOException -> "rcl_otp_verify_api_io_exception"
                is HttpException -> {
                    when {
                        // The body must parse as a JSON object. For example, {"message":"Wrong
                        // OTP"} is posted as that same JSON text, while an empty or non-object
                        // body throws and gives rcl_otp_verify_api_http_exception.
                        e.code() == 400 -> {
                            try {
                                val jObjectError = JSONObject(
                                    e.response()?.errorBody()!!.charStream().readText()
                                )
                                val errorMsg = jObjectError.toString()
                                errorMsg
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "rcl_otp_verify_api_http_exception"
                            }
                        }
                        e.code() == 404 -> "rcl_otp_verify_api_404_error"
                        // 401 and 403 share one logout key, so observers cannot tell them apart.
                        e.code() == 403 || e.code() == 401 -> "rcl_otp_verify_api_logout"
                        e.code() == 500 -> "rcl_otp_verify_api_server_error"
                        else -> "rcl_otp_verify_api_error_code_" + e.code()
                    }
                }
                is JSONException -> "rcl_otp_verify_api_json_exception"
                else -> "rcl_otp_verify_api_error_exception"
            }
            viewModel.result.postValue(Resource.error(errorKey, null))
        }
    }
}
