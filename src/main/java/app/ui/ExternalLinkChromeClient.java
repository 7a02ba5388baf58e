/*
 * Opens a link that the WebView tries to show in a new window in an outside app instead. It reads
 * the link from the view's hit test and starts an ACTION_VIEW intent from the host fragment. Both
 * return paths give false, so the WebView never creates the new window itself.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ExternalLinkChromeClient extends WebChromeClient {
    /**
     * Fragment used to start the outside activity; it is set once in the constructor.
     */
    public final androidx.fragment.app.Fragment host;

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView.HitTestResult hitTestResult = view.getHitTestResult();
        String extra = hitTestResult.getExtra();
        // Nothing to open when the hit test carries no link
        if (extra == null) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(extra));
        try {
            this.host.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // When no installed app can handle the URI, the failure is only printed and the link
            // is dropped.
            e.printStackTrace();
        }
        return false;
    }

    public ExternalLinkChromeClient(androidx.fragment.app.Fragment webViewFragment) {
        this.host = webViewFragment;
    }
}
