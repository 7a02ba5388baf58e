/*
 * Fills a RecyclerView with a mixed list in which String entries become section headings and
 * MyOrderResults entries become booking rows. getItemViewType picks the holder kind from each
 * entry's runtime type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills it. For a row, the order's statuses pick one of three layouts (cancelled, consolidated or
 * editable). Each layout builds a bulleted status text with its own span and attaches click
 * listeners that receive this adapter, the order and an index. The companion object holds a
 * status-label mapper and a test-id summary builder, which other code can call without an adapter
 * instance.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener.BookingClickListener
import app.model.AdditionalMembers
import app.model.MyOrderResults
import app.ui.BookingFragment
import app.util.AppUtils
import text.StringUtils
import com.jallelia.databinding.ItemBookingHeadingBinding
import com.jallelia.databinding.ItemBookingRowBinding

class BookingListAdapter2(
    private val context: Context,
    private val bookingList: ArrayList<Any>,
    private val activeOrderResults: ArrayList<MyOrderResults>,
    private val bookingAndReportClickListener: BookingClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Shared by all rows and rebuilt on every row bind. Each of the three status branches assigns
     * it before it is set on the schedule view near the end of the bind, so it is never read
     * before initialization.
     */
    private lateinit var spannableString: SpannableString
    // The screen the row listeners report to (the Java listeners read it as a field).
    @JvmField val clickListener: BookingClickListener = bookingAndReportClickListener


    /**
     * Any view type other than VIEW_TYPE_HEADING gets a booking row, so only the heading constant
     * has to agree with getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType != VIEW_TYPE_HEADING) {
            val rowBinding = ItemBookingRowBinding.inflate(inflater, parent, false)
            return BookingViewHolder(rowBinding)
        } else {
            val heading = ItemBookingHeadingBinding.inflate(inflater, parent, false)
            return HeadingViewHolder(heading)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below depend on getItemViewType having chosen the holder from this same entry,
        // so the list may hold only Strings and MyOrderResults.
        val item: Any = bookingList[position]
        if (holder is HeadingViewHolder) {
            val text = item as String
            val headingBinding = holder.binding!!
            // When active orders exist, the heading at position 0 and every other heading are
            // shown. With no active orders, the else branch hides every heading, including the one
            // at position 0. Both branches set the same text.
            if (activeOrderResults.size > 0 && position == 0) {
                headingBinding.tvActiveBooking.text = text
                headingBinding.tvActiveBooking.visibility = View.VISIBLE
            } else {
                headingBinding.tvActiveBooking.text = text
                headingBinding.tvActiveBooking.visibility =
                    if (activeOrderResults.size > 0) View.VISIBLE else View.GONE
            }
        } else if (holder is BookingViewHolder) {
            val order = item as MyOrderResults
            val binding = holder.binding!!

            // Only a dateFlag of true shows the date line; null or false hides it.
            if (order.dateFlag == true) {
                binding.tvDate.text = AppUtils.formatDate(
                    order.createdAt.toString(),
                    "yyyy-MM-dd",
                    "d'" + AppUtils.dayOf(order.createdAt.toString()) + "' MMM yyyy"
                )
                binding.tvDate.visibility = View.VISIBLE
            } else {
                binding.tvDate.visibility = View.GONE
            }

            val actTv = binding.tvCollectionSchedule

            // A cancelled booking or a cancelled pickup alone marks the row cancelled. This test
            // runs before the reportStatus test, so a cancelled consolidated booking still shows
            // as cancelled.
            if ((order.bookingStatus == "cancelled") || order.pickupStatus == "cancelled") {
                // Cancelled booking
                binding.tvBookingAmount.visibility = View.GONE
                spannableString = SpannableString("● Booking Cancelled")
                // Index 0 is the bullet, so spans over 0..1 style only the bullet. A
                // RelativeSizeSpan of 1.0f leaves its size unchanged.
                spannableString.setSpan(RelativeSizeSpan(1.0f), 0, 1, 0)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    1,
                    0
                ) // Apply red color
                actTv.setCompoundDrawables(null, null, null, null)
                // Starting at index 2 skips the bullet and its following space, so the underline
                // and the status span cover only the words.
                spannableString.setSpan(UnderlineSpan(), 2, spannableString.length, 0)
                // The LinkMovementMethod set at the end of the bind routes touches on the text to
                // any clickable span over this range.
                spannableString.setSpan(
                    CancelledBookingSpan(),
                    2,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvReorder.text = "Book Again"
                binding.tvReorder.setOnClickListener(
                    PackageClickListener(
                        this,
                        order,
                        0
                    )
                )
                // The same listener classes are used in all three branches. The integer argument
                // (0, 1 or 2) is what separates the cases for a given listener.
                actTv.setOnClickListener(ItemClickListener4(this, order, 0))

                // A cancelled row shows no add-booking action, no download and no pay area.
                binding.addBookingView.actionButton.visibility = View.GONE
                binding.tvDownload.visibility = View.GONE
                binding.rlBtnPayNow.visibility = View.GONE
            } else if (order.reportStatus == "consolidate") {
                // Consolidate booking
                binding.tvBookingAmount.visibility = View.VISIBLE
                spannableString = SpannableString("● Booking Completed")
                spannableString.setSpan(RelativeSizeSpan(1.0f), 0, 1, 0)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.GREEN),
                    0,
                    1,
                    0
                ) // Apply green color
                actTv.setCompoundDrawables(null, null, null, null)
                spannableString.setSpan(UnderlineSpan(), 2, spannableString.length, 0)
                spannableString.setSpan(
                    ConsolidatedBookingSpan(),
                    2,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvReorder.text = "Book Again"
                // This branch has the same "Book Again" label as the cancelled branch, but it
                // wires the button to ItemActionListener with index 0 instead of
                // PackageClickListener.
                binding.tvReorder.setOnClickListener(ItemActionListener(this, order, 0))
                actTv.setOnClickListener(PackageClickListener(this, order, 1))
                binding.rlBtnPayNow.visibility = View.GONE

                // Consolidated rows always show the add-booking action and route it to
                // ItemClickListener4 with index 1.
                binding.addBookingView.actionButton.visibility = View.VISIBLE
                binding.tvDownload.visibility = View.GONE
                binding.addBookingView.actionButton.setOnClickListener(ItemClickListener4(this, order, 1))
            } else {
                // Editable booking
                binding.tvBookingAmount.visibility = View.VISIBLE
                var status = ""

                if (!order.additionalMembers.isNullOrEmpty()) {
                    var showEditAfterAllBookingCancelled = false
                    // The test reads the order's reportStatus, not the member's, so it gives the
                    // same answer on every pass. Either the first member's own label is used and
                    // the loop stops, or every pass sets the order's label.
                    for (member in order.additionalMembers) {
                            if (order.reportStatus == "partial" || order.reportStatus == "ready" || order.reportStatus == "consolidate") {
                                status = "● " + getStatusLabel(member.bookingStatus.orEmpty(), member.reportStatus.orEmpty())
                                showEditAfterAllBookingCancelled = true
                                break
                            } else {
                                status = "● " + getStatusLabel(order.bookingStatus.orEmpty(), order.reportStatus.orEmpty())
                            }
                        }

                    // The action button shows only when the loop broke on a partial, ready or
                    // consolidate report status.
                    if (showEditAfterAllBookingCancelled) {
                        binding.addBookingView.actionButton.visibility = View.VISIBLE

                    } else {
                        binding.addBookingView.actionButton.visibility = View.GONE
                    }
                } else {
                    // With no additional members, the label comes from the order alone and the
                    // action button stays hidden.
                    status = "● " + getStatusLabel(order.bookingStatus.orEmpty(), order.reportStatus.orEmpty())
                    binding.addBookingView.actionButton.visibility = View.GONE
                }

                // getStatusLabel can return the raw bookingStatus, which is why the text is
                // rebuilt from whatever string it yields.
                spannableString = SpannableString(status)
                spannableString.setSpan(RelativeSizeSpan(1.0f), 0, 1, 0)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.GREEN),
                    0,
                    1,
                    0
                ) // Apply green color
                actTv.setCompoundDrawables(null, null, null, null)
                spannableString.setSpan(UnderlineSpan(), 2, spannableString.length, 0)
                spannableString.setSpan(
                    EditableBookingSpan(),
                    2,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvReorder.text = "Edit Booking"
                binding.tvReorder.setOnClickListener(ItemActionListener(this, order, 1))
                actTv.setOnClickListener(PackageClickListener(this, order, 2))

                // The payable amount is truncated by toInt before the comparison. For example, a
                // payable of 0.5 becomes 0 and the pay area stays hidden, while 120.9 shows
                // "₹120".
                if ((order.amount?.payable?.toInt() ?: 0) > 0 && !(order.bookingStatus == "cancelled") && !(order.pickupStatus == "cancelled")) {
                    binding.rlBtnPayNow.visibility = View.VISIBLE
                    binding.tvPayable.text = "Payable Amount"
                    binding.tvPrice.text = "₹" + (order.amount?.payable?.toInt() ?: 0)
                } else {
                    binding.rlBtnPayNow.visibility = View.GONE
                }

                //Pay now button
                binding.tvPayNow.setOnClickListener(ItemClickListener4(this, order, 2))

                binding.tvDownload.visibility = View.GONE
            }
            // A null pk gives just "ID: ".
            binding.tvBookingId.text = "ID: " + (order.pk ?: "")
            // A discounted amount above zero wins. For example, a discount of 450.75 with a
            // payable of 500 shows "₹450". Otherwise the truncated payable is shown.
            binding.tvBookingAmount.text =
                if ((order.amount?.discountedAmount ?: 0.0) > 0) "₹" + order.amount?.discountedAmount?.toInt()
                    else "₹" + order.amount?.payable?.toInt()


            val rawGender = order.customerGender

            // Upper-cases only the first character: "female" becomes "Female". Null or empty
            // values pass through unchanged.
            val gender = if (!rawGender.isNullOrEmpty()) {
                rawGender.substring(0, 1).uppercase() + rawGender.substring(1)
            } else {
                rawGender
            }

            val detailsText = order.customerName + " | " + order.customerAge?.toInt() + " | " + gender
            binding.addBookingView.detailsText.text = detailsText

            //Related Packages
            val adapter = TestTagAdapter(
                context,
                order.packages,
                bookingAndReportClickListener
            )
            binding.addBookingView.packagesRecycler.setHasFixedSize(true)
            binding.addBookingView.packagesRecycler.adapter = adapter

            // The nested member list is rebuilt from the order each time, rather than reusing the
            // previous holder's list.
            if (order.additionalMembers.size > 0) {
                val list = ArrayList<AdditionalMembers>()
                for (members in order.additionalMembers) {
                    // A member is kept when neither its booking nor its pickup is cancelled. When
                    // the order itself is cancelled on both booking and pickup, every member is
                    // kept.
                    if (((members.bookingStatus != "cancelled") && !(members.pickupStatus == "cancelled")) || (((order.bookingStatus == "cancelled") && order.pickupStatus == "cancelled"))) {
                        list.add(members)
                    }
                }
                binding.rlCartItem.visibility = View.VISIBLE
                val bookingDataAdapter =
                    BookingDataAdapter(context, list, order, bookingAndReportClickListener)
                binding.rlCartItem.setHasFixedSize(true)
                binding.rlCartItem.adapter = bookingDataAdapter
            } else {
                binding.rlCartItem.visibility = View.GONE
            }

            // The spinner appears only on the last row, and only while BookingFragment.refreshing
            // is false.
            if (position == itemCount - 1 && !BookingFragment.refreshing) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
            // Assigned after all branches, so the span chosen above is the one displayed.
            actTv.text = spannableString
            actTv.setMovementMethod(LinkMovementMethod.getInstance())

            // A missing start time clears the line instead of showing a half-built slot. The dayOf
            // result is placed inside quotes in the output pattern, so a date-pattern formatter
            // takes it as literal text, and '' yields one apostrophe before the two-digit year.
            if (!order.collectionSlot?.startTime1hr.isNullOrEmpty()) {
                binding.tvCollectionDateTime.setText(
                    AppUtils.formatDate(
                        order.collectionDate ?: "N/A",
                        "yyyy-MM-dd",
                        "d'" + AppUtils.dayOf(
                            order.collectionDate.orEmpty()
                        ) + "', MMM''yy"
                    ) + " | " + order.collectionSlot?.startTime1hr + "-" + (order.collectionSlot?.endTime1hr ?: "")
                )
            } else {
                // Clearing the text matters because holders are recycled and may still show a
                // previous order's slot.
                binding.tvCollectionDateTime.setText("")
            }
            // Tapping anywhere on the booking card goes to ItemActionListener with index 2.
            binding.viewBooking.setOnClickListener(ItemActionListener(this, order, 2))
        }
    }

    override fun getItemCount(): Int {
        return bookingList.size
    }


    override fun getItemViewType(position: Int): Int {
        // Any String is a heading; everything else is treated as an order row.
        return if (bookingList[position] is String) VIEW_TYPE_HEADING else VIEW_TYPE_ITEM
    }

    /**
     * The binding is asserted non-null when the holder is built, so the binding!! reads in
     * onBindViewHolder cannot fail once a holder exists.
     */
    internal inner class BookingViewHolder(binding: ItemBookingRowBinding?) :
        RecyclerView.ViewHolder(binding!!.getRoot()) {
        val binding: ItemBookingRowBinding?

        init {
            this.binding = binding
        }
    }

    internal inner class HeadingViewHolder(binding: ItemBookingHeadingBinding?) :
        RecyclerView.ViewHolder(binding!!.getRoot()) {
        val binding: ItemBookingHeadingBinding?

        init {
            this.binding = binding
        }
    }

    companion object {
        const val VIEW_TYPE_HEADING: Int = 0
        const val VIEW_TYPE_ITEM: Int = 1
        /**
         * Checks run in order and the first match wins. For example, "sample received" with report
         * "partial" skips the earlier received branch (which needs none or pending) and gives
         * "Report Partially Generated". A report status of "dismissed" gives "Sample Received" for
         * any booking status not caught by the earlier branches. Only matched labels go through
         * formatLabel.
         */
        fun getStatusLabel(bookingStatus: String?, reportStatus: String?): String? {
            var status = ""
            if (StringUtils.matchesIgnoreCase(bookingStatus,"order booked", true)) {
                status = "Booking Created"
            } else if (StringUtils.matchesIgnoreCase(bookingStatus,"phlebo assigned", true) ||
                StringUtils.matchesIgnoreCase(bookingStatus,"phlebo reached", true) ||
                StringUtils.matchesIgnoreCase(bookingStatus,"phlebo started", true)
            ) {
                status = "Phlebotomist Assigned"
            } else if ((StringUtils.matchesIgnoreCase(bookingStatus,"sample received", true) && (
                        StringUtils.matchesIgnoreCase(reportStatus,"none", true) ||
                                StringUtils.matchesIgnoreCase(reportStatus,"pending", true))) ||
                StringUtils.matchesIgnoreCase(reportStatus,"dismissed", true)
            ) {
                status = "Sample Received"
            } else if (StringUtils.matchesIgnoreCase(bookingStatus,"sample received", true) &&
                        StringUtils.matchesIgnoreCase(reportStatus,"partial", true)
            ) {
                status = "Report Partially Generated"
            } else if (StringUtils.matchesIgnoreCase(bookingStatus,"rescheduled", true) && StringUtils.matchesIgnoreCase(
                    reportStatus,
                    "none", true
                )
            ) {
                status = "Booking Rescheduled"
            } else if ((StringUtils.matchesIgnoreCase(bookingStatus,"sample collected", true) && StringUtils.matchesIgnoreCase(
                    reportStatus,
                    "none", true
                ))
            ) {
                status = "Sample Collected"
            } else if ((StringUtils.matchesIgnoreCase(reportStatus,"partially", true)) ||
                (StringUtils.matchesIgnoreCase(bookingStatus,"reports sent", true) && StringUtils.matchesIgnoreCase(
                    reportStatus,
                    "consolidate", true
                ))
            ) {
                status = "Report Partially Generated"
            } else if (StringUtils.matchesIgnoreCase(bookingStatus,"resampling", true)) {
                status = "Booking Resampling"
            } else {
                // Unknown statuses are shown as received
                return bookingStatus
            }

            return StringUtils.formatLabel(status)
        }
        @JvmStatic
        fun getTestIdsSummary(order: MyOrderResults): String {
            // Use a LinkedHashSet to maintain insertion order and uniqueness
            val uniqueTestList = mutableSetOf<Int>()

            // Add all main package IDs
            for (mainTest in order.packages) {
                // A package with a null id is recorded as 0, so several id-less packages collapse
                // into a single 0.
                uniqueTestList.add(mainTest.id ?: 0)
            }

            // Add all additional package IDs
            for (additionalMember in order.additionalMembers) {
                // Member package ids join the same set, so an id shared with the main order
                // appears once, at its first position.
                for (otherTest in additionalMember.packages) {
                    uniqueTestList.add(otherTest.id ?: 0)
                }
            }

            // Build the final string without trailing comma
            var resultTest = ""
            // For example, main ids 3 and 5 plus a member's 5 and 7 give "3,5,7". An order with no
            // packages gives an empty string.
            val uniqueCount: Int = uniqueTestList.size
            var currentCount = 0
            // The counter detects the last element so that only that element is written without a
            // comma.
            for (otherTest in uniqueTestList) {
                currentCount++
                if (currentCount == uniqueCount) {
                    resultTest += otherTest
                } else {
                    resultTest += otherTest.toString() + ","
                }
            }

            // The ids appear in first-seen order: main packages first, then members in list order.
            return resultTest
        }
    }
}
