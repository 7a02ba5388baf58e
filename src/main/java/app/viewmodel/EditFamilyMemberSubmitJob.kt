/*
 * Submits an edited family member's details for a member id and optional user id, and reports the
 * outcome only through viewModel.result. A loading value is posted first. It is followed by a
 * success wrapping what submitEditFamilyDetails returns, or by an error whose message is either
 * the server's 400 body or an edit_add_family_member_api key.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import request.FamilyMemberRequest
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EditFamilyMemberSubmitJob(
    private val viewModel: SearchViewModel,
    private val memberId: String,
    private val familyDetails: FamilyMemberRequest,
    private val userId: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the job run as a suspend (CoroutineScope) -> Unit block. The scope is not used, and the
     * work runs in the no-argument invoke below.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke(){
        viewModel.result.postValue(Resource.loading(null))
        try {
            viewModel.result.postValue(Resource.success(viewModel.apiHelper.submitEditFamilyDetails(memberId,familyDetails,userId)))
        } catch (e: Throwable) {
            viewModel.result.postValue(
                Resource.error(
                    when (e) {
                        is IOException -> "edit_add_family_member_api_io_exception"
                        is HttpException -> {
                            when {
                                e.code() == 400 -> {
                                    try {
                                        // The whole 400 body is parsed and re-serialised, so
                                        // observers get JSON text rather than a key. A null
                                        // response or body trips !!, and non-JSON text fails
                                        // parsing; both are caught below.
                                        JSONObject(
                                            e.response()!!.errorBody()!!.charStream()
                                                .readText()
                                        ).toString()
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        "edit_add_family_member_api_http_exception"
                                    }
                                }
                                e.code() == 404 -> "edit_add_family_member_api_404_error"
                                e.code() == 403 || e.code() == 401 -> "edit_add_family_member_api_logout"
                                e.code() == 500 -> "edit_add_family_member_api_server_error"
                                else -> "edit_add_family_member_api_error_code_" + e.code()
                            }
                        }
                        is JSONException -> "edit_add_family_member_api_json_exception"
                        else -> "edit_add_family_member_api_error_exception"
                    }, null
                )
            )
        }
    }
}
