// The app's Kotlin helpers imported from `utils`: analytics events, messages, date text and slot-time arithmetic.
package utils

import android.content.Context
import android.os.Bundle
import android.view.View
import app.util.AnalyticsUtils
import app.util.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import java.util.Calendar

// The click event, with the screen it happened on (Firebase and MoEngage)
fun logEvent(context: Context, screenName: String, screenClass: String, eventName: String) =
    AppUtils.logClickEvent(context, screenName, screenClass, eventName)

fun Context.logFirebaseEvent(name: String, bundle: Bundle?) =
    FirebaseAnalytics.getInstance(this).logEvent(name, bundle)

// The MoEngage event
fun Context.LogEvent(name: String, properties: Properties) =
    MoEAnalyticsHelper.trackEvent(this, name, properties)

fun showSnackbar(view: View, message: String) = AppUtils.showSnackbar(view, message)

fun showToast(context: Context, message: String) = AppUtils.showToast(context, message)

fun Calendar.toFormattedString(pattern: String): String = AppUtils.formatDate(this, pattern)

// Minutes from one time of day to another (hh:mm a, HH:mm…); 0 when either is not a time
fun getTimeDifference(from: String, to: String): Long = AnalyticsUtils.minutesBetween(from, to)
