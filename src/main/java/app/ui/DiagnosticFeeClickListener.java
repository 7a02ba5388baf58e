/*
 * Handles clicks on EditBookingFragment views by the type given at construction. 0 acts as a back
 * press on the host activity, and 1 shows an alert saying that tests can be added or removed while
 * the sample is being collected. Any other value shows a DiagnosticFeeBottomFragment through the
 * activity's support fragment manager under the tag "DiagnosticFeeBottomFragment".
 */
package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class DiagnosticFeeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 goes back, 1 shows the alert, and every other value opens
     * the fee bottom sheet.
     */
    public final int type;
    public final EditBookingFragment fragment;

    @Override
    public void onClick(View view) {
        EditBookingFragment fragment;
        int defaultId;
        switch (type) {
            case 0: {
                fragment = this.fragment;
                defaultId = EditBookingFragment.CLASS_INIT;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity returns null when the fragment is detached; the back press is then
                // skipped instead of throwing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
            break;
            case 1: {
                fragment = this.fragment;
                defaultId = EditBookingFragment.CLASS_INIT;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so the alert path needs an attached fragment.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                AppUtils.showAlert("", activity,
                        "You can modify your tests by adding or removing them while the sample collection is taking place.",
                        fragment);
            }
            break;
            default: {
                fragment = this.fragment;
                defaultId = EditBookingFragment.CLASS_INIT;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A new bottom sheet instance is built on every click and is shown only when the
                // fragment has an activity and a fragment manager.
                DialogFragment bottomSheetDialog = new DiagnosticFeeBottomFragment();
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        bottomSheetDialog.show(supportFragmentManager, "DiagnosticFeeBottomFragment");
                    }
                }

            }
        }

    }

    public DiagnosticFeeClickListener(EditBookingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
