/*
 * Shows one booking for editing: its address, collection date and slot, the tests and extra
 * members booked, and a price breakdown. Work goes through two ViewModels, one that sends the
 * cancel request and one that loads package details by slug, each with its own repository. Both
 * are observed from onViewCreated, and a success on either refreshes the screen or opens the order
 * list. The booking must be assigned before onCreate, and bookingListener before onViewCreated,
 * because both methods read them straight away. A picked slot comes back through onDateSelected,
 * which rebuilds the booking with the new date and time.
 */
package app.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlin.math.abs
import app.adapter.BookingListAdapter
import app.adapter.PackageOrderAdapter2
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.api.MainApi
import app.api.ApiRepositoryImpl
import app.api.Resource.Status
import app.binding.DetailsBinding
import app.listener.ActionListener
import app.listener.BookingClickListener
import app.listener.CancelBookingViewModel
import app.model.AdditionalMembers
import app.model.CollectionSlot
import app.model.MyOrderResults
import app.model.TimeSlots
import app.prefs.SharedPreferenceHelper
import request.CancelBookingRequest
import app.utils.dateConversionSimple
import app.utils.getDayNumberSuffixPart
import app.utils.isNetworkAvailable
import app.utils.showInfoDialog
import app.viewmodel.CategoryViewModel
import app.viewmodel.SlugViewModel
import app.viewmodel.ViewModelFactory

/**
 * Acts as the cancel target, the dialog action target and the booking click target at once, so
 * adapters, dialogs and the slot sheet all call back into this one fragment.
 */
class EditBookingFragment : BaseFragment(), CancelBookingViewModel, ActionListener,
    BookingClickListener {
    /**
     * Set in onCreateView and never cleared, so every binding!! after that point depends on the
     * view having been inflated first.
     */
    var binding: DetailsBinding? = null
    /**
     * Assigned only in onCreate and only when the fragment is attached there; any later read
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreference: SharedPreferenceHelper
    /**
     * Supplied by whoever creates the fragment; the slot-editing path replaces it with a rebuilt
     * copy rather than changing it in place.
     */
    var booking: MyOrderResults? = null
    /**
     * Despite its declared type, its cancelBooking call and its result LiveData drive the cancel
     * flow in this screen.
     */
    lateinit var cancelBookingViewModel: CategoryViewModel
    lateinit var getPackageDetailsSlugViewModel: SlugViewModel
    var cancelListener: CancelBookingViewModel? = null
    /**
     * Must be set before onViewCreated, because when it is null the member name, package list and
     * member list are never filled in.
     */
    var bookingListener: BookingClickListener? = null

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
        @JvmField val CLASS_INIT = 0
    }

    /**
     * Rebuilds the booking with the date the slot sheet stored in its static selectedSlotDate and
     * the start and end times saved in shared preferences, keeping every other field. Then it
     * updates the collection-time label and opens the order list three seconds later. The booking
     * must be non-null here, or the first !! throws.
     */
    override fun onDateSelected(selectedDate: String, timeSlot: TimeSlots?) {
        booking = MyOrderResults(
            booking!!.pk,
            booking!!.bookingDate,
            EditSlotBottomSheetFragment.selectedSlotDate,
            CollectionSlot(
                booking!!.collectionSlot?.id,
                booking!!.collectionSlot?.startTime1hr,
                booking!!.collectionSlot?.endTime1hr,
                booking!!.collectionSlot?.slotLabel,
                sharedPreference.getTimeSlot()?.startTime.toString(),
                sharedPreference.getTimeSlot()?.endTime
            ),
            booking!!.customerName,
            booking!!.customerAddress,
            booking!!.customerLandmark,
            booking!!.packages,
            booking!!.phlebo,
            booking!!.status,
            booking!!.pickupDate,
            booking!!.pickupTime,
            booking!!.paymentSource,
            booking!!.reportStatus,
            booking!!.additionalMembers,
            booking!!.verificationRemark,
            booking!!.status,
            booking!!.amount,
            booking!!.customerWhatsappNumber,
            booking!!.customerPhone,
            booking!!.customerEmail,
            booking!!.orderId,
            booking!!.customerLatitude,
            booking!!.customerLongitude,
            booking!!.customerAge,
            booking!!.customerGender,
            booking!!.redcashDiscountedAmount,
            booking!!.phleboAssignTime
        )
        // Formats selectedDate from yyyy-MM-dd as the day, a quoted ordinal suffix, the short
        // month and the year, then adds the slot's start and end times. A missing end time is
        // shown as empty, while a missing start time prints as null.
        binding!!.tvCollectionTime.text =
            dateConversionSimple(
                selectedDate, "yyyy-MM-dd", "d'${getDayNumberSuffixPart(
                    booking?.collectionDate ?: ""
                )}' MMM yyyy"
            ) +
                    " | ${timeSlot?.startTime}" +
                    " - ${timeSlot?.endTime ?: ""}"
        // Posted to the main looper so the order list opens after a fixed 3000 ms pause, which
        // leaves the new slot visible for that time.
        Handler(Looper.getMainLooper()).postDelayed({
            showMyOrders()
        }, 3000)
    }

    /**
     * Builds a request with the status "cancelled", the given purpose and a true flag. It sends
     * the request only when the fragment is attached and a network is available; otherwise it
     * shows a no-internet snackbar.
     */
    override fun cancelBooking(purpose: String) {
        val bookingStatus = CancelBookingRequest(
            "cancelled", purpose, true
        )
        if (isAdded && context != null && isNetworkAvailable(requireContext())) {
            // The user token is prefixed with "Token " to form the authorization value; a missing
            // user gives the literal "Token null".
            val token = "Token ${sharedPreference.getUser()?.token}"
            cancelBookingViewModel.cancelBooking(token, booking?.pk.toString(), bookingStatus)
        } else {
            // With no context or no parent view there is nowhere to show the snackbar, so the
            // method returns quietly.
            if (!isAdded || context == null) return
            val parentView = binding?.rlCouponParentView ?: return
            val message = getString(R.string.no_internet)
            // Snackbar.make throws IllegalArgumentException when it cannot find a suitable parent
            // from the given view; that case is only logged.
            try {
                val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
                snackbar.view.setBackgroundColor(Color.parseColor("#0E3F6C"))
                val textColor = Color.parseColor("#FFFFFF")
                snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(textColor)
                snackbar.view.findViewById<TextView>(R.id.snackbar_text).setMaxLines(3)
                snackbar.view.minimumHeight = 100
                snackbar.show()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Saves the booking's collection slot, with start and end times taken from the saved time
     * slot, into preferences. It also stores the collection date under a key equal to that same
     * date string. Nothing is saved when booking is still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isAdded && context != null) {
            sharedPreference = SharedPreferenceHelper(requireContext())
            booking?.let {
                val collectionSlot = CollectionSlot(
                    it.collectionSlot?.id,
                    booking!!.collectionSlot?.startTime1hr,
                    booking!!.collectionSlot?.endTime1hr,
                    booking!!.collectionSlot?.slotLabel,
                    sharedPreference.getTimeSlot()?.startTime.toString(),
                    sharedPreference.getTimeSlot()?.endTime
                )
                sharedPreference.setCollectionSlot(collectionSlot)
                val collectionDate = booking!!.collectionDate.toString()
                // apply() writes to disk in the background, so the date value is visible through
                // sharedPref at once but may not be persisted yet.
                val editor = sharedPreference.sharedPref.edit()
                editor.putString(collectionDate, collectionDate)
                editor.apply()
            }

        }
        // The callback is tied to this fragment's lifecycle and is removed when the fragment is
        // destroyed.
        this.activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling the callback first makes the activity's onBackPressed skip it, so the
                // press goes to the next handler instead of calling this one again.
                isEnabled = false
                activity?.onBackPressed()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_edit_booking, container, false)
        // The same inflated view is returned through the binding, so binding and view always refer
        // to one hierarchy.
        binding = DetailsBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.includeHeader.title.text = "Edit Booking"
        binding!!.tvEditText.paintFlags = binding!!.tvEditText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val api = MainApi.mainService
        val apiRepository = ApiRepositoryImpl(api)
        val factory = ViewModelFactory(apiRepository)
        // Scoped to this fragment, so the ViewModel and its pending result survive configuration
        // changes until the fragment is destroyed.
        cancelBookingViewModel =
            ViewModelProvider(this, factory).get(CategoryViewModel::class.java)

        val repository = ApiRepositoryImpl(api)
        val modelFactory = ViewModelFactory(repository)
        getPackageDetailsSlugViewModel =
            ViewModelProvider(this, modelFactory).get(SlugViewModel::class.java)
        // Joins address, city and landmark with commas; a missing address or city leaves an empty
        // slot, while a missing landmark shows N/A.
        binding!!.tvAddressDescription.text = "${booking?.customerAddress ?: ""}," +
                "${booking?.customerCity ?: ""}," +
                "${booking?.customerLandmark ?: "N/A"}"
        // Uses the booking's own 12-hour slot times here, while onDateSelected later overwrites
        // this label with the times from the chosen TimeSlots.
        binding!!.tvCollectionTime.text = dateConversionSimple(
            booking?.collectionDate ?: "N/A",
            "yyyy-MM-dd",
            "d'${getDayNumberSuffixPart(
                booking?.collectionDate ?: ""
            )}' MMM yyyy"
        ) +
                " | ${booking?.collectionSlot?.startTime12hr ?: ""}" +
                " - ${booking?.collectionSlot?.endTime12hr ?: ""}"
        // Cancelling and changing the slot stay possible only until a phlebo is named
        if (booking?.phlebo != null) {
            if (!booking?.phlebo?.name.isNullOrEmpty()) {
                binding!!.cancelBooking.visibility = View.GONE
                binding!!.ivEditCollectionTime.visibility = View.GONE
            } else {
                binding!!.cancelBooking.visibility = View.VISIBLE
                binding!!.ivEditCollectionTime.visibility = View.VISIBLE
            }
        } else {
            binding!!.cancelBooking.visibility = View.VISIBLE
            binding!!.ivEditCollectionTime.visibility = View.VISIBLE
        }
        // All list content below is built only when bookingListener is set, because the member
        // adapter needs that listener as well as this fragment.
        if (bookingListener != null) {
            // The age is truncated to a whole number, so 34.9 shows as 34; a missing gender shows
            // as 0 and a present one gets its first letter capitalized.
            binding!!.tvMemberName.text = (booking?.customerName ?: "") + " | " +
                    (booking?.customerAge ?: 0.0).toInt() + " | " +
                    (booking?.customerGender?.replaceFirstChar { it.uppercase() } ?: 0)

            // The package adapter sends its callbacks to this fragment; when packages is null the
            // adapter is null and the list stays empty.
            val adapter = booking?.packages?.let {
                PackageOrderAdapter2(
                    context!!,
                    it,
                    this
                )
            }
            booking?.packages?.let {
                PackageOrderAdapter2(
                    context!!,
                    it,
                    bookingListener!!
                )
            }
            // setHasFixedSize only says that item changes never resize the RecyclerView itself; it
            // does not limit the item count.
            binding!!.rvPackageList.apply {
                setHasFixedSize(true)
                this.adapter = adapter
            }

            // Runs only for a non-null, non-empty member list; otherwise rvMemberPackages keeps
            // the visibility set in its layout.
            if (booking?.additionalMembers?.isEmpty() == false) {
                binding!!.rvMemberPackages.visibility = View.VISIBLE
                val memberList = ArrayList<AdditionalMembers>()
                for (member in booking!!.additionalMembers!!) {
                    // A member marked cancelled in either status field is kept only when the
                    // booking's status and bookingStatus are both "cancelled". For example, a
                    // cancelled member on an active booking is skipped, while on a fully cancelled
                    // booking every member is listed.
                    if (member.status == "cancelled" ||
                        member.reportStatus == "cancelled"
                    ) {
                        if (booking?.status != "cancelled" || booking?.bookingStatus != "cancelled") {

                            continue
                        }
                    }
                    memberList.add(member)
                }
                // The cast works only when the fragment's context is Hilt's
                // FragmentContextWrapper; any other context throws ClassCastException here.
                val adapter = BookingListAdapter(
                    context!! as FragmentContextWrapper,
                    memberList,
                    this,
                    bookingListener!!,
                )
                binding!!.rvMemberPackages.apply {
                    setHasFixedSize(true)
                    this.adapter = adapter
                }
            }
        }
        binding!!.includeHeader.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding!!.ivEditCollectionAddress.setOnClickListener {

        }

        binding!!.ivEditCollectionTime.setOnClickListener {
            openEditSlot()
        }
        binding!!.tvEditText.setOnClickListener {

        }

        binding!!.ivEdit.setOnClickListener {

        }

        // The cancel button's click is handled by BookingActionClickListener with this fragment
        // passed as its target.
        binding!!.cancelBooking.setOnClickListener(BookingActionClickListener(this, 1))

        binding!!.includePriceDetails.tvCollectionDiscountLabel.setOnClickListener {

        }
        // Draws prices from the booking as passed in, before any package-details result arrives.
        updatePriceDetails()
        // Only SUCCESS has an effect: a toast, then the order list after 500 ms. LOADING and ERROR
        // leave the screen unchanged.
        cancelBookingViewModel.result.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                }

                Status.ERROR -> {
                }

                Status.SUCCESS -> {
                    Toast.makeText(
                        requireContext(),
                        "Booking Cancelled Successfully!",
                        Toast.LENGTH_LONG
                    ).show()
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        showMyOrders()
                    }, 500)
                }
            }
        }

        // On success the price block is redrawn from the current booking; the loaded slug data
        // itself is not read here.
        getPackageDetailsSlugViewModel.slugResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                }

                Status.ERROR -> {
                }

                Status.SUCCESS -> {
                    updatePriceDetails()
                }
            }
        }

        // Logs a standard screen_view event with the screen name and class as parameters.
        val bundle = Bundle()
        bundle.putString("screen_name", "rcl_edit_booking_fragment_view")
        bundle.putString("screen_class", "EditBookingFragment")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(
                "screen_view", bundle
            )
        // Sends the same screen_view event to the second tracking SDK, but only when its default
        // instance exists.
        val params = Properties()
        params.addAttribute("screen_name", "rcl_edit_booking_fragment_view")
        params.addAttribute("screen_class", "EditBookingFragment")
        val trackingContext = requireContext()
        val tracker = SdkInstanceManager.defaultInstance
        // With no default instance, nothing is tracked and no error is raised.
        tracker?.let {
            CoreInstanceProvider.getControllerForInstance(it).trackEvent(trackingContext, "screen_view", params)
        }
    }


    /**
     * Fills the price block from booking.amount and treats any missing amount as 0.0. Each amount
     * is truncated to an Int before it is shown or subtracted. The block is hidden completely when
     * either status or bookingStatus is "cancelled".
     */
    fun updatePriceDetails() {
        if (booking?.status != "cancelled") {
            if (booking?.bookingStatus != "cancelled") {
                binding!!.includePriceDetails.llPriceDetails.visibility = View.VISIBLE
                // This first total is overwritten below whenever a collection or package discount
                // is positive.
                binding!!.includePriceDetails.tvTotalPrice.text =
                    "₹${(booking?.amount?.packagePrice ?: 0.0).toInt()}"
                // A positive home collection charge is shown as an amount; failing that, a
                // collection discount hides the charge row; otherwise the charge reads FREE in
                // green.
                if ((booking?.amount?.homeCollectionCharge ?: 0.0) > 0.0) {
                    binding!!.includePriceDetails.tvCollectionCharge.text =
                        "₹${(booking?.amount?.homeCollectionCharge ?: 0.0).toInt()}"
                    binding!!.includePriceDetails.tvCollectionCharge.setTextColor(
                        resources.getColor(R.color.light_black, null)
                    )
                    binding!!.includePriceDetails.tvCollectionChargeLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvCollectionCharge.visibility = View.VISIBLE
                } else if ((booking?.amount?.collectionDiscount ?: 0.0) > 0.0) {
                    binding!!.includePriceDetails.tvCollectionChargeLabel.visibility = View.GONE
                    binding!!.includePriceDetails.tvCollectionCharge.visibility = View.GONE
                } else {
                    binding!!.includePriceDetails.tvCollectionChargeLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvCollectionCharge.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvCollectionCharge.text = "FREE"
                    binding!!.includePriceDetails.tvCollectionCharge.setTextColor(
                        resources.getColor(R.color.green, null)
                    )
                }

                // With a collection discount the total is packagePrice minus that discount, each
                // truncated first: 1500.0 and 100.9 give 1400.
                if ((booking?.amount?.collectionDiscount ?: 0.0) > 0.0) {
                    binding!!.includePriceDetails.tvCollectionDiscountLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvCollectionDiscount.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvCollectionDiscount.text =
                        "₹${(booking?.amount?.collectionDiscount ?: 0.0).toInt()}"
                    binding!!.includePriceDetails.tvTotalPrice.text =
                        "₹${(booking?.amount?.packagePrice ?: 0.0).toInt() - (booking?.amount?.collectionDiscount ?: 0.0).toInt()}"
                } else {
                    binding!!.includePriceDetails.tvCollectionDiscountLabel.visibility = View.GONE
                    binding!!.includePriceDetails.tvCollectionDiscount.visibility = View.GONE
                }

                // A collection discount also shows a fixed struck-through fee with its note; the
                // figure is a literal and does not come from the booking.
                if ((booking?.amount?.collectionDiscount ?: 0.0) > 0.0) {
                    binding!!.includePriceDetails.tvCollectionFee.text = "₹ 299"
                    binding!!.includePriceDetails.tvCollectionFee.paintFlags =
                        binding!!.includePriceDetails.tvCollectionFee.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding!!.includePriceDetails.tvCollectionFeeLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvCollectionFee.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvCollectionFeeNote.visibility = View.VISIBLE
                } else {
                    binding!!.includePriceDetails.tvCollectionFeeLabel.visibility = View.GONE
                    binding!!.includePriceDetails.tvCollectionFee.visibility = View.GONE
                    binding!!.includePriceDetails.tvCollectionFeeNote.visibility = View.GONE
                }

                // With a package discount the total becomes packagePrice minus packageDiscount,
                // and minus collectionDiscount when that is positive: 1500.0, 300.0 and 100.0 give
                // 1100.
                if ((booking?.amount?.packageDiscount ?: 0.0) > 0.0) {
                    binding!!.includePriceDetails.tvPackageDiscountLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvPackageDiscount.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvPackageDiscount.text =
                        "₹${(booking?.amount?.packageDiscount ?: 0.0).toInt()}"
                    if ((booking?.amount?.collectionDiscount ?: 0.0) > 0.0) {
                        binding!!.includePriceDetails.tvTotalPrice.text =
                            "₹${(booking?.amount?.packagePrice ?: 0.0).toInt() - (booking?.amount?.packageDiscount ?: 0.0).toInt() - (booking?.amount?.collectionDiscount ?: 0.0).toInt()}"
                    } else {
                        binding!!.includePriceDetails.tvTotalPrice.text =
                            "₹${(booking?.amount?.packagePrice ?: 0.0).toInt() - (booking?.amount?.packageDiscount ?: 0.0).toInt()}"
                    }
                } else {
                    binding!!.includePriceDetails.tvPackageDiscountLabel.visibility = View.GONE
                    binding!!.includePriceDetails.tvPackageDiscount.visibility = View.GONE
                }

                // The VIP, coupon, RedCash, referral and gift card rows are shown as separate
                // lines and are not subtracted from tvTotalPrice.
                if ((booking?.amount?.vipMembershipPrice ?: 0.0) > 0.0) {
                    binding!!.includePriceDetails.tvVipMembershipLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvVipMembershipPrice.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvVipMembershipLabel.text = "VIP Membership"
                    binding!!.includePriceDetails.tvVipMembershipPrice.text =
                        "₹${booking?.amount?.vipMembershipPrice?.toInt()}"
                } else {
                    binding!!.includePriceDetails.tvVipMembershipLabel.visibility = View.GONE
                    binding!!.includePriceDetails.tvVipMembershipPrice.visibility = View.GONE
                }

                if ((booking?.amount?.vipDiscount ?: 0.0) > 0.0) {
                    binding!!.includePriceDetails.tvVipDiscountLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvVipDiscount.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvVipDiscountLabel.text = "VIP Discount"
                    binding!!.includePriceDetails.tvVipDiscount.text =
                        "- ₹${booking?.amount?.vipDiscount?.toInt()}"
                } else {
                    binding!!.includePriceDetails.tvVipDiscountLabel.visibility = View.GONE
                    binding!!.includePriceDetails.tvVipDiscount.visibility = View.GONE
                }

                // Truncation means a coupon discount below 1, such as 0.5, hides the coupon row.
                if (booking?.amount?.couponDiscount != null &&
                    (booking?.amount?.couponDiscount?.toInt() ?: 0) > 0
                ) {
                    // The match is case-sensitive. Once a coupon discount is positive,
                    // couponApplied and its code must be present, or the !! throws.
                    val isFamilyCoupon = booking?.couponApplied?.code?.contains("ADDFAMILY", false)!!
                    if (isFamilyCoupon) {
                        binding!!.includePriceDetails.tvCouponLabel.text =
                            "Member Discount (${booking?.couponApplied?.discountPercent}%)"
                    } else {
                        binding!!.includePriceDetails.tvCouponLabel.text = "Coupon Applied"
                    }
                    binding!!.includePriceDetails.tvCouponLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvCouponAmount.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvCouponAmount.text =
                        "- ₹${(booking?.amount?.couponDiscount ?: 0.0).toInt()}"
                } else {
                    binding!!.includePriceDetails.tvCouponLabel.visibility = View.GONE
                    binding!!.includePriceDetails.tvCouponAmount.visibility = View.GONE
                }

                if ((booking?.amount?.redCashDiscount ?: 0.0) > 0.0) {
                    binding!!.includePriceDetails.tvRedCashLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvRedCashAmount.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvRedCashLabel.text = "RedCash Applied"
                    binding!!.includePriceDetails.tvRedCashAmount.text =
                        "- ₹${(booking?.amount?.redCashDiscount ?: 0.0).toInt()}"
                } else {
                    binding!!.includePriceDetails.tvRedCashLabel.visibility = View.GONE
                    binding!!.includePriceDetails.tvRedCashAmount.visibility = View.GONE
                }

                if ((booking?.amount?.referralDiscount ?: 0.0) > 0.0) {
                    binding!!.includePriceDetails.tvReferralLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvReferralAmount.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvReferralLabel.text = "Referral Applied"
                    binding!!.includePriceDetails.tvReferralAmount.text =
                        "- ₹${booking?.amount?.referralDiscount?.toInt()}"
                } else {
                    binding!!.includePriceDetails.tvReferralLabel.visibility = View.GONE
                    binding!!.includePriceDetails.tvReferralAmount.visibility = View.GONE
                }

                if ((booking?.amount?.giftCardAmount ?: 0.0) > 0.0) {
                    binding!!.includePriceDetails.tvGiftCardLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvGiftCardAmount.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvGiftCardLabel.text = "GiftCard Applied"
                    binding!!.includePriceDetails.tvGiftCardAmount.text =
                        "- ₹${(booking?.amount?.giftCardAmount ?: 0.0).toInt()}"
                } else {
                    binding!!.includePriceDetails.tvGiftCardLabel.visibility = View.GONE
                    binding!!.includePriceDetails.tvGiftCardAmount.visibility = View.GONE
                }

                // A positive due amount is still to be paid, a negative one is refunded
                val dueAmount = booking?.amount?.dueAmount?.toInt()
                // For example, dueAmount 250.0 shows "Amount to be paid ₹250"; zero or anything
                // truncating to zero falls to the paid branch.
                if ((booking?.amount?.dueAmount ?: 0.0).toInt() > 0) {
                    binding!!.includePriceDetails.tvAmountLabel.text = "Amount to be paid"
                    binding!!.includePriceDetails.tvAmount.text = "₹$dueAmount"
                } else {
                    binding!!.includePriceDetails.tvAmountLabel.text = "Amount paid"
                    binding!!.includePriceDetails.tvAmount.text =
                        "₹${(booking?.amount?.paidAmount ?: 0.0).toInt()}"
                    // For a negative due amount the shown figure is paidAmount plus its absolute
                    // value, truncated after adding: paid 1000.0 and due -200.0 give ₹1200.
                    if ((booking?.amount?.dueAmount ?: 0.0).toInt() < 0) {
                        val paidAmount = booking?.amount?.paidAmount ?: 0.0
                        val refund = abs(booking?.amount?.dueAmount ?: 0.0)
                        binding!!.includePriceDetails.tvAmount.text = "₹${(paidAmount + refund).toInt()}"
                    }
                }

                // The refund row shows the absolute truncated due amount, so -200.7 becomes ₹200.
                // The early return skips hiding the refund row because it has just been shown.
                if ((booking?.amount?.dueAmount ?: 0.0).toInt() < 0) {
                    val refundAmount = dueAmount?.let { abs(it) }
                    binding!!.includePriceDetails.tvRefundLabel.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvRefundAmount.visibility = View.VISIBLE
                    binding!!.includePriceDetails.tvRefundLabel.text = "Amount to be refunded"
                    binding!!.includePriceDetails.tvRefundAmount.text = "₹$refundAmount"
                    return
                }
                binding!!.includePriceDetails.tvRefundLabel.visibility = View.GONE
                binding!!.includePriceDetails.tvRefundAmount.visibility = View.GONE
            } else {
                binding!!.includePriceDetails.llPriceDetails.visibility = View.GONE
            }
        } else {
            binding!!.includePriceDetails.llPriceDetails.visibility = View.GONE
        }
    }

    /**
     * Requests package details by slug only when attached and online. The result arrives through
     * the slugResult observer set up in onViewCreated.
     */
    override fun loadPackageDetails(slug: String) {
        if (isAdded && context != null && isNetworkAvailable(requireContext())) {
            // When no city is saved, a fixed default city name is sent as the location.
            val location = sharedPreference.getCity()?.name ?: "Noida"
            getPackageDetailsSlugViewModel.loadBySlug(slug, location)
        }
    }

    /**
     * The dialog gets an empty title and uses this fragment as its ActionListener, so its buttons
     * come back through onDialogAction.
     */
    override fun showModifyTestsInfo() {
        val activity = requireActivity()
        showInfoDialog(
            "",
            activity,
            "You can modify your tests by adding or removing them while the sample collection is taking place.",
            this
        )
    }

    override fun onPackagesUpdated(packageIdList: String) {

    }

    /**
     * Only the "call" purpose does anything; any other purpose is ignored.
     */
    override fun onDialogAction(purpose: String) {
        if (purpose == "call") {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            val phoneNumber = getString(R.string.help_mobile)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        }
    }

    override fun onBookingClicked(itemData: MyOrderResults) {

    }

    override fun onBookingStatusChanged(itemData: MyOrderResults, cancel: Boolean, pickupStatus: String) {

    }

    fun showEditSlotSheet() = openEditSlot()
    /**
     * Opens the slot sheet with this fragment as its listener and the current booking, which must
     * be non-null for the !! to pass. The chosen slot comes back through onDateSelected.
     */
    override fun openEditSlot() {
        val bottomSheetDialog =
            EditSlotBottomSheetFragment()
        bottomSheetDialog.setBookingData(this, booking!!)
        val fragmentManager = requireActivity().supportFragmentManager
        if (fragmentManager != null) {
            bottomSheetDialog.show(fragmentManager, "EditSlotBottomSheetFragment")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBookingSelected(itemData: MyOrderResults) {

    }

    override fun onBookingDetailsClicked(itemData: MyOrderResults) {

    }
}
