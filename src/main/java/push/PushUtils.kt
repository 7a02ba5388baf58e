/* Shows a push payload as a notification and keeps it: in memory by campaign (for later updates of the notification)
   and, unless it is a re-notification, in the instance's inbox. Payload keys as MoEngage sends them. */
package push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.jallelia.R
import com.moengage.core.internal.model.SdkInstance
import inboxmodel.InboxMessage
import storage.InboxStorage

object PushUtils {
    const val CHANNEL_ID = "moe_default_channel"
    /**
     * The last payload shown for each key of app id, slash and campaign id, kept as a copy;
     * getPayload reads it back.
     */
    private val payloads = HashMap<String, Bundle>()

    @JvmStatic
    fun getPayload(sdkInstance: SdkInstance, campaignId: String): Bundle? =
        synchronized(payloads) { payloads[sdkInstance.appId + "/" + campaignId] }

    @JvmStatic
    fun handleNotification(context: Context, bundle: Bundle, sdkInstance: SdkInstance) {
        val campaignId = bundle.getString("gcm_campaign_id") ?: ""
        val title = bundle.getString("gcm_title") ?: ""
        val text = bundle.getString("gcm_alert") ?: ""
        // An id already in the bundle is reused, so a re-sent payload replaces its own
        // notification. Otherwise the campaign id's hash is used, so the same campaign keeps
        // mapping to the same id.
        val notificationId = if (bundle.containsKey("MOE_NOTIFICATION_ID")) bundle.getInt("MOE_NOTIFICATION_ID") else campaignId.hashCode()
        bundle.putInt("MOE_NOTIFICATION_ID", notificationId)
        // The copy is taken after the id is written back, so getPayload returns the id the
        // notification was posted under. Later changes to the caller's bundle do not reach the
        // copy.
        synchronized(payloads) { payloads[sdkInstance.appId + "/" + campaignId] = Bundle(bundle) }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26 onward; the channel is created on the first show and
        // reused after that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.moe_push_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // With moe_re_notify true, setOnlyAlertOnce keeps an update of a notification still on
        // screen from alerting again.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setOnlyAlertOnce(bundle.getBoolean("moe_re_notify"))
            .build()
        manager.notify(notificationId, notification)
        sdkInstance.logger.log { "PushUtils: shown notification $notificationId of campaign $campaignId" }

        // Re-notifications are not added to the inbox again; only other payloads get a new inbox
        // entry, stamped with the current time and marked unread.
        if (!bundle.getBoolean("moe_re_notify")) {
            InboxStorage(context, sdkInstance).add(
                InboxMessage(0, campaignId, title, text, bundle.getString("gcm_msgtag") ?: "", System.currentTimeMillis(), false)
            )
        }
    }
}
