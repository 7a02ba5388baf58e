// Handles what the user does with an inbox message: a click marks it read and is tracked, a delete removes it.
package events;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.internal.CoreInstanceProvider;
import com.moengage.core.internal.model.SdkInstance;

import inboxmodel.InboxMessage;
import storage.InboxStorage;

/**
 * The SdkInstance is kept so that each call opens InboxStorage and reaches the controller for the
 * same SDK instance.
 */
public class InboxEventHandler {
    public final SdkInstance sdkInstance;

    public InboxEventHandler(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public void onMessageClicked(Context context, InboxMessage message) {
        // The click is recorded by message id first. The in-memory flag is then set, so the
        // adapter's next bind of this row drops the bold title.
        new InboxStorage(context, sdkInstance).markClicked(message.id);
        message.isClicked = true;
        Properties properties = new Properties();
        // The tracked click carries the campaign id and source "inbox", so it can be told apart
        // from a click on the push itself.
        properties.addAttribute("gcm_campaign_id", message.campaignId);
        properties.addAttribute("source", "inbox");
        CoreInstanceProvider.INSTANCE.getControllerForInstance(sdkInstance).trackEvent(context, "MOE_NOTIFICATION_CLICKED", properties);
    }

    public void onMessageDeleted(Context context, InboxMessage message) {
        // Only storage is changed here. InboxAdapter has already removed the message from its own
        // list.
        new InboxStorage(context, sdkInstance).delete(message.id);
    }
}
