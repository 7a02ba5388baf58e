/* Stand-in for Google Sign-in's CredentialsOptions (play-services-auth is not served here). */
package com.google.android.gms.auth.api.credentials;

public final class CredentialsOptions {
    public final boolean forceEnableSaveDialog;

    CredentialsOptions(boolean forceEnableSaveDialog) {
        this.forceEnableSaveDialog = forceEnableSaveDialog;
    }

    public static final class Builder {
        private boolean forceEnableSaveDialog;

        public Builder forceEnableSaveDialog() {
            forceEnableSaveDialog = true;
            return this;
        }

        public CredentialsOptions build() {
            return new CredentialsOptions(forceEnableSaveDialog);
        }
    }
}
