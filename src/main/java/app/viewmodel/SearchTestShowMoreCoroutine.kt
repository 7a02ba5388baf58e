/*
 * Loads one page of package search results using the query, page, filter, sort, category and
 * location captured at construction, and publishes loading and then success or an error key in the
 * view model's showMoreResults. The whole request is described by constructor values, so each page
 * needs its own instance.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation

class SearchTestShowMoreCoroutine(
    private val viewModel: SearchTestViewModel,
    private val token: String,
    private val searchText: String,
    private val page: Int,
    private val filter: String,
    private val sortBy: String,
    private val category: String,
    private val location: String,
    completion: Continuation<*>?
) {
    suspend operator fun invoke() {
        // Setting loading first lets observers show progress before the suspend call returns. This
        // must run on the main thread because it assigns LiveData.value.
        viewModel.showMoreResults.value = Resource.loading(null)
        try {
            // The last argument is always 6 whatever the caller passes, while page and the other
            // filters are forwarded unchanged.
            val response =
                viewModel.apiHelper.getSearchPackages(
                    token,
                    searchText,
                    page,
                    filter,
                    sortBy,
                    category,
                    location,
                    6
                )
            viewModel.showMoreResults.value = Resource.success(
                response
            )
        } catch (throwable: Throwable) {
            val errorMsg: String = when (throwable) {
                is IOException -> "search_test_api_io_exception"
                is HttpException -> {
                    // A 400 body is returned as the whole JSON object text. If it cannot be read
                    // or parsed, search_test_api_http_exception is used instead.
                    if (throwable.code() == 400) {
                        try {
                            val stringBuilder =
                                throwable.response()?.errorBody()!!.charStream().readText()
                            val jsonObj = JSONObject(stringBuilder)
                            jsonObj.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "search_test_api_http_exception"
                        }
                    } else if (throwable.code() == 404) {
                        "search_test_api_404_error"
                    } else if (throwable.code() == 403) {
                        "search_test_api_logout"
                    } else if (throwable.code() == 401) {
                        "search_test_api_logout"
                    } else if (throwable.code() == 500) {
                        "search_test_api_server_error"
                    } else {
                        "search_test_api_error_code_${throwable.code()}"
                    }
                }
                is JSONException -> "search_test_api_json_exception"
                else -> "search_test_api_error_exception"
            }
            // Error data is null, so this value carries only the message and none of the earlier
            // results.
            viewModel.showMoreResults.value = Resource.error(
                errorMsg,
                null
            )
        }
    }
}
