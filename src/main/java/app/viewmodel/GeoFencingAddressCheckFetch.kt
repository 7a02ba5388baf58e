/*
 * Checks a search title and input against geo-fenced areas through the API helper of the given
 * view model, publishing into its areaResult holder. invoke posts loading, then either the
 * returned areas as success or an error key. The title and input are passed on unchanged and no
 * token is sent with this request.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Checks an address against the geo-fenced areas
 * operator method API call starts here
 */
class GeoFencingAddressCheckFetch(
    private val viewModel: GeoFencingAreaViewModel, private val searchTitle: String,
    private val searchInput: String
) {

    suspend operator fun invoke() {
        // Loading is posted before the request so observers can show progress; it stays until a
        // success or error replaces it.
        viewModel.areaResult.postValue(Resource.loading(null))
        try {
            val areas = viewModel.apiHelper.checkGeoFencingArea(
                searchTitle,
                searchInput
            )
            viewModel.areaResult.postValue(Resource.success(areas))
        } catch (e: Throwable) {
            val msg = when (e) {
                is IOException -> "geo_fencing_area_api_io_exception"
                is HttpException -> if (e.code() == 400) {
                    try {
                        // A 400 body is returned as re-serialized JSON text, so the whole object
                        // becomes the message; if reading or parsing fails, the
                        // geo_fencing_area_api_http_exception key is used instead.
                        val jObjError = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                        jObjError.toString()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        "geo_fencing_area_api_http_exception"
                    }
                } else if (e.code() == 404) {
                    "geo_fencing_area_api_404_error"
                } else {
                    if (e.code() == 403 || e.code() == 401) {
                        "geo_fencing_area_api_logout"
                    } else if (e.code() == 500) {
                        "geo_fencing_area_api_server_error"
                    } else {
                        "geo_fencing_area_api_error_code_${e.code()}"
                    }
                }
                is JSONException -> "geo_fencing_area_api_json_exception"
                else -> "geo_fencing_area_api_error_exception"
            }
            viewModel.areaResult.postValue(Resource.error(msg, null))
        }
    }
}
