package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun GetSearchPackagesOrTestViewModel.getSearchPackagesContinuation(
    token: String,
    query: String,
    page: Int,
    sort_by: String,
    filter: String,
    category: String,
    room_type: String
) {
packagesResult.postValue(Resource.loading(null))
    try {
        packagesResult.postValue(
                Resource.success(
                        apiHelper.getSearchPackages(
                                token,
                                query,
                                page,
                                sort_by,
                                filter,
                                category,
                                room_type,
                                9
                        )
                )
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                packagesResult.postValue(
                        Resource.error(
                                "search_package_api_io_exception", null
                        )
                )
            }

            is HttpException -> {
                when (throwable.code()) {
                    400 -> {
                        try {
                            val jsonObject = JSONObject(throwable.response()!!.errorBody()!!.charStream()
                                .readText())
                            packagesResult.postValue(
                                    Resource.error(
                                            jsonObject.toString(),
                                            null
                                    )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            packagesResult.postValue(
                                    Resource.error(
                                            "search_package_api_http_exception",
                                            null
                                    )
                            )
                        }
                    }

                    404 -> {
                        packagesResult.postValue(
                                Resource.error(
                                        "search_package_api_404_error", null
                                )
                        )
                    }

                    401, 403 -> {
                        packagesResult.postValue(
                                Resource.error(
                                        "search_package_api_logout", null
                                )
                        )
                    }

                    500 -> {
                        packagesResult.postValue(
                                Resource.error(
                                        "search_package_api_server_error",
                                        null
                                )
                        )
                    }

                    else -> {
                        packagesResult.postValue(
                                Resource.error(
                                        "search_package_api_error_code_${throwable.code()}",
                                        null
                                )
                        )
                    }
                }
            }

            is JSONException -> {
                packagesResult.postValue(
                        Resource.error(
                                "search_package_api_json_exception",
                                null
                        )
                )
            }

            else -> {
                packagesResult.postValue(
                        Resource.error(
                                "search_package_api_error_exception",
                                null
                        )
                )
            }
        }

    }
}
