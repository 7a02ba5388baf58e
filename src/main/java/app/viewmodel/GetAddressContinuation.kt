package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun GetAddressViewModel.getAddressContinuation(addressId: String) {
addressResult.postValue(Resource.loading(null))
    try {
        addressResult.postValue(
                Resource.success(
                        apiHelper.getAddress(
                                addressId
                        )
                )
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                addressResult.postValue(
                        Resource.error(
                                "get_address_api_io_exception", null
                        )
                )
            }

            is HttpException -> {
                when (throwable.code()) {
                    400 -> {
                        try {
                            val jsonObject = JSONObject(throwable.response()!!.errorBody()!!.charStream()
                                .readText())
                            addressResult.postValue(
                                    Resource.error(
                                            jsonObject.toString(),
                                            null
                                    )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            addressResult.postValue(
                                    Resource.error(
                                            "get_address_api_http_exception",
                                            null
                                    )
                            )
                        }
                    }

                    404 -> {
                        addressResult.postValue(
                                Resource.error(
                                        "get_address_api_404_error", null
                                )
                        )
                    }

                    401, 403 -> {
                        addressResult.postValue(
                                Resource.error(
                                        "get_address_api_logout", null
                                )
                        )
                    }

                    500 -> {
                        addressResult.postValue(
                                Resource.error(
                                        "get_address_api_server_error", null
                                )
                        )
                    }

                    else -> {
                        addressResult.postValue(
                                Resource.error(
                                        "get_address_api_error_code_${throwable.code()}",
                                        null
                                )
                        )
                    }
                }
            }

            is JSONException -> {
                addressResult.postValue(
                        Resource.error(
                                "get_address_api_json_exception", null
                        )
                )
            }

            else -> {
                addressResult.postValue(
                        Resource.error(
                                "get_address_api_error_exception",
                                null
                        )
                )
            }
        }

    }
}
