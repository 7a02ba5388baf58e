// CartResultObserver<T>(onSuccess = …, onLoadError = …, onServerError = …, onOtherError = …): the package selector's cart observers.
package app.ui

import androidx.lifecycle.Observer
import app.api.Resource

/** A failed cart call: its message, as the server's failure response and as an exception. */
class CartFailure(val message: String?) {
    val failureResponse: CartFailure get() = this
    val exception: Exception get() = RuntimeException(message ?: "Something went wrong")
    override fun toString() = message ?: ""
}

/**
 * Observes a cart call's Resource: [onSuccess] with the data (a list's first item when the call returns a list),
 * [onServerError] when the server ended the session (401/403), [onOtherError] for any other failure (network, 4xx, 5xx).
 * [onLoadError] is accepted for the callers' shape but not called: one caller signs the user out there, and a
 * failed request must not do that.
 */
inline fun <reified T> CartResultObserver(
    crossinline onSuccess: (T) -> Unit,
    @Suppress("UNUSED_PARAMETER") onLoadError: (CartFailure) -> Unit = {},
    crossinline onServerError: (CartFailure) -> Unit = {},
    crossinline onOtherError: (CartFailure) -> Unit = {},
): Observer<Any?> = Observer { value ->
    val resource = value as? Resource<*> ?: return@Observer
    when (resource.status) {
        Resource.Status.SUCCESS -> {
            val data = resource.data
            val item = if (data is T) data else (data as? List<*>)?.firstOrNull() as? T
            if (item != null) onSuccess(item)
        }
        Resource.Status.ERROR -> {
            val failure = CartFailure(resource.message)
            if (resource.message?.endsWith("_logout") == true) onServerError(failure) else onOtherError(failure)
        }
        else -> Unit
    }
}
