/*
 * Loads location details for one phlebo id with the caller's token and reports the outcome through
 * the result holder of the supplied PhleboLocationViewModel. The fetch object holds only its
 * constructor values, so each invoke repeats the same request. The states posted are loading, then
 * success with the returned data or an error key.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Fetches phlebo location details
 * operator method API call starts here
 */
class PhleboLocationDetailsFetch(
    private val locationViewModel: PhleboLocationViewModel,
    private val token: String,
    private val phleboId: String
) {

    suspend operator fun invoke() {
        locationViewModel.result.postValue(Resource.loading(null))
        try {
            // Success is posted only when this call returns normally; any exception skips straight
            // to the catch below.
            val postData = locationViewModel.apiHelper.getPhleboLocation(token, phleboId)
            locationViewModel.result.postValue(Resource.success(postData))
        } catch (e: Throwable) {
            val msg = when (e) {
                is IOException -> "phlebo_location_api_io_exception"
                is HttpException -> if (e.code() == 400) {
                    try {
                        val jObjError = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                        jObjError.toString()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        "phlebo_location_api_http_exception"
                    }
                } else if (e.code() == 404) {
                    "phlebo_location_api_404_error"
                } else {
                    // Order of checks matters: 400 and 404 are handled first, then 401 and 403 map
                    // to logout, 500 to server error, and anything else, such as 503, to
                    // phlebo_location_api_error_code_503.
                    if (e.code() == 403 || e.code() == 401) {
                        "phlebo_location_api_logout"
                    } else if (e.code() == 500) {
                        "phlebo_location_api_server_error"
                    } else {
                        "phlebo_location_api_error_code_${e.code()}"
                    }
                }
                is JSONException -> "phlebo_location_api_json_exception"
                else -> "phlebo_location_api_error_exception"
            }
            locationViewModel.result.postValue(Resource.error(msg, null))
        }
    }
}
