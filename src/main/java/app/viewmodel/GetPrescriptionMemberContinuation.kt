package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun PrescriptionMemberViewModel.getPrescriptionMemberContinuation(
    token: String,
    member_id: String,
    isActive: Boolean
) {
prescriptionResult.postValue(Resource.loading(null))
    try {
        prescriptionResult.postValue(
                Resource.success(
                        apiHelper.getPrescriptionMember(
                                token,
                                member_id,
                                isActive
                        )
                )
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                prescriptionResult.postValue(
                        Resource.error(
                                "prescription_member_api_io_exception", null
                        )
                )
            }

            is HttpException -> {
                when (throwable.code()) {
                    400 -> {
                        try {
                            val jsonObject = JSONObject(throwable.response()!!.errorBody()!!.charStream()
                                .readText())
                            prescriptionResult.postValue(
                                    Resource.error(
                                            jsonObject.toString(),
                                            null
                                    )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            prescriptionResult.postValue(
                                    Resource.error(
                                            "prescription_member_api_http_exception",
                                            null
                                    )
                            )
                        }
                    }

                    404 -> {
                        prescriptionResult.postValue(
                                Resource.error(
                                        "prescription_member_api_404_error", null
                                )
                        )
                    }

                    401, 403 -> {
                        prescriptionResult.postValue(
                                Resource.error(
                                        "prescription_member_api_logout", null
                                )
                        )
                    }

                    500 -> {
                        prescriptionResult.postValue(
                                Resource.error(
                                        "prescription_member_api_server_error",
                                        null
                                )
                        )
                    }

                    else -> {
                        prescriptionResult.postValue(
                                Resource.error(
                                        "prescription_member_api_error_code_${throwable.code()}",
                                        null
                                )
                        )
                    }
                }
            }

            is JSONException -> {
                prescriptionResult.postValue(
                        Resource.error(
                                "prescription_member_api_json_exception",
                                null
                        )
                )
            }

            else -> {
                prescriptionResult.postValue(
                        Resource.error(
                                "prescription_member_api_error_exception",
                                null
                        )
                )
            }
        }

    }
}
