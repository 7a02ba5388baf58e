/* Stand-in for MoEngage's analytics helper: records the event through the default instance. */
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager

object MoEAnalyticsHelper {
    fun trackEvent(context: Context, name: String, properties: Properties) {
        SdkInstanceManager.defaultInstance?.let { CoreInstanceProvider.getControllerForInstance(it).trackEvent(context, name, properties) }
    }
}
