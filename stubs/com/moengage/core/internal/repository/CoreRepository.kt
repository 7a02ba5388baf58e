/* Stand-in for MoEngage's per-instance storage: keeps the last session and app state it is given, and marks events sent. */
package com.moengage.core.internal.repository

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.session.SessionInfo

class CoreRepository(val context: Context, val sdkInstance: SdkInstance) {
    var storedSession: SessionInfo? = null
    var savedState: Map<String, Any?> = emptyMap()
    // How many of the tracked events have been sent (the stand-in has nowhere to send them)
    var sentEvents = 0

    fun storeSession(sessionInfo: SessionInfo) {
        storedSession = sessionInfo
    }

    fun saveState(state: Map<String, Any?>) {
        savedState = HashMap(state)
    }

    fun flush() {
        sentEvents = CoreInstanceProvider.events.size
    }
}
