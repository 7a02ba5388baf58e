/*
 * Holds the views of four small layouts in one class, and each constructor fixes its own variant
 * from 0 to 3. The five positional fields hold different widget types per variant. For example,
 * progressBar is a ProgressBar in variant 0, an ImageView in variant 1 and a TextView in variants
 * 2 and 3, so callers must know the variant before casting them. Every constructor also copies
 * webView, the root and progressBar into the webview, webviewParentView and iconView aliases.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallelia.utils.RedCliffeWebView;

public final class WebViewBinding {
    public final int variant;
    public final View headerView;
    public final ViewGroup rootLayout;
    public final View progressRow;
    public final View progressBar;
    public final View webView;
    /** Web page names (variant 0): the page and its root; address row (variant 1): the edit icon. */
    public View webview;
    public View webviewParentView;
    public View iconView;

    /**
     * Variants 0 and 1 are built only from RelativeLayout roots, so their casts always succeed.
     * Variant 3's LinearLayout root falls to the default branch and is returned uncast.
     */
    public final ViewGroup getRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) rootLayout;
            case 1:
                return (RelativeLayout) rootLayout;
            default:
                return rootLayout;
        }
    }

    // For type 0
    public WebViewBinding(RelativeLayout rootLayout, ProgressBar progressBar, LinearLayout headerView,
                          RedCliffeWebView webView, RelativeLayout progressRow) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.headerView = headerView;
        this.webView = webView;
        this.progressRow = progressRow;
        // The aliases point at the same objects as the positional fields, so either name reaches
        // the same view.
        this.webview = webView;
        this.webviewParentView = rootLayout;
        this.iconView = progressBar;
    }

    // For type 1
    public WebViewBinding(RelativeLayout rootLayout, ImageView progressBar, RelativeLayout progressRow,
                          TextView headerView, TextView webView) {
        variant = 1;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.progressRow = progressRow;
        this.headerView = headerView;
        this.webView = webView;
        this.webview = webView;
        this.webviewParentView = rootLayout;
        this.iconView = progressBar;
    }

    // For type 2
    public WebViewBinding(RelativeLayout rootLayout, RelativeLayout progressRow, TextView progressBar,
                          TextView headerView, TextView webView) {
        variant = 2;
        this.rootLayout = rootLayout;
        this.progressRow = progressRow;
        this.progressBar = progressBar;
        this.headerView = headerView;
        this.webView = webView;
        this.webview = webView;
        this.webviewParentView = rootLayout;
        this.iconView = progressBar;
    }

    // For type 3
    public WebViewBinding(LinearLayout headerView, LinearLayout rootLayout, ImageView progressRow,
                          TextView progressBar, View webView) {
        variant = 3;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.progressRow = progressRow;
        this.progressBar = progressBar;
        this.webView = webView;
        this.webview = webView;
        this.webviewParentView = rootLayout;
        this.iconView = progressBar;
    }
}
