/*
 * Hosts the family list on HiltBaseActivityS0; FragmentHost places it in flFragment, copying the
 * intent extras into its arguments.
 */
package com.jallelia.activities;

import android.os.Bundle;

import app.activity.HiltBaseActivityS0;
import app.ui.FamilyFriendsFragment;

// The user's family members (from the profile): FamilyFriendsFragment
public final class FamilyFriendsActivity extends HiltBaseActivityS0 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate(), which restores any saved fragment, so on recreation
        // FragmentHost adds nothing.
        FragmentHost.show(this, savedInstanceState, new FamilyFriendsFragment(), "FamilyFriendsFragment");
    }
}
