/*
 * Removes a member from a package by calling removeMemberToPackage with the package id and a
 * MemberProductRequest, and reports on the profile-image view model's result. A loading value goes
 * out first, then a success wrapping the API response or an error message. For a 400 the message
 * is the first entry of the server's errors array; other failures map to
 * remove_member_to_package_api keys.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import request.MemberProductRequest
import retrofit2.HttpException

class RemoveMemberFromPackageJob(
    private val viewModel: ProfileImageViewModel,
    private val packageId: String?,
    private val member:MemberProductRequest?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke(){
        viewModel.result.postValue(Resource.loading(null))
        try {
            viewModel.result.postValue(Resource.success(viewModel.apiHelper.removeMemberToPackage(packageId,member)))
        } catch (e: Throwable) {
            viewModel.result.postValue(
                Resource.error(
                    when (e) {
                        is IOException -> "remove_member_to_package_api_io_exception"
                        is HttpException -> {
                            when {
                                e.code() == 400 -> {
                                    try {
                                        // Only index 0 of the errors array is kept, so with errors
                                        // ["a","b"] the message is "a". An empty array, a missing
                                        // array or a null body throws and is caught, giving the
                                        // http-exception key.
                                        JSONObject(
                                            e.response()!!.errorBody()!!.charStream()
                                                .readText()
                                        )
                                            .getJSONArray("errors").get(0).toString()
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        "remove_member_to_package_api_http_exception"
                                    }
                                }
                                e.code() == 404 -> "remove_member_to_package_api_404_error"
                                e.code() == 403 || e.code() == 401 -> "remove_member_to_package_api_logout"
                                e.code() == 500 -> "remove_member_to_package_api_server_error"
                                else -> "remove_member_to_package_api_error_code_" + e.code()
                            }
                        }
                        is JSONException -> "remove_member_to_package_api_json_exception"
                        else -> "remove_member_to_package_api_error_exception"
                    }, null
                )
            )
        }
    }
}
