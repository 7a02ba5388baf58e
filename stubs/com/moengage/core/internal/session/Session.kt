/* Stand-in for MoEngage's session tracking of one instance: whether a session is active and its info. */
package com.moengage.core.internal.session

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

class Session(val context: Context, val sdkInstance: SdkInstance) {
    var isActive = false
    var sessionInfo: SessionInfo? = null
}

class SessionInfo(val sessionId: String, val startTime: Long, var lastActiveTime: Long)
