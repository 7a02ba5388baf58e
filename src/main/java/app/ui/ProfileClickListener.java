/*
 * Click listener for the profile screen, where the integer given at construction picks the
 * handler: 0 acts as back navigation, and any other value opens the premium bottom sheet and logs
 * a tap event.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.AnalyticsUtils;
import checks.CppProxy;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int action;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.action = i;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                navigateBack(view);
                return;
            default:
                showPremiumSheet(view);
                return;
        }
    }

    /**
     * Back handling is handed to the hosting activity's onBackPressed; a detached fragment does
     * nothing.
     */
    private void navigateBack(View view) {
        ProfileFragment profileFragment = this.fragment;
        CppProxy.checkNotNullParameter(profileFragment, "this$0");
        ComponentActivity activity = profileFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * The sheet is shown only when an activity and its FragmentManager exist, but the event is
     * logged either way. requireContext is called after the show attempt.
     */
    private void showPremiumSheet(View view) {
        ProfileFragment profileFragment = this.fragment;
        CppProxy.checkNotNullParameter(profileFragment, "this$0");
        DialogFragment premiumBottomSheetFragment = new PremiumBottomSheetFragment();
        FragmentActivity activity = profileFragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                premiumBottomSheetFragment.show(supportFragmentManager, "PremiumBottomSheetFragment");
            }
        }
        Context requireContext = profileFragment.requireContext();
        CppProxy.checkNotNullExpressionValue(requireContext, "requireContext()");
        AnalyticsUtils.logEvent(requireContext, "rcl_profile_fragment_view", "ProfileFragment", "rcl_become_vip_profile_click");
    }
}
