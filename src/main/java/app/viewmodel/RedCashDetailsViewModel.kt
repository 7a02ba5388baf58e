/*
 * Loads one page of RedCash history for a token and reports it on responseLiveData as loading,
 * success or an error key, writing with value inside viewModelScope on the main thread. PAGE_SIZE
 * fixes the page size, so callers pick only the page.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.RedCashDetailsResponse
import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class RedCashDetailsViewModel(@JvmField val apiHelper: ApiHelper) : ViewModel() {
    @JvmField val responseLiveData = MutableLiveData<Resource<RedCashDetailsResponse>>()

    // One page of the RedCash history: v1/coupon/redcashdetails/?page_size=PAGE_SIZE&page=page
    fun loadRedCashDetails(token: String, page: String) {
        viewModelScope.launch {
            responseLiveData.value = Resource.loading(null)
            try {
                // Page size and page both travel as strings, e.g. page "3" is sent with page size
                // "10".
                val data = apiHelper.getRedCashDetails(token, PAGE_SIZE, page)
                responseLiveData.value = Resource.success(data)
            } catch (e: Throwable) {
                val msg = when (e) {
                    is IOException -> "redcash_details_api_io_exception"
                    is HttpException -> {
                        when {
                            e.code() == 400 -> {
                                try {
                                    // A 400 message is the server's body as JSON text; a null body
                                    // or non-JSON text gives the http key instead.
                                    JSONObject(e.response()?.errorBody()!!.charStream().readText()).toString()
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    "redcash_details_api_http_exception"
                                }
                            }
                            // Codes other than those listed carry their number, e.g. 503 gives
                            // redcash_details_api_error_code_503.
                            e.code() == 404 -> "redcash_details_api_404_error"
                            e.code() == 403 || e.code() == 401 -> "redcash_details_api_logout"
                            e.code() == 500 -> "redcash_details_api_server_error"
                            else -> "redcash_details_api_error_code_" + e.code()
                        }
                    }
                    is JSONException -> "redcash_details_api_json_exception"
                    else -> "redcash_details_api_error_exception"
                }
                responseLiveData.value = Resource.error(msg, null)
            }
        }
    }

    companion object {
        /**
         * As a const string, its value is inlined for both Kotlin and Java callers.
         */
        const val PAGE_SIZE = "10"
    }
}
