package app.helper;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.listener.UrlSelectionListener;
import listeners.NavigationListener;

// The object the web pages call as MyJSClient: postMessage(value) passes the value to the screen on the main thread
// (a URL or "PackageSelector" to the web view screen, a page or package slug to the My Health screen).
public final class JavaScriptBridge {
    public final ContextWrapper context;
    private final UrlSelectionListener urlListener;
    private final NavigationListener navigationListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public JavaScriptBridge(ContextWrapper context, UrlSelectionListener listener) {
        this.context = context;
        this.urlListener = listener;
        this.navigationListener = null;
    }

    public JavaScriptBridge(ContextWrapper context, NavigationListener listener) {
        this.context = context;
        this.urlListener = null;
        this.navigationListener = listener;
    }

    @JavascriptInterface
    public void postMessage(String value) {
        handler.post(() -> {
            if (urlListener != null) {
                urlListener.onUrlSelected(value);
            } else if (navigationListener != null) {
                navigationListener.onNavigate(value);
            }
        });
    }
}
