/*
 * Lists family members as expandable rows, writing each member's capitalised name, age and gender
 * as one pipe-separated line. Only the row whose id equals selectedMemberId opens. It shows a
 * nested list built from the shared prescriptions list, or a no-prescription panel when that list
 * is empty, while the other rows hide both. The caller sets selectedMemberId and prescriptions and
 * then refreshes the adapter, since that one list is shown for whichever member is selected. Arrow
 * rotation is guarded by the shared animating flag, so only one rotation runs at a time.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ClickDispatcher
import app.activity.ClickListener
import app.binding.ItemMyPrescriptionMemberBinding
import app.listener.DeleteListener
import app.listener.DialogActionListener
import app.model.GetMemberPrescriptionResults
import app.model.MemberRecord
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.util.ArrayList

class PrescriptionMemberAdapter2(
    context: FragmentContextWrapper?,
    @JvmField
    var members: ArrayList<MemberRecord>,
    @JvmField
    var memberSelectListener: DialogActionListener,
    var uploadPrescriptionClickListener: DeleteListener,
    var prescriptions: ArrayList<GetMemberPrescriptionResults>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The non-null assertion makes construction throw if a null context wrapper is passed.
     */
    val context: Context = context!!
    /**
     * Replaced on each bind of the selected row; it is lateinit, so it can only be read after a
     * selected member with prescriptions has been bound.
     */
    private lateinit var prescriptionOfEachMemberAdapter: PrescriptionAdapter
    /**
     * Compared with MemberRecord.id; 0 keeps every row collapsed unless a member has that id.
     */
    @JvmField
    var selectedMemberId = 0
    /**
     * Picks the target angle in rotateArrow: false aims at 180 degrees, true at 0.
     */
    private var expanded = false
    /**
     * True while a rotation runs; the animation's end action clears it.
     */
    private var animating = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemMyPrescriptionMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val memberViewHolder = holder as MemberViewHolder

        var memberName = ""
        val memberAge: String
        var gender: String

        // A null or empty first name leaves memberName empty; otherwise only the first character
        // is upper-cased, so "anna" becomes "Anna".
        if (members[position].firstName.isNullOrEmpty().not()) {
            memberName = "${members[position].firstName}"

            if (memberName.isNotEmpty()) {
                memberName = memberName.substring(0, 1).uppercase() + memberName.substring(1)
            }
        }

        if (members[position].customerGender == null) {
            gender = ""
        } else {
            gender = "${members[position].customerGender}"

            if (gender.isNotEmpty()) {
                gender = gender.substring(0, 1).uppercase() + gender.substring(1)
            }
        }

        // A null age counts as "0" and so prints blank, as does zero or a negative value; an age
        // that is not an integer string makes toInt throw NumberFormatException.
        memberAge = if ((members[position].customerAge ?: "0").toInt() > 0) {
            "${members[position].customerAge}"
        } else {
            ""
        }

        // The separators stay even when parts are blank, so a member with no first name shows " |
        // 34 | Female".
        memberViewHolder.binding.tvMember.text = "$memberName | $memberAge | $gender"

        memberViewHolder.binding.llMember.setOnClickListener(AdapterClickListener(memberViewHolder, this, position, 4))

        // Unselected rows are hidden explicitly because a recycled holder may still show a
        // previously selected member's panels.
        if (members[position].id != selectedMemberId) {
            memberViewHolder.binding.progressbar.visibility = View.GONE
            memberViewHolder.binding.rlPrescriptionList.visibility = View.GONE
            memberViewHolder.binding.clNoPrescription.visibility = View.GONE
        } else {
            // The nested adapter and layout manager are rebuilt on every bind, so the list
            // reflects the current prescriptions contents.
            if (prescriptions.isNotEmpty()) {
                rotateArrow(
                    memberViewHolder.binding.ivArrow
                )
                memberViewHolder.binding.progressbar.visibility = View.GONE
                memberViewHolder.binding.rlPrescriptionList.visibility = View.VISIBLE
                memberViewHolder.binding.clNoPrescription.visibility = View.VISIBLE
                memberViewHolder.binding.llNoPrescription.visibility = View.GONE
                memberViewHolder.binding.rlPrescriptionList.layoutManager =
                    LinearLayoutManager(context)
                prescriptionOfEachMemberAdapter = PrescriptionAdapter(
                    context!!,
                    prescriptions,
                    uploadPrescriptionClickListener
                )
                memberViewHolder.binding.rlPrescriptionList.adapter = prescriptionOfEachMemberAdapter

                prescriptionOfEachMemberAdapter.notifyDataSetChanged()
            } else {
                // With no prescriptions, llNoPrescription is shown inside clNoPrescription in
                // place of the list.
                rotateArrow(
                    memberViewHolder.binding.ivArrow
                )
                memberViewHolder.binding.progressbar.visibility = View.GONE
                memberViewHolder.binding.rlPrescriptionList.visibility = View.GONE
                memberViewHolder.binding.llNoPrescription.visibility = View.VISIBLE
                memberViewHolder.binding.clNoPrescription.visibility = View.VISIBLE
            }
        }

        memberViewHolder.binding.tvUploadPrescription.setOnClickListener(ClickListener(this, 3))

        memberViewHolder.binding.llUploadPrescription.setOnClickListener(ClickDispatcher(this, 5))

        // The divider is hidden below the last member
        if (members.size - 1 != position) {
            memberViewHolder.binding.view.visibility = View.VISIBLE
        } else {
            memberViewHolder.binding.view.visibility = View.GONE
        }
    }

    fun rotateArrow(arrowIcon: ImageView) {
        // A call made while a rotation is running is dropped rather than queued.
        if (animating) return
        animating = true

        // The rotation is absolute, so repeated calls with the same expanded value leave the arrow
        // at the same angle.
        val targetRotation = if (expanded) 0f else 180f

        arrowIcon.animate()
            .rotation(targetRotation)
            .withEndAction { animating = false }
            .start()
    }

    override fun getItemCount(): Int {
        return members.size
    }

    inner class MemberViewHolder(@JvmField val binding: ItemMyPrescriptionMemberBinding) :
        RecyclerView.ViewHolder(binding.root)
}
