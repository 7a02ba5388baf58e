package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import request.PaymentRequest
import retrofit2.HttpException

internal suspend fun CreateVipMemberShipPaymentViewModel.createVipMembershipPaymentContinuation(
    token: String,
    paymentRequest: PaymentRequest
) {
paymentResult.postValue(Resource.loading(null))
    try {
        paymentResult.postValue(
                Resource.success(
                        apiHelper.createVipMemberShipPayment(
                                token,
                                paymentRequest
                        )
                )
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                paymentResult.postValue(
                        Resource.error(
                                "create_vip_membership_payment_api_io_exception", null
                        )
                )
            }

            is HttpException -> {
                when (throwable.code()) {
                    400 -> {
                        try {
                            val jsonObject = JSONObject(throwable.response()!!.errorBody()!!.charStream()
                                .readText())
                            paymentResult.postValue(
                                    Resource.error(
                                            jsonObject.toString(),
                                            null
                                    )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            paymentResult.postValue(
                                    Resource.error(
                                            "create_vip_membership_payment_api_http_exception",
                                            null
                                    )
                            )
                        }
                    }

                    404 -> {
                        paymentResult.postValue(
                                Resource.error(
                                        "create_vip_membership_payment_api_404_error", null
                                )
                        )
                    }

                    401, 403 -> {
                        paymentResult.postValue(
                                Resource.error(
                                        "create_vip_membership_payment_api_logout", null
                                )
                        )
                    }

                    500 -> {
                        paymentResult.postValue(
                                Resource.error(
                                        "create_vip_membership_payment_api_server_error",
                                        null
                                )
                        )
                    }

                    else -> {
                        paymentResult.postValue(
                                Resource.error(
                                        "create_vip_membership_payment_api_error_code_${throwable.code()}",
                                        null
                                )
                        )
                    }
                }
            }

            is JSONException -> {
                paymentResult.postValue(
                        Resource.error(
                                "create_vip_membership_payment_api_json_exception",
                                null
                        )
                )
            }

            else -> {
                paymentResult.postValue(
                        Resource.error(
                                "create_vip_membership_payment_apierror_exception",
                                null
                        )
                )
            }
        }

    }
}
