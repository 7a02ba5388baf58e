/*
 * Submits a family member through the view model's apiHelper and publishes the outcome on its
 * familyResult LiveData. A loading state goes out first. Then comes either the response as success
 * or an error carrying a string message. The message comes from the exception type and, for HTTP
 * failures, from the status code, except that a 400 passes its JSON error body on as text.
 */
package app.viewmodel

import app.api.Resource
import request.FamilyMemberRequest
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddFamilySuspend(
    private val viewModel: AddFamilyViewModel,
    private val token: String,
    private val family: FamilyMemberRequest?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so running this as a block or calling invoke() directly does
     * the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    viewModel.familyResult.postValue(Resource.loading(null))
    try {
        val resultResponse = viewModel.apiHelper.submitFamilyDetails(token, family)
        viewModel.familyResult.postValue(Resource.success(resultResponse))
    } catch (throwable: Throwable) {

        val msg = when (throwable) {
            is IOException -> {
                "add_family_api_io_exception"
            }
            is HttpException -> {
                if (throwable.code() == 400) {
                    // A bad request carries a JSON error body that becomes the message
                    try {
                        // A null response or body trips the !! and bad JSON throws, and both land
                        // in the catch below; readText consumes the body stream, so it can be read
                        // only once.
                        val jObjError = JSONObject(throwable.response()?.errorBody()!!.charStream().readText())
                        jObjError.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "add_family_api_http_exception"
                    }
                } else if (throwable.code() == 404) {
                    "add_family_api_404_error"
                } else if (throwable.code() == 403 || throwable.code() == 401) {
                    "add_family_api_logout"
                } else if (throwable.code() == 500) {
                    "add_family_api_server_error"
                } else {
                    "add_family_api_error_code_${throwable.code()}"
                }
            }
            is JSONException -> {
                "add_family_api_json_exception"
            }
            else -> "add_family_api_error_exception"
        }
        viewModel.familyResult.postValue(Resource.error(msg, null))
    }
}
}
