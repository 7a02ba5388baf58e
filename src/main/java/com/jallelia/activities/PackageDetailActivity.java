/*
 * Hosts a package's details: the base activity sets up first, a fresh start records the deep-link
 * flag, then FragmentHost.show puts in PackageDetailFragment.
 */
package com.jallelia.activities;

import android.os.Bundle;

import app.activity.PackageDetailBaseActivity;
import app.ui.PackageDetailFragment;
import app.util.AppUtils;

// A package's details (extra bundle_key: the PackageDataSlug): PackageDetailFragment
public final class PackageDetailActivity extends PackageDetailBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start stores takeDeepLink's result in openedFromLink; a recreated activity
        // leaves that static as it is.
        if (savedInstanceState == null) AppUtils.openedFromLink = AppUtils.takeDeepLink();
        FragmentHost.show(this, savedInstanceState, new PackageDetailFragment(), "PackageDetailFragment");
    }
}
