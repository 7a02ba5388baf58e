/*
 * Hands a link that a page tries to open in a new window to another app through an ACTION_VIEW
 * intent, using the URL from the WebView's hit test. onCreateWindow returns false on every path,
 * so no WebView window is created.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class LinkWindowChromeClient extends WebChromeClient {
    public final WebViewFragment activity;

    public LinkWindowChromeClient(WebViewFragment webViewFragment) {
        this.activity = webViewFragment;
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        Intrinsics.checkNotNullParameter(webView, "view");
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        Intrinsics.checkNotNullExpressionValue(hitTestResult, "view.hitTestResult");
        String extra = hitTestResult.getExtra();
        // A null extra means the hit test carries no URL, so nothing is launched.
        if (extra == null) {
            return false;
        }
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(extra)));
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
