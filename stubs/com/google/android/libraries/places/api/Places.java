/* Stand-in for the Places SDK entry point (com.google.android.libraries.places, not served here): it only remembers
   that it was initialised; no place is looked up. */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
