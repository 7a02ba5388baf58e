/*
 * Shows one row per order entry, each with a title of name, age and gender joined by " | ", a
 * nested list of that entry's packages, and a report action that appears only for three report
 * statuses. Each bind creates a new TestTagAdapter for the row's packages and stores it in a field
 * shared by all rows. A tap on the report action hands the row position to the booking listener's
 * onViewDownloadReport.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.AdditionalMembers
import app.model.MyOrderResults
import com.jallelia.R
import app.listener.BookingClickListener
import booking.BookingActionsBinding

class BookingDataAdapter(
    private var context: Context,
    @JvmField var orders: ArrayList<AdditionalMembers>,
    @JvmField val reviewListener: MyOrderResults,
    @JvmField val bookingListener: BookingClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten on every bind, so after binding it holds the package adapter of the last row
     * bound; reading it before any bind throws, because it is lateinit.
     */
    lateinit var bookingConfirmationPackagesAdapter: TestTagAdapter


    inner class BookingDataViewHolder(val binding: BookingActionsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BookingActionsBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_data, parent, false)
        )
        return BookingDataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookingDataViewHolder).binding.let { view ->
            val firstName = orders[position].customerName ?: ""
            var gender = orders[position].customerGender ?: ""

            if (gender.isNotEmpty())
                // Only the first character changes, so "male" becomes "Male"; an empty gender
                // stays empty.
                gender = gender.replaceFirstChar { it.uppercase() }


            // A missing age becomes "", and the separators are kept: name "Sam", no age, gender
            // "Female" gives "Sam |  | Female".
            val month = orders[position].customerAge?.toInt() ?: ""

            view.titleView.text = "$firstName" + " | $month" + " | $gender"


            bookingConfirmationPackagesAdapter =
                TestTagAdapter(context, orders[position].packages, bookingListener)
            view.packagesList.setHasFixedSize(true)
            view.packagesList.adapter = bookingConfirmationPackagesAdapter

            // Only the exact lowercase values "partial", "ready" and "consolidate" show the
            // action; any other value hides it with GONE, so it takes no space.
            if (orders[position].reportStatus == "partial" || orders[position].reportStatus == "ready" || orders[position].reportStatus == "consolidate")
                view.actionView.visibility = View.VISIBLE
            else
                view.actionView.visibility = View.GONE

            // The listener reports the position this row had when it was bound.
            view.actionView.setOnClickListener {
                bookingListener.onViewDownloadReport(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }
}
