package app.ui

import androidx.fragment.app.FragmentManager
import app.listener.FamilyFriendsListener

// The "+ Add Member" sheet of the family screen: the add-member form, reporting to the family screen shown in the same manager.
class AddMemberBottomSheetFragment {
    fun show(fragmentManager: FragmentManager, tag: String) {
        val listener = fragmentManager.fragments.filterIsInstance<FamilyFriendsListener>().lastOrNull() ?: return
        val sheet = PatientBottomSheetFragment()
        sheet.configure(listener, null, false, false)
        sheet.show(fragmentManager, tag)
    }
}
