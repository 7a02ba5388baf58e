/* The SDK's static logger: each line, made lazily by its message function, goes to every destination in `printer`
   when its level is within `logLevel`. The (level, message, mask) forms are the calls the decompiled code makes with
   Kotlin's default-argument mask: bit 1 set = the default level (verbose). */
package logger

import log.Log
import writers.LogWriter

class SdkLogger {
    companion object {
        const val ERROR = 1
        const val WARN = 2
        const val INFO = 3
        const val DEBUG = 4
        const val VERBOSE = 5

        // The default destination, logcat
        @JvmField
        val stamp: Log = Log.LOGCAT

        // Every destination a line is written to
        @JvmField
        val printer: MutableList<Log> = mutableListOf(stamp)

        // A writer the app may set up for the SDK's logs; none by default
        @JvmField
        var writer: LogWriter? = null

        // Lines above this level are dropped
        @JvmField
        var logLevel = VERBOSE

        fun print(level: Int = VERBOSE, throwable: Throwable? = null, message: () -> Any?) {
            if (level > logLevel) return
            val text = try {
                message().toString()
            } catch (e: Exception) {
                return
            }
            synchronized(printer) { printer.toList() }.forEach { it.write(level, text, throwable) }
        }

        fun print(level: Int, message: () -> Any?, mask: Int) {
            print(if (mask and 1 != 0) VERBOSE else level, null, message)
        }

        fun printError(level: Int, throwable: Throwable, message: () -> Any?) {
            print(level, throwable, message)
        }

        fun log(level: Int, message: () -> Any?, mask: Int) {
            print(level, message, mask)
        }
    }
}
