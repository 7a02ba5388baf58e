/*
 * Handles clicks on the package selector result screen and picks one of three actions from the
 * type value fixed at construction. Every action works through the fragment it was given. One
 * action closes the host activity. One relaunches MainActivity with an openFragment extra and logs
 * the click. The third shows a bottom sheet listing the added packages.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallelia.MainActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {

    // 0 = close, 1 = open packages, anything else = show the package list sheet
    public final int type;

    /**
     * Fragment whose activity, context and fragment manager every branch uses; each branch first
     * checks it is not null and throws if it is.
     */
    public final PackageSelectorPackagesResultFragment fragment;

    public DialogClickListener2(PackageSelectorPackagesResultFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = "this$0";
        switch (this.type) {
            case 0: {
                PackageSelectorPackagesResultFragment packageSelectorPackagesResultFragment = this.fragment;
                Intrinsics.checkNotNullParameter(packageSelectorPackagesResultFragment, str);
                Activity activity = packageSelectorPackagesResultFragment.getActivity();
                // A fragment already detached from its activity has nothing to close, so the click
                // is ignored.
                if (activity == null) {
                    return;
                }
                activity.finish();
                return;
            }
            case 1: {
                PackageSelectorPackagesResultFragment packageSelectorPackagesResultFragment = this.fragment;
                Intrinsics.checkNotNullParameter(packageSelectorPackagesResultFragment, str);
                // MainActivity is started first and the current activity is finished after;
                // finish() only requests closing, so the fragment is still attached and
                // requireContext() below still returns.
                Intent intent = new Intent(packageSelectorPackagesResultFragment.requireContext(), MainActivity.class);
                intent.putExtra("openFragment", "bnvPackage");
                intent.setFlags(872448000);
                packageSelectorPackagesResultFragment.startActivity(intent);
                Activity activity = packageSelectorPackagesResultFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                Context requireContext = packageSelectorPackagesResultFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The event is logged after navigation, so a launch that throws stops the branch
                // before anything is recorded.
                AppUtils.logClickEvent(requireContext, "rcl_package_selector_result_view", "PackageSelectorPackagesResultFragment", "rcl_package_selector_bookings_reports_click");
                return;
            }
            default: {
                PackageSelectorPackagesResultFragment resultFragment = this.fragment;
                Intrinsics.checkNotNullParameter(resultFragment, str);
                AddedPackageListBottomSheetFragment bottomSheetFragment = new AddedPackageListBottomSheetFragment();
                // Gives the sheet a reference back to this result fragment before it is shown.
                bottomSheetFragment.resultFragment = resultFragment;
                FragmentActivity activity = resultFragment.getActivity();
                if (activity == null) {
                    return;
                }
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    // The tag lets the fragment manager find this sheet later; with no activity or
                    // manager the sheet is never shown.
                    bottomSheetFragment.show(supportFragmentManager, "PrescribePackageListBottomSheetFragment");
                }
                return;
            }
        }
    }
}
