/* Stand-in for MoEngage's controllers: each tracked event is recorded in `events`, as the SDK would queue it. */
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.CoreCache
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.repository.CoreRepository
import com.moengage.core.internal.session.Session

object CoreInstanceProvider {
    /**
     * Events stay in this in-memory list; the MoEngage SDK stores tracked events in its database
     * and sends them to its servers.
     */
    val events = ArrayList<Pair<String, Map<String, Any?>>>()
    private val controllers = HashMap<String, CoreController>()
    private val repositories = HashMap<String, CoreRepository>()
    private val sessions = HashMap<String, Session>()
    private val caches = HashMap<String, CoreCache>()

    fun getControllerForInstance(sdkInstance: SdkInstance): CoreController =
        synchronized(controllers) { controllers.getOrPut(sdkInstance.appId) { CoreController(sdkInstance) } }

    // One storage, session and cache per instance, made on first use
    fun getTracker(context: Context, sdkInstance: SdkInstance): CoreRepository =
        synchronized(repositories) { repositories.getOrPut(sdkInstance.appId) { CoreRepository(context.applicationContext ?: context, sdkInstance) } }

    fun getSession(context: Context, sdkInstance: SdkInstance): Session =
        synchronized(sessions) { sessions.getOrPut(sdkInstance.appId) { Session(context.applicationContext ?: context, sdkInstance) } }

    fun getCache(sdkInstance: SdkInstance): CoreCache =
        synchronized(caches) { caches.getOrPut(sdkInstance.appId) { CoreCache() } }
}
