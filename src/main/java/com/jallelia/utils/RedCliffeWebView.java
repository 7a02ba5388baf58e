package com.jallelia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The app's web view, which its web-page screens put in their layouts and set up (settings, clients, bridge). */
public class RedCliffeWebView extends WebView {
    public RedCliffeWebView(Context context) {
        super(context);
    }

    public RedCliffeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedCliffeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
