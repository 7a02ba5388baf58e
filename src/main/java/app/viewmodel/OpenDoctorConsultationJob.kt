/*
 * Asks the API to open a consultation with a doctor for a given consultation type and posts
 * loading, then success or error, onto viewModel.result. Its error texts differ from the other
 * mappings here. A 400 yields the server's "errors" field, and a failure to read that field yields
 * a readable sentence. A 401 or 403 yields the bare key "logout", and any other status, 500
 * included, yields a connectivity message.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class OpenDoctorConsultationJob(
    private val viewModel: OpenDoctorConsultationViewModel,
    private val doctorId: String,
    private val consultationType: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke(){
        viewModel.result.postValue(Resource.loading(null))
        try {
            viewModel.result.postValue(Resource.success(viewModel.apiHelper.openDoctorConsultation(doctorId,consultationType)))
        } catch (e: Throwable) {
            viewModel.result.postValue(
                Resource.error(
                    when (e) {
                        is IOException -> "open_doctor_consultation_api_io_exception"
                        is HttpException -> {
                            when {
                                e.code() == 400 -> {
                                    try {
                                        // getString("errors") throws when the field is absent, so
                                        // a 400 body without it falls back to "Something went
                                        // wrong". A missing response or body does the same through
                                        // !!.
                                        JSONObject(
                                            e.response()!!.errorBody()!!.charStream()
                                                .readText()
                                        )
                                            .getString("errors").toString()
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        "Something went wrong"
                                    }
                                }
                                e.code() == 404 || e.code() == 400 -> "open_doctor_consultation_api"
                                // A 401 or 403 posts "logout" with no api prefix, so an observer
                                // must match this exact string.
                                e.code() == 403 || e.code() == 401 -> "logout"
                                else -> "We can not detect any internet connectivity.Please make sure you are connected to the internet and try again"
                            }
                        }
                        is JSONException -> "open_doctor_consultation_api_json_exception"
                        else -> "open_doctor_consultation_apierror_exception"
                    }, null
                )
            )
        }
    }
}
