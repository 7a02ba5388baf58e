/*
 * Loads prescription data for one member through PrescriptionMemberViewModel's ApiHelper and
 * reports the outcome on its prescriptionResult LiveData. Run as a coroutine block, an instance
 * posts loading, then calls getPrescriptionMember with the token, member id and active flag, and
 * posts the return value as success. On failure it posts one prescription_member_api_ error key
 * picked by exception type and, for HTTP errors, by status code. The exception is a 400 whose body
 * parses as JSON: its JSON text becomes the message.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * All request inputs are fixed at construction, and member_id and isActive are passed through as
 * given. A new instance is therefore needed for each member or flag value.
 */
class GetPrescriptionMemberContinuation(
    private val viewModel: PrescriptionMemberViewModel,
    private val token: String,
    private val member_id: String,
    private val isActive: Boolean, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the same body as the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
// Loading comes first. With postValue, observers may see only the final state if both values are
// posted before the main thread runs.
viewModel.prescriptionResult.postValue(Resource.loading(null))
    try {
        viewModel.prescriptionResult.postValue(
                Resource.success(
                        viewModel.apiHelper.getPrescriptionMember(
                                token,
                                member_id,
                                isActive
                        )
                )
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                viewModel.prescriptionResult.postValue(
                        Resource.error(
                                "prescription_member_api_io_exception", null
                        )
                )
            }

            is HttpException -> {
                // For example a 503 is not listed and posts
                // prescription_member_api_error_code_503, while 500 has its own server_error key.
                when (throwable.code()) {
                    400 -> {
                        try {
                            // Reading the error body as text and parsing it can fail through a
                            // null response, a null body or non-JSON content; each such failure is
                            // caught below.
                            val jsonObject = JSONObject(throwable.response()!!.errorBody()!!.charStream()
                                .readText())
                            viewModel.prescriptionResult.postValue(
                                    Resource.error(
                                            jsonObject.toString(),
                                            null
                                    )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewModel.prescriptionResult.postValue(
                                    Resource.error(
                                            "prescription_member_api_http_exception",
                                            null
                                    )
                            )
                        }
                    }

                    404 -> {
                        viewModel.prescriptionResult.postValue(
                                Resource.error(
                                        "prescription_member_api_404_error", null
                                )
                        )
                    }

                    // Both 401 and 403 report the logout key.
                    401, 403 -> {
                        viewModel.prescriptionResult.postValue(
                                Resource.error(
                                        "prescription_member_api_logout", null
                                )
                        )
                    }

                    500 -> {
                        viewModel.prescriptionResult.postValue(
                                Resource.error(
                                        "prescription_member_api_server_error",
                                        null
                                )
                        )
                    }

                    else -> {
                        viewModel.prescriptionResult.postValue(
                                Resource.error(
                                        "prescription_member_api_error_code_${throwable.code()}",
                                        null
                                )
                        )
                    }
                }
            }

            is JSONException -> {
                viewModel.prescriptionResult.postValue(
                        Resource.error(
                                "prescription_member_api_json_exception",
                                null
                        )
                )
            }

            else -> {
                viewModel.prescriptionResult.postValue(
                        Resource.error(
                                "prescription_member_api_error_exception",
                                null
                        )
                )
            }
        }

    }
}
}
