/*
 * Shows AddressFragment through FragmentHost, which fills flFragment and passes the intent extras
 * as the fragment's arguments.
 */
package com.jallelia.activities;

import android.os.Bundle;

import app.activity.AddressActivityBase;
import app.ui.AddressFragment;

// The user's saved addresses (from the profile): AddressFragment
public final class AddressActivity extends AddressActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation only the layout is set, and the restored fragment is kept.
        FragmentHost.show(this, savedInstanceState, new AddressFragment(), "AddressFragment");
    }
}
