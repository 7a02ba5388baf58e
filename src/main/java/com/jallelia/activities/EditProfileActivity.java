/*
 * Hosts the profile form on HiltBaseActivityQ0; FragmentHost places it in flFragment with the
 * intent extras as its arguments.
 */
package com.jallelia.activities;

import android.os.Bundle;

import app.activity.HiltBaseActivityQ0;
import app.ui.EditProfileFragment;

// The profile form (from the profile's edit button): EditProfileFragment
public final class EditProfileActivity extends HiltBaseActivityQ0 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate(), which restores any saved fragment, so on recreation
        // FragmentHost only sets the layout.
        FragmentHost.show(this, savedInstanceState, new EditProfileFragment(), "EditProfileFragment");
    }
}
