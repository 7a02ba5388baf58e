/* Stand-in for MoEngage's instance registry: one instance, always initialised. */
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance

object SdkInstanceManager {
    var defaultInstance: SdkInstance? = SdkInstance("stand-in")

    fun getInstanceForAppId(appId: String): SdkInstance? = defaultInstance?.takeIf { it.appId == appId }
}
