/* Stand-in for MoEngage's per-instance controller: tracks events into CoreInstanceProvider.events. */
package com.moengage.core.internal

import android.content.Context
import app.userattributes.UserAttributeHandler
import com.moengage.core.Properties
import com.moengage.core.internal.lifecycle.StateProvider
import com.moengage.core.internal.model.SdkInstance
import l9.EventRequest

class CoreController(@JvmField val sdkInstance: SdkInstance) {
    @JvmField val client = Client(sdkInstance)

    // Files user attributes (the unique id among them) through its own task handler
    @JvmField val attributeHandler = UserAttributeHandler()

    // Whether the app is in the foreground (MultiTaskRunnable 7 tells it the app closed)
    @JvmField val stateProvider = StateProvider()

    // The context may be null: the stand-in keeps events in memory and does not use it
    fun trackEvent(context: Context?, name: String, properties: Properties) {
        CoreInstanceProvider.events.add(name to properties.attributes.toMap())
    }

    class Client(sdkInstance: SdkInstance) {
        @JvmField val logger = sdkInstance.logger
        @JvmField val events = EventQueue()
    }

    // The SDK's event queue: the stand-in has no worker thread, so a request runs when submitted
    class EventQueue {
        val submitted = ArrayList<String>()

        fun submit(request: EventRequest): Boolean {
            submitted.add(request.name)
            request.run()
            return true
        }
    }
}
