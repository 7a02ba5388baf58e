/* Stand-in for Play services' SmsRetrieverClient (Play services can't be had here): starting succeeds at once, and the
   SMS, if any, comes as the SMS_RETRIEVED_ACTION broadcast (see SmsRetriever). */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetrieverClient {
    public final Context context;
    public boolean started;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        started = true;
        return Tasks.forResult(null);
    }
}
