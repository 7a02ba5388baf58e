/*
 * Hosts a web page: after the base setup, a fresh start stores takeDeepLink's result in
 * AppUtils.returnToMain, then FragmentHost.show puts in a WebViewFragment tagged with its class
 * name.
 */
package com.jallelia.activities;

import android.os.Bundle;

import app.activity.HiltBaseActivityS1;
import app.ui.WebViewFragment;
import app.util.AppUtils;

// A web page in the app (extras url, pageName, activity): WebViewFragment
public final class WebViewCommonActivity extends HiltBaseActivityS1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) AppUtils.returnToMain = AppUtils.takeDeepLink();
        FragmentHost.show(this, savedInstanceState, new WebViewFragment(), "WebViewFragment");
    }
}
