/* Stand-in for MoEngage's controllers: each tracked event is recorded in `events`, as the SDK would queue it. */
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.model.SdkInstance

object CoreInstanceProvider {
    val events = ArrayList<Pair<String, Map<String, Any?>>>()

    fun getControllerForInstance(sdkInstance: SdkInstance) = CoreController

    object CoreController {
        fun trackEvent(context: Context, name: String, properties: Properties) {
            events.add(name to properties.attributes.toMap())
        }
    }
}
