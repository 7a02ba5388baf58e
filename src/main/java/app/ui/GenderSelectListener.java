/*
 * Handles a pick in the patient sheet's gender dropdown. Position 0 shows Male and sets the title
 * to Mr, position 1 shows Female with Ms, and any other position falls back to Male and Mr. The
 * chosen title is written to the fragment after the dropdown text is set.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.binding.FamilyBottomSheetBinding;

public final class GenderSelectListener implements AdapterView.OnItemClickListener {
    public final PatientBottomSheetFragment owner;

    public GenderSelectListener(PatientBottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PatientBottomSheetFragment fragment = this.owner;
        String title;
        if (position == 0) {
            title = "Mr";
            FamilyBottomSheetBinding binding = fragment.binding;

            binding.genderDropdown.setText("Male");
        } else if (position == 1) {
            title = "Ms";
            FamilyBottomSheetBinding binding = fragment.binding;

            binding.genderDropdown.setText("Female");
        } else {
            // Positions beyond 1 are treated as the male choice.
            FamilyBottomSheetBinding binding = fragment.binding;
            title = "Mr";
            binding.genderDropdown.setText("Male");
        }

        fragment.title = title;
    }
}
