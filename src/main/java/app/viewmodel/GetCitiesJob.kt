/*
 * Fetches the cities for a state and country through the view model's apiHelper and publishes the
 * outcome on viewModel.result. A loading value is posted before the request. It is followed by a
 * success wrapping the returned data, or by an error whose message comes from the exception type
 * and HTTP status.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class GetCitiesJob(
    private val viewModel: CityViewModel,
    private val stateId: String,
    private val countryId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke(){
        viewModel.result.postValue(Resource.loading(null))
        try {
            viewModel.result.postValue(Resource.success(viewModel.apiHelper.getCities(stateId,countryId)))
        } catch (e: Throwable) {
            viewModel.result.postValue(
                Resource.error(
                    when (e) {
                        is IOException -> "city_api_io_exception"
                        is HttpException -> {
                            when {
                                e.code() == 400 -> {
                                    try {
                                        // The error body is read once as text and re-parsed. The
                                        // message is the compact JSON form of that body rather
                                        // than the raw string, so spacing sent by the server is
                                        // not kept.
                                        JSONObject(
                                            e.response()!!.errorBody()!!.charStream()
                                                .readText()
                                        )
                                            .toString()
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        "city_api_http_exception"
                                    }
                                }
                                e.code() == 404 -> "city_api_404_error"
                                e.code() == 403 || e.code() == 401 -> "city_api_logout"
                                e.code() == 500 -> "city_api_server_error"
                                else -> "city_api_error_code_" + e.code()
                            }
                        }
                        is JSONException -> "city_api_json_exception"
                        else -> "city_api_error_exception"
                    }, null
                )
            )
        }
    }
}
