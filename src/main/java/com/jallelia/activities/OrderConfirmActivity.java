/*
 * Hosts the booking confirmation: after BaseActivity's onCreate, FragmentHost.show puts in an
 * OrderConfirmFragment tagged with its class name, given the saved state.
 */
package com.jallelia.activities;

import android.os.Bundle;

import app.ui.OrderConfirmFragment;

// The booking confirmation after checkout: OrderConfirmFragment
public final class OrderConfirmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new OrderConfirmFragment(), "OrderConfirmFragment");
    }
}
