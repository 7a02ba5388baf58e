/*
 * Requests package code details for a package code, slug and user through the consumer view
 * model's apiHelper, and publishes progress and outcome on viewModel.result. The order is loading
 * first, then either success with the API's return value or error with a
 * get_package_detail_slug_api key or 400 body. All three inputs may be null and are passed on
 * unchanged; the job does no checks of its own.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class GetPackageCodesDetailsJob(
    private val viewModel: ConsumerViewModel,
    private val packageCode: String?,
    private val packageSlug: String?,
    private val userId: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Entry point when the job runs as a suspend (CoroutineScope) -> Unit block. It discards the
     * scope and delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke(){
        viewModel.result.postValue(Resource.loading(null))
        try {
            viewModel.result.postValue(Resource.success(viewModel.apiHelper.getPackageDataCodes(packageCode,packageSlug,userId)))
        } catch (e: Throwable) {
            viewModel.result.postValue(
                Resource.error(
                    when (e) {
                        is IOException -> "get_package_detail_slug_api_io_exception"
                        is HttpException -> {
                            when {
                                // For a 400 the error body itself becomes the message. If the body
                                // cannot be read or parsed, the stack trace is printed and the
                                // generic http-exception key is used instead.
                                e.code() == 400 -> {
                                    try {
                                        JSONObject(
                                            e.response()!!.errorBody()!!.charStream()
                                                .readText()
                                        ).toString()
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        "get_package_detail_slug_api_http_exception"
                                    }
                                }
                                e.code() == 404 -> "get_package_detail_slug_api_404_error"
                                e.code() == 403 || e.code() == 401 -> "get_package_detail_slug_api_logout"
                                e.code() == 500 -> "get_package_detail_slug_api_server_error"
                                else -> "get_package_detail_slug_api_error_code_" + e.code()
                            }
                        }
                        is JSONException -> "get_package_detail_slug_api_json_exception"
                        else -> "get_package_detail_slug_api_error_exception"
                    }, null
                )
            )
        }
    }
}
