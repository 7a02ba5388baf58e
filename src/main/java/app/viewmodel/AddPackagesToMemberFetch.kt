/*
 * Performs the add-packages request for a given view model, using that view model's API helper and
 * writing every state into its result holder. Construct it with the token and payload, then call
 * it as a function from a coroutine. invoke posts loading, then success with the response or an
 * error key chosen from the exception.
 */
package app.viewmodel

import app.api.Resource
import app.model.AddPackagesToMemberResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Adds packages to a member
 * operator method API call starts here
 */
class AddPackagesToMemberFetch(
    private val viewModel: AddPackagesToMemberViewModel,
    private val token: String, private val data: AddPackagesToMemberResponse
) {

    /**
     * Suspends for the length of the network call, so it must run inside a coroutine; failures of
     * the call are turned into a posted error rather than thrown to the caller.
     */
    suspend operator fun invoke() {
        viewModel.result.postValue(Resource.loading(null))
        try {
            val response = viewModel.apiHelper.addPackagesToMember(token, data)
            viewModel.result.postValue(Resource.success(response))
        } catch (e: Throwable) {
            val msg = when (e) {
                is IOException -> "add_packages_to_member_api_io_exception"
                is HttpException -> if (e.code() == 400) {
                    try {
                        val jObjError = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                        jObjError.toString()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        "add_packages_to_member_api_http_exception"
                    }
                } else if (e.code() == 404) {
                    "add_packages_to_member_api_404_error"
                } else {
                    // Status 401 and 403 share the logout key; for example a 409 yields
                    // add_packages_to_member_api_error_code_409.
                    if (e.code() == 403 || e.code() == 401) {
                        "add_packages_to_member_api_logout"
                    } else if (e.code() == 500) {
                        "add_packages_to_member_api_server_error"
                    } else {
                        "add_packages_to_member_api_error_code_${e.code()}"
                    }
                }
                is JSONException -> "add_packages_to_member_api_json_exception"
                else -> "add_packages_to_member_api_error_exception"
            }
            viewModel.result.postValue(Resource.error(msg, null))
        }
    }
}
