package com.jallelia;

import android.os.Bundle;

import com.jallelia.activities.BaseActivity;

import app.ui.LoginFragment;

// Where logout, an expired session and onboarding's "skip" land: the phone login (LoginFragment, then OtpFragment)
public final class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flFragment, new LoginFragment(), "LoginFragment")
                    .commit();
        }
    }
}
