/*
 * Hosts help and support on HiltBaseActivityU0; FragmentHost adds it to flFragment with the intent
 * extras as arguments.
 */
package com.jallelia.activities;

import android.os.Bundle;

import app.activity.HiltBaseActivityU0;
import app.ui.HelpSupportFragment;

// Help & support (from the drawer): HelpSupportFragment
public final class HelpSupportActivity extends HiltBaseActivityU0 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation FragmentHost only sets the layout, keeping the fragment that
        // super.onCreate() restored.
        FragmentHost.show(this, savedInstanceState, new HelpSupportFragment(), "HelpSupportFragment");
    }
}
