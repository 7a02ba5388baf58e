// Kotlin forms of AppUtils' network check and snackbar.
package app.util

import android.content.Context
import android.view.View

fun Context.isNetworkAvailable(): Boolean = AppUtils.isNetworkAvailable(this)

fun View.showSnackbar(message: String) = AppUtils.showSnackbar(this, message)
