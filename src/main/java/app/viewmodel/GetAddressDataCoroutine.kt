/*
 * Sends an address lookup built from a query, a region and a location flag through the view
 * model's apiHelper. It reports the outcome on the view model's result as loading, then as success
 * with the response or error with a message. Network, HTTP and JSON failures each map to their own
 * key. A 400 reply is passed on as its JSON body re-serialised to text.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GetAddressDataCoroutine constructor(
    private val viewModel: CouponSearchViewModel,
    private val query: String?,
    private val region:String?,
    private val location: Boolean, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        viewModel.result.postValue(Resource.loading(null))

        try {
            // Any exception from this call skips the success post and is classified in the catch
            // below.
            val response = viewModel.apiHelper.getMapMyIndiaAddress(query,region,location)
            viewModel.result.postValue(Resource.success(response))
        } catch (exception: Throwable) {
            val msg = when (exception) {
                is IOException -> "get_map_my_india_address_api_io_exception"
                is HttpException -> {
                    when {
                        exception.code() == 400 -> {
                            try {
                                val errorBody = exception.response()?.errorBody()
                                // A null body trips the !! and non-JSON text fails to parse; both
                                // are caught and give the http_exception key.
                                JSONObject(errorBody!!.charStream().readText())
                                    .toString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "get_map_my_india_address_api_http_exception"
                            }
                        }

                        // 404 has its own key, while 401 and 403 share the logout key.
                        exception.code() == 404 -> "get_map_my_india_address_api_404_error"

                        (exception.code() == 403 || exception.code() == 401) -> "get_map_my_india_address_api_logout"

                        exception.code() == 500 -> "get_map_my_india_address_api_server_error"

                        else -> "get_map_my_india_address_api_error_code_${exception.code()}"
                    }
                }
                is JSONException -> "get_map_my_india_address_api_json_exception"
                else -> "get_map_my_india_address_api_error_exception"
            }

            viewModel.result.postValue(Resource.error(msg, null))



        }
    }

}
