/*
 * Fetches one address through the AddressViewModel's ApiHelper and publishes the outcome on its
 * addressResponse LiveData. Run as a coroutine block, an instance posts loading, then either the
 * API result wrapped as success or an error. Failures are sorted by exception type and, for HTTP
 * errors, by status code into get_address_api_ keys. A 400 whose body parses as JSON posts that
 * body's text instead of a key.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * No token is taken here. The nullable addressId is forwarded to getAddress unchanged, so handling
 * of a null id rests with that method.
 */
class GetAddressContinuation(
    private val viewModel: AddressViewModel, private val addressId: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
// Loading is posted before the request so observers can show progress while it runs.
viewModel.addressResponse.postValue(Resource.loading(null))
    try {
        viewModel.addressResponse.postValue(
                Resource.success(
                        viewModel.apiHelper.getAddress(
                                addressId
                        )
                )
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                viewModel.addressResponse.postValue(
                        Resource.error(
                                "get_address_api_io_exception", null
                        )
                )
            }

            is HttpException -> {
                // A 409, for instance, hits the else branch and posts
                // get_address_api_error_code_409.
                when (throwable.code()) {
                    400 -> {
                        try {
                            // If the response or its error body is null, or the text is not a JSON
                            // object, the exception is caught below and the fixed http_exception
                            // key is posted.
                            val jsonObject = JSONObject(throwable.response()!!.errorBody()!!.charStream()
                                .readText())
                            viewModel.addressResponse.postValue(
                                    Resource.error(
                                            jsonObject.toString(),
                                            null
                                    )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewModel.addressResponse.postValue(
                                    Resource.error(
                                            "get_address_api_http_exception",
                                            null
                                    )
                            )
                        }
                    }

                    404 -> {
                        viewModel.addressResponse.postValue(
                                Resource.error(
                                        "get_address_api_404_error", null
                                )
                        )
                    }

                    // 401 and 403 share the logout key.
                    401, 403 -> {
                        viewModel.addressResponse.postValue(
                                Resource.error(
                                        "get_address_api_logout", null
                                )
                        )
                    }

                    500 -> {
                        viewModel.addressResponse.postValue(
                                Resource.error(
                                        "get_address_api_server_error", null
                                )
                        )
                    }

                    else -> {
                        viewModel.addressResponse.postValue(
                                Resource.error(
                                        "get_address_api_error_code_${throwable.code()}",
                                        null
                                )
                        )
                    }
                }
            }

            is JSONException -> {
                viewModel.addressResponse.postValue(
                        Resource.error(
                                "get_address_api_json_exception", null
                        )
                )
            }

            else -> {
                // Any other throwable, such as a RuntimeException raised by the call, falls here
                // and posts the generic error key.
                viewModel.addressResponse.postValue(
                        Resource.error(
                                "get_address_api_error_exception",
                                null
                        )
                )
            }
        }

    }
}
}
