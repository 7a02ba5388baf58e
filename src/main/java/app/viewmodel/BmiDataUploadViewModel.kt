/*
 * Sends a member's BMI data in a viewModelScope coroutine and reports through one LiveData. It
 * posts loading first, then either success with the server's PackageHealthInfo or an error. The
 * error message is a fixed key naming the failure, or on HTTP 400 the server's JSON error body.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.PackageHealthInfo
import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import request.BmiDataUploadRequest
import retrofit2.HttpException

class BmiDataUploadViewModel(@JvmField val apiHelper: ApiHelper) : ViewModel() {
    @JvmField val result = MutableLiveData<Resource<PackageHealthInfo>>()

    // Sends the member's height and weight: v1/booking/customer/bmi/
    fun bmiDataUpload(token: String, bmiDataUploadRequest: BmiDataUploadRequest) {
        viewModelScope.launch {
            // Set before the call so observers can show progress. viewModelScope runs on the main
            // thread, which setting value directly requires.
            result.value = Resource.loading(null)
            try {
                val data = apiHelper.bmiDataUpload(token, bmiDataUploadRequest)
                result.value = Resource.success(data)
            } catch (e: Throwable) {
                val msg = when (e) {
                    is IOException -> "bmi_data_upload_api_io_exception"
                    is HttpException -> {
                        when {
                            // A 400 body is parsed and re-serialized as JSON. A missing body (the
                            // !! throws) or non-JSON text falls back to the generic HTTP key.
                            e.code() == 400 -> {
                                try {
                                    JSONObject(e.response()?.errorBody()!!.charStream().readText()).toString()
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    "bmi_data_upload_api_http_exception"
                                }
                            }
                            e.code() == 404 -> "bmi_data_upload_api_404_error"
                            // 401 and 403 both yield the logout key. Any code not listed, e.g.
                            // 502, becomes bmi_data_upload_api_error_code_502.
                            e.code() == 403 || e.code() == 401 -> "bmi_data_upload_api_logout"
                            e.code() == 500 -> "bmi_data_upload_api_server_error"
                            else -> "bmi_data_upload_api_error_code_" + e.code()
                        }
                    }
                    is JSONException -> "bmi_data_upload_api_json_exception"
                    else -> "bmi_data_upload_api_error_exception"
                }
                result.value = Resource.error(msg, null)
            }
        }
    }
}
