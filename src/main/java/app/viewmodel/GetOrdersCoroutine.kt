package app.viewmodel

import app.api.Resource
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

suspend fun MyOrdersViewModel.getOrders(appId: String, authToken: String){
    // status codes: 3 while the request runs, 1 with the response, 2 with an error message
    ordersResult.value = Resource(3, null, null)
    try {
        val getAllProductListResponse = apiHelper.getOrders(appId,authToken)
        ordersResult.value = Resource(1, getAllProductListResponse, null)
    } catch (throwable: Throwable) {
        val errorMessage = when (throwable) {
            is IOException -> {
                "my_order_api_io_exception"
            }
            is HttpException -> {
                if(throwable.code() == 400){
                    try {
                        val errorJsonObject = JSONObject(throwable.response()?.errorBody()!!.charStream().readText()).toString()
                        "${errorJsonObject}"
                    }catch (e : Exception){
                        e.printStackTrace()
                        "my_order_api_http_exception"
                    }

                }else if(throwable.code() == 404){
                    "my_order_api_404_error"
                }else if(throwable.code() == 403 || throwable.code() == 401){
                    "my_order_api_logout"
                }else if(throwable.code() == 500){
                    "my_order_api_server_error"
                }else{
                    "my_order_api_error_code_${throwable.code()}"
                }

            }
            is JSONException -> {
                "my_order_api_json_exception"
            }
            else -> "my_order_api_error_exception"
        }

        ordersResult.value = Resource(2, null, errorMessage)

    }
}
