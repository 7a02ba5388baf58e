package com.jallelia.activities;

import android.os.Bundle;

import app.activity.BMIBaseActivity;
import app.ui.BmiStartFragment;

// The BMI calculator (from the profile): BmiStartFragment, then the family member it is for
public final class BMIActivity extends BMIBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new BmiStartFragment(), "BmiStartFragment");
    }
}
