package com.jallelia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jallelia.LoginActivity;
import com.jallelia.MainActivity;
import com.jallelia.R;

import app.activity.OnBoardingActivityBase;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import app.ui.OnBoardingFragment;

// The launcher: a logged-in user goes on to MainActivity, a returning one to LoginActivity, a new one sees the
// onboarding carousel with the phone login (OnBoardingFragment, then OtpFragment in the same container).
// A link the app is opened with, on one of the hosts OtpFragmentCallback follows, is kept for after the login.
public final class OnBoardingActivity extends OnBoardingActivityBase {
    private static final String[] LINK_HOSTS = {"https://diagnostics.example/", "http://diagnostics.example/",
            "https://diagnostics-link.example/", "https://diagnostics-test-link.example/"};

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
        Uri link = getIntent().getData();
        for (String host : LINK_HOSTS) {
            if (link != null && link.toString().startsWith(host)) {
                prefs.setDeepLink(link.toString());
            }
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
