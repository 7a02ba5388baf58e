package com.jallelia.activities;

import android.os.Bundle;

import app.activity.PackageSelectorBaseActivity;
import app.ui.PackageSelectorFragment;

// The package recommender (from the home screen and web pages): PackageSelectorFragment, then its questions
public final class PackageSelectorActivity extends PackageSelectorBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new PackageSelectorFragment(), "PackageSelectorFragment");
    }
}
