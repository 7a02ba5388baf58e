/*
 * Requests one page of package search results using a key, page number and sort, category, group
 * and status filters, and posts the outcome to the searchDataPaginationResult holder of a
 * SearchTestViewModel. invoke posts loading, then success with the page data or an error key.
 * Because the page is fixed at construction, each page needs a new instance, and choosing the next
 * page is left to the caller.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Searches packages page by page
 * operator method API call starts here
 */
class SearchPackagesPaginationFetch(
    private val viewModel: SearchTestViewModel, private val token: String, private val key: String,
    private val page: Int, private val bySortName: String, private val categoryName: String,
    private val bGroupName: String, private val statusName: String
) {

    suspend operator fun invoke() {
        // Loading is posted for every page request, so an observer sees it again each time another
        // page is fetched.
        viewModel.searchDataPaginationResult.postValue(Resource.loading(null))
        try {
            // The last argument is a fixed 9 on every request and cannot be set through the
            // constructor; the filter strings are forwarded as given, empty ones included.
            val postData = viewModel.apiHelper.getSearchPackages(
                token, key, page, bySortName, categoryName, bGroupName,
                statusName, 9
            )
            viewModel.searchDataPaginationResult.postValue(Resource.success(postData))
        } catch (e: Throwable) {
            val msg = when (e) {
                is IOException -> "search_package_pagination_api_io_exception"
                is HttpException -> if (e.code() == 400) {
                    try {
                        val jObjError = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                        jObjError.toString()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        "search_package_pagination_api_http_exception"
                    }
                } else if (e.code() == 404) {
                    "search_package_pagination_api_404_error"
                } else {
                    // For example 401 gives search_package_pagination_api_logout and 422 gives
                    // search_package_pagination_api_error_code_422.
                    if (e.code() == 403 || e.code() == 401) {
                        "search_package_pagination_api_logout"
                    } else if (e.code() == 500) {
                        "search_package_pagination_api_server_error"
                    } else {
                        "search_package_pagination_api_error_code_${e.code()}"
                    }
                }
                is JSONException -> "search_package_pagination_api_json_exception"
                else -> "search_package_pagination_api_error_exception"
            }
            viewModel.searchDataPaginationResult.postValue(Resource.error(msg, null))
        }
    }
}
