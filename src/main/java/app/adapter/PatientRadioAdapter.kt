/*
 * Lists patients as single-choice radio rows, each showing a capitalised name, age and gender
 * joined by " | ". Only the row whose position equals selectedPosition is drawn checked. Each
 * radio gets a ClickRouter built from the row position, the value 10 and this adapter. patients
 * and listener hold the same list and listener objects the constructor received.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MergePateintsItemBinding
import app.listener.PatientItemClickListener
import app.model.MemberRecord
import com.jallelia.R

class PatientRadioAdapter(
    context: Context?,
    private val familyDataList: ArrayList<MemberRecord>,
    private val editPatientDetailItemClickListener: PatientItemClickListener
) :
    RecyclerView.Adapter<PatientRadioAdapter.PatientViewHolder>() {

    /**
     * -1 means no row is selected. It is read on every bind and is not changed anywhere in this
     * adapter.
     */
    @JvmField
    var selectedPosition = -1

    // The list and listener as ClickRouter reads them.
    @JvmField val patients: ArrayList<MemberRecord> = familyDataList
    @JvmField val listener: PatientItemClickListener = editPatientDetailItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_merge_pateints_item, parent, false)

        val binding =
            MergePateintsItemBinding.bind(view)
        return PatientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        val viewHolder = holder
        var name =
            if (familyDataList[position].firstName.isNullOrEmpty()) "" else familyDataList[position].firstName.toString()
        var gender = familyDataList[position].customerGender?.toString() ?: ""
        val age =
            if (familyDataList[position].customerAge.isNullOrEmpty()) "" else familyDataList[position].customerAge

        // Only the first character is upper-cased, so "female" becomes "Female"; an empty name or
        // gender stays empty and is never indexed.
        if (gender.isNotEmpty()) {
            gender = gender[0].uppercase() + gender.substring(1)
        }
        if (name.isNotEmpty()) {
            name = name[0].uppercase() + name.substring(1)
        }
        viewHolder.binding.tvMember.text = name + " | " + age + " | " + gender

        viewHolder.binding.ivRadio.isChecked = position == selectedPosition
        // The divider is hidden on the last row only.
        if (familyDataList.size - 1 == position) {
            viewHolder.binding.view.visibility = View.GONE
        }

        viewHolder.binding.ivRadio.setOnClickListener(ClickRouter(position, 10, this))
    }

    override fun getItemCount(): Int {
        return familyDataList.size
    }


    inner class PatientViewHolder(val binding: MergePateintsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
