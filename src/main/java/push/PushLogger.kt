/* The SDK's push entry point (one instance): shows a push payload through the default SDK instance. */
package push

import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.SdkInstanceManager

class PushLogger {
    fun handle(context: Context, bundle: Bundle) {
        val sdkInstance = SdkInstanceManager.defaultInstance ?: return
        PushUtils.handleNotification(context, bundle, sdkInstance)
    }

    companion object {
        @JvmStatic
        var instance: PushLogger? = null
    }
}
