/*
 * Hosts the RedCash wallet: after BaseActivity's onCreate, FragmentHost.show puts in a
 * RedCashFragment tagged with its class name, given the saved state.
 */
package com.jallelia.activities;

import android.os.Bundle;

import app.ui.RedCashFragment;

// The RedCash wallet (from the profile): RedCashFragment
public final class RedCashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new RedCashFragment(), "RedCashFragment");
    }
}
