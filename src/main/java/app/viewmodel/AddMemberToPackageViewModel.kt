/*
 * Runs the add-member request on the view model's coroutine scope and publishes its progress
 * through one LiveData holder. Each call first posts a loading state, then either the response
 * wrapped as success or an error whose message is a key string chosen by exception type and HTTP
 * status. Because postValue hands values to the main thread, a quick success can replace the
 * pending loading state before an observer sees it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.AddMemberToPackageResponse
import request.AddMemberRequest
import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Adds a member to a package and posts loading, success or error states
 */
class AddMemberToPackageViewModel(val apiHelper: ApiHelper) : ViewModel() {

    /**
     * Shared output for every addMember call; overlapping calls post into this same holder, so the
     * last value posted is what observers end with.
     */
    val result = MutableLiveData<Resource<AddMemberToPackageResponse>>()

    fun addMember(token: String, data: AddMemberRequest?) {
        viewModelScope.launch {
            result.postValue(Resource.loading(null))
            try {
                val response = apiHelper.addMemberToPackage(token, data)
                result.postValue(Resource.success(response))
            } catch (e: Throwable) {
                val msg = when (e) {
                    is IOException -> "add_member_to_package_api_io_exception"
                    is HttpException -> if (e.code() == 400) {
                        try {
                            // For a 400 the error body is parsed as JSON and its re-serialized
                            // text becomes the message; a missing or unparsable body falls through
                            // to the catch below.
                            val jObjError = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                            jObjError.toString()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            "add_member_to_package_api_http_exception"
                        }

                    } else if (e.code() == 404) {
                        "add_member_to_package_api_404_error"
                    } else {
                        // Worked cases: 401 or 403 give the logout key, 500 gives the server-error
                        // key, and any other code such as 502 gives
                        // add_member_to_package_api_error_code_502.
                        if (e.code() == 403 || e.code() == 401) {
                            "add_member_to_package_api_logout"
                        } else if (e.code() == 500) {
                            "add_member_to_package_api_server_error"
                        } else {
                            "add_member_to_package_api_error_code_${e.code()}"
                        }
                    }
                    is JSONException -> "add_member_to_package_api_json_exception"
                    else -> "add_member_to_package_api_error_exception"
                }
                result.postValue(Resource.error(msg, null))
            }
        }
    }
}
