package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun GetSearchPackagesOrTestViewModel.getSearchTestPackagesContinuation(
    token: String,
    query: String,
    page: Int,
    sort_by: String,
    filter: String,
    category: String,
    room_type: String
) {
testResult.postValue(Resource.loading(null))
    try {
        testResult.postValue(
                Resource.success(
                        apiHelper.getSearchPackages(
                                token,
                                query,
                                page,
                                sort_by,
                                filter,
                                category,
                                room_type,
                                6
                        )
                )
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                testResult.postValue(
                        Resource.error(
                                "search_test_api_io_exception", null
                        )
                )
            }

            is HttpException -> {
                when (throwable.code()) {
                    400 -> {
                        try {
                            val jsonObject = JSONObject(throwable.response()!!.errorBody()!!.charStream()
                                .readText())
                            testResult.postValue(
                                    Resource.error(
                                            jsonObject.toString(),
                                            null
                                    )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            testResult.postValue(
                                    Resource.error(
                                            "search_test_api_http_exception",
                                            null
                                    )
                            )
                        }
                    }

                    404 -> {
                        testResult.postValue(
                                Resource.error(
                                        "search_test_api_404_error", null
                                )
                        )
                    }

                    401, 403 -> {
                        testResult.postValue(
                                Resource.error(
                                        "search_test_api_logout", null
                                )
                        )
                    }

                    500 -> {
                        testResult.postValue(
                                Resource.error(
                                        "search_test_api_server_error",
                                        null
                                )
                        )
                    }

                    else -> {
                        testResult.postValue(
                                Resource.error(
                                        "search_test_api_error_code_${throwable.code()}",
                                        null
                                )
                        )
                    }
                }
            }

            is JSONException -> {
                testResult.postValue(
                        Resource.error(
                                "search_test_api_json_exception",
                                null
                        )
                )
            }

            else -> {
                testResult.postValue(
                        Resource.error(
                                "search_test_api_error_exception",
                                null
                        )
                )
            }
        }

    }
}
