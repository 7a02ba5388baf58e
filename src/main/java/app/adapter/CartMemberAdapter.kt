/*
 * Shows each member record as one row of text in the form "Name | age | gender" and passes taps on
 * a row's action view to the listener as the row position. The adapter keeps no selection state of
 * its own. It holds the caller's list by reference, so the caller must notify the adapter after
 * changing that list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCartMemberNewBinding
import app.listener.PatientItemClickListener
import app.model.MemberRecord

class CartMemberAdapter(
    context: Context,
    private val familyDataList: ArrayList<MemberRecord>,
    private val editPatientDetailItemClickListener: PatientItemClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The list and listener as ClickRouter reads them.
    @JvmField val members: ArrayList<MemberRecord> = familyDataList
    @JvmField val memberClickListener: PatientItemClickListener = editPatientDetailItemClickListener

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemCartMemberNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CartMemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cartMemberHolder = holder as CartMemberViewHolder
        // Only the first character is uppercased and the rest is kept as is, so "anna" becomes
        // "Anna". A null or empty name stays "" and the check below skips it.
        var firstName = if (!familyDataList[position].firstName.isNullOrEmpty()) familyDataList[position].firstName.toString() else ""
        if (firstName?.isNotEmpty() == true) {
            firstName = firstName?.get(0)?.uppercase() + firstName?.substring(1)
        }
        val userRelation = if (!familyDataList[position].relation.isNullOrEmpty()) familyDataList[position].relation.orEmpty() else ""
        if (userRelation?.isNotEmpty() == true) {
            userRelation?.get(0)?.uppercase() + userRelation?.substring(1)
        }
        // The gender value is turned into text with toString before it is capitalized, so "male"
        // shows as "Male". A null gender leaves an empty slot.
        var gender = if (familyDataList[position].customerGender != null) familyDataList[position].customerGender.toString() else ""
        if (gender?.isNotEmpty() == true) {
            gender = gender?.get(0)?.uppercase() + gender?.substring(1)
        }
        // Age is shown as its stored text. A null or empty age leaves the slot empty, so a row can
        // read "Anna |  | Male".
        val age = if (familyDataList[position].customerAge.isNullOrEmpty()) "" else familyDataList[position].customerAge.toString()
        cartMemberHolder.binding.titleView.text = "$firstName | $age | $gender"
        // The position captured at this bind is what the listener receives, so it indexes the same
        // list this adapter reads.
        cartMemberHolder.binding.actionView.setOnClickListener {
            editPatientDetailItemClickListener.memberItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return familyDataList.size
    }

    //Custom ViewHolder
    inner class CartMemberViewHolder(val binding: ItemCartMemberNewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
