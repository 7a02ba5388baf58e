/*
 * Sends a remove-packages request for a member through the view model's apiHelper and posts
 * loading, success or error to the view model's results LiveData. The class implements a suspend
 * function of CoroutineScope, so an instance can serve as a coroutine block. HTTP failures are
 * mapped by status code to remove_packages_to_member_api_ keys. A 400 is the exception: it shows
 * the first message from the server's errors array, as the edit-profile call does.
 */
package app.viewmodel

import app.api.Resource
import app.model.AddPackagesToMemberResponse
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The token and request are nullable and are passed to removePackagesToMember as they are.
 */
class RemovePackagesToMemberCoroutine(
    private val viewModel: ApiStateViewModel,
    private val token: String?,
    private val request: AddPackagesToMemberResponse?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the plain invoke; the given scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Loading is posted before the call, so the UI reflects the pending request right away.
        viewModel.results.postValue(Resource.loading(null))

        try {

            val response = viewModel.apiHelper.removePackagesToMember(token, request)

            viewModel.results.postValue(Resource.success(response))

        } catch (e: Throwable) {

            val errorMessage = when (e) {
                is IOException -> "remove_packages_to_member_api_io_exception"

                is HttpException -> {
                    when {
                        // Bad request: show the first error the server returned
                        e.code() == 400 -> {
                            // For a body {"errors":["Package not found"]}, the message is "Package
                            // not found". An empty array, a missing key, invalid JSON or a null
                            // body throws instead. The catch then gives
                            // remove_packages_to_member_api_http_exception.
                            try {
                                JSONObject(
                                    e.response()?.errorBody()!!.charStream().readText()
                                ).getJSONArray("errors").get(0).toString()
                            } catch (exception: Exception) {
                                exception.printStackTrace()

                                "remove_packages_to_member_api_http_exception"
                            }
                        }

                        e.code() == 404 -> "remove_packages_to_member_api_404_error"

                        // 401 and 403 share the _logout key; observers cannot tell them apart from
                        // the message.
                        e.code() == 403 || e.code() == 401 -> "remove_packages_to_member_api_logout"

                        e.code() == 500 -> "remove_packages_to_member_api_server_error"

                        else -> "remove_packages_to_member_api_error_code_" + e.code()
                    }
                }

                is JSONException -> "remove_packages_to_member_api_json_exception"
                else -> "remove_packages_to_member_api_error_exception"
            }

            val msg = errorMessage
            // Error results carry null data, so only the message describes the failure.
            viewModel.results.postValue(Resource.error(msg, null))
        }
    }
}
