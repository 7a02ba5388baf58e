/*
 * Loads family details and, for a chosen member, that member's reports through view models, and
 * turns report actions into screens or network requests. onViewCreated creates five view models
 * and attaches observers that receive this fragment and a numeric index, then starts the family
 * load. Member selection, downloads and package lookups each send a request only when the fragment
 * is attached and the device is online. The family, member-report and download requests send the
 * saved login token as a "Token" authorization header, so sharedPreference, assigned in onCreate,
 * must be set before they run. Viewing and downloading also log to Firebase Analytics and to the
 * tracking SDK when it has a default instance.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.adapter.MemberReportAdapter
import app.api.ApiRepositoryImpl
import app.api.MainApi
import app.common.ScreenObserver
import app.util.AnalyticsUtils
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.listener.CartSelectionListener
import app.listener.ReportMemberSelectListener
import app.model.MemberRecord
import app.model.MemberReportAdditionalMembers
import app.model.MemberReportResults
import app.prefs.SharedPreferenceHelper
import app.viewmodel.CouponDetailViewModel
import app.viewmodel.CouponRedeemViewModel
import app.viewmodel.FamilyDetailsViewModel
import app.viewmodel.ReportMemberViewModel
import app.viewmodel.SlugViewModel
import app.viewmodel.ViewModelFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R
import com.jallelia.activities.WebViewCommonActivity
import app.binding.FragmentReportBinding
import java.util.Locale

class ReportFragment : BaseScreenFragment(), ReportMemberSelectListener, CartSelectionListener {

    /**
     * Assigned in onCreateView; the no-internet snackbar paths dereference it with !!, so they
     * must run only while the view exists.
     */
    @JvmField var binding: FragmentReportBinding? = null
    lateinit var sharedPreference: SharedPreferenceHelper
    lateinit var getFamilyDetailsViewModel: FamilyDetailsViewModel
    lateinit var getReportMemberViewModel: ReportMemberViewModel
    lateinit var downloadReportMainMemberViewModel: CouponRedeemViewModel
    lateinit var downloadReportAddMemberViewModel: CouponDetailViewModel
    lateinit var getPackageDetailsSlugViewModel: SlugViewModel

    @JvmField var memberAdapter: MemberReportAdapter? = null
    /**
     * Stays 0 until onMemberSelected receives a non-null id. It is used as the customerId in
     * report URLs, as the id in member-report requests and as the family member id for edits.
     */
    var selectedMemberId: Int = 0
    var editMemberId: Int? = null
    /**
     * Set true when a download request is sent; this class never resets it.
     */
    @JvmField var isDownloading = false
    var selectedMember: MemberRecord? = null

    @JvmField var memberList = ArrayList<MemberRecord>()
    @JvmField var memberDetailsList = ArrayList<MemberReportResults>()
    var customerName = ""

    /**
     * Opens the report in the in-app web view, built from the booking id and the currently
     * selected member. It does nothing when the fragment is detached.
     */
    override fun openReport(bookingId: String) {
        if (!isAdded || context == null)
            return

        val intent = Intent(requireContext(), WebViewCommonActivity::class.java)
        val url = "https://jallelia.com/smart-report?bookingId=$bookingId" +
                "&customerId=$selectedMemberId&abnormal=0&parameter=all"
        intent.putExtra("url", url)
        intent.putExtra("pageName", "$customerName's Report")
        startActivity(intent)
        val bundle = Bundle()
        bundle.putString("screen_name", "rcl_report_fragment_view")
        FirebaseAnalytics.getInstance(requireContext()).logEvent("rcl_on_view_report_click", bundle)
        val properties = Properties()
        properties.addAttribute("screen_name", "rcl_report_fragment_view")
        val eventContext = requireContext()
        val instance = SdkInstanceManager.defaultInstance
        if (instance != null) {
            CoreInstanceProvider.getControllerForInstance(instance).trackEvent(eventContext, "rcl_on_view_report_click", properties)
        }
    }

    override fun downloadReport(bookingId: String, isAddMember: Boolean) {
        // When the fragment is detached or offline, no request is made, but the analytics below
        // are still logged.
        if (isAdded && context != null && AnalyticsUtils.isInternetAvailable(requireContext())) {
            isDownloading = true
            val reportId = bookingId
            val token = "Token ${sharedPreference.getLoginResponse()?.token}"

            // Additional members and the main member go through different view models, so their
            // results reach different observers: ReportListObserver with index 1 and
            // ReportObserver2 with index 1.
            if (isAddMember)
                downloadReportAddMemberViewModel.loadById(token, reportId)
            else
                downloadReportMainMemberViewModel.redeem(token, reportId)
        }

        val bundle = Bundle()
        bundle.putString("screen_name", "rcl_report_fragment_view")
        FirebaseAnalytics.getInstance(requireContext()).logEvent("rcl_on_download_report_click", bundle)
        val properties = Properties()
        properties.addAttribute("screen_name", "rcl_report_fragment_view")
        val eventContext = requireContext()
        val instance = SdkInstanceManager.defaultInstance
        if (instance != null) {
            CoreInstanceProvider.getControllerForInstance(instance).trackEvent(eventContext, "rcl_on_download_report_click", properties)
        }
    }

    override fun onMemberSelected(memberId: Int?, name: String?, member: MemberRecord?) {
        // A null id keeps the earlier id, name and member, and the report request below is then
        // sent for the earlier selectedMemberId.
        memberId?.let {
            selectedMemberId = it
            // Only the first character is uppercased, so "abc" becomes "Abc" and the rest of the
            // name is left as given.
            customerName = name.toString().replaceFirstChar { first -> first.uppercase(Locale.ROOT) }
            selectedMember = member
        }

        if (isAdded && context != null) {
            if (AnalyticsUtils.isInternetAvailable(requireContext())) {
                val authorization = "Token ${sharedPreference.getLoginResponse()?.token}"
                getReportMemberViewModel.getReportMember(authorization, selectedMemberId.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view model gets its own factory and repository over the same API service. The
        // providers are scoped to this fragment, so later calls return the same instances.
        val apiService = MainApi.mainService
        getFamilyDetailsViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))
            .get(FamilyDetailsViewModel::class.java)
        getReportMemberViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))
            .get(ReportMemberViewModel::class.java)
        downloadReportMainMemberViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))
            .get(CouponRedeemViewModel::class.java)
        downloadReportAddMemberViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))
            .get(CouponDetailViewModel::class.java)
        getPackageDetailsSlugViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))
            .get(SlugViewModel::class.java)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. The
        // same observer classes are reused for different sources and are told apart by their
        // second argument.
        getFamilyDetailsViewModel.familyLiveData.observe(viewLifecycleOwner, ReportObserver2(this, 0))
        getReportMemberViewModel.memberReportResult.observe(viewLifecycleOwner, ReportListObserver(this, 0))
        downloadReportMainMemberViewModel.result.observe(viewLifecycleOwner, ReportObserver2(this, 1))
        downloadReportAddMemberViewModel.result.observe(viewLifecycleOwner, ReportListObserver(this, 1))
        getPackageDetailsSlugViewModel.slugResult.observe(viewLifecycleOwner, ScreenObserver(this, 22))

        // The load starts after every observer is attached, so the family result is delivered to
        // ReportObserver2.
        loadFamilyDetails()

        val bundle = Bundle()
        bundle.putString("screen_name", "rcl_report_fragment_view")
        bundle.putString("screen_class", "ReportFragment")
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundle)
        val properties = Properties()
        properties.addAttribute("screen_name", "rcl_report_fragment_view")
        properties.addAttribute("screen_class", "ReportFragment")
        val eventContext = requireContext()
        val instance = SdkInstanceManager.defaultInstance
        if (instance != null) {
            CoreInstanceProvider.getControllerForInstance(instance).trackEvent(eventContext, "screen_view", properties)
        }
    }

    override fun onMemberEdited(
        memberResults: MemberReportResults?,
        additionalMembers: MemberReportAdditionalMembers?
    ) {
        // Report results take precedence when both arguments are given; if both are null,
        // editMemberId keeps its earlier value.
        if (memberResults != null) {
            editMemberId = memberResults.pk
        } else if (additionalMembers != null) {
            editMemberId = additionalMembers.primaryKey
        }

        // The dialog receives the selected member, the edit id as its booking id, and the selected
        // member id. This fragment is passed as its listener so edits are reported back here.
        val fragment = EditMemberOnReportFragment()
        fragment.apply {
            setMember(selectedMember)
            setBookingId(editMemberId!!)
            setFamilyMemberId(selectedMemberId)
            setListener(this@ReportFragment)
        }
        activity?.supportFragmentManager?.let { fragment.show(it, "EditMemberOnReportFragment") }
    }

    /**
     * Retry repeats only the family-details load.
     */
    override fun onRetry() {
        loadFamilyDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sharedPreference is assigned only here, so every later token or city read depends on
        // this block having run.
        if (isAdded && context != null) {
            sharedPreference = SharedPreferenceHelper(requireContext())
        }
        // The callback is registered with this fragment as its lifecycle owner, so it is removed
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disable this callback so the activity performs its own back navigation
                isEnabled = false
                // Calling onBackPressed while this callback is still enabled would route straight
                // back into this same handler.
                activity?.onBackPressed()
            }
        })
    }

    override fun openPackageDetails(slug: String?) {
        if (isAdded && context != null) {
            if (AnalyticsUtils.isInternetAvailable(requireContext())) {
                // If no city is saved, the fixed city "Noida" is used; the slug may be null and is
                // passed on unchanged.
                val city = sharedPreference.getSelectedCity()?.cityName ?: "Noida"
                getPackageDetailsSlugViewModel.loadBySlug(slug, city)
            } else {
                AnalyticsUtils.showSnackbar(binding!!.reportParentView, getString(R.string.no_internet))
            }
        }
    }

    /**
     * When offline, a snackbar is shown on the report's root view instead of making a request;
     * onRetry calls this again.
     */
    fun loadFamilyDetails() {
        if (isAdded && context != null) {
            if (AnalyticsUtils.isInternetAvailable(requireContext())) {
                val token = "Token ${sharedPreference.getLoginResponse()?.token}"
                getFamilyDetailsViewModel.getFamily(token)
            } else {
                AnalyticsUtils.showSnackbar(binding!!.reportParentView, getString(R.string.no_internet))
            }
        }
    }
}
