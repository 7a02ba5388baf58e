/*
 * Binds one row per AdditionalMembers entry. Each row gets a header line built from the customer's
 * name, age and gender, a nested package list shown through PackageOrderAdapter2, and a
 * ClickDispatcher on its action image. Rows are read from ordersList by position, and each bind
 * builds a new nested adapter for that order's packages.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activity.ClickDispatcher
import app.listener.BookingClickListener
import app.listener.CancelBookingViewModel
import app.model.AdditionalMembers
import com.mapmyindia.sdk.maps.location.SuggestionRowBinding
import java.util.Locale

class BookingListAdapter(
    private val context: Context,
    private val ordersList: ArrayList<AdditionalMembers>,
    val editBookingInterface: CancelBookingViewModel,
    private val bookingListener: BookingClickListener
) :
    RecyclerView.Adapter<BookingListAdapter.BookingViewHolder>() {

    inner class BookingViewHolder(val binding: SuggestionRowBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the most recently bound
     * row.
     */
    private lateinit var orderPackageAdapter: PackageOrderAdapter2


    override fun onBindViewHolder(holder: BookingViewHolder, position: Int) {
        val order = ordersList[position]
        val firstName = order.customerName ?: ""

        // Upper-cases only the first letter of a non-empty gender, so "female" becomes "Female"; a
        // null or empty gender gives an empty string.
        val gender = order.customerGender.takeIf { !it.isNullOrEmpty() }?.let {
            it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1)
        }.orEmpty()

        // Holds the converted Int when customerAge is set and an empty string otherwise, so a
        // missing age leaves a gap between the separators, e.g. "  |  | Male" for a row with no
        // name and no age.
        val age = order.customerAge?.toInt() ?: ""
        (holder.binding.titleView as TextView).text = "$firstName  | $age | $gender"

        // A new adapter per bind, so a recycled holder never keeps the previous order's packages.
        orderPackageAdapter = PackageOrderAdapter2(context, order.packages, bookingListener)
        val rvPackages = holder.binding.contentView as RecyclerView
        rvPackages.setHasFixedSize(true)
        rvPackages.adapter = orderPackageAdapter
        (holder.binding.actionView as ImageView).setOnClickListener(ClickDispatcher(this,3))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingViewHolder {
        val binding = SuggestionRowBinding.inflate(LayoutInflater.from(parent.context), parent)
        return BookingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ordersList.size
    }
}
