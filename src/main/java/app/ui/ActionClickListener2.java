/*
 * Handles clicks for two different fragments, chosen by the integer action given at construction.
 * Action 0 treats the held fragment as a WebViewFragment and runs its close behaviour. Any other
 * value treats it as an UpgradePackageFragment, logs an upsell exit to two analytics services and
 * then dismisses the dialog. The caller must pair the action with the matching fragment type,
 * because each branch casts the fragment and a mismatch fails with a ClassCastException only when
 * the click happens. The web-view branch reads and clears the shared
 * AnalyticsUtils.restartRequired flag, so only the first click after the flag is set triggers a
 * relaunch.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ViewInflater;
import androidx.fragment.app.Fragment;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.util.AnalyticsUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.MainActivity;
import com.jallelia.R;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the web-view close path, and every other value runs
     * the upgrade-package exit path.
     */
    public final int action;
    /**
     * Host fragment whose concrete type must match action; it is kept for as long as the listener
     * lives.
     */
    public final Fragment fragment;

    public ActionClickListener2(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WebViewFragment webViewFragment = (WebViewFragment) this.fragment;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                Activity activity;
                // The flag is cleared before relaunching, so later clicks fall through to the
                // normal close logic instead of starting MainActivity again.
                if (AnalyticsUtils.restartRequired) {
                    AnalyticsUtils.restartRequired = false;
                    // Relaunch the main screen in a fresh task
                    Intent intent = new Intent(webViewFragment.requireContext(), (Class<?>) MainActivity.class);
                    // setFlags replaces any flags already on the intent with this value.
                    intent.setFlags(872448000);
                    webViewFragment.startActivity(intent);
                    // The current host activity is still finished below even after MainActivity
                    // starts; requireActivity throws if the fragment is detached.
                    activity = webViewFragment.requireActivity();
                } else {
                    String str = webViewFragment.activityName;
                    // A non-empty activityName finishes the host activity, and a detached fragment
                    // (null activity) makes the click do nothing.
                    if (!(str == null || str.length() == 0)) {
                        activity = webViewFragment.getActivity();
                        if (activity == null) {
                            return;
                        }
                    } else {
                        // With no activityName, the terms and privacy pages pop the parent back
                        // stack instead of finishing, so the activity stays open. pageName is
                        // compared with the current string resource values, so the match depends
                        // on those values.
                        if (Intrinsics.areEqual(webViewFragment.pageName, webViewFragment.getString(R.string.term_and_conditions)) || Intrinsics.areEqual(webViewFragment.pageName, webViewFragment.getString(R.string.privacy_policy))) {
                            webViewFragment.getParentFragmentManager().popBackStack();
                            return;
                        }
                        // Every other page without an activityName finishes the host activity.
                        activity = webViewFragment.getActivity();
                        if (activity == null) {
                            return;
                        }
                    }
                }
                activity.finish();
                return;
            default:
                UpgradePackageFragment upgradePackageFragment = (UpgradePackageFragment) this.fragment;
                Intrinsics.checkNotNullParameter(upgradePackageFragment, "this$0");
                // Firebase parameters: item_id is the selected index as an int, quantity is always
                // 1 and currency is fixed to INR. For example, index 2, slug "gold" and amount
                // 499.0 log item_id=2, item_name=gold and price=499.0.
                Bundle bundle = new Bundle();
                bundle.putInt("item_id", upgradePackageFragment.selectedIndex);
                bundle.putString("item_name", upgradePackageFragment.packageSlug);
                bundle.putDouble("price", upgradePackageFragment.amount);
                bundle.putLong("quantity", 1L);
                bundle.putString("currency", "INR");
                Context requireContext = upgradePackageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                FirebaseAnalytics.getInstance(requireContext).logEvent("Upsell_package_exit", bundle);
                Properties analyticsParams = new Properties();
                // The same event goes to MoEngage, but here itemId is a String ("2" for index 2)
                // and purchaseDate is the time of the click.
                analyticsParams.addAttribute("itemId", String.valueOf(upgradePackageFragment.selectedIndex));
                analyticsParams.addAttribute("quantity", 1);
                analyticsParams.addAttribute("product", upgradePackageFragment.packageSlug);
                analyticsParams.addAttribute("purchaseDate", new Date());
                analyticsParams.addAttribute("price", upgradePackageFragment.amount);
                analyticsParams.addAttribute("currency", "INR");
                Context requireContext2 = upgradePackageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                // MoEngage tracking is skipped when no default SDK instance exists, while the
                // Firebase event above is still logged.
                if (analyticsTracker != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext2, "Upsell_package_exit", analyticsParams);
                }
                // The dialog is dismissed only when it exists and is showing; otherwise the click
                // ends after logging.
                if (upgradePackageFragment.getDialog() != null) {
                    Dialog dialog = upgradePackageFragment.getDialog();
                    Intrinsics.checkNotNull(dialog);
                    if (dialog.isShowing()) {
                        upgradePackageFragment.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
