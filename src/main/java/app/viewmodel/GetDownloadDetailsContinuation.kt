package app.viewmodel

import app.api.Resource
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException

suspend fun DownloadReportAddMemberViewModel.getDownloadDetailsContinuation(
        reportId: String,
        mobileNumber: String,
        sendByMobile: Boolean
    ) {
        // Resource status: 1 = success, 2 = error, 3 = loading
        downloadDetailsResult.postValue(Resource(3, null, null))

        try {
            val response = apiHelper.getDownloadReportAddMember(reportId, mobileNumber, sendByMobile)
            downloadDetailsResult.postValue(Resource(1, response, null))
        } catch (exception: Throwable) {
            val errorMsg = when (exception) {
                is IOException -> "Report could not be downloaded"
                is HttpException -> {
                    val code = exception.code()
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
            downloadDetailsResult.postValue(Resource(2, null, errorMsg))
        }
    }
