/*
 * Shows the full details of one booking that arrives in the fragment arguments: a status timeline,
 * a summary of members, packages, address and slot, and a price breakdown. onCreate reads the
 * booking and the preferences, onCreateView builds a FooterBinding by hand from the inflated
 * layout, and onViewCreated runs the setup in a fixed order: the view models, then the click
 * listeners, then three render passes that only read bookingData and write views, then the API
 * observers. Taps on rows and buttons go through the listener classes and back into this
 * fragment's BookingClickListener methods, which start view model requests. Their results reach
 * ObserverDispatcher, ApiStateObserver and ReportObserver, each built with this fragment and a
 * case number.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ViewInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdditionalMemberAdapter
import app.adapter.PackageOrderAdapter2
import app.api.MainApi
import app.api.ApiRepositoryImpl
import app.apiobservers.ObserverDispatcher
import app.binding.BookingDetailsBinding
import app.binding.BookingStatusBinding
import app.binding.FooterBinding
import app.binding.PriceBreakupBinding
import header.IncludeHeaderBinding
import app.listener.BookingClickListener
import app.model.AdditionalMembers
import app.model.MyOrderResults
import app.prefs.SharedPreferenceHelper
import app.util.AppUtils
import app.viewmodel.CouponDetailViewModel
import app.viewmodel.CouponRedeemViewModel
import app.viewmodel.GetDoctorConsultationViewModel
import app.viewmodel.SettingsViewModel
import app.viewmodel.SlugViewModel
import app.viewmodel.OpenDoctorConsultationViewModel
import app.viewmodel.ViewModelFactory
import androidx.viewbinding.ViewBindings
import com.jallelia.R
import kotlin.math.abs

class ViewBookingFragment: Fragment(), BookingClickListener {
    @JvmField var bookingData: MyOrderResults?= null
    /**
     * The lateinit view models are created in setupViewModels during onViewCreated, so the click
     * handlers and fetchDoctorConsultation can only be used after that call.
     */
    lateinit var getPackageDetailsSlugViewModel: SlugViewModel
    lateinit var openDoctorConsultationViewModel : OpenDoctorConsultationViewModel
    private lateinit var getDoctorConsultationViewModel: GetDoctorConsultationViewModel
    lateinit var downloadReportMainMemberViewModel: CouponRedeemViewModel
    lateinit var downloadReportAddMemberViewModel: CouponDetailViewModel
    lateinit var sharedPreference: SharedPreferenceHelper
    lateinit var downloadInvoiceViewModel: SettingsViewModel

    private var _binding: FooterBinding? = null
    /**
     * Assigned in onCreateView before onViewCreated runs, which every helper below relies on.
     */
    lateinit var binding: FooterBinding

    private fun setupToolbar() {
        (binding.drawer.tvTitle as TextView).text = "Booking Details"
    }

    /**
     * Each view model is scoped to this fragment through ViewModelProvider, so the same instance
     * is returned while the fragment lives. Each one gets its own ApiRepositoryImpl wrapping the
     * shared MainApi.mainService.
     */
    private fun setupViewModels() {
        val apiService = MainApi.mainService
        getPackageDetailsSlugViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService))).get(SlugViewModel::class.java)
        openDoctorConsultationViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService))).get(OpenDoctorConsultationViewModel::class.java)
        getDoctorConsultationViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService))).get(GetDoctorConsultationViewModel::class.java)
        downloadInvoiceViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService))).get(SettingsViewModel::class.java)
        downloadReportMainMemberViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService))).get(CouponRedeemViewModel::class.java)
        downloadReportAddMemberViewModel =  ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService))).get(CouponDetailViewModel::class.java)
    }

    /**
     * Three listener classes, each told which view it serves by a case number. itemTwo.tvStatus is
     * the "Track Phlebo" text, itemFour.tvStatus is "Download reports", and toolbar.tvDownloadBtn
     * is the download button in the summary. messageText is only visible for consolidated reports.
     */
    private fun setupClickListeners() {
        binding.drawer.ivBack.setOnClickListener(BookingReportClickListener(this, 0))
        binding.itemTwo.tvStatus.setOnClickListener(BookingTrackClickListener(this, 0))
        binding.itemTwo.tvMobile.setOnClickListener(BookingLinkClickListener(this, 0))
        binding.itemFour.tvStatus.setOnClickListener(BookingReportClickListener(this, 1))
        binding.itemThree.tvStatus.setOnClickListener(BookingTrackClickListener(this, 1))
        binding.messageText.setOnClickListener(BookingLinkClickListener(this, 1))
        binding.toolbar.tvDownloadBtn.setOnClickListener(BookingReportClickListener(this, 2))
        binding.navigation.diagnosticFees.setOnClickListener(BookingTrackClickListener(this, 2))
    }

    /**
     * Paints the timeline as a series of passes over its five rows, labelled by their texts:
     * itemOne "Booking Confirmed", itemTwo "Collection scheduled", itemFive "Sample Collected",
     * itemFour the reports row and itemThree "Report consultation". Each later pass runs only when
     * its stage has data. It repaints the connector of the stage before it and fills in its own
     * row, so the order of the blocks decides what is finally shown.
     */
    private fun displayBookingInfo() {
        // The day suffix from AppUtils is put inside quotes in the output pattern, so the date
        // formatter prints it as literal text after the day number.
        binding.subtitleText.text = AppUtils.convertDate(bookingData?.collectionDate?: "","yyyy-MM-dd", "EEE, d'"+AppUtils.getDayOfMonthSuffix(bookingData?.collectionDate?: "")+"' MMM yyyy")
        binding.titleText.text = "Booking ID: ${bookingData?.pk}"

        // The base pass runs whenever createdAt is present. It fills in the creation date and time
        // and resets the four later rows to their default labels, white backgrounds and grey
        // connectors. The later blocks then overwrite these for stages that have been reached.
        if(bookingData?.createdAt != null && bookingData?.createdAt?.isNotEmpty() == true){
            binding.itemOne.rlRoot.background = resources.getDrawable(R.color.light_grey,null)
            binding.itemOne.tvDate.text = AppUtils.convertDate(bookingData?.createdAt?: "","yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX", "d'"+AppUtils.getDayOfMonthSuffix(bookingData?.createdAt?: "")+"' MMM yyyy")
            (binding.itemOne.tvTime as TextView).text = AppUtils.convertDate(bookingData?.createdAt?: "","yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX", "hh:mm aaa")
            binding.itemOne.tvBookingStatus.text = "Booking Confirmed"
            // A booking counts as cancelled when either its bookingStatus or its pickupStatus is
            // "cancelled"; the first row then gets a red connector and a black "(Cancelled)" note.
            if((bookingData?.bookingStatus == "cancelled" || bookingData?.pickupStatus == "cancelled")){
                binding.itemOne.ivLineHalf.setImageResource(R.drawable.ic_dotted_line_red_up)
                binding.itemOne.ivLineHalf.visibility = View.VISIBLE
                (binding.itemOne.tvStatus as TextView).text = "(Cancelled)"
                binding.itemOne.tvStatus.visibility = View.VISIBLE
                (binding.itemOne.tvStatus as TextView).setTextColor(resources.getColor(R.color.black,null))

            }else{
                binding.itemOne.ivLineHalf.setImageResource(R.drawable.ic_dotted_line_green_up)
                binding.itemOne.ivLineHalf.visibility = View.VISIBLE
                binding.itemOne.tvStatus.visibility = View.GONE
                (binding.itemOne.tvStatus as TextView).setTextColor(resources.getColor(R.color.tab_background_selected,null))

            }
            binding.itemOne.ivLineFull.visibility = View.GONE
            binding.itemTwo.ivLineFull.visibility = View.VISIBLE
            (binding.itemTwo.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_grey)
            binding.itemTwo.tvBookingStatus.text = "Collection scheduled"
            binding.itemTwo.tvBookingStatus.visibility = View.VISIBLE
            binding.itemFive.ivLineFull.visibility = View.VISIBLE
            binding.itemTwo.rlRoot.background = resources.getDrawable(R.color.white,null)
            (binding.itemFive.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_grey)
            binding.itemFive.tvBookingStatus.text = "Sample Collected"
            binding.itemFive.tvBookingStatus.visibility = View.VISIBLE
            binding.itemFour.ivLineFull.visibility = View.VISIBLE
            (binding.itemFour.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_grey)
            binding.itemFour.tvBookingStatus.text = "Report are ready"
            binding.itemFour.tvBookingStatus.visibility = View.VISIBLE
            binding.itemThree.ivLineHalfUp.visibility = View.VISIBLE
            binding.itemFour.rlRoot.background = resources.getDrawable(R.color.white,null)
            (binding.itemThree.ivLineHalfUp as ImageView).setImageResource(R.drawable.ic_dotted_line_green_down)
            binding.itemThree.tvBookingStatus.text = "Report consultation"
            binding.itemThree.tvBookingStatus.visibility = View.VISIBLE

        }

        // The collection row is only activated when a phlebo is attached and the booking is not
        // cancelled. The inner red-line branch cannot be reached from here, because the outer
        // condition already excludes cancelled bookings.
        if(bookingData?.phleboAssignTime != null && bookingData?.phleboAssignTime?.isNullOrEmpty() == false){
            if((bookingData?.phlebo != null) &&
                (bookingData?.bookingStatus != "cancelled" && bookingData?.pickupStatus != "cancelled")){
                binding.itemOne.ivLineHalf.setImageResource(R.drawable.ic_dotted_line_green_up)
                binding.itemTwo.rlRoot.background = resources.getDrawable(R.color.white,null)
                binding.itemTwo.tvDate.text = AppUtils.convertDate(bookingData?.phleboAssignTime?: "","yyyy-MM-dd'T'HH:mm:ss", "d'"+AppUtils.getDayOfMonthSuffix(bookingData?.createdAt?: "")+"' MMM yyyy")
                (binding.itemTwo.tvTime as TextView).text = AppUtils.convertDate(bookingData?.phleboAssignTime?: "","yyyy-MM-dd'T'HH:mm:ss", "hh:mm aaa")
                binding.itemTwo.ivLineHalf.setImageResource(R.drawable.ic_dotted_line_green_up)
                binding.itemTwo.ivLineHalf.visibility = View.GONE
                binding.itemTwo.ivLineFull.visibility = View.VISIBLE
                if (!(bookingData?.bookingStatus == "cancelled" || bookingData?.pickupStatus == "cancelled")) {
                    (binding.itemTwo.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_green)
                }else{
                    (binding.itemTwo.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_red)
                }
                binding.itemTwo.tvBookingStatus.text = "Collection scheduled"
                // The tracking link and the contact line are only shown when the assigned phlebo
                // has a name; otherwise both stay hidden.
                if (bookingData?.phlebo?.fullname.isNullOrEmpty()) {
                    binding.itemTwo.tvStatus.visibility = View.GONE
                    binding.itemTwo.tvMobile.visibility = View.GONE
                }else{
                    binding.itemTwo.tvStatus.visibility = View.VISIBLE
                    (binding.itemTwo.tvStatus as TextView).text = "Track Phlebo"
                    (binding.itemTwo.tvStatus as TextView).paintFlags =
                        (binding.itemTwo.tvStatus as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    binding.itemTwo.tvMobile.text = "+91 99999 99999\n  "
                    binding.itemTwo.tvMobile.visibility = View.VISIBLE
                }
            }
        }

        // Once a pickup time exists, the sample is collected. The tracking link and contact line
        // on the collection row are hidden again, even if the pass above had shown them.
        if(bookingData?.pickupTime != null && bookingData?.pickupTime?.isNullOrEmpty() == false  ){
            binding.itemTwo.tvStatus.visibility = View.GONE
            binding.itemTwo.tvMobile.visibility = View.GONE
            (binding.itemTwo.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_green)
            binding.itemFive.rlRoot.background = resources.getDrawable(R.color.light_grey,null)
            // The pickup date and time are joined with "T" and an offset is appended before the
            // string is handed to convertDate with the pattern given here.
            binding.itemFive.tvDate.text = AppUtils.convertDate(((bookingData?.pickupDate ?: "") + "T" + (bookingData?.pickupTime ?: "") +"+05:30"),"yyyy-MM-dd'T'HH:mm:ss", "d'"+AppUtils.getDayOfMonthSuffix(bookingData?.createdAt?: "")+"' MMM yyyy")
            (binding.itemFive.tvTime as TextView).text = AppUtils.convertDate(((bookingData?.pickupDate ?: "") + "T" + (bookingData?.pickupTime ?: "") +"+05:30"),"yyyy-MM-dd'T'HH:mm:ss", "hh:mm aaa")
            binding.itemFive.ivLineHalf.visibility = View.GONE
            binding.itemFive.ivLineFull.visibility = View.VISIBLE
            if (!(bookingData?.bookingStatus == "cancelled" || bookingData?.pickupStatus == "cancelled")) {
                (binding.itemFive.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_green)
            }else{
                (binding.itemFive.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_red)
            }
            binding.itemFive.tvBookingStatus.text = "Sample Collected"
            binding.itemFive.tvStatus.visibility = View.GONE
            binding.itemFive.tvMobile.visibility = View.GONE
        }

        // Stays null when no report is available, and then the reports row keeps the labels set by
        // the base pass.
        var reportStatusText: String? = null
        // The booking's own report counts as available for "partial", "ready" or "consolidate".
        // The branch below, which checks the additional members, is only consulted when the
        // booking's status is some other non-empty value.
        if (bookingData?.reportStatus == "partial" || bookingData?.reportStatus == "ready" || bookingData?.reportStatus == "consolidate") {
            (binding.itemFive.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_green)
            binding.itemFour.rlRoot.background = resources.getDrawable(R.color.white,null)
            binding.itemFour.tvDate.text = AppUtils.convertDate(bookingData?.reportTime?: "","yyyy-MM-dd HH:mm:ss", "d'"+AppUtils.getDayOfMonthSuffix(bookingData?.createdAt?: "")+"' MMM yyyy")
            (binding.itemFour.tvTime as TextView).text = AppUtils.convertDate(bookingData?.reportTime?: "","yyyy-MM-dd HH:mm:ss", "hh:mm aaa")
            binding.itemFour.ivLineHalf.visibility = View.GONE
            binding.itemFour.ivLineFull.visibility = View.VISIBLE
            (binding.itemFour.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_green)
            reportStatusText = "Reports are ready"
        } else if (!bookingData?.reportStatus.isNullOrEmpty() && !bookingData?.additionalMembers.isNullOrEmpty()) {
            // Falls back to the first additional member whose report is available
            for (i in bookingData?.additionalMembers!!) {
                // Only the first member with an available report is used: the loop breaks after
                // it. The report time shown still comes from the booking, not from that member.
                if (i?.reportStatus == "partial" || i?.reportStatus == "ready" || i?.reportStatus == "consolidate") {
                    (binding.itemFive.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_green)
                    binding.itemFour.rlRoot.background = resources.getDrawable(R.color.white,null)
                    binding.itemFour.tvDate.text = AppUtils.convertDate(bookingData?.reportTime?: "","yyyy-MM-dd HH:mm:ss", "d'"+AppUtils.getDayOfMonthSuffix(bookingData?.createdAt?: "")+"' MMM yyyy")
                    (binding.itemFour.tvTime as TextView).text = AppUtils.convertDate(bookingData?.reportTime?: "","yyyy-MM-dd HH:mm:ss", "hh:mm aaa")
                    binding.itemFour.ivLineHalf.visibility = View.GONE
                    binding.itemFour.ivLineFull.visibility = View.VISIBLE
                    (binding.itemFour.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_green)
                    reportStatusText = "Reports are partially ready"
                    break
                }
            }
        }

        // When a report is available, the status text is set and the underlined "Download reports"
        // link appears.
        if (reportStatusText != null) {
            binding.itemFour.tvBookingStatus.text = reportStatusText
            binding.itemFour.tvStatus.visibility = View.VISIBLE
            (binding.itemFour.tvStatus as TextView).text = "Download reports"
            (binding.itemFour.tvStatus as TextView).paintFlags = (binding.itemFour.tvStatus as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.itemFour.tvMobile.visibility = View.GONE
        }

        // Only a consolidated report advances the timeline to the consultation row. It also
        // requests the doctor consultation for this booking id, which is why sharedPreference must
        // already be set from onCreate.
        if(bookingData?.reportStatus == "consolidate" ) {
            binding.itemFour.ivLineFull.visibility = View.VISIBLE
            (binding.itemFour.ivLineFull as ImageView).setImageResource(R.drawable.ic_dotted_line_green)
            binding.itemThree.rlRoot.background = resources.getDrawable(R.color.light_grey,null)
            binding.itemThree.tvDate.text = AppUtils.convertDate(bookingData?.reportTime?: "","yyyy-MM-dd HH:mm:ss", "d'"+AppUtils.getDayOfMonthSuffix(bookingData?.createdAt?: "")+"' MMM yyyy")
            (binding.itemThree.tvTime as TextView).text = AppUtils.convertDate(bookingData?.reportTime?: "","yyyy-MM-dd HH:mm:ss", "hh:mm aaa")
            binding.itemThree.ivLineHalfUp.visibility = View.VISIBLE
            binding.itemThree.ivLineFull.visibility = View.GONE
            binding.itemThree.ivLineHalf.visibility = View.GONE
            (binding.itemThree.ivLineHalfUp as ImageView).setImageResource(R.drawable.ic_dotted_line_grey_down)
            binding.itemThree.tvBookingStatus.text = "Report consultation"
            binding.itemThree.tvMobile.visibility = View.GONE
            // The request starts during displayBookingInfo, which runs before setupApiObservers
            // registers the observer for consultationResult.
            bookingData?.pk?.let { fetchDoctorConsultation(it.toString()) }
        }
    }

    /**
     * Fills the summary card: the customer line, the package list, the download button, the
     * additional members, the address and the collection slot.
     */
    private fun bindBookingSummary() {
        // Formats as "name | age | Gender". The age is truncated to a whole number (34.7 gives
        // 34), and only the first letter of the gender is made upper case.
        binding.toolbar.tvMemberName.text = "${bookingData?.customerName ?: ""} | ${(bookingData?.customerAge ?: 0.0).toInt()} | ${bookingData?.customerGender?.replaceFirstChar { it.uppercase() } ?: 0}"

        // When the booking has no package list, the adapter is null and the RecyclerView is given
        // no adapter. The adapter receives this fragment as its BookingClickListener, so its
        // package taps reach onPackageClicked.
        val packageAdapter = bookingData?.packages?.let { packageList ->
            PackageOrderAdapter2(
                context!!,
                packageList,
                this@ViewBookingFragment
            )
        }
        val packageRecyclerView = binding.toolbar.rvPackageList
        packageRecyclerView.setHasFixedSize(true)
        packageRecyclerView.adapter = packageAdapter
        
        // The download button follows the same three report statuses that mark a report as
        // available in displayBookingInfo.
        binding.toolbar.tvDownloadBtn.visibility = if (bookingData?.reportStatus == "partial" || 
            bookingData?.reportStatus == "ready" || 
            bookingData?.reportStatus == "consolidate") View.VISIBLE else View.GONE
            
        if (!bookingData?.additionalMembers.isNullOrEmpty()) {
            binding.toolbar.rvMemberList.visibility = View.VISIBLE
            val newList = ArrayList<AdditionalMembers>()
            // The !! calls are covered by the isNullOrEmpty check above. A member is listed when
            // neither of its own statuses is "cancelled". When the booking's status and pickup
            // status are both "cancelled", every member is listed. For example, in a live booking
            // a cancelled member is dropped, while in a fully cancelled booking the cancelled
            // members still appear.
            bookingData!!.additionalMembers!!.forEach { member ->
                val shouldInclude = when {
                    member.bookingStatus != "cancelled" && member.pickupStatus != "cancelled" -> true
                    bookingData!!.bookingStatus == "cancelled" && bookingData!!.pickupStatus == "cancelled" -> true
                    else -> false
                }
                if (shouldInclude) newList.add(member)
            }

            // The member adapter also gets this fragment as its listener, which is how
            // onDownloadReportClicked receives a member id.
            val adapter = AdditionalMemberAdapter(
                context!!,
                newList,
                this@ViewBookingFragment
            )
            val recyclerView = binding.toolbar.rvMemberList
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
        
        binding.toolbar.tvAddressValue.text = "${bookingData?.customerAddress ?: ""},${bookingData?.addressLine2 ?: ""}" +
                ",${bookingData?.customerLandmark?:"N/A"}"
        
        // Shows the collection date followed by " | " and the slot's start and end, each left
        // empty when missing.
        binding.toolbar.tvCollectionValue.text = (AppUtils.convertDate(bookingData?.collectionDate?: "N/A",
            "yyyy-MM-dd", "d'${AppUtils.getDayOfMonthSuffix(bookingData?.collectionDate ?: "")}" +
                    "' MMM yyyy")) +
                " | " + (bookingData?.collectionSlot?.startTime1hr ?: "") + " - " + (bookingData?.collectionSlot?.endTime1hr ?: "")
    }

    @SuppressLint("SetTextI18n")
    private fun bindPriceDetails() {
        val priceBreakup = binding.navigation

        binding.messageText.visibility = if (bookingData?.reportStatus == "consolidate"){View.VISIBLE}else{View.GONE}

        if (!(bookingData?.bookingStatus == "cancelled" || bookingData?.pickupStatus == "cancelled" ) ) {
            binding.footerText.visibility = View.VISIBLE
            binding.navigation.root.visibility = View.VISIBLE

            // Total Amount
            val totalAmount = bookingData?.amount?.totalAmount ?: 0.0
            // setPrefixedText is given the amount already truncated to an Int together with the
            // prefix, so 499.9 shows as 499.
            ViewInflater.setPrefixedText(totalAmount.toInt(), "₹", priceBreakup.totalAmountValue)

            // Collection Charge
            if (bookingData?.amount?.collectionCharge ?: 0.0 > 0.0) {
                ViewInflater.setPrefixedText(bookingData?.amount?.collectionCharge?.toInt() ?: 0, "₹", priceBreakup.collectionChargeValue)
                priceBreakup.collectionChargeValue.setTextColor(resources.getColor(R.color.light_black, null))
                priceBreakup.collectionCharge.visibility = View.VISIBLE
                priceBreakup.collectionChargeValue.visibility = View.VISIBLE
            } else {
                if (bookingData?.amount?.consultationFees ?: 0.0 > 0.0) {
                    priceBreakup.collectionCharge.visibility = View.GONE
                    priceBreakup.collectionChargeValue.visibility = View.GONE
                } else {
                    priceBreakup.collectionCharge.visibility = View.VISIBLE
                    priceBreakup.collectionChargeValue.visibility = View.VISIBLE
                    priceBreakup.collectionChargeValue.text = "FREE"
                    priceBreakup.collectionChargeValue.setTextColor(resources.getColor(R.color.green, null))
                }
            }

            // Diagnostic Fees
            val diagnosticFees = bookingData?.amount?.consultationFees ?: 0.0
            // When consultation fees exist, the total is shown without them. For example, a total
            // of 1500 with fees of 300 displays ₹1200.
            if (diagnosticFees > 0.0) {
                priceBreakup.diagnosticFees.visibility = View.VISIBLE
                priceBreakup.diagnosticFeesValue.visibility = View.VISIBLE
                ViewInflater.setPrefixedText(diagnosticFees.toInt(), "₹", priceBreakup.diagnosticFeesValue)
                val totalAmount = bookingData?.amount?.totalAmount?.toInt() ?: 0
                val updatedTotalAmount = totalAmount - (bookingData?.amount?.consultationFees?.toInt() ?: 0)
                priceBreakup.totalAmountValue.text = "₹$updatedTotalAmount"
            } else {
                priceBreakup.diagnosticFees.visibility = View.GONE
                priceBreakup.diagnosticFeesValue.visibility = View.GONE
            }

            // Consultation Fees
            if (bookingData?.amount?.consultationFees ?: 0.0 > 0.0) {
                // The first consultation value gets a fixed text drawn with strike-through; the
                // second value view is only made visible here, and its text is not set.
                priceBreakup.consultationFeesValue1.text = "₹ 299"
                priceBreakup.consultationFeesValue1.paintFlags = priceBreakup.consultationFeesValue1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                priceBreakup.consultationFees.visibility = View.VISIBLE
                priceBreakup.consultationFeesValue1.visibility = View.VISIBLE
                priceBreakup.consultationFeesValue2.visibility = View.VISIBLE
            } else {
                priceBreakup.consultationFees.visibility = View.GONE
                priceBreakup.consultationFeesValue1.visibility = View.GONE
                priceBreakup.consultationFeesValue2.visibility = View.GONE
            }

            // Hard Copy Charge
            val hardCopy = bookingData?.amount?.hardCopyCharge ?: 0.0
            // A hard copy charge replaces the total once more, taking out the charge and any
            // consultation fees. With a total of 1500, a hard copy charge of 100 and fees of 300,
            // it shows ₹1100; without fees it shows ₹1400.
            if (hardCopy > 0.0) {
                priceBreakup.hardCopyCharge.visibility = View.VISIBLE
                priceBreakup.hardCopyChargeValue.visibility = View.VISIBLE
                ViewInflater.setPrefixedText(hardCopy.toInt(), "₹", priceBreakup.hardCopyChargeValue)
                val totalPrice = bookingData?.amount?.totalAmount?.toInt() ?: 0
                if (bookingData?.amount?.consultationFees ?: 0.0 > 0.0) {
                    priceBreakup.totalAmountValue.text = "₹${totalPrice - hardCopy.toInt() - (bookingData?.amount?.consultationFees?.toInt() ?: 0)}"
                } else {
                    priceBreakup.totalAmountValue.text = "₹${totalPrice - hardCopy.toInt()}"
                }
            } else {
                priceBreakup.hardCopyCharge.visibility = View.GONE
                priceBreakup.hardCopyChargeValue.visibility = View.GONE
            }

            // Subscription Membership
            val subscriptionMembership = bookingData?.amount?.subscriptionMembership ?: 0.0
            if (subscriptionMembership > 0.0) {
                priceBreakup.subscriptionMembership.visibility = View.VISIBLE
                priceBreakup.subscriptionMembershipValue.visibility = View.VISIBLE
                priceBreakup.subscriptionMembership.text = "VIP Membership"
                priceBreakup.subscriptionMembershipValue.text = "₹${bookingData?.amount?.subscriptionMembership?.toInt()}"
            } else {
                priceBreakup.subscriptionMembership.visibility = View.GONE
                priceBreakup.subscriptionMembershipValue.visibility = View.GONE
            }

            // Membership Discount
            if ((bookingData?.amount?.membershipFees ?: 0.0) > 0.0) {
                priceBreakup.membershipFees.visibility = View.VISIBLE
                priceBreakup.membershipFeesValue.visibility = View.VISIBLE
                priceBreakup.membershipFees.text = "VIP Discount"
                priceBreakup.membershipFeesValue.text = "- ₹${bookingData?.amount?.membershipFees?.toInt()}"
            } else {
                priceBreakup.membershipFees.visibility = View.GONE
                priceBreakup.membershipFeesValue.visibility = View.GONE
            }

            // Coupon Discount
            val couponDiscount = bookingData?.amount?.couponDiscount
            // The discount is truncated before the test, so a discount below 1 hides the row.
            if (couponDiscount != null && couponDiscount.toInt() > 0) {
                // Coupons whose code contains "ADDFAMILY" are labelled as a member discount with
                // the coupon's percentage; every other coupon reads "Coupon Applied".
                priceBreakup.couponDiscount.text = if (bookingData?.couponApplied?.code?.contains("ADDFAMILY") == true) {
                    "Member Discount (${bookingData?.couponApplied?.discount}%)"
                } else {
                    "Coupon Applied"
                }
                priceBreakup.couponDiscount.visibility = View.VISIBLE
                priceBreakup.couponDiscountValue.visibility = View.VISIBLE
                ViewInflater.setPrefixedText((bookingData?.amount?.couponDiscount ?: 0.0).toInt(), "- ₹", priceBreakup.couponDiscountValue)
            } else {
                priceBreakup.couponDiscount.visibility = View.GONE
                priceBreakup.couponDiscountValue.visibility = View.GONE
            }

            // Redcash Discount
            val redcashDiscount = bookingData?.amount?.redcashDiscount ?: 0.0
            if (redcashDiscount > 0.0) {
                priceBreakup.redcaseFees.visibility = View.VISIBLE
                priceBreakup.redcaseFeesValue.visibility = View.VISIBLE
                priceBreakup.redcaseFees.text = "RedCash Applied"
                ViewInflater.setPrefixedText(redcashDiscount.toInt(), "- ₹", priceBreakup.redcaseFeesValue)
            } else {
                priceBreakup.redcaseFees.visibility = View.GONE
                priceBreakup.redcaseFeesValue.visibility = View.GONE
            }

            // Referral Discount
            if ((bookingData?.amount?.referralFees ?: 0.0) > 0.0) {
                priceBreakup.referralFees.visibility = View.VISIBLE
                priceBreakup.referralFeesValue.visibility = View.VISIBLE
                priceBreakup.referralFees.text = "Referral Applied"
                priceBreakup.referralFeesValue.text = "- ₹${bookingData?.amount?.referralFees?.toInt()}"
            } else {
                priceBreakup.referralFees.visibility = View.GONE
                priceBreakup.referralFeesValue.visibility = View.GONE
            }

            // Giftcard Discount
            val giftcardDiscount = bookingData?.amount?.giftcardValue ?: 0.0
            if (giftcardDiscount > 0.0) {
                priceBreakup.giftcardLabel.visibility = View.VISIBLE
                priceBreakup.giftcardValue.visibility = View.VISIBLE
                priceBreakup.giftcardLabel.text = "GiftCard Applied"
                ViewInflater.setPrefixedText(giftcardDiscount.toInt(), "- ₹", priceBreakup.giftcardValue)
            } else {
                priceBreakup.giftcardLabel.visibility = View.GONE
                priceBreakup.giftcardValue.visibility = View.GONE
            }

            // Amount paid
            
            val balance: Int? = bookingData?.amount?.balance?.toInt()
            // The refund is the size of a negative balance; it is only shown by the block below
            // when the balance really is negative.
            val refund: Int? = bookingData?.amount?.balance?.toInt()?.let { abs(it) }
            
            // A positive whole-number balance is still owed. For example, a balance of 200 shows
            // "Amount to be paid ₹200". A balance that is null or truncates to 0 or less falls
            // through to "Amount paid".
            if ((bookingData?.amount?.balance?.toInt()!= null) && (bookingData?.amount?.balance?.toInt()!! > 0)) {
                priceBreakup.totalCount.text = "Amount to be paid"
                priceBreakup.totalCountValue.text = "₹${balance}"
            } else {
                priceBreakup.totalCount.text = "Amount paid"
                ViewInflater.setPrefixedText(bookingData?.amount?.amountPaid?.toInt() ?: 0, "₹", priceBreakup.totalCountValue)
                // With a negative balance, the paid amount shown includes the amount that will be
                // refunded. For example, 1000 paid with a balance of -150 shows ₹1150 here and
                // ₹150 in the refund row.
                if (bookingData?.amount?.balance?.toInt() != null && bookingData?.amount?.balance?.toInt()!! < 0) {
                    priceBreakup.totalCountValue.text = "₹${((bookingData?.amount?.amountPaid ?: 0.0) + abs(bookingData?.amount?.balance ?: 0.0)).toInt()}"
                }
            }

            // Amount to be refunded
            if ((bookingData?.amount?.balance?.toInt() != null) && (bookingData?.amount?.balance?.toInt()!! < 0)) {
                priceBreakup.totalCountRefund.visibility = View.VISIBLE
                priceBreakup.totalCountValueRefund.visibility = View.VISIBLE
                priceBreakup.totalCountRefund.text = "Amount to be refunded"
                priceBreakup.totalCountValueRefund.text = "₹${refund}"
            } else {
                priceBreakup.totalCountRefund.visibility = View.GONE
                priceBreakup.totalCountValueRefund.visibility = View.GONE
            }
        }else{
            binding.navigation.root.visibility = View.GONE
            binding.footerText.visibility = View.GONE
        }
    }


    /**
     * The order matters: the view models must exist before displayBookingInfo can request a
     * consultation, and the render passes need the binding from onCreateView and the bookingData
     * from onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupToolbar()
        setupViewModels()
        setupClickListeners()
        displayBookingInfo()
        bindBookingSummary()
        bindPriceDetails()
        
        // Logged once each time the view is created.
        AppUtils.logEvent(requireContext(),
            "rcl_view_booking_fragment_view",
            "ViewBookingFragment")

        // Observe Package Result Data
        getPackageDetailsSlugViewModel.slugResult.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this, 25)
        )
        
        // Setup API observers
        setupApiObservers()
    }
    
    /**
     * Each result stream gets its own observer class and case number. All of them are bound to
     * viewLifecycleOwner, so they stop receiving results once the view is destroyed.
     */
    private fun setupApiObservers() {
        openDoctorConsultationViewModel.result.observe(viewLifecycleOwner, ApiStateObserver(this, 0))
        getDoctorConsultationViewModel.consultationResult.observe(viewLifecycleOwner, ApiStateObserver(this, 2))
        downloadReportMainMemberViewModel.result.observe(viewLifecycleOwner, ReportObserver(this, 0))
        downloadReportAddMemberViewModel.result.observe(viewLifecycleOwner, ApiStateObserver(this, 1))
        downloadInvoiceViewModel.result.observe(viewLifecycleOwner, ReportObserver(this, 1))
    }

    // Binds the layout view by view, failing on the first required view that is missing
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views inside the booking details include are looked up under detailsView rather than
        // the root. The title views are looked up only so that a missing one fails here, and their
        // results are not kept.
        val view = inflater.inflate(R.layout.fragment_view_booking, container, false)
        val detailsView = ViewBindings.findChildViewById<View>(view, R.id.include_booking_details) as View?
            ?: throw missingViewException(view, R.id.include_booking_details)
        val rvMemberList = ViewBindings.findChildViewById<View>(detailsView, R.id.rv_member_list) as RecyclerView?
            ?: throw missingViewException(detailsView, R.id.rv_member_list)
        val rvPackageList = ViewBindings.findChildViewById<View>(detailsView, R.id.rv_package_list) as RecyclerView?
            ?: throw missingViewException(detailsView, R.id.rv_package_list)
        ViewBindings.findChildViewById<View>(detailsView, R.id.tv_address_title) as TextView?
            ?: throw missingViewException(detailsView, R.id.tv_address_title)
        val tvAddressValue = ViewBindings.findChildViewById<View>(detailsView, R.id.tv_address_value) as TextView?
            ?: throw missingViewException(detailsView, R.id.tv_address_value)
        ViewBindings.findChildViewById<View>(detailsView, R.id.tv_collection_title) as TextView?
            ?: throw missingViewException(detailsView, R.id.tv_collection_title)
        val tvCollectionValue = ViewBindings.findChildViewById<View>(detailsView, R.id.tv_collection_value) as TextView?
            ?: throw missingViewException(detailsView, R.id.tv_collection_value)
        val tvDownloadBtn = ViewBindings.findChildViewById<View>(detailsView, R.id.tv_download_btn) as TextView?
            ?: throw missingViewException(detailsView, R.id.tv_download_btn)
        val tvMemberName = ViewBindings.findChildViewById<View>(detailsView, R.id.tv_member_name) as TextView?
            ?: throw missingViewException(detailsView, R.id.tv_member_name)
        val viewFirst = ViewBindings.findChildViewById<View>(detailsView, R.id.view_first) as View?
            ?: throw missingViewException(detailsView, R.id.view_first)
        val viewSecond = ViewBindings.findChildViewById<View>(detailsView, R.id.view_second) as View?
            ?: throw missingViewException(detailsView, R.id.view_second)
        val bookingDetails = BookingDetailsBinding(rvMemberList, rvPackageList, tvAddressValue, tvCollectionValue,
            tvDownloadBtn, tvMemberName, viewFirst, viewSecond)

        val headerView = ViewBindings.findChildViewById<View>(view, R.id.include_header) as View?
            ?: throw missingViewException(view, R.id.include_header)
        val header = IncludeHeaderBinding.bind(headerView)
        val priceDetailsView = ViewBindings.findChildViewById<View>(view, R.id.include_price_details) as View?
            ?: throw missingViewException(view, R.id.include_price_details)
        val priceDetails = PriceBreakupBinding.bind(priceDetailsView)
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as ProgressBar?
            ?: throw missingViewException(view, R.id.progress_bar)
        val trackBookingCreateView = ViewBindings.findChildViewById<View>(view, R.id.track_booking_create) as View?
            ?: throw missingViewException(view, R.id.track_booking_create)
        val trackBookingCreate = BookingStatusBinding.bind(trackBookingCreateView)
        val trackPhleboAssignView = ViewBindings.findChildViewById<View>(view, R.id.track_phlebo_assign) as View?
            ?: throw missingViewException(view, R.id.track_phlebo_assign)
        val trackPhleboAssign = BookingStatusBinding.bind(trackPhleboAssignView)
        val trackReportGenerationView = ViewBindings.findChildViewById<View>(view, R.id.track_report_generation) as View?
            ?: throw missingViewException(view, R.id.track_report_generation)
        val trackReportGeneration = BookingStatusBinding.bind(trackReportGenerationView)
        val trackReportReadyView = ViewBindings.findChildViewById<View>(view, R.id.track_report_ready) as View?
            ?: throw missingViewException(view, R.id.track_report_ready)
        val trackReportReady = BookingStatusBinding.bind(trackReportReadyView)
        val trackSampleCollectedView = ViewBindings.findChildViewById<View>(view, R.id.track_sample_collected) as View?
            ?: throw missingViewException(view, R.id.track_sample_collected)
        val trackSampleCollected = BookingStatusBinding.bind(trackSampleCollectedView)
        val tvBookingId = ViewBindings.findChildViewById<View>(view, R.id.tv_booking_id) as TextView?
            ?: throw missingViewException(view, R.id.tv_booking_id)
        ViewBindings.findChildViewById<View>(view, R.id.tv_booking_title) as TextView?
            ?: throw missingViewException(view, R.id.tv_booking_title)
        val tvDate = ViewBindings.findChildViewById<View>(view, R.id.tv_date) as TextView?
            ?: throw missingViewException(view, R.id.tv_date)
        val tvDownloadInvoice = ViewBindings.findChildViewById<View>(view, R.id.tv_download_invoice) as TextView?
            ?: throw missingViewException(view, R.id.tv_download_invoice)
        val tvPriceTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_price_title) as TextView?
            ?: throw missingViewException(view, R.id.tv_price_title)

        // The root of the layout must be a FrameLayout, or this cast throws. It is passed to
        // FooterBinding both as its first argument and as its last.
        val root = view as FrameLayout
        binding = FooterBinding(root, bookingDetails, header, priceDetails, progressBar, trackBookingCreate,
            trackPhleboAssign, trackReportGeneration, trackReportReady, trackSampleCollected, tvBookingId, tvDate,
            tvDownloadInvoice, tvPriceTitle, root)
        return root
    }

    /**
     * The message carries the full resource name of the missing id, which comes from the parent
     * view's resources.
     */
    private fun missingViewException(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Does nothing when the fragment is detached or offline, without any message to the user. The
     * request carries the stored verify response's token behind a "Token " prefix, and its result
     * arrives through ApiStateObserver case 2.
     */
    fun fetchDoctorConsultation(orderId: String) {
        if (isAdded && context != null && AppUtils.isNetworkConnected(requireContext())) {
            val token = "Token ${sharedPreference.getotpVerifyUserResponse()?.token}"
            getDoctorConsultationViewModel.getDoctorConsultation(
                token,
                orderId
            )
        }
    }

    /**
     * Called by the package adapter. The package is loaded by its slug for the stored city, with
     * "Noida" as the default. The result arrives through ObserverDispatcher case 25, which is
     * registered in onViewCreated.
     */
    override fun onPackageClicked(slug: String?) {
        if (isAdded && context != null && AppUtils.isNetworkConnected(requireContext())) {
            val city = sharedPreference.getCityDetails()?.city ?: "Noida"
            getPackageDetailsSlugViewModel.loadBySlug(slug, city)
        }
    }

    /**
     * Required by BookingClickListener, but this screen does nothing for these callbacks; the same
     * holds for the other empty overrides below.
     */
    override fun onPackageIdsChanged(packageIdList: String) {}

    override fun onOrderClicked(item: MyOrderResults?) {}

    /**
     * Only memberId is used for the request. The result goes to the view model observed by
     * ApiStateObserver case 1. When offline, a snackbar is shown on the parent view instead.
     */
    override fun onDownloadReportClicked(itemData: MyOrderResults, selected: Boolean, memberId: String?) {
        if (isAdded && context != null) {
            if (AppUtils.isNetworkConnected(requireContext())) {
                val token = "Token ${sharedPreference.getotpVerifyUserResponse()?.token}"
                downloadReportAddMemberViewModel.loadById(token, memberId)
            } else {
                AppUtils.showSnackBar(binding.viewBookingParentView, getString(R.string.no_internet))
            }
        }
    }

    /**
     * requireContext works here because onCreate only runs once the fragment is attached. The
     * booking is read under "bundle_key"; when that key is missing, bookingData stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = SharedPreferenceHelper(requireContext())
        bookingData = arguments?.getParcelable("bundle_key")
    }

    override fun onOrderDetailsClicked(item: MyOrderResults?) {}

    /**
     * Queues the file with the system DownloadManager, which allows Wi-Fi or mobile data but not
     * roaming, and shows a notification while the file downloads and after it completes.
     * Everything after the last "/" becomes both the title and the name of the file in the public
     * Downloads folder. For example, "a/b/report.pdf" is saved as report.pdf, and a URL without
     * any slash is used whole.
     */
    fun downloadFile(url: String) {
        val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(false)
            setTitle(url.substringAfterLast("/"))
            setDescription("File")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, url.substringAfterLast("/"))
        }
        downloadManager.enqueue(request)
    }

    override fun onOrderTrackClicked(item: MyOrderResults?) {}

}
