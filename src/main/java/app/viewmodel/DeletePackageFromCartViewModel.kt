/*
 * Asks the API to remove a package from the cart and exposes the outcome on deletePackageLiveData
 * as loading, then success with the returned MessageResponse or error with a message key. The
 * request runs in viewModelScope, which dispatches on the main thread, so assigning value directly
 * is allowed there. That scope also cancels the work when the view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.MessageResponse
import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class DeletePackageFromCartViewModel(val apiHelper: ApiHelper) : ViewModel() {

    @JvmField val deletePackageLiveData = MutableLiveData<Resource<MessageResponse>>()

    /**
     * Calls are not deduplicated: invoking twice launches two independent requests whose results
     * may arrive in either order.
     */
    fun deletePackage(token: String, id: String) {
        viewModelScope.launch {
            deletePackageLiveData.value = Resource.loading(null)

            try {
                val bannerResponse = apiHelper.deletePackageFromCart(token, id)
                deletePackageLiveData.value = Resource.success(bannerResponse)

            } catch (throwable: Throwable) {

                var errorMsg = "";

                when (throwable) {
                    is IOException -> {
                        errorMsg = "delete_package_from_cart_api_io_exception"
                    }
                    is HttpException -> {
                        // For 400 the body is read as a JSON object and its re-serialised text is
                        // the message; if the body is absent or not an object, the catch falls
                        // back to the generic http key.
                        if (throwable.code() == 400) {
                            try {
                                errorMsg = JSONObject(throwable.response()?.errorBody()!!.charStream().readText()).toString();
                            } catch (e: Exception) {
                                errorMsg = "delete_package_from_cart_api_http_exception";
                                e.printStackTrace()
                            }
                        } else if (throwable.code() == 404) {
                            errorMsg = "delete_package_from_cart_api_404_error";
                        } else if (throwable.code() == 403 || throwable.code() == 401) {
                            errorMsg = "delete_package_from_cart_api_logout";
                        } else if (throwable.code() == 500) {
                            errorMsg = "delete_package_from_cart_api_server_error";
                        } else {
                            // Example: a 409 reply yields
                            // delete_package_from_cart_api_error_code_409.
                            errorMsg = "delete_package_from_cart_api_error_code_" + throwable.code()
                        }
                    }
                    is JSONException -> {
                        errorMsg = "delete_package_from_cart_api_json_exception"
                    }
                    else -> {
                        errorMsg = "delete_package_from_cart_api_error_exception"
                    }
                }

                deletePackageLiveData.value = Resource.error(errorMsg, null)
            }
        }
    }
}
