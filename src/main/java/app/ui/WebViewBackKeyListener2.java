/*
 * Back-key handler for a WebView: on key-down (action 0) with key code 4, the back key, it goes
 * back in the page history and consumes the event when there is a page to go back to. Otherwise it
 * returns false so normal back handling continues.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewBackKeyListener2 implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        if (keyEvent.getAction() == 0) {
            WebView webView = (WebView) view;
            if (keyCode == 4 && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }
}
