// The helpers the booking-edit screen imports as top-level functions: AppUtils' dates, network check and dialogs.
package app.utils

import android.app.Activity
import android.content.Context
import app.listener.ActionListener
import app.util.AppUtils

// The date in the input pattern rewritten in the output pattern (the value itself when it does not parse)
fun dateConversionSimple(date: String, inputPattern: String, outputPattern: String): String =
    AppUtils.formatDate(date, inputPattern, outputPattern)

// "st", "nd", "rd" or "th" for the day of the month of the date
fun getDayNumberSuffixPart(date: String): String = AppUtils.getDayOfMonthSuffix(date)

fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

fun showInfoDialog(purpose: String, activity: Activity, message: String, listener: ActionListener) =
    AppUtils.showAlert(purpose, activity, message, listener)
