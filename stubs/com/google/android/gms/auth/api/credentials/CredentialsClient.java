/* Stand-in for Google Sign-in's CredentialsClient (play-services-auth is not served here): the phone-number hint picker
   is a Play services screen that can't be had, so its intent opens nothing and no number is delivered by itself. */
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

public final class CredentialsClient {
    public static final String ACTION_HINT_PICKER = "com.google.android.gms.auth.api.credentials.PICKER";
    // Where a picker result carries the chosen number (the real API returns a Credential; the app reads this extra)
    public static final String EXTRA_PHONE_NUMBER = "phone_number";

    private final Activity activity;
    public final CredentialsOptions options;

    CredentialsClient(Activity activity, CredentialsOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public PendingIntent getHintPickerIntent(HintRequest request) {
        Intent intent = new Intent(ACTION_HINT_PICKER).setPackage(activity.getPackageName());
        return PendingIntent.getActivity(activity, 2000, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
