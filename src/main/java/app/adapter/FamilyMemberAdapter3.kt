/*
 * Lists family members as checkable rows, each showing a capitalised name, age and gender joined
 * by " | ". On every bind, a row's checked state is read from selectedMembers. Each checkbox gets
 * an ItemClickListener2 built from this adapter, the row position and its holder. familyMembers
 * and listener hold the same list and listener objects the constructor received.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RsvpBinding
import app.listener.PatientItemClickListener
import app.model.MemberRecord
import com.jallelia.R

class FamilyMemberAdapter3(
    context: Context?,
    private val familyDataList: ArrayList<MemberRecord>,
    private val editPatientDetailItemClickListener: PatientItemClickListener
) :
    RecyclerView.Adapter<FamilyMemberAdapter3.FamilyMemberViewHolder>() {
    /**
     * Members whose rows are drawn as checked. Membership follows MemberRecord's equals and
     * hashCode, and nothing in this adapter adds to or removes from the set.
     */
    @JvmField var selectedMembers = hashSetOf<MemberRecord>()

    // The list and listener as ItemClickListener2 reads them.
    @JvmField val familyMembers: ArrayList<MemberRecord> = familyDataList
    @JvmField val listener: PatientItemClickListener = editPatientDetailItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_merge_member_item, parent, false)

        val binding = RsvpBinding.bind(view)
        return FamilyMemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FamilyMemberViewHolder, position: Int) {
        val viewHolder = holder
        var name =
            if (familyDataList[position].firstName.isNullOrEmpty()) "" else familyDataList[position].firstName.toString()
        var gender = familyDataList[position].customerGender?.toString() ?: ""
        val age =
            if (familyDataList[position].customerAge.isNullOrEmpty()) "" else familyDataList[position].customerAge
        // Only the first character is upper-cased, e.g. gender "male" becomes "Male" and name
        // "ravi" becomes "Ravi", giving "Ravi | 32 | Male". A missing age leaves an empty slot, as
        // in "Ravi |  | Male".
        if (gender.isNotEmpty()) {
            gender = gender[0].uppercase() + gender.substring(1)
        }
        if (name.isNotEmpty()) {
            name = name[0].uppercase() + name.substring(1)
        }

        viewHolder.binding.tvMember.text = name + " | " + age + " | " + gender

        viewHolder.binding.ivArrow.isChecked = selectedMembers.contains(familyDataList[position])
        // The divider is hidden on the last row only.
        if (familyDataList.size - 1 == position) {
            viewHolder.binding.view.visibility = View.GONE
        }
        viewHolder.binding.ivArrow.setOnClickListener(ItemClickListener2(this, position, viewHolder))

    }

    override fun getItemCount(): Int {
        return familyDataList.size
    }


    inner class FamilyMemberViewHolder(@JvmField val binding: RsvpBinding) :
        RecyclerView.ViewHolder(binding.root)

}
