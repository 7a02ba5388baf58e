/*
 * Drives the WebView inside a WebViewFragment: while a page loads it shows the host's progress bar
 * and hides the web view, and reverses both when loading ends. When a page on the site's own host
 * starts, it writes the signed-in user's session fields into the page's local storage. Link taps
 * are routed by substring match, opening an app screen, an external viewer or loading in place,
 * and two exact history URLs are swapped for other pages while PackageActivity is started. All
 * callbacks share the host's binding, preference helper and startActivity.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.binding.CardItemBinding;
import app.model.OtpVerifyUserResponse;
import com.jallelia.activities.PackageActivity;
import com.jallelia.activities.PackageSelectorActivity;
import com.jallelia.utils.RedCliffeWebView;
import app.prefs.SharedPreferenceHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class PackageWebViewClient extends WebViewClient {

    /**
     * Fragment used by every callback; most callbacks first check isAdded and getContext, since
     * callbacks can arrive after the fragment is detached.
     */
    public final WebViewFragment host;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // The progress bar is hidden (8 is View.GONE) only while the host is attached and its
        // binding holds one; the web view is shown (0 is View.VISIBLE) in every case, and
        // checkNotNull throws if no view was passed.
        if (this.host.isAdded() && this.host.getContext() != null) {
            CardItemBinding cardItemBinding = this.host.binding;
            View progressView = null;
            if ((cardItemBinding == null ? null : (ProgressBar) cardItemBinding.secondaryView) != null) {
                if (cardItemBinding != null) {
                    progressView = (ProgressBar) cardItemBinding.secondaryView;
                }
                Intrinsics.checkNotNull(progressView);
                progressView.setVisibility(8);
            }
        }
        Intrinsics.checkNotNull(webView);
        webView.setVisibility(0);
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Any Throwable from the body, including the checked JSONException that JSONObject.put can
        // raise, is rethrown unchanged by sneakyThrow, so this override needs no throws clause.
        try {
            // First pass shows the progress bar (0 is View.VISIBLE) for the new page.
            if (this.host.isAdded() && this.host.getContext() != null) {
                CardItemBinding cardItemBinding = this.host.binding;
                if ((cardItemBinding == null ? null : (ProgressBar) cardItemBinding.secondaryView) != null) {
                    Intrinsics.checkNotNull(cardItemBinding);
                    ((ProgressBar) cardItemBinding.secondaryView).setVisibility(0);
                }
            }
            // Second pass hides the web view until onPageFinished shows it again, and pushes user
            // data only when a progress bar is present.
            if (this.host.isAdded() && this.host.getContext() != null) {
                CardItemBinding cardItemBinding2 = this.host.binding;
                if ((cardItemBinding2 == null ? null : (ProgressBar) cardItemBinding2.secondaryView) != null) {
                    Intrinsics.checkNotNull(webView);
                    webView.setVisibility(8);
                    super.onPageStarted(webView, str, bitmap);
                    // Only https pages on the site's exact host receive the data; see isSiteUrl
                    // for the matching rule.
                    if (isSiteUrl(str)) {
                        SharedPreferenceHelper sharedPreference = this.host.sharedPreference;
                        if (sharedPreference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        // userData may be null; each field below then becomes null.
                        OtpVerifyUserResponse userData = sharedPreference.getUserData();
                        JSONObject jSONObject = new JSONObject();
                        // org.json removes a key whose value is null, so a missing user gives an
                        // empty object and missing fields are left out rather than stored as null.
                        jSONObject.put("username", userData == null ? null : userData.getUsername()).put("password_change", userData == null ? null : userData.getPasswordChange()).put("token", userData == null ? null : userData.getToken()).put("refresh", userData == null ? null : userData.getRefresh()).put("access", userData == null ? null : userData.getAccess());
                        CardItemBinding cardItemBinding3 = this.host.binding;
                        Intrinsics.checkNotNull(cardItemBinding3);
                        // Stores the signed-in user in the page's local storage, passed as a quoted string literal
                        ((RedCliffeWebView) cardItemBinding3.footerView).evaluateJavascript("window.localStorage.setItem('user'," + JSONObject.quote(jSONObject.toString()) + ");", null);
                    }
                }
            }
            super.onPageStarted(webView, str, bitmap);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request turns into the text "null", which matches none of the checks and reaches
        // the last branch.
        String valueOf = String.valueOf(webResourceRequest == null ? null : webResourceRequest.getUrl());
        // Matched as a case-sensitive substring anywhere in the URL; this check must stay ahead of
        // the broader site check below, which also matches every recommendation link and would
        // send it to an external viewer.
        if (StringsKt.contains(valueOf, "https://diagnostics.example/recommendation", false)) {
            if (this.host.isAdded() && this.host.getContext() != null) {
                Intent intent = new Intent(this.host.requireContext(), PackageSelectorActivity.class);
                this.host.startActivity(intent);
            }
            // True keeps the WebView from loading the URL itself, even when the host was detached
            // and nothing was started.
            return true;
        } else if (StringsKt.contains(valueOf, "https://diagnostics.example", false) || StringsKt.contains(valueOf, "https://youtube.com/", false) || StringsKt.contains(valueOf, "https://youtu.be/", false)) {
            // Site and video links are handed to an external viewer
            if (this.host.isAdded() && this.host.getContext() != null) {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse(valueOf));
                this.host.startActivity(intent2);
            }
            return true;
        } else {
            // Other links are loaded into this WebView only while the host is still attached.
            if (this.host.isAdded() && this.host.getContext() != null && webView != null) {
                webView.loadUrl(valueOf);
            }
            return false;
        }
    }

    public PackageWebViewClient(WebViewFragment webViewFragment) {
        this.host = webViewFragment;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        // Exact string match, so a trailing slash or query string on either URL skips the
        // redirect.
        if (Intrinsics.areEqual(str, "https://diagnostics.example/delhi/package")) {
            Intrinsics.checkNotNull(webView);
            webView.loadUrl("https://diagnostics.example/dashboard/patient-history");
            // On a match the page is replaced and PackageActivity is started, and the history
            // update is not passed on to the default handler.
            this.host.startActivity(new Intent(this.host.getContext(), PackageActivity.class));
        } else if (Intrinsics.areEqual(str, "https://diagnostics.example/search")) {
            Intrinsics.checkNotNull(webView);
            webView.loadUrl("https://diagnostics.example/referral-programme");
            this.host.startActivity(new Intent(this.host.getContext(), PackageActivity.class));
        } else {
            super.doUpdateVisitedHistory(webView, str, z);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Each check throws if a null argument arrives; otherwise the default handling runs
        // unchanged.
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    // True when the URL belongs to the diagnostics site itself
    private static boolean isSiteUrl(String url) {
        // A null URL counts as off-site.
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // Scheme and host are compared ignoring case, and the host must match as a whole, so plain
        // http or any subdomain in front of the site name returns false.
        return "https".equalsIgnoreCase(uri.getScheme()) && "diagnostics.example".equalsIgnoreCase(uri.getHost());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original Throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
