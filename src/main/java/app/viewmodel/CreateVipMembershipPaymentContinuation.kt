/*
 * Runs the VIP membership payment call for an ApiListViewModel and reports its progress on that
 * view model's results LiveData. An instance is built with the token and PaymentRequest and then
 * run as a coroutine block. It posts a loading state, then either the API's return value wrapped
 * as success or one error chosen from the kind of failure. For an HTTP 400 whose body parses as
 * JSON, the error message is that JSON text rather than a fixed key, so observers of results must
 * tell the two forms apart.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import request.PaymentRequest
import retrofit2.HttpException

/**
 * Implementing the suspending function type that takes a CoroutineScope lets an instance be passed
 * straight to a coroutine builder as its block. The token and request are fixed at construction,
 * so running one instance twice sends the same payment request twice.
 */
class CreateVipMembershipPaymentContinuation(
    private val viewModel: ApiListViewModel,
    private val token: String,
    private val paymentRequest: PaymentRequest
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so both entry points do the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
// Loading goes out first. Because postValue hands values to the main thread, observers may see
// only the later success or error if both are posted before it runs.
viewModel.results.postValue(Resource.loading(null))
    try {
        viewModel.results.postValue(
                Resource.success(
                        viewModel.apiHelper.createVipMemberShipPayment(
                                token,
                                paymentRequest
                        )
                )
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                viewModel.results.postValue(
                        Resource.error(
                                "create_vip_membership_payment_api_io_exception", null
                        )
                )
            }

            is HttpException -> {
                // Only the status code picks the branch; for example a 409 matches none of the
                // listed codes and posts create_vip_membership_payment_api_error_code_409.
                when (throwable.code()) {
                    400 -> {
                        try {
                            // A null response or error body trips the !! and a non-JSON body makes
                            // the parse throw; either is caught below and replaced by the fixed
                            // http_exception key.
                            val jsonObject = JSONObject(throwable.response()!!.errorBody()!!.charStream()
                                .readText())
                            viewModel.results.postValue(
                                    Resource.error(
                                            jsonObject.toString(),
                                            null
                                    )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewModel.results.postValue(
                                    Resource.error(
                                            "create_vip_membership_payment_api_http_exception",
                                            null
                                    )
                            )
                        }
                    }

                    404 -> {
                        viewModel.results.postValue(
                                Resource.error(
                                        "create_vip_membership_payment_api_404_error", null
                                )
                        )
                    }

                    // 401 and 403 map to one logout key, so observers cannot tell them apart.
                    401, 403 -> {
                        viewModel.results.postValue(
                                Resource.error(
                                        "create_vip_membership_payment_api_logout", null
                                )
                        )
                    }

                    500 -> {
                        viewModel.results.postValue(
                                Resource.error(
                                        "create_vip_membership_payment_api_server_error",
                                        null
                                )
                        )
                    }

                    else -> {
                        viewModel.results.postValue(
                                Resource.error(
                                        "create_vip_membership_payment_api_error_code_${throwable.code()}",
                                        null
                                )
                        )
                    }
                }
            }

            is JSONException -> {
                viewModel.results.postValue(
                        Resource.error(
                                "create_vip_membership_payment_api_json_exception",
                                null
                        )
                )
            }

            else -> {
                viewModel.results.postValue(
                        Resource.error(
                                "create_vip_membership_payment_apierror_exception",
                                null
                        )
                )
            }
        }

    }
}
}
