package com.jallelia.activities;

import android.os.Bundle;

import app.ui.PackageSelectorFamilyFriendsFragment;

// The family member a package recommendation is for: PackageSelectorFamilyFriendsFragment, then MemberSelectionFragment
public final class PackageSelectorFamilyFriendsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new PackageSelectorFamilyFriendsFragment(), "PackageSelectorFamilyFriendsFragment");
    }
}
