package com.jallelia.activities;

import android.os.Bundle;

import app.activity.PackageActivityBase;
import app.ui.SearchFragment;
import app.util.AppFlags;
import app.util.AppUtils;

// The search of tests and packages (from the home tiles, the cart and deep links): SearchFragment
public final class PackageActivity extends PackageActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) AppUtils.launchMainOnBack = AppFlags.openMainOnBack = AppUtils.takeDeepLink();
        FragmentHost.show(this, savedInstanceState, new SearchFragment(), "SearchFragment");
    }
}
