/* Stand-in for MoEngage's SDK instance: the SDK can't be had here. */
package com.moengage.core.internal.model

import com.moengage.core.internal.logger.Logger

class SdkInstance(val appId: String) {
    @JvmField
    val config = SdkConfig(appId)

    @JvmField
    val logger = Logger("MoEngage_$appId")
}
