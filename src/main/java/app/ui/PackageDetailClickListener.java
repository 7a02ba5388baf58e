/*
 * Handles three click actions on a package detail screen, picked by a kind code. Code 0 opens the
 * phone dialer with the help number and logs a call-us event. Code 1 forwards the click to the
 * action layout in the top bar of the owner's binding. Any other code shows a prescribed-package
 * bottom sheet hosted by the owner and logs a cart-strip price event. Each logging branch sends
 * the same event name to Firebase Analytics and, when a default instance exists, to the MoEngage
 * SDK.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ViewInflater;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.ContentHomeBinding;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final PackageDetailFragment owner;

    public PackageDetailClickListener(PackageDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                PackageDetailFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // ACTION_DIAL only fills the dialer with "tel:" plus the help_mobile string
                // resource, so the user still confirms the call and no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse(Intrinsics.stringPlus("tel:", this$0.getString(R.string.help_mobile))));
                this$0.startActivity(callIntent);
                Bundle firebaseBundle = new Bundle();
                firebaseBundle.putString("screen_name", "rcl_package_detail_view");
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The Properties returned here are passed unchanged as the event attributes for
                // the second tracker below.
                Properties eventParams = ViewInflater.logEvent(FirebaseAnalytics.getInstance(requireContext), firebaseBundle,
                        "rcl_call_us_click", "rcl_package_detail_view", "screen_name");
                Context requireContext2 = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                // When there is no default SDK instance the second event is skipped; the Firebase
                // event has already been sent.
                if (analyticsTracker != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext2, "rcl_call_us_click", eventParams);
                }
                return;
            }
            case 1: {
                PackageDetailFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ContentHomeBinding contentHomeBinding = this$02.binding;
                // checkNotNull throws if the binding is null, so this click works only while the
                // owner's binding is set.
                Intrinsics.checkNotNull(contentHomeBinding);
                // Reuses the top bar action's own click handling rather than repeating it here.
                contentHomeBinding.topBarBinding.actionLayout.performClick();
                return;
            }
            default: {
                PackageDetailFragment this$03 = this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                PrescribePackageListBottomSheetFragment prescribePackageListBottomSheetFragment = new PrescribePackageListBottomSheetFragment();
                // The host is assigned before show, so it is already in place when the sheet's
                // lifecycle starts running.
                prescribePackageListBottomSheetFragment.hostFragment = this$03;
                FragmentActivity activity = this$03.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        prescribePackageListBottomSheetFragment.show(supportFragmentManager, "PrescribePackageListBottomSheetFragment");
                    }
                }
                // Both trackers get screen_name and screen_class, built once as a Bundle for
                // Firebase and again as Properties for the second tracker.
                Bundle eventBundle = ViewInflater.bundleOf("screen_name", "rcl_package_detail_view", "screen_class",
                        "PackageDetailFragment");
                Context requireContext3 = this$03.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(requireContext3);
                firebaseAnalytics2.logEvent("rcl_cart_strip_price_click", eventBundle);
                Properties formatParams = new Properties();
                formatParams.addAttribute("screen_name", "rcl_package_detail_view");
                formatParams.addAttribute("screen_class", "PackageDetailFragment");
                Context requireContext4 = this$03.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                SdkInstance analyticsTracker2 = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (analyticsTracker2 != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker2, requireContext4, "rcl_cart_strip_price_click", formatParams);
                }
                return;
            }
        }
    }
}
