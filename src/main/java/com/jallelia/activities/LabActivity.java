package com.jallelia.activities;

import android.os.Bundle;

import app.activity.HiltBaseActivityW0;
import app.ui.LabsLocationFragment;

// The labs near the user (from the home screen and the drawer): LabsLocationFragment
public final class LabActivity extends HiltBaseActivityW0 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new LabsLocationFragment(), "LabsLocationFragment");
    }
}
