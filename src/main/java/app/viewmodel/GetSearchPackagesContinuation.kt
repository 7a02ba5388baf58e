/*
 * Runs a package search for SearchTestViewModel and publishes the outcome on its packagesResult
 * LiveData. As a coroutine block, an instance posts loading, then calls
 * ApiHelper.getSearchPackages with the stored query settings plus a fixed final argument of 9. It
 * posts the result as success, or as a search_package_api_ error key.
 * GetSearchTestPackagesContinuation calls the same method with 6 and writes testResult instead, so
 * both can run on the same view model without overwriting each other's state.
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
 * Every search input is captured here, so changing the page, sort order or filters means building
 * a new instance.
 */
class GetSearchPackagesContinuation(
    private val viewModel: SearchTestViewModel,
    private val token: String,
    private val query: String,
    private val page: Int,
    private val sort_by: String,
    private val filter: String,
    private val category: String,
    private val room_type: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; both invoke forms run the same request.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
// Loading is posted first. postValue delivers on the main thread, where back-to-back posts can
// collapse to the last one.
viewModel.packagesResult.postValue(Resource.loading(null))
    try {
        // The stored fields go in by position after the token, with the trailing 9 as the only
        // argument a caller cannot set. Reordering the constructor parameters without matching
        // this call would send values to the wrong query fields.
        viewModel.packagesResult.postValue(
                Resource.success(
                        viewModel.apiHelper.getSearchPackages(
                                token,
                                query,
                                page,
                                sort_by,
                                filter,
                                category,
                                room_type,
                                9
                        )
                )
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                viewModel.packagesResult.postValue(
                        Resource.error(
                                "search_package_api_io_exception", null
                        )
                )
            }

            is HttpException -> {
                // A 502, for example, falls to else and posts search_package_api_error_code_502.
                when (throwable.code()) {
                    400 -> {
                        try {
                            // A null response or error body, or a body that is not a JSON object,
                            // throws here and is turned into the fixed http_exception key by the
                            // catch below.
                            val jsonObject = JSONObject(throwable.response()!!.errorBody()!!.charStream()
                                .readText())
                            viewModel.packagesResult.postValue(
                                    Resource.error(
                                            jsonObject.toString(),
                                            null
                                    )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewModel.packagesResult.postValue(
                                    Resource.error(
                                            "search_package_api_http_exception",
                                            null
                                    )
                            )
                        }
                    }

                    404 -> {
                        viewModel.packagesResult.postValue(
                                Resource.error(
                                        "search_package_api_404_error", null
                                )
                        )
                    }

                    // 401 and 403 both post the logout key.
                    401, 403 -> {
                        viewModel.packagesResult.postValue(
                                Resource.error(
                                        "search_package_api_logout", null
                                )
                        )
                    }

                    500 -> {
                        viewModel.packagesResult.postValue(
                                Resource.error(
                                        "search_package_api_server_error",
                                        null
                                )
                        )
                    }

                    else -> {
                        viewModel.packagesResult.postValue(
                                Resource.error(
                                        "search_package_api_error_code_${throwable.code()}",
                                        null
                                )
                        )
                    }
                }
            }

            is JSONException -> {
                viewModel.packagesResult.postValue(
                        Resource.error(
                                "search_package_api_json_exception",
                                null
                        )
                )
            }

            else -> {
                // Any throwable not matched above ends here with the generic key.
                viewModel.packagesResult.postValue(
                        Resource.error(
                                "search_package_api_error_exception",
                                null
                        )
                )
            }
        }

    }
}
}
