/* Stand-in for Google Sign-in's Credentials entry point (play-services-auth is not served here). */
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;

public final class Credentials {
    private Credentials() {
    }

    public static CredentialsClient getClient(Activity activity, CredentialsOptions options) {
        return new CredentialsClient(activity, options);
    }
}
