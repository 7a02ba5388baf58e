/*
 * Hosts the prescription list; FragmentHost adds it to flFragment with a copy of the intent extras
 * as its arguments.
 */
package com.jallelia.activities;

import android.os.Bundle;

import app.ui.MyPrescriptionFragment;

// The user's uploaded prescriptions (from the profile): MyPrescriptionFragment
public final class MyPrescriptionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation only the layout is set, so the fragment restored by super.onCreate() is
        // not duplicated.
        FragmentHost.show(this, savedInstanceState, new MyPrescriptionFragment(), "MyPrescriptionFragment");
    }
}
