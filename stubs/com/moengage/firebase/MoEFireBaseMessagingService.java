/* Stand-in for the messaging service that MoEngage's Firebase push module declares
   (com.moengage.firebase.MoEFireBaseMessagingService, not served here): Firebase Messaging hands it each push and
   each new token, which it passes on to the module (MoEFireBaseHelper). The app's manifest declares it. */
package com.moengage.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MoEFireBaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        MoEFireBaseHelper.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());
    }

    @Override
    public void onNewToken(String token) {
        MoEFireBaseHelper.getInstance().passPushToken(getApplicationContext(), token);
    }
}
