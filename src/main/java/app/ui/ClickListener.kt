/*
 * Handles clicks for a FamilyFriendsFragment, with behaviour fixed by the kind given at
 * construction. Kind 0 closes the hosting activity. Any other kind opens a member-merge dialog
 * when the fragment holds members, or an empty-state alert when it holds none.
 */
package app.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jallelia.R
import app.functions.AlertFragmentFactory
import utils.logEvent

class ClickListener(private val fragment: FamilyFriendsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val familyFragment = fragment
                familyFragment.activity?.finish()
            }
            else -> {
                val familyFragment = fragment
                // The dialog gets the fragment's member list and uses the fragment itself as its
                // listener. With zero members the alert branch runs instead.
                if (familyFragment.familyMembers.size > 0) {
                    val frag = MergeMemberFragment()
                    frag.setMembers(familyFragment.familyMembers)
                    frag.setListener(familyFragment)
                    val fm = familyFragment.activity?.supportFragmentManager
                    // The dialog is shown only when a fragment manager is available. The analytics
                    // event below is logged either way, but requireContext throws if the fragment
                    // is not attached.
                    if (fm != null) {
                        frag.show(fm, "MergeMemberFragment")
                    }
                    val ctx = familyFragment.requireContext()
                    logEvent(ctx, "rcl_family_and_friend_view", "FamilyFriendsFragment", "rcl_merge_member_click")
                } else {
                    val activity = familyFragment.requireActivity()
                    // This requires the host activity to be an AppCompatActivity, because the cast
                    // throws otherwise.
                    val appCompatActivity = familyFragment.activity as AppCompatActivity
                    // The alert is skipped when the activity is already destroyed.
                    if (!activity.isDestroyed) {
                        val alert = AlertFragmentFactory.create(R.drawable.ic_empty, "There are no members in your account")
                        appCompatActivity.supportFragmentManager?.let { alert.show(it, "AlertFragment") }
                    }
                }
            }
        }
    }
}
