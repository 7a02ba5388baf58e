/*
 * Validates a coupon for a cart through the view model's API helper and reports the outcome on the
 * view model's result stream. It posts a loading Resource first, then either a success or an error
 * Resource. The class is itself a suspend function of a CoroutineScope, so it can be handed to a
 * coroutine builder, but the scope is ignored and all the work happens in invoke(). Every failure
 * is turned into one string, which is either a fixed key or the server's own message.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal class CouponValidationContinuation(
    private val viewModel: CouponApplyViewModel,
    private val couponCode: String?,
    private val cartId: String?,
    private val source: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        viewModel.result.postValue(Resource.loading(null))
        try {
            val apiResponse = viewModel.apiHelper.getCouponValidation(couponCode, cartId, source)
            viewModel.result.postValue(
                Resource.success(
                    apiResponse
                )
            )
        } catch (e: Throwable) {
            // For a 400 with the body {"error":"Invalid code"}, the posted error is Invalid code.
            // A missing error field, a non-JSON body or a null body (thrown through the !!
            // assertion) falls back to Coupon is expired. Codes other than 400, 401, 403 and 500
            // get that same string.
            val errorKey = when (e) {
                is IOException -> "get_coupon_codes_api_io_exception"
                is HttpException -> {
                    when {
                        e.code() == 400 -> {
                            try {
                                val jObjectError = JSONObject(
                                    e.response()?.errorBody()!!.charStream().readText()
                                )
                                val errorMsg = jObjectError.get("error").toString()
                                errorMsg
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                "Coupon is expired"
                            }
                        }
                        e.code() == 403 || e.code() == 401 -> "get_coupon_codes_api_logout"
                        e.code() == 500 -> "Internal Server Error"
                        else -> "Coupon is expired"
                    }
                }
                is JSONException -> "get_coupon_codes_api_json_exception"
                else -> "get_coupon_codes_api_exception"
            }
            viewModel.result.postValue(Resource.error(errorKey, null))
        }
    }
}
