package com.jallelia.activities;

import android.content.Intent;
import android.os.Bundle;

import com.jallelia.LoginActivity;
import com.jallelia.MainActivity;
import com.jallelia.R;

import app.activity.OnBoardingActivityBase;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import app.ui.OnBoardingFragment;

// The launcher: a logged-in user goes on to MainActivity, a returning one to LoginActivity, a new one sees the
// onboarding carousel with the phone login (OnBoardingFragment, then OtpFragment in the same container)
public final class OnBoardingActivity extends OnBoardingActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        OtpVerifyUserResponse user = prefs.getLoginResponse();
        if (user != null && user.getToken() != null && !user.getToken().isEmpty()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        if (prefs.preferences.getBoolean("isOnBoardVisible", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flFragment, new OnBoardingFragment(), "OnBoardingFragment")
                    .commit();
        }
    }
}
