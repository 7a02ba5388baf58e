package com.jallelia.activities;

import android.os.Bundle;

import app.activity.AppBarBinding;
import app.ui.MyHealthWebViewFragment;

// The "my health" portal page (deep link "myhealth", extra url): MyHealthWebViewFragment
public final class MyHealthActivity extends AppBarBinding {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new MyHealthWebViewFragment(), "MyHealthWebViewFragment");
    }
}
