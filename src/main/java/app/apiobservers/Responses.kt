// Shared steps of the screens' API observers: the Resource's state, logout on an expired session, readable errors.
package app.apiobservers

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.api.Resource
import app.prefs.SharedPreferenceHelper
import app.util.AppUtils
import com.jallelia.LoginActivity
import org.json.JSONArray
import org.json.JSONObject

internal val Fragment.alive: Boolean get() = isAdded && context != null

internal fun View?.shown(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Runs the step for the Resource's state: [loading] while the call runs, [success] with its data, [error] with
 * its message. A message ending in "_logout" (the API answered 401/403) ends the session and opens the login.
 */
internal inline fun <T> Any?.onResource(
    context: Context?,
    loading: () -> Unit,
    error: (String?) -> Unit,
    success: (T?) -> Unit,
) {
    val resource = this as? Resource<*> ?: return
    @Suppress("UNCHECKED_CAST")
    when (resource.status) {
        Resource.Status.LOADING -> loading()
        Resource.Status.SUCCESS -> success(resource.data as T?)
        Resource.Status.ERROR -> {
            if (context != null && resource.message != null) AppUtils.handleApiError(context, resource.message)
            if (context != null && isLogout(resource.message)) logout(context) else error(resource.message)
        }
        else -> Unit
    }
}

internal fun isLogout(message: String?): Boolean = message != null && message.endsWith("_logout")

internal fun logout(context: Context) {
    app.prefs.SharedPreferenceHelper(context).clearSession()
    val intent = Intent(context, LoginActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    context.startActivity(intent)
}

/**
 * What the user reads for an error message of the view models: the server's own text for a 400 (its JSON body),
 * a sentence for the codes they map ("…_io_exception", "…_404_error", "…_server_error", …).
 */
internal fun errorText(message: String?): String {
    if (message.isNullOrBlank()) return "Something went wrong. Please try again."
    val text = message.trim()
    if (text.startsWith("{") || text.startsWith("[")) {
        return firstText(if (text.startsWith("{")) JSONObject(text) else JSONArray(text)) ?: "Something went wrong. Please try again."
    }
    return when {
        text.endsWith("_io_exception") -> "No internet connection. Please check your network."
        text.endsWith("_404_error") -> "Not found."
        text.endsWith("_server_error") -> "Server error. Please try again later."
        text.endsWith("_logout") -> "Session expired. Please log in again."
        text.contains("_api_") || text.endsWith("_exception") -> "Something went wrong. Please try again."
        else -> text
    }
}

private fun firstText(json: Any?): String? = when (json) {
    is JSONObject -> {
        val preferred = listOf("message", "detail", "error", "non_field_errors").firstOrNull { json.has(it) }
        if (preferred != null) firstText(json.opt(preferred))
        else json.keys().asSequence().mapNotNull { firstText(json.opt(it)) }.firstOrNull()
    }
    is JSONArray -> (0 until json.length()).asSequence().mapNotNull { firstText(json.opt(it)) }.firstOrNull()
    is String -> json.takeIf { it.isNotBlank() }
    null -> null
    else -> json.toString()
}

// The first view of the kind in the tree (depth first), e.g. a screen's progress indicator or its only text field
internal inline fun <reified V : View> View?.firstOf(): V? = firstMatching { it is V } as V?

internal fun View?.firstMatching(test: (View) -> Boolean): View? {
    if (this == null) return null
    if (test(this)) return this
    if (this is android.view.ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).firstMatching(test)?.let { return it }
    }
    return null
}

// The screen's progress indicator: its first ProgressBar
internal fun View?.progressBar(): android.widget.ProgressBar? = firstOf()

/** The usual case: the screen's progress while loading, its error under the screen, [success] with the data. */
internal inline fun <T> Fragment.handle(value: Any?, success: (T?) -> Unit) {
    val root = view
    value.onResource<T>(context,
        loading = { root.progressBar().shown(true) },
        error = {
            root.progressBar().shown(false)
            showError(root, it)
        }) {
        root.progressBar().shown(false)
        success(it)
    }
}

internal fun <T> ArrayList<T>.refill(items: Collection<T>?) {
    clear()
    if (items != null) addAll(items)
}

internal fun Fragment.token(): String = "Token " + SharedPreferenceHelper(requireContext()).loginResponse?.token

internal fun Fragment.toast(text: String) {
    android.widget.Toast.makeText(requireContext(), text, android.widget.Toast.LENGTH_SHORT).show()
}

internal fun showError(view: View?, message: String?) {
    if (view != null) AppUtils.showSnackbar(view, errorText(message))
}
