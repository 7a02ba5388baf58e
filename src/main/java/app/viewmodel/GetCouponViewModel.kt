/*
 * Fetches the coupon codes for a token and code and publishes the outcome on getCouponLiveListData
 * as loading, success with the response, or an error key. Unlike the value-based view models, it
 * posts every state, so the writes do not depend on the calling thread.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.CouponResponse
import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class GetCouponViewModel(val apiHelper: ApiHelper) : ViewModel() {

    @JvmField val getCouponLiveListData = MutableLiveData<Resource<CouponResponse>>()

    fun fetchCoupons(token: String?, code: String?) {
        viewModelScope.launch {
            // postValue hands the value to the main thread later; if the outcome is posted before
            // that happens, observers see only the outcome and never the loading state.
            getCouponLiveListData.postValue(Resource.loading(null))
            try {
                // The third argument is always android_consumer; token and code may be null and go
                // through unchanged.
                val response = apiHelper.getCouponCodes(token, code, "android_consumer")
                getCouponLiveListData.postValue(Resource.success(response))
            } catch (e: Throwable) {
                val errorMessage = when (e) {
                    is IOException -> "get_coupon_codes_api_io_exception"
                    is HttpException -> {
                        when {
                            // Bad request: pass the error body on as the message
                            e.code() == 400 -> {
                                try {
                                    JSONObject(e.response()?.errorBody()!!.charStream().readText()).toString()
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    "get_coupon_codes_api_http_exception"
                                }
                            }
                            // Any code not listed falls to the else key with its number, e.g. 409
                            // gives get_coupon_codes_api_error_code_409.
                            e.code() == 404 -> "get_coupon_codes_api_404_error"
                            e.code() == 403 || e.code() == 401 -> "get_coupon_codes_api_logout"
                            e.code() == 500 -> "get_coupon_codes_api_server_error"
                            else -> "get_coupon_codes_api_error_code_" + e.code()
                        }
                    }
                    is JSONException -> "get_coupon_codes_api_json_exception"
                    else -> "get_coupon_codes_api_error_exception"
                }
                getCouponLiveListData.postValue(Resource.error(errorMessage, null))
            }
        }
    }
}
