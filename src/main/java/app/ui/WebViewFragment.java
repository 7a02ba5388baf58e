/*
 * Hosts a WebView that shows the page passed in the url argument and lets page scripts call into
 * the app through a JavaScript bridge, which is built with this fragment as its
 * UrlSelectionListener. onCreate reads the arguments and registers a back callback, onCreateView
 * binds the layout, and onViewCreated builds two view models, attaches observers to their
 * LiveData, then configures and loads the WebView and wires the header back button. In
 * onUrlSelected, the value PackageSelector opens the package selector screen and any other value
 * is sent as a multiple-cart request. The back callback and the back button share the same exit
 * rules. binding lives from onCreateView to onDestroyView.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.PackageSelectorActivity;
import com.jallelia.utils.RedCliffeWebView;

import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.api.MainApi;
import app.apiobservers.ObserverDispatcher;
import app.binding.CardItemBinding;
import header.IncludeHeaderBinding;
import app.helper.JavaScriptBridge;
import app.prefs.SharedPreferenceHelper;
import app.apiobservers.ResponseObserver;
import app.listener.UrlSelectionListener;
import app.model.OtpVerifyUserResponse;
import app.util.AppUtils;
import app.viewmodel.CreateMultipleCartViewModel;
import app.viewmodel.ReviewViewModel;
import app.viewmodel.ViewModelFactory;
import request.MultipleCartRequest;

public final class WebViewFragment extends HiltFragmentBaseSecond implements UrlSelectionListener {


    /**
     * The page to load, read from the url argument in onCreate; when pageName is Smart Report it
     * is also parsed for a customerId.
     */
    public String url = "";
    /**
     * Header title, and the key for several branches: Smart Report, Compare Package, and the terms
     * and privacy pages, which pop the back stack on exit.
     */
    public String pageName = "";
    /**
     * Comes from the activity argument and defaults to empty; when it is non-empty, leaving the
     * page always finishes the host activity instead of popping the back stack.
     */
    public String activityName = "";
    /**
     * Set before the network check, so it holds the last selected value even when no cart request
     * was sent.
     */
    public String pendingUrl = "";
    public CardItemBinding binding;
    public CreateMultipleCartViewModel createMultipleCartViewModel;
    public ReviewViewModel memberDataViewModel;
    public SharedPreferenceHelper sharedPreference;
    /**
     * Created in onViewCreated and exposed to page scripts under the name MyJSClient.
     */
    public JavaScriptBridge javaScriptReceiver;
    public static final int DEFAULT_MODE = 0;


    /**
     * Null or empty input is ignored. PackageSelector opens PackageSelectorActivity; any other
     * value becomes a cart request when the device is online, or shows a no-internet snackbar
     * otherwise. Only the two branches that set eventName and params reach the tracking call at
     * the end; the offline branch returns first.
     */
    @Override
    public final void onUrlSelected(String url) {
        Properties params;
        String eventName;
        if(url == null || url.length() == 0) return;
        if (url.equals("PackageSelector")) {
            Intent intent = new Intent(requireContext(), PackageSelectorActivity.class);
            startActivity(intent);
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "rcl_web_view");
            bundle.putString("screen_class", "WebViewFragment");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
             eventName =
                    "rcl_package_selector_click";
            // The helper receives the analytics instance and the screen bundle, and returns the
            // Properties that are later passed, together with eventName, to trackEvent.
            params = androidx.activity.ViewInflater.logEvent(firebaseAnalytics, bundle,
                    "rcl_package_selector_click",
                    "rcl_web_view", "screen_name");
            params.addAttribute("screen_class", "WebViewFragment");

        } else {
            if (url == null || url.isEmpty()) return;
            else {
                pendingUrl = url;
                // The attachment checks come first because requireContext throws on a detached
                // fragment.
                if (isAdded() && getContext()!=null && AppUtils.isNetworkAvailable(requireContext())) {
                    SharedPreferenceHelper mSharedPreference = sharedPreference;
                    OtpVerifyUserResponse response = mSharedPreference.getLoginResponse();
                     // The header value is the stored login token prefixed with Token and a space,
                     // so a token abc becomes Token abc.
                     String token = "Token " + (response == null ? null : response.getToken());
                     // The selected value is itself the payload of the cart request; the reply
                     // arrives on the cart LiveData observed in onViewCreated.
                     MultipleCartRequest request = new MultipleCartRequest(url);
                    createMultipleCartViewModel.createMultipleCart(token
                            , request);
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "rcl_web_view");
                    bundle.putString("screen_class", "WebViewFragment");
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                     eventName =
                            "rcl_package_compare_add_to_cart_click";

                    params = androidx.activity.ViewInflater.logEvent(firebaseAnalytics, bundle,
                            "rcl_package_compare_add_to_cart_click",
                            "rcl_web_view", "screen_name");
                    params.addAttribute("screen_class", "WebViewFragment");

                } else {

                    // The snackbar needs the bound view, so nothing is shown once onDestroyView
                    // has set binding to null.
                    if (!isAdded() || binding == null) return;
                    Snackbar snackbar = null;
                    View parentLayout = binding.getContainer();
                    final String stringLiteral = getString(R.string.no_internet);
                    // Snackbar.make throws IllegalArgumentException when the view has no suitable
                    // parent; that case is printed and the method returns without a message.
                    try {
                        snackbar = Snackbar.make(parentLayout, stringLiteral, Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#0E3F6C"));
                        int color = Color.parseColor("#FFFFFF");
                        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextColor(color);
                        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(3);
                        // The minimum height and the three-line limit on the line above keep a
                        // long no-internet text readable.
                        snackbar.getView().setMinimumHeight(100);
                        snackbar.show();
                        return;
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
        }
        CoreInstanceProvider analyticsEvents = CoreInstanceProvider.INSTANCE;
        Context mContext = requireContext();
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        // Without a default tracking instance the tracking event is skipped; the earlier work of
        // the branch has already happened.
        if (null == tracker) return;
        androidx.activity.ViewInflater.trackEvent(analyticsEvents, tracker, mContext, eventName, params);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         // The inflated root is returned through the binding, and onViewCreated receives it as
         // view.
         View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        binding = CardItemBinding.bind(view);
        return binding.getContainer();

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IncludeHeaderBinding header = binding.header;

        ApiService redcliffeService = MainApi.mainService;
        // Both view models share one service through ViewModelFactory and are scoped to this
        // fragment by ViewModelProvider(this).
        createMultipleCartViewModel = new ViewModelProvider(this,
                new ViewModelFactory(new ApiRepositoryImpl(redcliffeService))).get(CreateMultipleCartViewModel.class);
        memberDataViewModel = new ViewModelProvider(this,
                new ViewModelFactory(new ApiRepositoryImpl(redcliffeService))).get(ReviewViewModel.class);

        // When a member id is found, the member reports are requested and the title is left unset
        // here; the title is set only in the fallback branch.
        if (pageName.equals("Smart Report")) {

            try {
                String query = new URL(url).getQuery();
                String memberId = null;
                if (query != null) {
                    // Split the query into key/value pairs and pick the customerId value
                    List<List<String>> parameters = new ArrayList<>(Arrays.asList(query
                            .split("&")))
                            .stream()
                            .map(
                                    pair -> Arrays.asList(pair
                                            .split("="))
                            )
                            .collect(Collectors.toList());

                    // Takes the first pair whose key is exactly customerId, so the query
                    // a=1&customerId=42%20x yields [customerId, 42%20x].
                    final List<String> customerIdPair = parameters
                            .stream()
                            .filter(list -> Objects.equals(list.get(0), "customerId"))
                            .findFirst()
                            .orElse(null);

                    // The size test requires at least two parts, so customerId= splits to
                    // [customerId] and gives null; a found value is URL-decoded as UTF-8, turning
                    // 42%20x into 42 x.
                    final String customerId = customerIdPair != null && 1 <= customerIdPair.size() - 1
                            ? customerIdPair
                            .get(1)
                            : null;
                    memberId = customerId != null
                            ? URLDecoder.decode(customerId, StandardCharsets.UTF_8.toString()) : null;
                }

                // The report request needs network access and a non-empty member id; otherwise the
                // page name is shown as the title.
                if (AppUtils.isNetworkAvailable(requireContext()) && memberId != null && !memberId.isEmpty()) {
                    SharedPreferenceHelper mSharedPreference = sharedPreference;
                    OtpVerifyUserResponse response = mSharedPreference.getLoginResponse();
                    String token = "Token " + (response == null ? null : response.getToken());
                    memberDataViewModel.getMemberSmartReports(token, memberId);
                } else {
                    header.title.setText(pageName != null ? pageName : "");
                }

            } catch (Exception e) {
                // Any failure, for example MalformedURLException from an invalid url, is printed
                // and leaves the title unset with no report request sent.
                e.printStackTrace();
            }
        } else {
            header.title.setText(pageName != null ? pageName : "");
        }
        // Compare Package is the only page that shows the subtitle line, and its text is cleared
        // to empty.
        if (pageName.equals("Compare Package")) {
            header.subtitle.setText("");
            binding.header.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.header.subtitle.setVisibility(View.GONE);
        }
        AppUtils.logScreenView(requireContext(), "rcl_web_view", "WebViewFragment");
        // Both observers are bound to the view lifecycle, so they stop after onDestroyView; the
        // codes 25 and 26 are passed to them along with this fragment.
        createMultipleCartViewModel.getCartResponse().observe(getViewLifecycleOwner(), new ResponseObserver(this, 25));

        memberDataViewModel.result.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 26));

        final RedCliffeWebView mainUIWebView = binding.webview;

        // Remote debugging of web contents is switched on only when the app's flags mark it as
        // debuggable.
        if (0 != (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // setRendererPriorityPolicy exists from API 26 on; passing false keeps the important
        // priority even while the WebView is not visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mainUIWebView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
        }

        // The cast requires getContext to return a ContextWrapper, which an Activity is.
        javaScriptReceiver = new JavaScriptBridge((ContextWrapper) getContext(), this);

        final WebSettings settings = mainUIWebView.getSettings();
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
        String settingUserAgent = settings.getUserAgentString();
        // The user agent is replaced outright with a fixed app string, not added to the default
        // string read just above.
        settings.setUserAgentString("AcmeHealthAndroidApp");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        CookieManager.getInstance().setAcceptThirdPartyCookies(mainUIWebView, true);
        settings.setMixedContentMode(DEFAULT_MODE);
        mainUIWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mainUIWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The interface is added before loadUrl, so scripts on the first page can already reach it
        // as MyJSClient.
        mainUIWebView.addJavascriptInterface(javaScriptReceiver, "MyJSClient");
        mainUIWebView.setWebViewClient(new PackageWebViewClient(this));
        mainUIWebView.setWebChromeClient(new LinkWindowChromeClient(this));
        mainUIWebView.setOnKeyListener(new WebViewBackKeyListener());

        // When offline, the page is not loaded and only a snackbar appears; nothing in this method
        // retries the load.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            mainUIWebView.loadUrl(url);
        } else {
            RelativeLayout webviewParentView = binding.webviewParentView;
            String stringKey = getString(R.string.no_internet);
            AppUtils.showSnackbar(webviewParentView, stringKey);
        }

        ImageView backButton = (ImageView) header.backButton;
        // Follows the same exit rules as the back callback in onCreate, without its WebView
        // history step. returnToMain is cleared first, so the redirect to MainActivity happens
        // only once. The terms and privacy pages pop the back stack only when no activity name was
        // passed; every other case finishes the activity.
        backButton.setOnClickListener(v -> {

            if (AppUtils.returnToMain) {
                AppUtils.returnToMain = false;
                Intent intent = new Intent(requireContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                requireActivity().finish();
            } else {
                if (activityName == null || activityName.isEmpty()) {

                    if (pageName.equals(getString(R.string.term_and_conditions))) {
                        getParentFragmentManager().popBackStack();
                    } else if (pageName.equals(getString(R.string.privacy_policy))) {
                        getParentFragmentManager().popBackStack();
                    } else {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().finish();
                    }

                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                }

            }
        });


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        // Created before any caller can read it, because onUrlSelected and the Smart Report path
        // both take the login token from it.
        sharedPreference = new SharedPreferenceHelper(requireContext());

        if (bundle != null) {
            // requireNonNull makes a bundle that lacks url or pageName fail here with
            // NullPointerException; with no bundle at all, both fields keep their empty defaults.
            url = Objects.requireNonNull(bundle.getString("url"));
            pageName = Objects.requireNonNull(bundle.getString("pageName"));
            activityName = bundle.getString("activity", "");
        }

        // The callback first walks back through the WebView history. Only when no page is left
        // does it disable itself and leave, so it stops catching back presses that follow the
        // exit.
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                } else {
                    setEnabled(false);
                    if (AppUtils.returnToMain) {
                        AppUtils.returnToMain = false;
                        Intent intent = new Intent(requireContext(), MainActivity.class);
                        // CLEAR_TASK together with NEW_TASK empties the current task before
                        // MainActivity starts, which is stricter than the flags the header back
                        // button uses.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        requireActivity().finish();
                    } else {


                        if (activityName == null || activityName.isEmpty()) {

                            if (pageName.equals(getString(R.string.term_and_conditions))) {
                                getParentFragmentManager().popBackStack();
                            } else if (pageName.equals(getString(R.string.privacy_policy))) {
                                getParentFragmentManager().popBackStack();
                            } else {
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().finish();
                            }

                        } else {
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().finish();
                        }
                    }
                }
            }
        };

        ComponentActivity activity = getActivity();
        OnBackPressedDispatcher onBackPressedDispatcher;
        if (activity != null) {
            onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            // Because this fragment is the lifecycle owner, the callback is removed when the
            // fragment is destroyed.
            onBackPressedDispatcher.addCallback(this, callback);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding drops the references to the destroyed views; the offline branch of
        // onUrlSelected checks binding for null before using it.
        binding = null;
    }

}
