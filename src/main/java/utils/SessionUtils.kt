// Whether the analytics SDK instance may record a session (MoEngage's check).
package utils

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

object SessionUtils {
    /**
     * Only the config's enabled flag decides; the context is never read.
     */
    @JvmStatic
    fun isSdkEnabled(context: Context, sdkInstance: SdkInstance): Boolean = sdkInstance.config.isEnabled
}
