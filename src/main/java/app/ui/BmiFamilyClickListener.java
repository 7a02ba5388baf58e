/*
 * Handles the two buttons of the family-and-friends BMI step, chosen by the kind code given at
 * construction. Code 0 opens a patient bottom sheet configured with the owning fragment and
 * records an add-member event. Any other code records a skip event, opens the BMI result screen
 * and closes the current activity. Each branch reaches the fragment through the stored owner
 * reference at click time.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import com.jallelia.activities.BMIResultActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BmiFamilyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special-cased, and every other value takes the skip
     * path.
     */
    public final int kind;
    public final BmiFamilyFriendsFragment owner;

    public BmiFamilyClickListener(BmiFamilyFriendsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BmiFamilyFriendsFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PatientBottomSheetFragment patientBottomSheetFragment = new PatientBottomSheetFragment();
                patientBottomSheetFragment.configure(this$0, null, false, false);
                FragmentActivity activity = this$0.getActivity();
                // The sheet is shown only while the fragment has an activity and a fragment
                // manager; otherwise nothing is shown, and the tracking call below still needs an
                // attached fragment for requireContext.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        patientBottomSheetFragment.show(supportFragmentManager, "PatientBottomSheetFragment");
                    }
                }
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                AppUtils.trackScreen(requireContext, "rcl_bmi_family_and_friend_view", "BmiFamilyFriendsFragment", "rcl_bmi_add_member_click");
                return;
            }
            default: {
                BmiFamilyFriendsFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Context requireContext2 = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                AppUtils.trackScreen(requireContext2, "rcl_bmi_family_and_friend_view", "BmiFamilyFriendsFragment", "rcl_bmi_skip_click");
                // The result activity is started before finish so the launch comes from a running
                // activity; finish then removes the current screen from the back stack.
                this$02.startActivity(new Intent(this$02.requireContext(), BMIResultActivity.class));
                this$02.requireActivity().finish();
                return;
            }
        }
    }
}
