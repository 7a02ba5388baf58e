/*
 * Lists family members as rows that show a capitalized first name, age and gender, and reports a
 * tapped member to FamilyFriendsListener. Rows are inflated from item_package_selector_member_row
 * and bound by hand, and creation fails with the id of the first missing child view.
 * familyDataList is read by position in both the bind and click paths. updateFamilyMembers
 * replaces that list and removeMember shrinks it, and each sends the matching RecyclerView
 * notification.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.MemberRecord
import app.binding.ExpandableItemBinding
import androidx.viewbinding.ViewBindings
import com.mapmyindia.sdk.maps.location.SuggestionRowBinding
import com.jallelia.R
import app.listener.FamilyFriendsListener

class FamilyMemberAdapter(
    context: Context,
    private var familyDataList: ArrayList<MemberRecord>,
    private val familyOnItemClickListener: FamilyFriendsListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class FamilyMemberViewHolder(val binding: SuggestionRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    // An expandable member row (MultiClickListener case 0 toggles it).
    inner class MemberViewHolder(@JvmField val binding: ExpandableItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Whether the arrow is turning, and whether rows are selectable (the arrow's resting angle).
    @JvmField var isExpanded = false
    @JvmField var isSelectable = false

    // A member row tapped (its click, and ItemClickListener case 5): the screen gets that member.
    fun onMemberRowClick(position: Int) = familyOnItemClickListener.onFamilyMemberClick(familyDataList[position])


    /**
     * The lookups are nested so that missingId is set just before each lookup; the first null
     * result skips to the throw at the end with that id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_package_selector_member_row, parent, false)
        // look up the row's views; the id of the first missing one is reported
        var missingId = R.id.iv_arrow
        val ivArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as ImageView?
        if (ivArrow != null) {
            // The root must be a LinearLayout, or the cast throws; it fills two slots of the
            // binding.
            val rootLayout = view as LinearLayout
            missingId = R.id.tv_member
            val tvMember = ViewBindings.findChildViewById<View>(view, R.id.tv_member) as TextView?
            if (tvMember != null) {
                missingId = R.id.view
                val divider = ViewBindings.findChildViewById<View>(view, R.id.view)
                if (divider != null) {
                    val binding = SuggestionRowBinding(rootLayout, ivArrow, rootLayout, tvMember, divider, 2)
                    return FamilyMemberViewHolder(binding)
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name, so the message names the
        // missing view exactly.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FamilyMemberViewHolder).binding.apply {
            // A null first name gives "", and a present one only has its first character
            // uppercased.
            val firstName =
                familyDataList[position].firstName?.replaceFirstChar { it.uppercase() } ?: ""

            var gender = familyDataList[position].customerGender ?: ""
            if (gender.isNotEmpty())
                gender = gender.replaceFirstChar { it.uppercase() }


            // The age is shown only when it parses to an integer above zero: "12" shows as "12",
            // while "0", "abc" or null give "".
            val month =
                if (familyDataList[position].customerAge != null) {
                    if ((familyDataList[position].customerAge!!.toIntOrNull() ?: 0) > 0)
                        familyDataList[position].customerAge.toString() else ""
                } else {
                    ""
                }

            (contentView as TextView).text = "$firstName" + " | $month" + " | $gender"


            actionView.setOnClickListener {
                // The position is read at tap time, not at bind time, so it stays correct after
                // earlier rows are removed without this row being rebound; NO_POSITION, during
                // removal or before layout, is ignored.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) onMemberRowClick(currentPosition)
            }
            // Every row except the last shows titleView, so a line separates rows and none is
            // drawn below the final one.
            if (familyDataList.size - 1 != position) {
                titleView.visibility = View.VISIBLE
            } else {
                titleView.visibility = View.GONE
            }

        }

    }

    override fun getItemCount(): Int {
        return familyDataList.size
    }

    // Shows a freshly loaded family list
    fun updateFamilyMembers(members: ArrayList<MemberRecord>) {
        // The adapter keeps the passed list object itself, so later removals also change the
        // caller's list; every row is rebound.
        familyDataList = members
        notifyDataSetChanged()
    }

    // Drops a deleted member from the list
    fun removeMember(member: MemberRecord?) {
        // indexOf matches by equals and takes the first equal entry; null or an absent member
        // gives -1, and then nothing changes.
        val index = familyDataList.indexOf(member)
        if (index >= 0) {
            familyDataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

}
