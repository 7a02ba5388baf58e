/*
 * Fetches a profile for the given token and optional userID through ProfileViewModel's apiHelper
 * and reports it in profileLiveData as loading, success or error. The class also implements a
 * suspend function of CoroutineScope whose override ignores the scope and calls the no-argument
 * invoke, so an instance can be passed where such a function is expected. Unlike a whole-body
 * message, a 400 message here is the first entry of the body's errors array.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileCoroutine(
    private val viewModel: ProfileViewModel,
    private val token:String,
    private val userID: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and both entry points do the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // Assigning LiveData.value requires the main thread, so whichever invoke is used must run
        // there.
        viewModel.profileLiveData.value = Resource.loading(null)
        try {
            val response =
                viewModel.apiHelper.getProfile(token,userID)
            viewModel.profileLiveData.value = Resource.success(
                response
            )
        } catch (throwable: Throwable) {
            val errorMsg: String = when (throwable) {
                is IOException -> "profile_api_io_exception"
                is HttpException -> {
                    // Example: a 400 body {"errors":["Invalid user"]} yields Invalid user. A
                    // missing errors key, an empty array, a null body or non-JSON text each throws
                    // inside the try and gives profile_api_http_exception.
                    if (throwable.code() == 400) {
                        try {
                            val stringBuilder =
                                throwable.response()?.errorBody()!!.charStream().readText()
                            val jsonObject = JSONObject(stringBuilder)
                            jsonObject.getJSONArray("errors").get(0).toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "profile_api_http_exception"
                        }
                    } else if (throwable.code() == 404) {
                        "profile_api_404_error"
                    } else if (throwable.code() == 403) {
                        "profile_api_logout"
                    } else if (throwable.code() == 401) {
                        "profile_api_logout"
                    } else if (throwable.code() == 500) {
                        "profile_api_server_error"
                    } else {
                        "profile_api_error_code_${throwable.code()}"
                    }
                }
                is JSONException -> "profile_api_json_exception"
                else -> "profile_api_error_exception"
            }
            viewModel.profileLiveData.value = Resource.error(
                errorMsg,
                null
            )
        }
    }
}
