/* Stand-in for Google Sign-in's HintRequest (play-services-auth is not served here): what the phone-number hint asks for. */
package com.google.android.gms.auth.api.credentials;

public final class HintRequest {
    public final boolean phoneNumberIdentifierSupported;

    HintRequest(boolean phoneNumberIdentifierSupported) {
        this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
    }

    public static final class Builder {
        private boolean phoneNumberIdentifierSupported;

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            phoneNumberIdentifierSupported = supported;
            return this;
        }

        public HintRequest build() {
            return new HintRequest(phoneNumberIdentifierSupported);
        }
    }
}
