/* Records an action done on a push notification as the SDK's MOE_NOTIFICATION_ACTION event. */
package actions

import android.content.Context
import android.os.Bundle
import com.moengage.core.Properties
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.model.SdkInstance

object NotificationHelper {
    @JvmStatic
    fun processAction(context: Context, extras: Bundle, sdkInstance: SdkInstance) {
        // A missing campaign id gives null and a missing notification id gives 0, as Bundle's
        // getters return when a key is absent.
        val properties = Properties()
            .addAttribute("gcm_campaign_id", extras.getString("gcm_campaign_id"))
            .addAttribute("MOE_NOTIFICATION_ID", extras.getInt("MOE_NOTIFICATION_ID"))
        // The controller of the passed SDK instance records the event.
        CoreInstanceProvider.getControllerForInstance(sdkInstance).trackEvent(context, "MOE_NOTIFICATION_ACTION", properties)
    }
}
