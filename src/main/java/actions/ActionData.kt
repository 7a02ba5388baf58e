/* An action for a shown push notification (progress update, timer expiry), with the notification's extras. */
package actions

import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.model.SdkInstance
import push.PushUtils

class ActionData(val context: Context, val action: String, val extras: Bundle) {
    // The payload of the campaign's notification, as it was shown; null when it is not known
    fun buildBundle(context: Context, sdkInstance: SdkInstance, campaignId: String?): Bundle? =
        campaignId?.let { PushUtils.getPayload(sdkInstance, it) }?.let { Bundle(it) }

    override fun toString(): String = "ActionData(action=$action, extras=$extras)"
}
