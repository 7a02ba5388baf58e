package com.jallelia.activities;

import android.os.Bundle;

import app.activity.HiltBaseActivityQ1;
import app.ui.UploadPrescriptionFragment;

// Uploading a prescription (from the home screen and my prescriptions): UploadPrescriptionFragment
public final class UploadActivity extends HiltBaseActivityQ1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new UploadPrescriptionFragment(), "UploadPrescriptionFragment");
    }
}
