// The state of an API call as the family screen reads it: loading, the data, an error message, or no connection.
package app.api

sealed class Response<out T> {
    object Loading : Response<Nothing>()
    data class Success<T>(val data: T?) : Response<T>()
    data class Error(val message: String?) : Response<Nothing>()
    object NoInternet : Response<Nothing>()
}

// A view model's Resource as a Response
fun <T> Resource<T>.toResponse(): Response<T> = when (status) {
    Resource.Status.SUCCESS -> Response.Success(data)
    Resource.Status.ERROR -> Response.Error(message)
    else -> Response.Loading
}
