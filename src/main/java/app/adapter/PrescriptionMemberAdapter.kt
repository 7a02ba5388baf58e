/*
 * Shows prescription members as "Name | age | gender" rows and hides the web view on the last row.
 * A tap on a row is passed to the dialog listener with the row position and a null second
 * argument. The list is held by reference and is also exposed as prescriptionMembers.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.binding.ItemPrescriptionMemberBinding
import app.listener.DialogActionListener
import app.model.MemberRecord

/**
 * Because memberClickListener is a var, it can be swapped after construction. Click lambdas read
 * the field when the tap happens, so a swapped listener receives later taps.
 */
class PrescriptionMemberAdapter constructor(
    context: FragmentContextWrapper,
    private var prescriptionMember: ArrayList<MemberRecord>,
    @JvmField var memberClickListener: DialogActionListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The member list as ClickRouter reads it.
    @JvmField val prescriptionMembers: ArrayList<MemberRecord> = prescriptionMember

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemPrescriptionMemberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PrescriptionMemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val patientMemberViewHolder = holder as PrescriptionMemberViewHolder
        // The first character is uppercased and the rest is kept, so "ravi" becomes "Ravi". A null
        // or empty name gives an empty string.
        var firstName =
            if (!prescriptionMember[position].firstName.isNullOrEmpty()) prescriptionMember[position].firstName.toString() else ""
        if (firstName?.isNotEmpty() == true) {
            firstName = firstName?.get(0)?.uppercase() + firstName?.substring(1)
        }
        var gender = if (prescriptionMember[position].customerGender != null) prescriptionMember[position].customerGender.toString() else ""
        if (gender?.isNotEmpty() == true) {
            gender = gender?.get(0)?.uppercase() + gender?.substring(1)
        }
        // The age is shown only when it parses to a number above zero. Null is treated as "0" and
        // hidden, "45" is shown, and non-numeric text makes parseInt throw NumberFormatException.
        val age =
            if (Integer.parseInt(prescriptionMember[position].customerAge ?: "0") > 0) prescriptionMember[position].customerAge.toString() else ""
        patientMemberViewHolder.binding.iconView.text = "$firstName | $age | $gender"
        // Only the final row hides its web view.
        if (prescriptionMember.size - 1 == position) {
            patientMemberViewHolder.binding.webView.visibility = View.GONE
        }
        patientMemberViewHolder.binding.rootLayout.setOnClickListener {
            memberClickListener.onDialogClick(position, null)
        }
    }


    /**
     * The row count follows the current size of the shared list.
     */
    override fun getItemCount(): Int {
        return prescriptionMember.size
    }

    //Custom ViewHolder
    inner class PrescriptionMemberViewHolder(val binding: ItemPrescriptionMemberBinding) :
        RecyclerView.ViewHolder(binding.root)
}
