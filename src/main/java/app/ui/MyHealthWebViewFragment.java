/*
 * Hosts a web view that loads the `url` argument and reacts to navigation strings that the page
 * sends through a JavaScript bridge. `onCreate` reads the arguments, creates the preferences
 * helper, and registers a back handler that walks the web history before finishing the activity.
 * `onCreateView` builds the binding, and `onViewCreated` creates the slug view model, configures
 * the web view, loads the page when the network is up, and observes slug lookups. `onNavigate`
 * either restarts the main screen, opens the package screen, or looks up a package by slug for the
 * stored city. It depends on `sharedPreferences` from `onCreate` and the view model from
 * `onViewCreated`, so it must only be called after the view exists.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import androidx.viewbinding.ViewBindings;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.PackageActivity;
import com.jallelia.utils.RedCliffeWebView;
import app.helper.JavaScriptBridge;
import app.prefs.SharedPreferenceHelper;
import app.binding.WebViewBinding;
import app.util.AnalyticsUtils;
import listeners.NavigationListener;
import city.CityInfo;
import app.apiobservers.ResponseObserver;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import app.viewmodel.SlugViewModel;
import app.viewmodel.ViewModelFactory;

public final class MyHealthWebViewFragment extends InjectableFragment2 implements NavigationListener {
    /**
     * Non-null from `onCreateView` onward; the back handler and `onNavigate` read it without a
     * lifecycle check.
     */
    public WebViewBinding binding;
    public SharedPreferenceHelper sharedPreferences;
    /**
     * Assigned in `onViewCreated`; `onNavigate` throws if a slug arrives before that.
     */
    public SlugViewModel packageDetailsViewModel;
    public JavaScriptBridge javaScriptReceiver;
    /**
     * Stays empty when the fragment has no arguments bundle, so the web view is then asked to load
     * an empty URL.
     */
    public String url = "";

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onNavigate(String str) {
        // The incoming string is checked against two fixed commands; any other non-null string is
        // treated as a slug.
        if (StringUtils.matches(str, "Go To Northwind Health", false)) {
            Intent intent = new Intent(requireContext(), MainActivity.class);
            // new task that replaces the existing one
            intent.setFlags(872448000);
            this.startActivity(intent);
            this.requireActivity().finish();
        } else if (StringUtils.matches(str, "search", false)) {
            // Returns quietly if the fragment is no longer attached, rather than failing in
            // `requireContext`.
            if (!this.isAdded() || this.getContext() == null) return;
            this.startActivity(new Intent(this.requireContext(), PackageActivity.class));
        } else {
            // A null string is dropped here, before any network check or lookup.
            if (str == null) return;
            // When the network is down, nothing is requested; control falls through to the
            // snackbar below.
            if (AnalyticsUtils.isNetworkAvailable(this.requireContext())) {
                SharedPreferenceHelper sharedPreferenceManager = this.sharedPreferences;
                if (sharedPreferenceManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                // The city name falls back to a fixed default when no city is stored or the stored
                // city has no name. For example, a stored city named "Pune" sends
                // `loadBySlug(slug, "Pune")`.
                CityInfo cityItem = sharedPreferenceManager.getCity();
                String cityName = cityItem != null ? cityItem.getName() : null;
                if (cityName == null) {
                    cityName = "Noida";
                }
                SlugViewModel packageDetailsViewModel = this.packageDetailsViewModel;
                if (packageDetailsViewModel != null) {
                    // The result arrives later through the `slugResult` observer registered in
                    // `onViewCreated`, not as a return value here.
                    packageDetailsViewModel.loadBySlug(str, cityName);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("getPackageDetailsSlugViewModel");
                    throw null;
                }
            }
            // Reached only when there is no network; the user is shown a no-internet snackbar on
            // the page's parent layout.
            WebViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            RelativeLayout webviewParentView = (RelativeLayout) binding.webviewParentView;
            Intrinsics.checkNotNullExpressionValue(webviewParentView, "binding!!.webviewParentView");
            String string = this.getString(R.string.no_internet);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet)");
            AnalyticsUtils.showSnackbar(webviewParentView, string);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root of this layout must be a `RelativeLayout`, because it is cast to one below.
        View view = inflater.inflate(R.layout.fragment_my_health_webview, container, false);
        // `i` follows the child being looked up, so the exception below names the first missing
        // view.
        int i = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
            i = R.id.toolbar;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (linearLayout != null) {
                i = R.id.webview;
                RedCliffeWebView redCliffeWebView = (RedCliffeWebView) ViewBindings.findChildViewById(view, R.id.webview);
                if (redCliffeWebView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    // The root layout is passed twice: once as the binding root and once as
                    // `webviewParentView`, which is the snackbar anchor.
                    this.binding = new WebViewBinding(relativeLayout, progressBar, linearLayout, redCliffeWebView, relativeLayout);
                    return this.binding.getRoot();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view model is scoped to this fragment and built through a factory over the API
        // repository.
        this.packageDetailsViewModel = new ViewModelProvider(
                this,
                new ViewModelFactory(
                        new ApiRepositoryImpl(MainApi.mainService)))
                .get(SlugViewModel.class);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Screen-view analytics are logged each time the view is created.
        AnalyticsUtils.logScreenView(context, "rcl_my_health_web_view", "MyHealthWebViewFragment");
        WebViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RedCliffeWebView mainUIWebView = (RedCliffeWebView) binding.webview;
        Intrinsics.checkNotNullExpressionValue(mainUIWebView, "binding!!.webview");
        Context hostContext = getContext();
        ApplicationInfo applicationInfo;
        if (hostContext == null) {
            applicationInfo = null;
        } else {
            applicationInfo = hostContext.getApplicationInfo();
        }
        Intrinsics.checkNotNull(applicationInfo);
        // Remote debugging of web contents is turned on only when the app is built as debuggable.
        if ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The renderer priority call exists only on API 26 and later, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            mainUIWebView.setRendererPriorityPolicy(2, false);
        }

        // The bridge gets this fragment as its listener; that is how page calls reach
        // `onNavigate`.
        this.javaScriptReceiver = new JavaScriptBridge((ContextWrapper) getContext(), this);
        WebSettings settings = mainUIWebView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "mainUIWebView.settings");
        // Scripts, DOM storage, and multiple windows are all enabled, which the page and the
        // bridge need.
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSaveFormData(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.getUserAgentString();
        // This replaces the whole user-agent string, so the server sees only this fixed value.
        settings.setUserAgentString("NorthwindHealthAndroidApp");
        settings.setCacheMode(-1);
        // Third-party cookies are accepted for this web view only, through the shared cookie
        // manager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mainUIWebView, true);
        settings.setMixedContentMode(0);
        mainUIWebView.setLayerType(2, null);

        mainUIWebView.setScrollBarStyle(0);
        JavaScriptBridge javaScriptReceiver = this.javaScriptReceiver;
        if (javaScriptReceiver != null) {
            // Page scripts reach the bridge under the global name "MyJSClient".
            mainUIWebView.addJavascriptInterface(javaScriptReceiver, "MyJSClient");
            mainUIWebView.setWebViewClient(new PageWebViewClient(this));
            mainUIWebView.setWebChromeClient(new ExternalLinkChromeClient(this));
            mainUIWebView.setOnKeyListener(new WebViewBackKeyListener());
            // When offline, the page is not loaded at all and only a snackbar is shown; nothing
            // retries the load later.
            if (AnalyticsUtils.isNetworkAvailable(this.requireContext())) {
                mainUIWebView.loadUrl(this.url);
            } else {
                WebViewBinding currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                RelativeLayout webviewParentView = (RelativeLayout) currentBinding.webviewParentView;
                Intrinsics.checkNotNullExpressionValue(webviewParentView, "binding!!.webviewParentView");
                String string = this.getString(R.string.no_internet);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet)");
                AnalyticsUtils.showSnackbar(webviewParentView, string);
            }

            SlugViewModel packageDetailsViewModel = this.packageDetailsViewModel;
            if (packageDetailsViewModel != null) {
                // Tied to the view lifecycle, so the observer is removed when the view is
                // destroyed but the fragment remains.
                packageDetailsViewModel.slugResult.observe(this.getViewLifecycleOwner(), new ResponseObserver(this, 12));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("getPackageDetailsSlugViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("javaScriptReceiver");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are read here, which is before `onViewCreated` loads `url`.
        Bundle arguments = this.getArguments();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.sharedPreferences = new SharedPreferenceHelper(context);
        // When a bundle is present, both "url" and "pageName" must be in it, or the null checks
        // throw. "pageName" is only checked, not stored.
        if (arguments != null) {
            String url = arguments.getString("url");
            Intrinsics.checkNotNull(url);
            this.url = url;
            String pageName = arguments.getString("pageName");
            Intrinsics.checkNotNull(pageName);
        }

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // With the fragment as lifecycle owner, the callback is active only while the
                // fragment is started and is removed when it is destroyed.
                dispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        FragmentActivity hostActivity;
                        Intrinsics.checkNotNull(MyHealthWebViewFragment.this.binding);
                        // As long as the web view has history, back moves one page back and keeps
                        // the callback enabled.
                        if (((RedCliffeWebView) MyHealthWebViewFragment.this.binding.webview).canGoBack()) {
                            Intrinsics.checkNotNull(MyHealthWebViewFragment.this.binding);
                            ((RedCliffeWebView) MyHealthWebViewFragment.this.binding.webview).goBack();
                        } else {
                            // The callback disables itself first, so any further back press goes
                            // to the activity's default handling.
                            this.setEnabled(false);
                            // The shared flag is consumed here, so only the first back-out after
                            // it is set restarts the main screen.
                            if (AnalyticsUtils.openMainOnBack) {
                                AnalyticsUtils.openMainOnBack = false;
                                Intent intent = new Intent(MyHealthWebViewFragment.this.requireContext(), MainActivity.class);
                                intent.setFlags(872448000);
                                MyHealthWebViewFragment.this.startActivity(intent);
                                hostActivity = MyHealthWebViewFragment.this.requireActivity();
                            } else {
                                hostActivity = MyHealthWebViewFragment.this.getActivity();
                                if (hostActivity == null) {
                                    return;
                                }
                            }

                            // In both branches the host activity finishes; in the flag branch,
                            // this happens after the main screen has been started.
                            hostActivity.finish();
                        }

                    }

                });
            }
        }

    }
}
