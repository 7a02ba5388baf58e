package app.ui

import androidx.fragment.app.FragmentManager
import app.functions.AlertFragmentFactory
import com.jallelia.R

// The merge sheet of the family screen: picks members to merge (MergeMemberFragment) among the screen's members, reporting back to it.
class MergeFamilyBottomSheetFragment(private val host: FamilyFriendsFragment) {
    fun show(fragmentManager: FragmentManager, tag: String) {
        if (host.familyMembers.isEmpty()) {
            AlertFragmentFactory.create(R.drawable.ic_empty, "There are no members in your account")
                .show(fragmentManager, "AlertFragment")
            return
        }
        val sheet = MergeMemberFragment()
        sheet.members = host.familyMembers
        sheet.listener = host
        sheet.show(fragmentManager, tag)
    }
}
