/* A destination for the SDK's log lines (logcat by default); SdkLogger writes every line to each of its destinations. */
package log

import logger.SdkLogger

interface Log {
    fun write(level: Int, message: String, throwable: Throwable?)

    companion object {
        // Android's logcat, under the SDK's tag
        @JvmField
        val LOGCAT: Log = object : Log {
            override fun write(level: Int, message: String, throwable: Throwable?) {
                when (level) {
                    SdkLogger.ERROR -> android.util.Log.e("MoEngage", message, throwable)
                    SdkLogger.WARN -> android.util.Log.w("MoEngage", message, throwable)
                    SdkLogger.INFO -> android.util.Log.i("MoEngage", message, throwable)
                    SdkLogger.DEBUG -> android.util.Log.d("MoEngage", message, throwable)
                    else -> android.util.Log.v("MoEngage", message, throwable)
                }
            }
        }
    }
}
