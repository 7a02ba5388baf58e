/* Stand-in for MoEngage's Firebase push module (moe-push-firebase, not served here) and the push registration it gets
   from Firebase Messaging (no Firebase project here): fetchToken gives this install its token, as the registration
   would; passPushToken keeps the token the SDK would register; passPushPayload hands a MoEngage payload
   ("push_from": "moengage") to the app's copy of the SDK's push code (push.PushLogger), as the SDK does. */
package com.moengage.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;
import java.util.UUID;

import push.PushLogger;

public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper instance = new MoEFireBaseHelper();

    // The token the SDK holds for this install, null until one is passed
    public volatile String pushToken;

    public static MoEFireBaseHelper getInstance() {
        return instance;
    }

    // Blocking, as Firebase Messaging's own fetch: the install keeps its token until the app's data is cleared
    public String fetchToken(Context context) {
        SharedPreferences registration = context.getSharedPreferences("fcm_registration", Context.MODE_PRIVATE);
        String token = registration.getString("token", null);
        if (token == null) {
            // This stub makes the token here as a random UUID, unlike Firebase Messaging, whose
            // servers issue the token.
            token = UUID.randomUUID().toString();
            registration.edit().putString("token", token).apply();
        }
        return token;
    }

    public void passPushToken(Context context, String token) {
        pushToken = token;
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
        if (!"moengage".equals(payload.get("push_from"))) {
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : payload.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        synchronized (PushLogger.class) {
            if (PushLogger.getInstance() == null) {
                PushLogger.setInstance(new PushLogger());
            }
        }
        PushLogger.getInstance().handle(context, bundle);
    }
}
