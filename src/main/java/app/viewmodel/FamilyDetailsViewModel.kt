/*
 * Loads a user's family members and exposes each stage on familyLiveData: LOADING, then SUCCESS
 * with the list, or an error with a key naming the failure. Every write uses value inside
 * viewModelScope, which runs on the main thread.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.MemberRecord
import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class FamilyDetailsViewModel(private val apiHelper: ApiHelper) : ViewModel() {

    @JvmField val familyLiveData = MutableLiveData<Resource<ArrayList<MemberRecord>>>()

    fun getFamily(token: String) {
        viewModelScope.launch {
            familyLiveData.value = Resource(Resource.Status.LOADING, null, null)

            try {
                val data=apiHelper.getFamily(token)
                familyLiveData.value = Resource(Resource.Status.SUCCESS, data, null)

            }catch (e:Throwable) {

                // IOException is checked before HttpException; a JSONException reaching this point
                // comes from outside the 400 branch, whose own parse failures are caught there.
                val showMessage = when (e) {
                    is IOException -> "get_family_details" + "_api_io_exception"

                    is HttpException -> {
                        when {
                            e.code() == 400 -> {
                                try {
                                    // A 400 passes the whole error body on, parsed and turned back
                                    // into JSON text, e.g. {"detail":"Not found"} comes back as
                                    // that text; a null body (the !! throws) or a non-JSON body
                                    // falls back to the http key.
                                    val json = JSONObject(e.response()?.errorBody()!!.charStream().readText())
                                    val error = json.toString()
                                    error
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    "get_family_details" + "_api_http_exception"
                                }

                            }

                            // 404, 401 or 403, and 500 each get a fixed key; any other code
                            // carries its number, e.g. 502 gives
                            // get_family_details_api_error_code_502.
                            e.code()==404 -> "get_family_details" + "_api_404_error"
                            e.code()==403 || e.code()==401 -> "get_family_details" + "_api_logout"
                            e.code()==500 -> "get_family_details" + "_api_server_error"
                            else -> "get_family_details" + "_api_error_code_" + e.code()
                        }
                    }

                    is JSONException -> "get_family_details" + "_api_json_exception"

                    else -> "gget_family_details" + "_api_error_exception"
                }

                familyLiveData.value = Resource.error(showMessage, null)
            }
        }
    }

}
