/*
 * Requests package data for a brand, country and package code through the view model's apiHelper
 * and reports it into the view model's result as Resource values. Loading is posted first, then
 * the response or an error string. Every error string except a 400 body starts with
 * get_package_detail_codes_api_.
 */
package app.viewmodel

import app.api.Resource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * All three codes may be null and are forwarded as given, with no check made here.
 */
class GetPackageFromCodesCoroutine(
    private val viewModel: LoginViewModel2, private val brandCode: String?, private val countryCode: String?,
    private val packageCode: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the instance serve as a suspend (CoroutineScope) -> Unit block, but the scope is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
    // status codes: 3 while the request runs, 1 with the response, 2 with an error message
    viewModel.result.value = Resource(3, null, null)
    try {
        val tokenResponse = viewModel.apiHelper.getPackageDataFromCodes(brandCode,countryCode,packageCode)
        viewModel.result.value = Resource(1, tokenResponse, null)
    } catch (throwable: Throwable) {
        val errorMessage = when (throwable) {
            is IOException -> {
                "get_package_detail_codes_api_io_exception"
            }
            is HttpException -> {
                // A 400 yields the error body's JSON text, re-serialized by JSONObject. A 401 or
                // 403 yields the logout key, and an unlisted status such as 418 yields
                // get_package_detail_codes_api_error_code_418.
                if(throwable.code() == 400){
                    try {
                        val errorJsonObject = JSONObject(throwable.response()?.errorBody()!!.charStream().readText()).toString()
                        "${errorJsonObject}"
                    }catch (e : Exception){
                        e.printStackTrace()
                        "get_package_detail_codes_api_http_exception"
                    }

                }else if(throwable.code() == 404){
                    "get_package_detail_codes_api_404_error"
                }else if(throwable.code() == 403 || throwable.code() == 401){
                    "get_package_detail_codes_api_logout"
                }else if(throwable.code() == 500){
                    "get_package_detail_codes_api_server_error"
                }else{
                    "get_package_detail_codes_api_error_code_${throwable.code()}"
                }

            }
            is JSONException -> {
                "get_package_detail_codes_api_json_exception"
            }
            else -> "get_package_detail_codes_api_error_exception"
        }

        viewModel.result.value = Resource(2, null, errorMessage)

    }
}
}
