package com.jallelia.activities;

import android.os.Bundle;

import app.activity.AppBarBinding;
import app.ui.MyHealthWebViewFragment;
import app.util.AnalyticsUtils;
import app.util.AppUtils;

// The "my health" portal page (deep link "myhealth", extra url): MyHealthWebViewFragment, which also reads a pageName
public final class MyHealthActivity extends AppBarBinding {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) AnalyticsUtils.openMainOnBack = AppUtils.takeDeepLink();
        if (getIntent().hasExtra("url") && !getIntent().hasExtra("pageName")) {
            getIntent().putExtra("pageName", "My Health");
        }
        FragmentHost.show(this, savedInstanceState, new MyHealthWebViewFragment(), "MyHealthWebViewFragment");
    }
}
