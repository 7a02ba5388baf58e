/*
 * Handles clicks for a PremiumBottomSheetFragment, with the action chosen at construction
 * selecting between the close button (0) and the terms-of-use link (any other value). The close
 * path logs rcl_vip_membership_back_click to Firebase Analytics and, when a default MoEngage
 * instance exists, to MoEngage as well. The terms path opens the terms page in one of two ways
 * depending on the fragment's tag field, then reports the click through AnalyticsUtils. Both paths
 * end by dismissing the sheet if its dialog exists and is showing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.util.AnalyticsUtils;
import common.BundleFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import com.jallelia.activities.WebViewCommonActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumSheetClickListener implements View.OnClickListener {
    /**
     * 0 selects the close handling; every other value selects the terms-of-use handling.
     */
    public final int action;
    public final PremiumBottomSheetFragment fragment;

    public PremiumSheetClickListener(PremiumBottomSheetFragment premiumBottomSheetFragment, int action) {
        this.action = action;
        this.fragment = premiumBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PremiumBottomSheetFragment premiumBottomSheetFragment = this.fragment;
                Intrinsics.checkNotNullParameter(premiumBottomSheetFragment, "this$0");
                Bundle bundle = new Bundle();
                // The same screen_name value is sent to both analytics back ends, so the two
                // events can be matched.
                bundle.putString("screen_name", "rcl_premium_bottom_fragment_view");
                Context analyticsContext = premiumBottomSheetFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(analyticsContext, "requireContext()");
                FirebaseAnalytics.getInstance(analyticsContext).logEvent("rcl_vip_membership_back_click", bundle);
                Properties analyticsParams = new Properties();
                analyticsParams.addAttribute("screen_name", "rcl_premium_bottom_fragment_view");
                Context requireContext = premiumBottomSheetFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The MoEngage event is sent only when a default SDK instance exists; without one,
                // only the Firebase event is recorded.
                SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (analyticsTracker != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext, "rcl_vip_membership_back_click", analyticsParams);
                }
                // Dismissal needs both a dialog and a visible one; otherwise the click only logs.
                if (premiumBottomSheetFragment.getDialog() != null) {
                    Dialog dialog = premiumBottomSheetFragment.getDialog();
                    Intrinsics.checkNotNull(dialog);
                    if (dialog.isShowing()) {
                        premiumBottomSheetFragment.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                PremiumBottomSheetFragment premiumBottomSheetFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(premiumBottomSheetFragment2, "this$0");
                // The tag field decides the route: exactly NewCartActivity opens a separate
                // WebViewCommonActivity, and any other value, null included, adds a fragment
                // inside the current activity.
                if (Intrinsics.areEqual(premiumBottomSheetFragment2.tag, "NewCartActivity")) {
                    // The URL, the page name and an activity extra of CartActivity travel as
                    // Intent extras to the web view screen.
                    Intent intent = new Intent(premiumBottomSheetFragment2.requireContext(), WebViewCommonActivity.class);
                    intent.putExtra("url", "https://diagnostics.example/terms-of-use");
                    intent.putExtra("pageName", premiumBottomSheetFragment2.getString(R.string.term_and_conditions));
                    intent.putExtra("activity", "CartActivity");
                    premiumBottomSheetFragment2.startActivity(intent);
                } else {
                    Fragment termsFragment = new TermsFragment();
                    FragmentActivity activity_2 = premiumBottomSheetFragment2.getActivity();
                    FragmentManager fragmentManager = activity_2 == null ? null : activity_2.getSupportFragmentManager();
                    // Throws if the fragment is no longer attached to an activity, so this route
                    // needs a live host.
                    Intrinsics.checkNotNull(fragmentManager);
                    FragmentTransaction fragmentTransactionIn = fragmentManager.beginTransaction();
                    // The same URL and localized page name are passed as fragment arguments
                    // instead of Intent extras.
                    Bundle arguments = BundleFactory.bundleOf("url", "https://diagnostics.example/terms-of-use");
                    arguments.putString("pageName", premiumBottomSheetFragment2.getString(R.string.term_and_conditions));
                    termsFragment.setArguments(arguments);
                    // Added on top of whatever fills flFragment, with an empty tag, and placed on
                    // the back stack so Back removes the terms page.
                    fragmentTransactionIn.add(R.id.flFragment, termsFragment, "");
                    fragmentTransactionIn.addToBackStack(null);
                    fragmentTransactionIn.commit();
                }
                Context requireContext2 = premiumBottomSheetFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                AnalyticsUtils.trackScreenEvent(requireContext2, "rcl_premium_bottom_fragment_view", "PremiumBottomSheetFragment", "rcl_term_condition_vip_page_click");
                // The sheet is closed only after the terms page has been started, so the
                // navigation is set up before dismissal.
                if (premiumBottomSheetFragment2.getDialog() != null) {
                    Dialog dialog2 = premiumBottomSheetFragment2.getDialog();
                    Intrinsics.checkNotNull(dialog2);
                    if (dialog2.isShowing()) {
                        premiumBottomSheetFragment2.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
