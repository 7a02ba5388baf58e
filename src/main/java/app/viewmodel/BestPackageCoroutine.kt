/*
 * Fetches one page of best packages for a user and reports it through the view model's
 * bestPackageLiveData: loading first, then success with the API response or error with a message
 * key. As a suspend function of CoroutineScope it fits the block type of builders like launch. It
 * writes LiveData.value directly, so it must run on the main thread.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class BestPackageCoroutine(
    private val viewModel: BestPackageViewModel, private val userId: String, private val bestPackageId: String,
    private val page: Int, private val isBestPackageId: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    viewModel.bestPackageLiveData.value = Resource.loading(null)

    try {
        val bannerResponse = viewModel.apiHelper.getBestPackages(userId, bestPackageId,page,isBestPackageId)
        viewModel.bestPackageLiveData.value = Resource.success(bannerResponse)

    } catch (throwable: Throwable) {

        var errorMsg = "";

        when (throwable) {
            is IOException -> {
                errorMsg = "best_package_api_io_exception"
            }
            is HttpException -> {
                // A 400 reply's body is parsed as a JSON object, and its re-serialised text
                // becomes the message; a missing or non-object body lands in the catch and yields
                // the generic http key.
                if (throwable.code() == 400) {
                    try {
                        errorMsg = JSONObject(throwable.response()?.errorBody()!!.charStream().readText()).toString();
                    } catch (e: Exception) {
                        errorMsg = "best_package_api_http_exception";
                        e.printStackTrace()
                    }
                } else if (throwable.code() == 404) {
                    errorMsg = "best_package_api_404_error";
                } else if (throwable.code() == 403 || throwable.code() == 401) {
                    errorMsg = "best_package_api_logout";
                } else if (throwable.code() == 500) {
                    errorMsg = "best_package_api_server_error";
                } else {
                    // Unlisted codes keep their number, e.g. 502 gives
                    // best_package_api_error_code_502.
                    errorMsg = "best_package_api_error_code_" + throwable.code()
                }
            }
            is JSONException -> {
                errorMsg = "best_package_api_json_exception"
            }
            else -> {
                errorMsg = "best_package_api_error_exception"
            }
        }

        viewModel.bestPackageLiveData.value = Resource.error(errorMsg, null)
    }
}
}
