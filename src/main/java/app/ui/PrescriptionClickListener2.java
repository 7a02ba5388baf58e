/*
 * Handles two taps on the add-member bottom sheet, chosen by mode. Mode 0 opens a patient bottom
 * sheet, and any other mode asks the user to confirm leaving the prescription flow.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class PrescriptionClickListener2 implements View.OnClickListener {
    public final AddMemberBottomSheet owner;
    public final int mode;

    public PrescriptionClickListener2(AddMemberBottomSheet owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddMemberBottomSheet sheet = this.owner;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                PatientBottomSheetFragment patientSheet = new PatientBottomSheetFragment();

                // The new sheet is configured with this sheet as its first argument, followed by
                // null, false and false, before it is shown.
                patientSheet.configure(sheet, null, false, false);

                FragmentActivity activity = sheet.getActivity();
                // If this sheet is detached, getActivity is null and the patient sheet is never
                // shown.
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        patientSheet.show(fragmentManager, "PatientBottomSheetFragment");
                    }
                }
                break;


            default:
                AddMemberBottomSheet exitSheet = this.owner;
                Intrinsics.checkNotNullParameter(exitSheet, "this$0");
                FragmentActivity requiredActivity = exitSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
                // requireActivity throws if the sheet is detached. The sheet itself is passed to
                // showDialog along with the "OnYesClick" key.
                AppUtils.showDialog("OnYesClick", requiredActivity, "Are you sure you want to exit prescription?", exitSheet);
                break;
        }
    }
}
