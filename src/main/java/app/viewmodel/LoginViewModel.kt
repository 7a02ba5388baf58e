/*
 * Handles the OTP sending step: sendOtp launches the API call in viewModelScope and publishes its
 * state on otpResult for observers. Each call posts loading, then either the SendOtpResponse or an
 * error string built from the exception type and HTTP status, with a 400's JSON error body passed
 * through as text.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import kotlinx.coroutines.launch
import app.model.SendOtpResponse
import org.json.JSONException
import org.json.JSONObject
import request.SendOtpRequest
import retrofit2.HttpException
import java.io.IOException

class LoginViewModel(val apiHelper: ApiHelper) : ViewModel() {

    /**
     * Updated only through postValue, so values reach observers on the main thread; LiveData may
     * drop the loading value if the result is posted before the main thread handles it.
     */
    val otpResult = MutableLiveData<Resource<SendOtpResponse>>()

    fun sendOtp(mobile: String, sendOtpRequest: SendOtpRequest) {
        // The launched coroutine is cancelled when the ViewModel is cleared, so a pending request
        // stops with it.
        viewModelScope.launch {
            // Resource status: 1 = success, 2 = error, 3 = loading
            otpResult.postValue(Resource(3, null, null))

            try {
                val sendOtpResponse = apiHelper.sendOtp(mobile, sendOtpRequest)
                otpResult.postValue(Resource(1, sendOtpResponse, null))
            } catch (exception: Throwable) {
                val errorMsg = when (exception) {
                    is IOException -> "rcl_send_otp_api_io_exception"
                    is HttpException -> {
                        // 401 and 403 both give rcl_send_otp_api_logout; a 429, for instance,
                        // gives rcl_send_otp_api_error_code_429.
                        val code = exception.code()
                        if (code == 400) {
                            try {
                                // A null response or error body makes the !! throw, and text that
                                // is not a JSON object fails in JSONObject; both fall back to
                                // rcl_send_otp_api_http_exception.
                                val charStream = exception.response()?.errorBody()!!.charStream()
                                val errors = JSONObject(charStream.readText())
                                errors.toString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "rcl_send_otp_api_http_exception"
                            }
                        } else if (code == 404) {
                            "rcl_send_otp_api_404_error"
                        } else if (code == 403 || code == 401) {
                            "rcl_send_otp_api_logout"

                        } else if (code == 500) {
                            "rcl_send_otp_api_server_error"
                        } else {
                            "rcl_send_otp_api_error_code_$code"
                        }
                    }
                    is JSONException -> "rcl_send_otp_api_json_exception"
                    else -> "rcl_send_otp_api_error_exception"
                }
                otpResult.postValue(Resource(2, null, errorMsg))
            }
        }
    }
}
