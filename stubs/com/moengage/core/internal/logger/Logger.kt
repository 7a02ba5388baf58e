/* Stand-in for MoEngage's per-instance logger (com.moengage.core.internal.logger.Logger): writes to logcat. */
package com.moengage.core.internal.logger

import android.util.Log

class Logger(private val tag: String) {
    // Levels as MoEngage numbers them: 1 error, 2 warn, 3 info, 4 debug, 5 verbose
    fun log(level: Int = 5, throwable: Throwable? = null, message: () -> String) {
        val text = message()
        when (level) {
            1 -> Log.e(tag, text, throwable)
            2 -> Log.w(tag, text, throwable)
            3 -> Log.i(tag, text, throwable)
            4 -> Log.d(tag, text, throwable)
            else -> Log.v(tag, text, throwable)
        }
    }
}
