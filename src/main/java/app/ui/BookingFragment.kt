/*
 * Shows the signed-in user's bookings as a paged list and turns each row action into a network
 * request, a new screen or an analytics event. onCreate reads the stored preferences and
 * onViewCreated builds five fragment-scoped view models, the adapter, a scroll listener and the
 * LiveData observers. Every request method reads sharedPreference or a view model, so it relies on
 * both having run first. onResume and onFilterChanged reset the three lists and the page and
 * offset counters together, then call loadBookings. Responses come back through the observers
 * registered in onViewCreated, not as return values.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.adapter.BookingAdapter
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.api.MainApi
import app.api.ApiRepositoryImpl
import app.binding.ItemHolder
import app.apiobservers.ResponseObserver
import app.listener.BookingClickListener
import app.listener.CancelBookingViewModel
import app.model.MyOrderResults
import app.model.TimeSlots
import app.prefs.SharedPreferenceHelper
import app.util.AppUtils
import app.viewmodel.CouponDetailViewModel
import app.viewmodel.CouponRedeemViewModel
import app.viewmodel.CreateMultipleCartViewModel
import app.viewmodel.OrderViewModel
import app.viewmodel.SlugViewModel
import app.viewmodel.ViewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.MainActivity
import com.jallelia.R
import com.jallelia.activities.BookingDetailsActivity
import com.jallelia.activities.UpcomingPayNowActivity
import request.MultipleCartRequest

/**
 * Receives row actions from the adapter as BookingClickListener and edit results as
 * CancelBookingViewModel, so most overrides below are callbacks rather than lifecycle methods.
 */
class BookingFragment : BaseFragment(), BookingClickListener, CancelBookingViewModel {
    @JvmField var binding: ItemHolder? = null
    lateinit var sharedPreference: SharedPreferenceHelper
    lateinit var bookingViewModel: OrderViewModel
    private lateinit var createMultipleCartViewModel: CreateMultipleCartViewModel
    private lateinit var getPackageDetailsSlugViewModel: SlugViewModel
    lateinit var downloadReportMainMemberViewModel: CouponRedeemViewModel
    lateinit var downloadReportAddMemberViewModel: CouponDetailViewModel
    lateinit var bookingAdapter: BookingAdapter
    /**
     * This and bookingList are handed to BookingAdapter as the same list objects, so clearing them
     * here also clears what the adapter was given.
     */
    @JvmField var bookings: ArrayList<Any> = ArrayList()
    @JvmField var bookingList: ArrayList<MyOrderResults> = ArrayList()
    @JvmField var pendingList: ArrayList<MyOrderResults> = ArrayList()
    /**
     * One-based page number sent to the server with a page size of 10. It is reset to 1 wherever
     * the lists are cleared, and also in onDetach.
     */
    @JvmField var page = 1
    @JvmField var offset = 0

    @JvmField var packageIdList = ""
    @JvmField var savedValue = ""
    var selectedSlug = ""

    /**
     * Held in the companion, so every instance of this fragment and any Java caller share one
     * value of each flag.
     */
    companion object{
        @JvmField var firstLoad = true
        @JvmField var refreshing = false
    }

    /**
     * Stores the chosen package ids and asks the server for a cart built from them. When offline
     * it only shows a styled snackbar.
     */
    override fun onPackageIdListChanged(packageIdList: String) {
        this.packageIdList = packageIdList
        if (isAdded && context != null && AppUtils.isNetworkAvailable(requireContext())) {
            // If no user data is stored, the token string becomes the prefix followed by the text
            // null.
            createMultipleCartViewModel.createMultipleCart(
                "Token " + sharedPreference.getUserData()?.getToken(),
                MultipleCartRequest(packageIdList)
            )

            val bundle = Bundle()
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "rcl_booking_fragment_view"
            )
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("rcl_book_again_click", bundle)

            val properties = Properties()
            properties.addAttribute("screen_name", "rcl_booking_fragment_view")
            // The tracking call is made only when a default SDK instance exists. Otherwise only
            // the Firebase event is logged.
            val sdkInstance = SdkInstanceManager.defaultInstance
            if (sdkInstance != null) {
                CoreInstanceProvider.getControllerForInstance(sdkInstance).trackEvent(requireContext(), "rcl_book_again_click", properties)
            }

        } else if (isAdded && context != null) {
            // Snackbar.make throws IllegalArgumentException when it cannot find a suitable parent
            // view, so that case is caught and only printed.
            try {
                val snackbar =
                    Snackbar.make(binding!!.root, getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(Color.parseColor("#0E3F6C"))
                val textView =
                    snackbarView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(Color.parseColor("#FFFFFF"))
                textView.maxLines = 3
                snackbarView.minimumHeight = 100
                snackbar.show()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the edit screen on top of this list and registers this fragment to receive its
     * date-slot and member-edit callbacks.
     */
    override fun openEditBooking(booking: MyOrderResults) {
        val editBookingFragment = EditBookingFragment()
        editBookingFragment.booking = booking
        editBookingFragment.setDateSlotListener(this)
        editBookingFragment.setEditMemberListener(this)
        val fragmentManager = activity!!.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The edit screen is added rather than replaced, so this fragment and its list stay
        // underneath. The back-stack entry lets Back remove only the edit screen.
        fragmentTransaction.add(
            R.id.flFragment,
            editBookingFragment,
            "com.jallelia.fragments.EditBookingFragment"
        )
        fragmentTransaction.addToBackStack("com.jallelia.fragments.EditBookingFragment")
        fragmentTransaction.commit()

        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "rcl_booking_fragment_view"
        )
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("rcl_edit_booking_click",bundle)

        val properties = Properties()
        properties.addAttribute("screen_name", "rcl_booking_fragment_view")
        val sdkInstance = SdkInstanceManager.defaultInstance
        if (sdkInstance != null) {
            CoreInstanceProvider.getControllerForInstance(sdkInstance).trackEvent(requireContext(), "rcl_edit_booking_click", properties)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_bookings, container, false)
        binding = ItemHolder.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // each view model gets its own repository and factory
        val apiService = MainApi.mainService
        // Every provider is scoped to this fragment, so the same view models are returned when the
        // view is rebuilt. Each factory is used only the first time its view model is created.
        bookingViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[OrderViewModel::class.java]
        createMultipleCartViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[CreateMultipleCartViewModel::class.java]
        getPackageDetailsSlugViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[SlugViewModel::class.java]
        downloadReportMainMemberViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[CouponRedeemViewModel::class.java]
        downloadReportAddMemberViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[CouponDetailViewModel::class.java]

        bookingAdapter = BookingAdapter(requireContext(), bookings, bookingList, this)
        with(binding!!.recycler) {
            setHasFixedSize(true)
            adapter = bookingAdapter
        }
        // The scroll listener and the data observer both take this fragment, so they can call back
        // into it, for example into loadBookings for the next page.
        binding!!.recycler.addOnScrollListener(InfiniteScrollListener(this@BookingFragment))
        (binding!!.recycler.adapter as BookingAdapter).registerAdapterDataObserver(
            HomeAdapterObserver(this@BookingFragment)
        )
        // the second argument selects which handler the observer runs
        bookingViewModel.liveData.observe(
            viewLifecycleOwner,
            BookingUpdateObserver(this@BookingFragment, 0)
        )
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        createMultipleCartViewModel.cartResponse.observe(
            viewLifecycleOwner,
            BookingUpdateObserver(this@BookingFragment, 1)
        )
        getPackageDetailsSlugViewModel.slugResult.observe(
            viewLifecycleOwner,
            ResponseObserver(this@BookingFragment, 8)
        )
        downloadReportMainMemberViewModel.result.observe(
            viewLifecycleOwner,
            ReportStateObserver2(this@BookingFragment, 0)
        )
        downloadReportAddMemberViewModel.result.observe(
            viewLifecycleOwner,
            ReportStateObserver2(this@BookingFragment, 1)
        )

        AppUtils.logScreenView(
            requireContext(),
            "rcl_booking_fragment_view",
            "BookingFragment"
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Loads the preference helper that every token and city lookup below reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isAdded && context != null) {
            sharedPreference = SharedPreferenceHelper(requireContext())
        }

        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        this.activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling first makes the activity's back handling skip this callback. Otherwise
                // onBackPressed would dispatch straight back into this callback again.
                isEnabled = false
                activity?.onBackPressed()
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        page = 1
    }

    override fun onResume() {
        super.onResume()

        // The list is refetched only when it is empty: on first show, after a filter change, or
        // after onPayNow cleared it. Returning from any other screen keeps the loaded rows.
        if(bookings.isEmpty()){
            bookingList.clear()
            pendingList.clear()
            bookings.clear()
            page = 1
            offset = 0

            loadBookings()
        }
    }

    /**
     * Requests the current page. The results arrive through the BookingUpdateObserver with mode 0,
     * not from this call.
     */
    fun loadBookings() {
        if (isAdded && context != null) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                // The full progress indicator is shown only for the first page. Later pages,
                // fetched while scrolling, load without it.
                if (page == 1) {
                    binding!!.progress.visibility = View.VISIBLE
                } else {
                    binding!!.progress.visibility = View.GONE
                }
                bookingViewModel.loadBookings(
                    "Token " + sharedPreference.getUserData()?.getToken(),
                    page,
                    10
                )
            } else {
                AppUtils.showSnackbar(binding!!.root, getString(R.string.no_internet))
            }
        }
    }

    override fun onDateSelected(selectedDate: String, timeSlot: TimeSlots?) {
    }

    /**
     * Clearing bookings before leaving makes onResume reload from page 1 when the user returns
     * from payment, so any paid status is refetched.
     */
    override fun onPayNow(booking: MyOrderResults) {
        bookings.clear()
        val intent = Intent(requireContext(), UpcomingPayNowActivity::class.java)
        intent.putExtra("pkId", booking.getPk())
        intent.putExtra("orderId", booking.getOrderId())
        intent.putExtra("amount", booking.getAmount()?.getValue())
        intent.putExtra("fragment", "BookingFragment")
        startActivity(intent)
    }

    override fun viewBookingDetails(booking: MyOrderResults) {
        val intent = Intent(context, BookingDetailsActivity::class.java)
        intent.putExtra("bundle_key", booking)
        // The launch goes through the activity's registered launcher. If that launcher is null,
        // nothing opens, but the analytics events below are still logged.
        MainActivity.activityLauncher?.launch(intent)
        val bundle = bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "rcl_booking_fragment_view")
        FirebaseAnalytics.getInstance(requireContext()).logEvent("rcl_view_booking_click", bundle)

        val properties = Properties()
        properties.addAttribute("screen_name", "rcl_booking_fragment_view")
        val sdkInstance = SdkInstanceManager.defaultInstance
        if (sdkInstance != null) {
            CoreInstanceProvider.getControllerForInstance(sdkInstance).trackEvent(requireContext(), "rcl_view_booking_click", properties)
        }
    }

    /**
     * Looks up a package by slug for the stored city, or a fixed city name when none is stored.
     * The answer goes to ResponseObserver with mode 8. Offline, this method does nothing and gives
     * no feedback.
     */
    override fun fetchPackageDetails(slug: String) {
        if (isAdded && context != null) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                val city = sharedPreference.getCityData()?.getCityName() ?: "Noida"
                getPackageDetailsSlugViewModel.loadBySlug(slug, city)
            }
        }
    }

    override fun onClearAction() = Unit

    override fun onEmptyAction() = Unit

    /**
     * A filter change discards all loaded rows and paging state, then fetches page 1 again.
     */
    override fun onFilterChanged(purpose: String) {
        bookingList.clear()
        pendingList.clear()
        bookings.clear()
        page = 1
        offset = 0

        loadBookings()
    }

    /**
     * Fetches a report for a booking by its id. The main member's report and an added member's
     * report go through different view models, whose results reach ReportStateObserver2 with mode
     * 0 or 1.
     */
    override fun onDownloadReport(
        itemData: MyOrderResults,
        isMainMember: Boolean,
        reportId: String,
    ) {
        if (isAdded && context != null) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                val token = "Token " + sharedPreference.getUserData()?.getToken()
                if (isMainMember) {
                    downloadReportMainMemberViewModel.redeem(
                        token,
                        reportId
                    )
                } else {
                    downloadReportAddMemberViewModel.loadById(
                        token,
                        reportId
                    )
                }
            } else {
                // Unlike the other offline messages, this one is attached to rlParentBooking
                // rather than to the root view.
                AppUtils.showSnackbar(binding!!.rlParentBooking, getString(R.string.no_internet))
            }
        }
    }
}
