package app.ui;

import androidx.fragment.app.FragmentManager;

import app.model.MemberRecord;

// Asks before a family member is deleted from the add/edit member sheet: shows the delete confirmation sheet
// (PatientDeleteConfirmationBottomSheet), which tells the member sheet when the member is deleted.
public final class PatientDeleteConfirmationBottomSheetFragment {
    public MemberRecord member;
    public PatientBottomSheetFragment parentSheet;

    public void show(FragmentManager fragmentManager, String tag) {
        PatientDeleteConfirmationBottomSheet sheet = new PatientDeleteConfirmationBottomSheet();
        sheet.selectedMember = member;
        sheet.helper = parentSheet;
        sheet.show(fragmentManager, tag);
    }
}
