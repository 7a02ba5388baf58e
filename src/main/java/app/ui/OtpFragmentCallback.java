/*
 * Bundles several callbacks for the OTP screen into one object whose integer kind picks the
 * behaviour, so one class can serve as a LiveData Observer, an Action and a Function. As an
 * Observer, kind 0 handles the OTP verification result: it drives the progress bar, red error
 * styling, analytics and post-login routing from a stored deep link. Every other kind handles a
 * package lookup result that can open a package detail screen. As an Action it moves focus between
 * digit boxes, and as a Function it reports on the third box's length; all branches need the
 * fragment's binding and sharedPreference to be set.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.URLUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;
import com.jallelia.MainActivity;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.MyHealthActivity;
import com.jallelia.activities.PackageActivity;
import com.jallelia.activities.PackageDetailActivity;
import com.jallelia.activities.WebViewCommonActivity;

import java.util.Collection;

import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;

import app.functions.Action;
import app.functions.Function;
import common.BundleFactory;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import app.util.AppUtils;
import navigation.IntentUtils;
import app.api.Resource;
import app.binding.VerifyOtpBinding;
import app.model.OtpVerifyResponse;
import app.model.OtpVerifyUserResponse;
import app.model.PackageDataSlugResponse;
import app.prefs.SharedPreferenceHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each instance is tied to one fragment and one kind for its whole life, since both fields are
 * final; a different behaviour needs a new instance built with another kind.
 */
public final class OtpFragmentCallback implements Observer, Action, Function {
    /**
     * Selector read by every method's switch. call treats 1 specially, while onChanged and apply
     * treat 0 specially; every other value falls to that method's default branch.
     */
    public final int kind;
    /**
     * Fragment whose binding, resources, context and sharedPreference every branch reads; the
     * callback keeps no UI state of its own.
     */
    public final OtpFragment fragment;

    /**
     * Stores the pair without checking it, so an unexpected kind quietly selects each method's
     * default branch instead of failing.
     */
    public OtpFragmentCallback(OtpFragment otpFragment, int i) {
        this.kind = i;
        this.fragment = otpFragment;
    }

    /**
     * Focus handling for the digit boxes. Which box gets focus depends only on kind, not on the
     * text passed in. The binding must still exist, because checkNotNull throws when it is null.
     */
    @Override // app.functions.Action
    public void call(Object obj) {
        int i = this.kind;
        OtpFragment otpFragment = this.fragment;
        switch (i) {
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                VerifyOtpBinding verifyOtpBinding = otpFragment.binding;
                Intrinsics.checkNotNull(verifyOtpBinding);
                // Kind 1 sends focus back to the third box first and then asks the fragment to
                // reset the boxes; what the reset clears is defined in OtpFragment.
                verifyOtpBinding.thirdDigitInput.requestFocus();
                otpFragment.resetOtpBoxes();
                return;
            default:
                CharSequence charSequence2 = (CharSequence) obj;
                int i3 = OtpFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                VerifyOtpBinding verifyOtpBinding2 = otpFragment.binding;
                Intrinsics.checkNotNull(verifyOtpBinding2);
                // Any other kind only moves focus forward to the fourth box and leaves the box
                // contents and colours as they are.
                verifyOtpBinding2.fourthDigitInput.requestFocus();
                return;
        }
    }

    /**
     * Reacts to a Resource emission. Kind 0 reads the data as an OtpVerifyResponse and any other
     * kind reads it as a PackageDataSlugResponse, so each instance must observe the matching
     * LiveData or the cast fails.
     */
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        int i = this.kind;
        OtpFragment otpFragment = this.fragment;
        String str = "";
        switch (i) {
            case 0:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Status is dispatched by enum ordinal. Ordinal 0 is the branch that reads the
                // response data, 1 applies failure styling and analytics, and 2 shows the progress
                // bar; any other ordinal does nothing.
                int i3 = resource.status.ordinal();
                if (i3 != 0) {
                    if (i3 != 1) {
                        // isAdded and getContext are checked before the binding or resources are
                        // touched. A result delivered after the fragment detaches is therefore
                        // dropped, rather than reaching requireContext, which would throw.
                        if (i3 == 2 && otpFragment.isAdded() && otpFragment.getContext() != null) {
                            VerifyOtpBinding verifyOtpBinding11 = otpFragment.binding;
                            Intrinsics.checkNotNull(verifyOtpBinding11);
                            // 0 is View.VISIBLE, so the spinner shows while the call is still
                            // running.
                            verifyOtpBinding11.progressBar.setVisibility(0);
                        }
                    } else if (otpFragment.isAdded() && otpFragment.getContext() != null) {
                        VerifyOtpBinding verifyOtpBinding = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding);
                        // 8 is View.GONE. On failure the spinner hides and the resend layout is
                        // made visible.
                        verifyOtpBinding.progressBar.setVisibility(8);
                        VerifyOtpBinding verifyOtpBinding2 = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding2);
                        verifyOtpBinding2.resendLayout.setVisibility(0);
                        VerifyOtpBinding verifyOtpBinding3 = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding3);
                        // All four boxes get the red background and then the pink text. Their
                        // order has no effect on the result, but a box added to the layout needs
                        // the same pair of calls to look the same.
                        verifyOtpBinding3.secondDigitInput.setBackground(otpFragment.getResources().getDrawable(com.jallelia.R.drawable.bg_otp_box_red, null));
                        VerifyOtpBinding verifyOtpBinding4 = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding4);
                        verifyOtpBinding4.fourthDigitInput.setBackground(otpFragment.getResources().getDrawable(com.jallelia.R.drawable.bg_otp_box_red, null));
                        VerifyOtpBinding verifyOtpBinding5 = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding5);
                        verifyOtpBinding5.thirdDigitInput.setBackground(otpFragment.getResources().getDrawable(com.jallelia.R.drawable.bg_otp_box_red, null));
                        VerifyOtpBinding verifyOtpBinding6 = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding6);
                        verifyOtpBinding6.firstDigitInput.setBackground(otpFragment.getResources().getDrawable(com.jallelia.R.drawable.bg_otp_box_red, null));
                        VerifyOtpBinding verifyOtpBinding7 = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding7);
                        verifyOtpBinding7.secondDigitInput.setTextColor(ContextCompat.getColor(otpFragment.requireContext(), com.jallelia.R.color.pink));
                        VerifyOtpBinding verifyOtpBinding8 = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding8);
                        verifyOtpBinding8.fourthDigitInput.setTextColor(ContextCompat.getColor(otpFragment.requireContext(), com.jallelia.R.color.pink));
                        VerifyOtpBinding verifyOtpBinding9 = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding9);
                        verifyOtpBinding9.thirdDigitInput.setTextColor(ContextCompat.getColor(otpFragment.requireContext(), com.jallelia.R.color.pink));
                        VerifyOtpBinding verifyOtpBinding10 = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding10);
                        verifyOtpBinding10.firstDigitInput.setTextColor(ContextCompat.getColor(otpFragment.requireContext(), com.jallelia.R.color.pink));
                        // An exact match on this marker message sends the user to LoginActivity
                        // and skips all failure analytics. Any other message, including null,
                        // takes the analytics path.
                        if (Intrinsics.areEqual(resource.message, "rcl_otp_verify_api_logout")) {
                            Context requireContext = otpFragment.requireContext();
                            // The numeric flag set is passed unchanged to
                            // IntentUtils.startActivityWithFlags, together with the context and
                            // target class.
                            IntentUtils.startActivityWithFlags(requireContext, "requireContext()", requireContext, LoginActivity.class, 872448000);
                        } else {
                            // The failure is logged to FirebaseAnalytics and then to the second
                            // tracker, both tagged with the OTP screen name.
                            Bundle bundle = BundleFactory.bundleOf("screen_name", "rcl_otp_view");
                            Context requireContext2 = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            FirebaseAnalytics.getInstance(requireContext2).logEvent("rcl_otp_verify_failed", bundle);
                            Properties analyticsParams = new Properties();
                            analyticsParams.addAttribute("screen_name", "rcl_otp_view");
                            Context requireContext3 = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            // The second tracker only receives the event when a default
                            // SdkInstance exists; when none is registered the event is skipped
                            // without an error.
                            SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                            if (analyticsTracker != null) {
                                androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext3, "rcl_otp_verify_failed", analyticsParams);
                            }
                            // The api-error event is sent only with a non-null message, so a
                            // failure without a message records only the verify-failed events.
                            if (resource.message != null) {
                                Context requireContext4 = otpFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                                Bundle bundleOf = BundleFactory.bundleOf("error_type", resource.message);
                                FirebaseAnalytics.getInstance(requireContext4).logEvent("rcl_api_error", bundleOf);
                            }
                        }
                    }
                } else if (otpFragment.isAdded() && otpFragment.getContext() != null) {
                    // Success path. The spinner and the resend option are both hidden before the
                    // response is examined.
                    VerifyOtpBinding verifyOtpBinding12 = otpFragment.binding;
                    Intrinsics.checkNotNull(verifyOtpBinding12);
                    verifyOtpBinding12.progressBar.setVisibility(8);
                    VerifyOtpBinding verifyOtpBinding13 = otpFragment.binding;
                    Intrinsics.checkNotNull(verifyOtpBinding13);
                    verifyOtpBinding13.resendLayout.setVisibility(8);
                    // Routing only happens when both the response and its user are non-null;
                    // otherwise the screen stays in place with the spinner and resend hidden.
                    OtpVerifyResponse otpVerifyResponse = (OtpVerifyResponse) resource.data;
                    if (otpVerifyResponse != null) {
                        OtpVerifyUserResponse user = otpVerifyResponse.getUser();
                        if (user != null) {
                            Properties analyticsParams2 = new Properties();
                            analyticsParams2.addAttribute("screen_name", "rcl_otp_view");
                            Context requireContext5 = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                            // Login and verify-success events are each sent to both analytics
                            // sinks before the user is saved or any screen changes.
                            MoEAnalyticsHelper.INSTANCE.trackEvent(requireContext5, "rcl_login", analyticsParams2);
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("screen_name", "rcl_otp_view");
                            Context requireContext6 = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                            AppUtils.logEvent(requireContext6, "rcl_login", bundle2);
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("screen_name", "rcl_otp_view");
                            Context requireContext7 = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
                            AppUtils.logEvent(requireContext7, "rcl_otp_verify_success", bundle3);
                            Properties analyticsParams3 = new Properties();
                            analyticsParams3.addAttribute("screen_name", "rcl_otp_view");
                            Context requireContext8 = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext()");
                            MoEAnalyticsHelper.INSTANCE.trackEvent(requireContext8, "rcl_otp_verify_success", analyticsParams3);
                            // Each sharedPreference read repeats Kotlin's lateinit check. If the
                            // property is still unset, throwUninitializedPropertyAccessException
                            // throws, so nothing below runs. saveUser stores the user before any
                            // navigation starts.
                            SharedPreferenceHelper sharedPreferenceHelper = otpFragment.sharedPreference;
                            if (sharedPreferenceHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            sharedPreferenceHelper.saveUser(user);
                            SharedPreferenceHelper sharedPreferenceHelper2 = otpFragment.sharedPreference;
                            if (sharedPreferenceHelper2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            // A non-empty DeepLink preference chooses the destination. A null or
                            // empty value goes to the else branch, which opens MainActivity.
                            String string = sharedPreferenceHelper2.preferences.getString("DeepLink", "");
                            if (string != null && string.length() != 0) {
                                SharedPreferenceHelper sharedPreferenceHelper4 = otpFragment.sharedPreference;
                                if (sharedPreferenceHelper4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                String string2 = sharedPreferenceHelper4.preferences.getString("DeepLink", "");
                                String deepLink = String.valueOf(string2);
                                // Only links that begin with one of the four fixed prefixes are
                                // routed inside the app; the flag false makes the comparison
                                // case-sensitive. Every other link goes straight to openLink.
                                if (StringsKt.startsWith(deepLink, "https://diagnostics.example/", false) || StringsKt.startsWith(deepLink, "http://diagnostics.example/", false) || StringsKt.startsWith(deepLink, "https://diagnostics-link.example/", false) || StringsKt.startsWith(deepLink, "https://diagnostics-test-link.example/", false)) {
                                    // Links that mention smart-report or myhealth keep their full
                                    // URL. Every other in-app link is cut down to its last path
                                    // segment, so a link ending in /checkout-42 becomes
                                    // checkout-42 and then matches the cart route.
                                    if (!StringsKt.contains(deepLink, "smart-report", false) && !StringsKt.contains(deepLink, "myhealth", false)) {
                                        SharedPreferenceHelper sharedPreferenceHelper5 = otpFragment.sharedPreference;
                                        if (sharedPreferenceHelper5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                            throw null;
                                        }
                                        String string3 = sharedPreferenceHelper5.preferences.getString("DeepLink", "");
                                        if (string3 != null) {
                                            Uri parse = Uri.parse(string3);
                                            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                                            deepLink = parse.getLastPathSegment();
                                            // getLastPathSegment returns null when the URL has no
                                            // path, for example a bare host. The empty string is
                                            // used instead, which fails the first three route
                                            // tests below.
                                            if (deepLink == null) {
                                                deepLink = str;
                                            }
                                        } else {
                                            deepLink = str;
                                        }
                                    }
                                    // Routes are tested in the order checkout, search, orders, so
                                    // a segment such as checkout-search goes to the cart. A full
                                    // smart-report or myhealth URL starts with its scheme, never
                                    // matches these three, and falls through to the last checks.
                                    if (((deepLink.length() == 0 ? 1 : 0) == 0) && StringsKt.startsWith(deepLink, "checkout", false)) {
                                        // Cart route: it marks the deep link as handled, starts
                                        // CartActivity, asks the host activity to finish, and then
                                        // logs the cart-click event to both sinks.
                                        AppUtils.deepLinkHandled = true;
                                        otpFragment.startActivity(new Intent(otpFragment.requireContext(), CartActivity.class));
                                        otpFragment.requireActivity().finish();
                                        Bundle bundle4 = new Bundle();
                                        bundle4.putString("screen_name", "rcl_otp_view");
                                        bundle4.putString("screen_class", "OtpFragment");
                                        Context requireContext9 = otpFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext()");
                                        AppUtils.logEvent(requireContext9, "rcl_deep_link_cart_click", bundle4);
                                        Properties analyticsParams4 = new Properties();
                                        analyticsParams4.addAttribute("screen_name", "rcl_otp_view");
                                        analyticsParams4.addAttribute("screen_class", "OtpFragment");
                                        Context requireContext10 = otpFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext10, "requireContext()");
                                        MoEAnalyticsHelper.INSTANCE.trackEvent(requireContext10, "rcl_deep_link_cart_click", analyticsParams4);
                                    } else if (((deepLink.length() == 0 ? 1 : 0) == 0) && StringsKt.startsWith(deepLink, "search", false)) {
                                        // Search route: it follows the same sequence as the cart
                                        // route, but targets PackageActivity and uses its own
                                        // event name.
                                        AppUtils.deepLinkHandled = true;
                                        otpFragment.startActivity(new Intent(otpFragment.requireContext(), PackageActivity.class));
                                        otpFragment.requireActivity().finish();
                                        Bundle bundle5 = new Bundle();
                                        bundle5.putString("screen_name", "rcl_otp_view");
                                        bundle5.putString("screen_class", "OtpFragment");
                                        Context requireContext11 = otpFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext11, "requireContext()");
                                        AppUtils.logEvent(requireContext11, "rcl_deep_link_search_click", bundle5);
                                        Properties analyticsParams5 = new Properties();
                                        analyticsParams5.addAttribute("screen_name", "rcl_otp_view");
                                        analyticsParams5.addAttribute("screen_class", "OtpFragment");
                                        Context requireContext12 = otpFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext12, "requireContext()");
                                        MoEAnalyticsHelper.INSTANCE.trackEvent(requireContext12, "rcl_deep_link_search_click", analyticsParams5);
                                    } else if (((deepLink.length() == 0 ? 1 : 0) == 0) && StringsKt.startsWith(deepLink, "orders", false)) {
                                        // Orders route: it opens MainActivity with openFragment
                                        // set to reportFragment. Unlike the cart and search
                                        // routes, it leaves deepLinkHandled unchanged.
                                        Intent intent = new Intent(otpFragment.requireContext(), MainActivity.class);
                                        intent.putExtra("openFragment", "reportFragment");
                                        otpFragment.startActivity(intent);
                                        otpFragment.requireActivity().finish();
                                        Bundle bundle6 = new Bundle();
                                        bundle6.putString("screen_name", "rcl_otp_view");
                                        bundle6.putString("screen_class", "OtpFragment");
                                        Context requireContext13 = otpFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext13, "requireContext()");
                                        AppUtils.logEvent(requireContext13, "rcl_deep_link_report_click", bundle6);
                                        Properties analyticsParams6 = new Properties();
                                        analyticsParams6.addAttribute("screen_name", "rcl_otp_view");
                                        analyticsParams6.addAttribute("screen_class", "OtpFragment");
                                        Context requireContext14 = otpFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext14, "requireContext()");
                                        MoEAnalyticsHelper.INSTANCE.trackEvent(requireContext14, "rcl_deep_link_report_click", analyticsParams6);
                                    } else if (((deepLink.length() == 0 ? 1 : 0) != 0) || !StringsKt.contains(deepLink, "smart-report", false)) {
                                        if (URLUtil.isValidUrl(deepLink) && StringsKt.contains(deepLink, "myhealth", false)) {
                                            AppUtils.deepLinkHandled = true;
                                            Intent intent2 = new Intent(otpFragment.requireContext(), MyHealthActivity.class);
                                            intent2.putExtra("url", deepLink);
                                            otpFragment.startActivity(intent2);
                                            otpFragment.requireActivity().finish();
                                        } else {
                                            otpFragment.openLink(deepLink);
                                        }
                                    } else {
                                        // A non-empty link containing smart-report opens
                                        // WebViewCommonActivity with the full URL and the fixed
                                        // page title Smart Report, then logs the smart-report
                                        // click to both sinks.
                                        AppUtils.deepLinkHandled = true;
                                        Intent intent3 = new Intent(otpFragment.requireContext(), WebViewCommonActivity.class);
                                        intent3.putExtra("url", deepLink);
                                        intent3.putExtra("pageName", "Smart Report");
                                        otpFragment.startActivity(intent3);
                                        otpFragment.requireActivity().finish();
                                        Bundle bundle7 = new Bundle();
                                        bundle7.putString("screen_name", "rcl_otp_view");
                                        bundle7.putString("screen_class", "OtpFragment");
                                        Context requireContext15 = otpFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext15, "requireContext()");
                                        AppUtils.logEvent(requireContext15, "rcl_deep_link_smart_report_click", bundle7);
                                        Properties analyticsParams7 = new Properties();
                                        analyticsParams7.addAttribute("screen_name", "rcl_otp_view");
                                        analyticsParams7.addAttribute("screen_class", "OtpFragment");
                                        Context requireContext16 = otpFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext16, "requireContext()");
                                        MoEAnalyticsHelper.INSTANCE.trackEvent(requireContext16, "rcl_deep_link_smart_report_click", analyticsParams7);
                                    }
                                } else {
                                    // Links outside the four prefixes are passed to the fragment's
                                    // openLink unchanged, without the deepLinkHandled flag and
                                    // without route analytics.
                                    otpFragment.openLink(deepLink);
                                }
                                // The stored link is cleared after every routing outcome, so it is
                                // used once and does not steer a later verification.
                                SharedPreferenceHelper sharedPreferenceHelper6 = otpFragment.sharedPreference;
                                if (sharedPreferenceHelper6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                sharedPreferenceHelper6.setDeepLink("");
                            } else {
                                // With no stored link, the empty value is still written back
                                // before MainActivity opens and this activity finishes.
                                SharedPreferenceHelper sharedPreferenceHelper3 = otpFragment.sharedPreference;
                                if (sharedPreferenceHelper3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                sharedPreferenceHelper3.setDeepLink("");
                                otpFragment.startActivity(new Intent(otpFragment.requireContext(), MainActivity.class));
                                otpFragment.requireActivity().finish();
                            }
                        }
                    }
                }
                return;
            default:
                // Package lookup result for any kind other than 0. Unlike the verify branch, it
                // has no isAdded or context guard, so the binding and context must be present
                // whenever it fires.
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Uses the same ordinal mapping as the verify branch: 0 reads data, 1 handles the
                // error, and 2 shows the spinner.
                int i6 = resource2.status.ordinal();
                if (i6 != 0) {
                    if (i6 != 1) {
                        if (i6 == 2) {
                            VerifyOtpBinding verifyOtpBinding15 = otpFragment.binding;
                            Intrinsics.checkNotNull(verifyOtpBinding15);
                            verifyOtpBinding15.progressBar.setVisibility(0);
                        }
                    } else {
                        VerifyOtpBinding verifyOtpBinding14 = otpFragment.binding;
                        Intrinsics.checkNotNull(verifyOtpBinding14);
                        verifyOtpBinding14.progressBar.setVisibility(8);
                        // Every error is logged as an api error, even when the message is null,
                        // before the logout marker is checked.
                        Context requireContext17 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext17, "requireContext()");
                        Bundle bundleOf2 = BundleFactory.bundleOf("error_type", resource2.message);
                        FirebaseAnalytics.getInstance(requireContext17).logEvent("rcl_api_error", bundleOf2);
                        // Only this exact marker sends the user to LoginActivity; any other error
                        // leaves the screen in place with the spinner hidden.
                        if (Intrinsics.areEqual(resource2.message, "get_package_detail_slug_api_logout")) {
                            Context requireContext18 = otpFragment.requireContext();
                            IntentUtils.startActivityWithFlags(requireContext18, "requireContext()", requireContext18, LoginActivity.class, 872448000);
                        }
                    }
                } else {
                    // The spinner hides first. A null response or a null or empty results list
                    // then stops here with no navigation.
                    VerifyOtpBinding verifyOtpBinding16 = otpFragment.binding;
                    Intrinsics.checkNotNull(verifyOtpBinding16);
                    verifyOtpBinding16.progressBar.setVisibility(8);
                    PackageDataSlugResponse packageDataSlugResponse = (PackageDataSlugResponse) resource2.data;
                    if (packageDataSlugResponse != null) {
                        Collection results = packageDataSlugResponse.getResults();
                        if (results != null && !results.isEmpty()) {
                            // The first result is attached under bundle_key as a Parcelable. Its
                            // runtime type must implement Parcelable, or the cast throws
                            // ClassCastException; any later results are not passed on.
                            AppUtils.deepLinkHandled = true;
                            Intent intent4 = new Intent(otpFragment.requireContext(), PackageDetailActivity.class);
                            intent4.putExtra("bundle_key", (Parcelable) packageDataSlugResponse.getResults().get(0));
                            otpFragment.startActivity(intent4);
                            otpFragment.requireActivity().finish();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Predicate on the third digit box. The result comes from the box's current length, not from
     * the text passed in, and is returned boxed as a Boolean.
     */
    @Override // app.functions.Function
    public Object apply(Object obj) {
        boolean z = true;
        int i = this.kind;
        OtpFragment otpFragment = this.fragment;
        switch (i) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                VerifyOtpBinding verifyOtpBinding = otpFragment.binding;
                Intrinsics.checkNotNull(verifyOtpBinding);
                // Kind 0 returns true only while the third box is empty: length 0 gives true and
                // length 1 gives false.
                if (verifyOtpBinding.thirdDigitInput.length() != 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                CharSequence charSequence2 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                VerifyOtpBinding verifyOtpBinding2 = otpFragment.binding;
                Intrinsics.checkNotNull(verifyOtpBinding2);
                // Any other kind returns true only when the third box holds exactly one character;
                // both an empty box and two or more characters give false.
                if (verifyOtpBinding2.thirdDigitInput.length() != 1) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
