/*
 * Drives the health portal web view inside MyHealthWebViewFragment. As pages start and finish it
 * toggles the fragment's progress bar and the web view's visibility. When a portal page starts
 * loading, it copies the signed-in user's saved session into the page's localStorage. It also
 * sends link clicks to a native screen, the in-view loader or an external viewer, and redirects
 * two visited portal URLs while opening a package screen on top. Every callback reads the
 * fragment's binding, preferences or lifecycle state, and many UI steps are skipped once the
 * fragment is no longer added or has no context.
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

import app.binding.WebViewBinding;
import app.model.OtpVerifyUserResponse;
import com.jallelia.activities.PackageActivity;
import com.jallelia.activities.PackageSelectorActivity;
import com.jallelia.utils.RedCliffeWebView;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import app.prefs.SharedPreferenceHelper;
import kotlin.text.StringsKt;

public final class PageWebViewClient extends WebViewClient {
    /**
     * Owning fragment; the callbacks read its binding, preferences and lifecycle state from it and
     * start activities through it.
     */
    public final MyHealthWebViewFragment fragment;

    public PageWebViewClient(MyHealthWebViewFragment myHealthWebViewFragment) {
        this.fragment = myHealthWebViewFragment;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Any throwable raised inside, including the checked JSONException that JSONObject.put
        // declares, is rethrown unchanged through sneakyThrow rather than wrapped.
        try {
            // The progress bar is touched only while the fragment is attached and its binding
            // exists, since web view callbacks can still arrive after the fragment has left its
            // host.
            if (this.fragment.isAdded() && this.fragment.getContext() != null) {
                WebViewBinding binding = this.fragment.binding;
                if ((binding == null ? null : (ProgressBar) binding.progressBar) != null) {
                    Intrinsics.checkNotNull(binding);
                    ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                }
            }
            if (this.fragment.isAdded() && this.fragment.getContext() != null) {
                WebViewBinding binding = this.fragment.binding;
                if ((binding == null ? null : (ProgressBar) binding.progressBar) != null) {
                    Intrinsics.checkNotNull(webView);
                    // The page stays hidden until onPageFinished makes it visible again, so during
                    // a load only the progress bar shows.
                    webView.setVisibility(View.GONE);
                    super.onPageStarted(webView, str, bitmap);
                    if (isPortalUrl(str)) {
                        SharedPreferenceHelper sharedPreferences = this.fragment.sharedPreferences;
                        // A null helper means the fragment has not set its preferences yet; the
                        // Kotlin helper then throws UninitializedPropertyAccessException naming
                        // sharedPreference.
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        OtpVerifyUserResponse n = sharedPreferences.getUserResponse();
                        String str3 = "token";
                        String str4 = "refresh";
                        String str5 = "access";
                        String str6 = "username";
                        String str7 = "password_change";
                        // With no saved user, every key is put with null, and JSONObject.put with
                        // a null value removes that key, so the stored object is then {}.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put(str6, n == null ? null : n.getUsername());
                        jSONObject.put(str7, n == null ? null : n.getPasswordChange());
                        jSONObject.put(str3, n == null ? null : n.getToken());
                        jSONObject.put(str4, n == null ? null : n.getRefresh());
                        jSONObject.put(str5, n == null ? null : n.getAccess());
                        WebViewBinding webViewBinding = this.fragment.binding;
                        Intrinsics.checkNotNull(webViewBinding);
                        // The user JSON is passed as a quoted JavaScript string literal so its values cannot break out of it
                        ((RedCliffeWebView) webViewBinding.webView).evaluateJavascript(
                                "window.localStorage.setItem('user'," + JSONObject.quote(jSONObject.toString()) + ");", null);
                    }
                }
            }
            // Runs on every page start, including when the fragment is detached and both guarded
            // blocks above were skipped.
            super.onPageStarted(webView, str, bitmap);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Hiding the bar needs an attached fragment, but the web view below is made visible
        // without that check, so a view hidden in onPageStarted is shown again even after the
        // fragment has left its host.
        if (this.fragment.isAdded() && this.fragment.getContext() != null) {
            WebViewBinding binding = this.fragment.binding;
            View progressBar = null;
            if ((binding == null ? null : (ProgressBar) binding.progressBar) != null) {
                if (binding != null) {
                    progressBar = (ProgressBar) binding.progressBar;
                }
                Intrinsics.checkNotNull(progressBar);
                progressBar.setVisibility(View.GONE);
            }
        }
        Intrinsics.checkNotNull(webView);
        webView.setVisibility(View.VISIBLE);
        super.onPageFinished(webView, str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request gives the string "null". It matches none of the checks below and ends up
        // in the in-view load branch.
        String valueOf = String.valueOf(webResourceRequest == null ? null : webResourceRequest.getUrl());
        String str = "https://portal.example";
        // The checks run in this order and use substring matching, so a URL containing the
        // recommendation path anywhere opens the package selector screen instead. Returning true
        // tells the web view not to load it.
        if (StringsKt.contains(valueOf, "https://portal.example/recommendation", false)) {
            if (this.fragment.isAdded() && this.fragment.getContext() != null) {
                MyHealthWebViewFragment myHealthWebViewFragment = this.fragment;
                Intent intent = new Intent(myHealthWebViewFragment.requireContext(), PackageSelectorActivity.class);
                myHealthWebViewFragment.startActivity(intent);
            }
            return true;
        }
        // myhealth URLs are loaded explicitly, and returning false also lets the web view handle
        // the request itself.
        if (StringsKt.contains(valueOf, "https://portal.example/myhealth", false)) {
            if (webView != null) {
                String str2 = valueOf;
                webView.loadUrl(str2);
            }
            return false;
        }
        if (!StringsKt.contains(valueOf, str, false) && !StringsKt.contains(valueOf, "https://youtube.com/", false) && !StringsKt.contains(valueOf, "https://youtu.be/", false)) {
            if (this.fragment.isAdded() && this.fragment.getContext() != null && webView != null) {
                String str4 = valueOf;
                webView.loadUrl(str4);
            }
            return false;
        }
        if (this.fragment.isAdded() && this.fragment.getContext() != null) {
            MyHealthWebViewFragment myHealthWebViewFragment2 = this.fragment;
            Intent intent2 = new Intent("android.intent.action.VIEW");
            String str3 = valueOf;
            intent2.setData(Uri.parse(str3));
            myHealthWebViewFragment2.startActivity(intent2);
        }
        return true;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        String str2 = "https://portal.example/dashboard/patient-history";
        // Matching uses exact string equality, so a trailing slash or query string skips the
        // redirect. On a match the web view moves to another portal page and PackageActivity opens
        // on top, and the early return skips the default history update.
        if (Intrinsics.areEqual(str, "https://portal.example/delhi/package")) {
            Intrinsics.checkNotNull(webView);
            String str3 = str2;
            webView.loadUrl(str3);
            Intent intent = new Intent(this.fragment.getContext(), PackageActivity.class);
            this.fragment.startActivity(intent);
            return;
        }
        // Same pattern for the search page, which is replaced by the referral page.
        if (Intrinsics.areEqual(str, "https://portal.example/search")) {
            Intrinsics.checkNotNull(webView);
            webView.loadUrl("https://portal.example/referral-programme");
            Intent intent2 = new Intent(this.fragment.getContext(), PackageActivity.class);
            this.fragment.startActivity(intent2);
            return;
        }
        super.doUpdateVisitedHistory(webView, str, z);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // The Kotlin non-null checks throw if the framework passes null for any argument;
        // otherwise the error gets only the default handling.
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    private static boolean isPortalUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        int port = uri.getPort();
        return "https".equalsIgnoreCase(uri.getScheme())
                && "portal.example".equalsIgnoreCase(uri.getHost())
                && (port == -1 || port == 443);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the original throwable propagates as it is. The
        // declared RuntimeException return only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
