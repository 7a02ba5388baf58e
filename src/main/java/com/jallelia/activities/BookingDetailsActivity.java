package com.jallelia.activities;

import android.os.Bundle;

import app.ui.ViewBookingFragment;

// A booking's details (extra bundle_key: the booking, from the bookings list): ViewBookingFragment
public final class BookingDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new ViewBookingFragment(), "ViewBookingFragment");
    }
}
