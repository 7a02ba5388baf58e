/*
 * Makes the back key step back through a WebView's history. It reacts only on key-down, and leaves
 * the key unhandled when there is no earlier page.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        // Action 0 is ACTION_DOWN, so only the press moves back and the release is left
        // unconsumed.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        // The cast assumes this listener is attached to a WebView.
        WebView webView = (WebView) view;
        // Key code 4 is KEYCODE_BACK; returning false with empty history lets the back key be
        // handled elsewhere.
        if (i != 4 || !webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }
}
