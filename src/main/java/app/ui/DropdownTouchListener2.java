/*
 * Touch listener that opens a dropdown and focuses it, with the host chosen by a type code fixed
 * at construction. Type 0 treats the host as EditMemberOnReportFragment and uses its
 * autoCompleteView. Any other value treats it as PatientBottomSheetFragment and uses
 * genderDropdown. Both paths return false, so the touch is not consumed and still reaches the
 * view's own handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import app.base.BaseBottomSheetFragment;
import app.binding.FamilyBottomSheetBinding;
import app.binding.PatientBinding;

public final class DropdownTouchListener2 implements View.OnTouchListener {
    public final int type;
    public final BaseBottomSheetFragment host;

    public DropdownTouchListener2(BaseBottomSheetFragment fragment, int type) {
        this.type = type;
        this.host = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent it) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if type 0 is paired with any other fragment
                // class.
                EditMemberOnReportFragment host = (EditMemberOnReportFragment)this.host;
                PatientBinding binding = host.binding;

                binding.autoCompleteView.showDropDown();
                binding = host.binding;

                binding.autoCompleteView.requestFocus();
                return false;
            default:
                // The same applies here: every non-zero type needs a PatientBottomSheetFragment
                // host.
                PatientBottomSheetFragment host2 = (PatientBottomSheetFragment)this.host;
                FamilyBottomSheetBinding binding2 = host2.binding;

                binding2.genderDropdown.showDropDown();
                binding2 = host2.binding;

                binding2.genderDropdown.requestFocus();
                return false;
        }
    }
}
