package com.jallelia.activities;

import android.os.Bundle;

import app.activity.HiltBaseActivityS1;
import app.ui.WebViewFragment;

// A web page in the app (extras url, pageName, activity): WebViewFragment
public final class WebViewCommonActivity extends HiltBaseActivityS1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new WebViewFragment(), "WebViewFragment");
    }
}
