/* Stand-in for Play services' SMS Retriever API (a sign-in service of Play services, which can't be had here): the
   constants of its broadcast, and a client that starts listening but delivers nothing by itself. An SMS arrives as the
   real API delivers it: a broadcast SMS_RETRIEVED_ACTION with EXTRA_STATUS (a Status) and EXTRA_SMS_MESSAGE. */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
