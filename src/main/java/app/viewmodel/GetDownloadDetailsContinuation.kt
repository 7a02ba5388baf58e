/*
 * Requests a report download for CouponDetailViewModel by passing reportId, mobileNumber and the
 * sendByMobile flag to the API helper, then posts loading and either the response or an error
 * message to the view model's result LiveData. Unlike the sibling calls, errors are readable
 * sentences rather than keys, and the HTTP error body is never read.
 */
package app.viewmodel

import app.api.Resource
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GetDownloadDetailsContinuation(
        private val viewModel: CouponDetailViewModel,
        private val reportId: String,
        private val mobileNumber: String,
        private val sendByMobile: Boolean, completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
    /**
     * Entry point when launched as a coroutine block; it ignores the scope and delegates to
     * invoke().
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        // Resource status: 1 = success, 2 = error, 3 = loading
        viewModel.result.postValue(Resource(3, null, null))

        try {
            val response = viewModel.apiHelper.getDownloadReportAddMember(reportId, mobileNumber, sendByMobile)
            viewModel.result.postValue(Resource(1, response, null))
        } catch (exception: Throwable) {
            val errorMsg = when (exception) {
                is IOException -> "Report could not be downloaded"
                is HttpException -> {
                    val code = exception.code()
                    // Both 400 and 404 give Report Not Available; every other status, and every
                    // non-HTTP failure, gives Report could not be downloaded.
                    if (code == 400) {
                        "Report Not Available"
                    } else if (code == 404) {
                        "Report Not Available"
                    } else {
                        "Report could not be downloaded"
                    }
                }
                is JSONException -> "Report could not be downloaded"
                else -> "Report could not be downloaded"
            }
            viewModel.result.postValue(Resource(2, null, errorMsg))
        }
    }
}
