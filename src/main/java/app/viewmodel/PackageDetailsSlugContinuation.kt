/*
 * Fetches package data by slug, package id, locale and currency through the slug view model's API
 * helper. It publishes on slugResult rather than on a general result stream. The order is fixed: a
 * loading Resource is posted before the call, then a success or error Resource after it.
 * invoke(scope) forwards to invoke() and ignores the scope. Each failure maps to a
 * get_package_detail_slug_api string.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal class PackageDetailsSlugContinuation(
    private val viewModel: SlugViewModel,
    private val slugArg: String?,
    private val packageId: String?,
    private val locale: String?,
    private val currency: String?, completion: Continuation<*>?

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        viewModel.slugResult.postValue(Resource.loading(null))
        try {
            // All four arguments are passed through as nullable values, and this code does not
            // check any of them for null.
            val apiResponse = viewModel.apiHelper.getPackageDataFromSlugNew(slugArg,packageId,locale,currency)
            viewModel.slugResult.postValue(
                Resource.success(
                    apiResponse
                )
            )
        } catch (e: Throwable) {
            val errorKey = when (e) {
                is IOException -> "get_package_detail_slug_api_io_exception"
                is HttpException -> {
                    when {
                        e.code() == 400 -> {
                            try {
                                val jObjectError = JSONObject(
                                    e.response()?.errorBody()!!.charStream().readText()
                                )
                                val errorMsg = jObjectError.toString()
                                errorMsg
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                "get_package_detail_slug_api_http_exception"
                            }
                        }
                        // A 404 gets its own key, so a not-found answer can be told apart from
                        // other client codes. Those other codes end as error_code_ plus the
                        // number, for example get_package_detail_slug_api_error_code_422.
                        e.code() == 404 -> "get_package_detail_slug_api_404_error"
                        e.code() == 403 || e.code() == 401 -> "get_package_detail_slug_api_logout"
                        e.code() == 500 -> "get_package_detail_slug_api_server_error"
                        else -> "get_package_detail_slug_api_error_code_" + e.code()
                    }
                }
                is JSONException -> "get_package_detail_slug_api_json_exception"
                else -> "get_package_detail_slug_api_error_exception"
            }
            viewModel.slugResult.postValue(Resource.error(errorKey, null))
        }
    }
}
