/*
 * Sends an edit-profile request for one user through the view model's apiHelper and posts loading,
 * success or error to the view model's result LiveData. The class is itself a suspend function of
 * CoroutineScope, so an instance can be passed wherever such a block is expected. On failure, only
 * a 400 is examined in detail: the first entry of the server's errors array becomes the message.
 * Other HTTP codes give the literal text "Something went wrong" instead of a key.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import request.EditProfileRequest
import retrofit2.HttpException

class EditProfileCoroutine(
    private val viewModel: LocationViewModel,
    private val token: String,
    private val request: EditProfileRequest,
    private val userId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to the no-argument invoke; the scope plays no part in the call.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Loading is posted before the network call, so observers can show progress while the call
        // is suspended.
        viewModel.result.postValue(Resource.loading(null))

        try {

            val response = viewModel.apiHelper.editProfile(token, request, userId)

            viewModel.result.postValue(Resource.success(response))

        } catch (e: Throwable) {
            val errorMessage = when (e) {
                is IOException -> "edit_profile_api_io_exception"
                is HttpException -> {
                    // Only 400 has its own branch. For example, a 404 or 500 both produce
                    // "Something went wrong".
                    when (e.code()) {
                        // Bad request: show the first error the server returned
                        400 -> {
                            try {
                                // Expects a body such as {"errors":["Email taken"]}, which yields
                                // "Email taken". A missing errors key, an empty array, a non-JSON
                                // body or a null body all throw. Each lands in the catch and gives
                                // edit_profile_api_http_exception.
                                val jsonArray =
                                    JSONObject(e.response()?.errorBody()!!.charStream()
                                        .readText()).getJSONArray("errors")

                                jsonArray.get(0).toString()

                            } catch (exception: Exception) {
                                exception.printStackTrace()

                                "edit_profile_api_http_exception"
                            }
                        }

                        else -> {
                            "Something went wrong"
                        }
                    }
                }
                is JSONException -> "edit_profile_api_json_exception"
                else -> "edit_profile_api_api_error_exception"
            }

            val msg = errorMessage
            // The message is posted with null data, so observers must read it from the error
            // resource.
            viewModel.result.postValue(Resource.error(msg, null))
        }
    }
}
