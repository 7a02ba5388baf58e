/*
 * Fetches a MapMyIndia token for the user's token and reports the request on tokenResult through
 * the numeric Resource constructor, writing with value inside viewModelScope on the main thread.
 * Failures become a string key, or the server's JSON body for a 400.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import java.io.IOException
import kotlinx.coroutines.launch
import app.model.MapMyIndiaTokenResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class MapMyIndiaTokenViewModel(val apiHelper: ApiHelper) : ViewModel() {

    val tokenResult = MutableLiveData<Resource<MapMyIndiaTokenResponse>>()

    fun fetchToken(token: String){
        viewModelScope.launch {
            // status codes: 3 while the request runs, 1 with the response, 2 with an error message
            tokenResult.value = Resource(3, null, null)
            try {
                val tokenResponse = apiHelper.getMapMyIndiaToken(token)
                tokenResult.value = Resource(1, tokenResponse, null)
            } catch (throwable: Throwable) {
                // IOException is checked first; HTTP codes other than 400, 404, 401, 403 and 500
                // carry their number, e.g. 429 gives get_map_my_india_token_api_error_code_429.
                val errorMessage = when (throwable) {
                    is IOException -> {
                        "get_map_my_india_token_api_io_exception"
                    }
                    is HttpException -> {
                        if(throwable.code() == 400){
                            try {
                                // The parsed body is turned back into text, so the message is the
                                // body's JSON, e.g. {"error":"invalid"}; a null body makes !!
                                // throw and, like unparsable text, gives the http key.
                                val errorJsonObject = JSONObject(throwable.response()?.errorBody()!!.charStream().readText()).toString()
                                "${errorJsonObject}"
                            }catch (e : Exception){
                                e.printStackTrace()
                                "get_map_my_india_token_api_http_exception"
                            }

                        }else if(throwable.code() == 404){
                            "get_map_my_india_token_api_404_error"
                        }else if(throwable.code() == 403 || throwable.code() == 401){
                            "get_map_my_india_token_api_logout"
                        }else if(throwable.code() == 500){
                            "get_map_my_india_token_api_server_error"
                        }else{
                            "get_map_my_india_token_api_error_code_${throwable.code()}"
                        }

                    }
                    is JSONException -> {
                        "get_map_my_india_token_api_json_exception"
                    }
                    else -> "get_map_my_india_token_api_error_exception"
                }

                // The message goes in the third argument and the data stays null, matching status
                // 2.
                tokenResult.value = Resource(2, null, errorMessage)

            }
        }
    }

}
