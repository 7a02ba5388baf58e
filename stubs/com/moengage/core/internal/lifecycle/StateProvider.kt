/* Stand-in for MoEngage's app-state holder: remembers whether the app is in the foreground. */
package com.moengage.core.internal.lifecycle

import android.content.Context

class StateProvider {
    var isInForeground = true
        private set

    // The last screen of the app closed: the app is now in the background
    fun onAppExit(context: Context) {
        isInForeground = false
    }
}
