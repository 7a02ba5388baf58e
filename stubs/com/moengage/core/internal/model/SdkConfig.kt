/* Stand-in for MoEngage's instance configuration: the app id it was set up with and whether the SDK is enabled. */
package com.moengage.core.internal.model

class SdkConfig(@JvmField val appId: String) {
    @JvmField
    var isEnabled: Boolean = true
}
