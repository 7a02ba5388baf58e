/*
 * Handles taps on a HomeFragment's controls, with clickType picking the action; each action starts
 * an activity or a chat, then records analytics. 0 and any value outside 0 to 2 open
 * PackageSelectorActivity and differ only in how they log the click. 1 opens a WhatsApp chat link
 * if either WhatsApp app is found and shows a toast otherwise. 2 sets App's static search fields
 * and opens PackageActivity. Every branch calls requireContext, which throws unless the fragment
 * is attached when the tap arrives.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.App;
import com.jallelia.activities.PackageActivity;
import com.jallelia.activities.PackageSelectorActivity;

import common.BundleFactory;
import app.util.AppUtils;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, 2, or any other value.
     */
    public final int clickType;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.clickType = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The activity starts first; logScreenEvent then records the click under the home
                // view's screen name and class.
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), PackageSelectorActivity.class));
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                AppUtils.logScreenEvent(requireContext, "rcl_home_view", "HomeFragment", "rcl_package_selector_click");
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                Context requireContext2 = homeFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                PackageManager packageManager = requireContext2.getPackageManager();
                boolean whatsappInstalled;
                // A null PackageManager counts as the app being present, so the chat link is
                // opened without a check.
                if (packageManager != null) {
                    whatsappInstalled = false;
                    try {
                        // Flag 1 is PackageManager.GET_ACTIVITIES, and only whether the lookup
                        // throws matters. NameNotFoundException leaves whatsappInstalled false.
                        packageManager.getPackageInfo("com.whatsapp", 1);
                        whatsappInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        // WhatsApp is not installed
                    }
                } else {
                    whatsappInstalled = true;
                }
                // Both installed cases open the same chat link through ACTION_VIEW, and the system
                // picks the handler.
                if (whatsappInstalled) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+915550000000&text=Hi, can you assist me?"));
                    homeFragment2.startActivity(intent);
                } else {
                    Context requireContext3 = homeFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    PackageManager packageManager2 = requireContext3.getPackageManager();
                    // The business-app flag starts at true, so a null PackageManager again counts
                    // as installed; only a failed lookup sets it to false.
                    boolean businessInstalled = true;
                    if (packageManager2 != null) {
                        try {
                            packageManager2.getPackageInfo("com.whatsapp.w4b", 1);
                        } catch (PackageManager.NameNotFoundException e) {
                            businessInstalled = false;
                        }
                    }
                    if (!businessInstalled) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(homeFragment2.requireContext(), "Whats app not installed on your device", 0).show();
                    } else {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse("http://api.whatsapp.com/send?phone=+915550000000&text=Hi, can you assist me?"));
                        homeFragment2.startActivity(intent2);
                    }
                }
                // Analytics run after every outcome of the check, including the toast case. They
                // log one Firebase event and, when a default SDK instance exists, one MoEngage
                // event, both named rcl_whatsapp_click.
                Bundle bundle = BundleFactory.bundleOf("screen_name", "rcl_home_fragment_view");
                Context requireContext4 = homeFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                FirebaseAnalytics.getInstance(requireContext4).logEvent("rcl_whatsapp_click", bundle);
                Properties analyticsParams = new Properties();
                analyticsParams.addAttribute("screen_name", "rcl_home_fragment_view");
                Context trackingContext = homeFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(trackingContext, "requireContext()");
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (tracker != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackingContext, "rcl_whatsapp_click", analyticsParams);
                }
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                // The static fields are set before startActivity, so they already hold these
                // values when PackageActivity is created.
                App.searchCategory = "All Packages";
                App.startVoiceSearch = true;
                homeFragment3.startActivity(new Intent(homeFragment3.getActivity(), PackageActivity.class));
                Context requireContext5 = homeFragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                AppUtils.logScreenEvent(requireContext5, "rcl_home_view", "HomeFragment", "rcl_mic_click");
                return;
            default:
                HomeFragment homeFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment4, "this$0");
                // Same navigation as case 0, but the click is logged as a Firebase event carrying
                // screen_name and screen_class, then tracked through MoEngage.
                homeFragment4.startActivity(new Intent(homeFragment4.requireContext(), PackageSelectorActivity.class));
                Bundle bundle2 = new Bundle();
                bundle2.putString("screen_name", "rcl_home_view");
                bundle2.putString("screen_class", "HomeFragment");
                Context requireContext6 = homeFragment4.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                // The helper returns a Properties object for the tracker, and screen_class is
                // added to it before tracking.
                Properties createEventParams = androidx.activity.ViewInflater.logEvent(FirebaseAnalytics.getInstance(requireContext6), bundle2, "rcl_package_selector_click", "rcl_home_view", "screen_name");
                createEventParams.addAttribute("screen_class", "HomeFragment");
                Context requireContext7 = homeFragment4.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
                SdkInstance tracker2 = SdkInstanceManager.INSTANCE.getDefaultInstance();
                // Tracking is skipped when no default SDK instance exists; by then the activity
                // has already started.
                if (tracker2 != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker2, requireContext7, "rcl_package_selector_click", createEventParams);
                }
                return;
        }
    }
}
