/*
 * Fetches search suggestions for a key through the API helper of the given
 * SearchSuggestionViewModel and posts loading, success or an error key into its result holder.
 * Unlike the handlers in the other files, a 400 response yields only the first entry of the body's
 * errors array rather than the whole JSON text.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Fetches search suggestions
 * operator method API call starts here
 */
class SearchSuggestionFetch(private val viewModel: SearchSuggestionViewModel, private val key: String, completion: Continuation<*>?) {

    suspend operator fun invoke() {
        viewModel.result.postValue(Resource.loading(null))
        try {
            // Only the key is sent; no token is passed on this request.
            val postData = viewModel.apiHelper.getSearchSuggestion( key)
            viewModel.result.postValue(Resource.success(postData))
        } catch (e: Throwable) {
            val msg = when (e) {
                is IOException -> "search_suggestion_api_io_exception"
                is HttpException -> if (e.code() == 400) {
                    try {
                        val jObjError = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                        // Worked example: a body {"errors":["Invalid key"]} gives the message
                        // Invalid key, while a body with no errors array, an empty array or no
                        // body at all falls to the catch and the
                        // search_suggestion_api_http_exception key.
                        jObjError.getJSONArray("errors").get(0).toString()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        "search_suggestion_api_http_exception"
                    }
                } else if (e.code() == 404) {
                    "search_suggestion_api_404_error"
                } else {
                    if (e.code() == 403 || e.code() == 401) {
                        "search_suggestion_api_logout"
                    } else if (e.code() == 500) {
                        "search_suggestion_api_server_error"
                    } else {
                        "search_suggestion_api_error_code_${e.code()}"
                    }
                }
                is JSONException -> "search_suggestion_api_json_exception"
                else -> "search_suggestion_api_error_exception"
            }
            // The error state carries no data, so observers get only the message key or extracted
            // text.
            viewModel.result.postValue(Resource.error(msg, null))
        }
    }
}
