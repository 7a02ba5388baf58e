/*
 * Handles two buttons on the package selector results screen, chosen by the action value: 0 goes
 * back to edit answers and any other value opens the dashboard in MainActivity, each logging its
 * own click event.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallelia.MainActivity;

import app.util.AnalyticsUtils;

public final class PackageSelectorClickListener implements View.OnClickListener {
    public final PackageSelectorFragment fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PackageSelectorFragment packageSelectorFragment = this.fragment;
                // Pops the parent manager's back stack, so this only goes back when an earlier
                // transaction was added to that stack.
                packageSelectorFragment.getParentFragmentManager().popBackStack();
                Context requireContext = packageSelectorFragment.requireContext();
                AnalyticsUtils.logScreenClick(requireContext, "rcl_package_selector_result_view", "PackageSelectorPackagesResultFragment", "rcl_edit__answers_click");
                return;
            default:
                PackageSelectorFragment packageSelectorFragment2 = this.fragment;
                Intent intent = new Intent(packageSelectorFragment2.requireContext(), MainActivity.class);
                intent.putExtra("openFragment", "liDashboard");
                // The openFragment extra names the dashboard for MainActivity, and the flags are
                // set as given.
                intent.setFlags(872448000);
                packageSelectorFragment2.startActivity(intent);
                // getActivity is null when the fragment is detached, in which case only the new
                // activity starts and nothing is finished; requireContext below would then throw.
                Activity activity = packageSelectorFragment2.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                Context requireContext2 = packageSelectorFragment2.requireContext();
                AnalyticsUtils.logScreenClick(requireContext2, "rcl_package_selector_result_view", "PackageSelectorPackagesResultFragment", "rcl_package_selector_profile_click");
                return;
        }
    }

    public PackageSelectorClickListener(PackageSelectorFragment packageSelectorFragment, int action) {
        this.action = action;
        this.fragment = packageSelectorFragment;
    }
}
