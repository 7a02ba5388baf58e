/*
 * Holds two LiveData streams of ElocDataResponse results for geofencing and starts the network
 * calls that feed them in viewModelScope, so the work is cancelled when the view model is cleared.
 * getLatLongFencingAreaData checks a latitude and longitude through ApiHelper and posts loading,
 * then success or an error, on areaResult. getGeoFencingCheckResponse hands this view model, the
 * token and an eloc string to a GeoFencingAddressCheckFetch object and runs it. Error keys start
 * with get_let_long_fencing_area_api_, except that a 400 with a JSON body posts that body's text.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.ElocDataResponse
import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * apiHelper is a public val, so any code handed this view model can call the same helper.
 */
class GeoFencingAreaViewModel(
    val apiHelper: ApiHelper
) : ViewModel() {

    /**
     * Nothing in this file posts to fencingResult; getLatLongFencingAreaData writes only
     * areaResult.
     */
    val fencingResult = MutableLiveData<Resource<ElocDataResponse>>()
    val areaResult = MutableLiveData<Resource<ElocDataResponse>>()

    /**
     * Each call launches its own coroutine, so overlapping calls run side by side and the value
     * posted last is what areaResult keeps.
     */
    fun getLatLongFencingAreaData(token:String, ltd:Double, lgt:Double) {
        viewModelScope.launch {
            areaResult.postValue(Resource.loading(null))
            try {
                // Any throwable from the request ends in the when below, which picks one error by
                // exception type and, for HTTP failures, by status code.
                areaResult.postValue(Resource.success(apiHelper.checkLatLongFencingArea(token, ltd, lgt)))
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        areaResult.postValue(
                            Resource.error(
                                "get_let_long_fencing_area_api_io_exception",
                                null
                            )
                        )
                    }
                    is HttpException -> {
                        // For example a 502 matches no listed code and posts
                        // get_let_long_fencing_area_api_error_code_502.
                        when (throwable.code()) {
                            400 -> {
                                try {
                                    // A missing response or error body fails the !! and unreadable
                                    // JSON fails the parse; both reach the catch below. toString
                                    // re-serializes the parsed object, so spacing and key order
                                    // may differ from the server's text.
                                    val jsonObject =
                                        JSONObject(throwable.response()!!.errorBody()!!.charStream().readText())
                                    areaResult.postValue(
                                        Resource.error(
                                            jsonObject.toString(),
                                            null
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    areaResult.postValue(
                                        Resource.error(
                                            "get_let_long_fencing_area_api_http_exception",
                                            null
                                        )
                                    )
                                }
                            }
                            404 -> {
                                areaResult.postValue(
                                    Resource.error(
                                        "get_let_long_fencing_area_api_404_error",
                                        null
                                    )
                                )
                            }
                            // Both 401 and 403 are reported with the single logout key.
                            401, 403 -> {
                                areaResult.postValue(
                                    Resource.error(
                                        "get_let_long_fencing_area_api_logout",
                                        null
                                    )
                                )
                            }
                            500 -> {
                                areaResult.postValue(
                                    Resource.error(
                                        "get_let_long_fencing_area_api_server_error",
                                        null
                                    )
                                )
                            }
                            else -> {
                                areaResult.postValue(
                                    Resource.error(
                                        "get_let_long_fencing_area_api_error_code_${throwable.code()}",
                                        null
                                    )
                                )
                            }
                        }
                    }
                    is JSONException -> {
                        areaResult.postValue(
                            Resource.error(
                                "get_let_long_fencing_area_api_json_exception",
                                null
                            )
                        )
                    }
                    else -> {
                        areaResult.postValue(
                            Resource.error(
                                "get_let_long_fencing_area_api_error_exception",
                                null
                            )
                        )
                    }
                }

            }
        }
    }

    fun getGeoFencingCheckResponse(token: String, eloc: String) {
        // The fetch object runs inside viewModelScope, so like the area check it stops when the
        // view model is cleared.
        viewModelScope.launch { GeoFencingAddressCheckFetch(this@GeoFencingAreaViewModel, token, eloc).invoke() }
    }

}
