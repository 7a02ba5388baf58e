package com.jallelia.activities;

import android.os.Bundle;

import app.activity.BMIFamilyFriendBaseActivity;
import app.ui.BmiFamilyFriendsFragment;

// The choice of family member whose BMI is calculated: BmiFamilyFriendsFragment, then BMIResultActivity
public final class BMIFamilyFriendActivity extends BMIFamilyFriendBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new BmiFamilyFriendsFragment(), "BmiFamilyFriendsFragment");
    }
}
