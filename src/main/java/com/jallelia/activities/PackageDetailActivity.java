package com.jallelia.activities;

import android.os.Bundle;

import app.activity.PackageDetailBaseActivity;
import app.ui.PackageDetailFragment;

// A package's details (extra bundle_key: the PackageDataSlug): PackageDetailFragment
public final class PackageDetailActivity extends PackageDetailBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new PackageDetailFragment(), "PackageDetailFragment");
    }
}
