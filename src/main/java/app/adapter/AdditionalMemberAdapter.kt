// The other members of a booking on its details screen: name, age and gender, and the packages booked for each.
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.BookingClickListener
import app.model.AdditionalMembers
import com.mapmyindia.sdk.maps.location.SuggestionRowBinding
import java.util.Locale

class AdditionalMemberAdapter(
    private val context: Context,
    private val members: ArrayList<AdditionalMembers>,
    private val bookingListener: BookingClickListener
) : RecyclerView.Adapter<AdditionalMemberAdapter.MemberViewHolder>() {

    /**
     * Holds the inflated row binding, so binding code reaches the title, nested list and action
     * view through it.
     */
    inner class MemberViewHolder(val binding: SuggestionRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder =
        MemberViewHolder(SuggestionRowBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = members[position]
        /**
         * Only the first letter is upper-cased, so "female" becomes "Female"; a null or empty
         * gender gives an empty string instead of failing in substring.
         */
        val gender = member.customerGender.takeIf { !it.isNullOrEmpty() }?.let {
            it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1)
        }.orEmpty()
        /**
         * A null age leaves its slot blank; age 34 with gender "female" prints the name, then "  |
         * 34 | Female".
         */
        val age = member.customerAge?.toInt() ?: ""
        (holder.binding.titleView as TextView).text = "${member.customerName ?: ""}  | $age | $gender"
        /**
         * Each member row gets its own package list, built from that member's packages and sharing
         * the booking listener.
         */
        val packages = holder.binding.contentView as RecyclerView
        packages.setHasFixedSize(true)
        packages.adapter = PackageOrderAdapter2(context, member.packages, bookingListener)
        // members are not edited from the details screen
        holder.binding.actionView.visibility = View.GONE
    }

    /**
     * One row per member.
     */
    override fun getItemCount(): Int = members.size
}
