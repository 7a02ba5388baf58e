/*
 * Shows the recommended package for one family member, lets the user book it, then attaches that
 * member to the cart line the booking creates. setSelection supplies the member and result before
 * the view is built. onResume loads the package by slug and city and fetches the cart again.
 * Booking runs through addToCart, createCartObserver, refreshCart and fetchCartObserver, in that
 * order, and ends in addMemberToPackage; selectedPackageId and memberPending carry the state
 * between those steps. The bottom sheet, refresh and close callbacks all re-run onResume to reload
 * both.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.api.MainApi
import app.api.ApiRepositoryImpl
import app.binding.PackageCardBinding
import app.apiobservers.ResponseObserver
import app.model.ChoicesDetails
import app.model.MemberRecord
import app.model.PackageCartResponse
import app.model.PackageDataSlug
import app.model.PackageSelectorResult
import com.jallelia.R
import app.util.AnalyticsUtils
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.listener.BottomSheetCallback
import app.listener.CartSelectionListener
import callback.PackageSelectorQuestionsInterface
import listeners.RefreshListener
import request.CreateCartRequest
import state.LoadingState
import app.prefs.SharedPreferenceHelper
import app.viewmodel.AddMemberToPackageViewModel
import app.viewmodel.CreateCartViewModel
import app.viewmodel.PackageCartViewModel
import app.viewmodel.SlugViewModel
import app.viewmodel.ViewModelFactory
import java.util.Date
import java.util.Locale
import request.AddMemberRequest
import app.model.CreateCartResponse
import com.jallelia.MainActivity

class PackageSelectorPackagesResultFragment : BaseScreenFragment(),
    PackageSelectorQuestionsInterface,
    BottomSheetCallback, CartSelectionListener, RefreshListener {

    private lateinit var sharedPreference: SharedPreferenceHelper
    private lateinit var getPackageDetailsSlugViewModel: SlugViewModel
    private lateinit var packageCartViewModel: PackageCartViewModel
    private lateinit var createCartViewModel: CreateCartViewModel
    private lateinit var addMemberToPackageViewModel: AddMemberToPackageViewModel

    /**
     * Only non-null assignments are copied into binding, so clearing this in onDestroyView leaves
     * binding pointing at the last inflated view.
     */
    private var _binding: PackageCardBinding? = null
        set(value) { field = value; if (value != null) binding = value }
    /**
     * Read everywhere instead of _binding; touching it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PackageCardBinding

    /**
     * onViewCreated checks isInitialized, but addMemberToPackage reads it unchecked, so
     * setSelection must have run before a booking reaches that step.
     */
    private lateinit var getFamilyDetailsResponse: MemberRecord
    private var packageSelectorResult: PackageSelectorResult? = null
    private var packageCartResponse: PackageCartResponse? = null

    /** Set by the member step (MemberSelectionFragment): the member the packages are for and the recommended result. */
    fun setSelection(member: MemberRecord, result: PackageSelectorResult?) {
        getFamilyDetailsResponse = member
        // A null result, or one with an empty valueOne, makes onResume skip the package load.
        packageSelectorResult = result
    }

    /**
     * The booked package id as text, "0" when the package has no id; fetchCartObserver matches
     * cart lines against it by toString, and addMemberToPackage turns it back into a Long.
     */
    private var selectedPackageId = ""
    // A package was put in the cart here: the member is added to its line when the cart comes back with it
    private var memberPending = false
    private var shouldRefresh = true
    private var refreshRequested = false


    // Declare click listeners as member variables
    private val contactCancelListener = View.OnClickListener {
        onBackBtnPressed()
    }

    private val subtitleListener = View.OnClickListener {
        openBottomSheet()
    }

    private val homeTabListener = View.OnClickListener {
        navigateTo(MainActivity::class.java)
    }

    private val packageTabListener = View.OnClickListener{
        moveToCart()
    }

    private val dashboardTabListener = View.OnClickListener {
        navigateTo(CreateDashboardProfileActivity::class.java)
    }

    /**
     * With no network the tap does nothing: no checkout and no message.
     */
    private val cartStripListener = View.OnClickListener {
        if (AnalyticsUtils.isNetworkAvailable(requireContext())) {
            moveToCheckout()
        }
    }

    private val priceTextListener = View.OnClickListener {
        if (AnalyticsUtils.isNetworkAvailable(requireContext())) {
            moveToCheckout()
        }
    }

    /**
     * Success reveals the content, fills the recommended package and opens the success dialog;
     * every error path only calls shimmerView.
     */
    private val slugResultObserver = app.apiobservers.ResponseObserver<PackageDataSlug>(
        onSuccess = { pkg ->

            showViews()
            showRecommended(pkg)

            showSuccess(pkg)
        },

        onLoadError = {
            shimmerView()
        },
        onServerError = {
            shimmerView()
        },
        onOtherError = {
            shimmerView()
        }
    )

    /**
     * A load error here is treated as an expired session: user data is cleared and the app
     * restarts at StartActivity. On success the cart is refetched and memberPending is set right
     * after, so the member is added on a cart result delivered after that point.
     */
    private val createCartObserver = CartResultObserver<CreateCartResponse>(onSuccess = {
        refreshCart()
        memberPending = true
    }, onLoadError = {
        sharedPreference.clearUserData()
        AnalyticsUtils.showSnackbar(
            binding.packageResultParentView,
            getString(R.string.session_expired)
        )
        startActivity(
            Intent(
                requireContext(), StartActivity::class.java
            )
        )
        activity?.finish()
    }, onServerError = {
        it.failureResponse?.message?.let { msg ->
            AnalyticsUtils.showSnackbar(
                binding.packageResultParentView, msg
            )
        }
    }, onOtherError = {
        it.exception.localizedMessage?.let { msg ->
            AnalyticsUtils.showSnackbar(
                binding.packageResultParentView, msg
            )
        }
    }
    )

    /**
     * Unlike the create observer, a server error here is the session-expiry path, while load and
     * other errors are only logged.
     */
    private val fetchCartObserver = CartResultObserver<List<PackageCartResponse>>(
        onSuccess = { cart ->
            // the cart line of the package booked here (the member goes on it once the cart shows it)
            packageCartResponse = cart.firstOrNull { it.product?.packages?.id?.toString() == selectedPackageId }
            if (memberPending && packageCartResponse != null) {
                // Cleared before the call so later fetches, such as those from onResume, do not
                // add the member a second time.
                memberPending = false
                addMemberToPackage()
            }
            AnalyticsUtils.logDebug(
                "LabsAddressPackageSelectorFragment",
                "refreshCart: success" + "  $cart"
            )
            binding.progressBar.visibility = View.GONE
        },

        onLoadError = {
            AnalyticsUtils.logDebug(
                "LabsAddressPackageSelectorFragment",
                "onLoadError: $it"
            )
        },
        onServerError = {
            // Handle session expiry
            sharedPreference.clearUserData()
            AnalyticsUtils.showSnackbar(
                binding.root,
                "Session Expired"
            )
            startActivity(
                Intent(
                    requireContext(), StartActivity::class.java
                )
            )
            activity?.finish()
        },

        onOtherError = {
            AnalyticsUtils.logDebug(
                "LabsAddressPackageSelectorFragment",
                "onOtherError: $it"
            )
        }
    )

    // ---------- OBSERVERS ----------

    private val addServiceObserver = ResponseObserver<FamilyMemberResponse> (
        onSuccess = {
            safeToast(getString(R.string.member_added))
            showFamilyMembersFragment()
        },
        onLoadError = {
            AnalyticsUtils.logDebug("PackageSelectorResultFragment", "onLoadError: $it")
        },
        onServerError = {
            // Handle session expiry
            sharedPreference.clearUserData()
            AnalyticsUtils.showSnackbar(
                binding.root,
                getString(R.string.error_session_expired)
            )
            if (isAdded && context != null) {
                // Only the restart is guarded; the host activity is finished either way.
                startActivity(
                    Intent(
                        requireContext(), StartActivity::class.java
                    )
                )
            }
            this.activity?.finish()

            AnalyticsUtils.logDebug(
                "PackageSelectorResultFragment",
                "onServerError: $it"
            )
        },
        onOtherError = {
            AnalyticsUtils.logDebug(
                "PackageSelectorResultFragment",
                "onOtherError: $it"
            )

        }
    )


    // ---------- LIFECYCLE ----------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; assigning _binding also fills binding through its
        // setter.
        return PackageCardBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.shimmerLayout.titleText.text = "Package Selector"
        // The label reads name, age and gender, each text capitalised on its first letter, e.g.
        // "ab", 34, "female" gives "Ab | 34 | Female"; a null name or gender appears as "null"
        // through Kotlin's nullable string concatenation.
        if (this::getFamilyDetailsResponse.isInitialized) {
            with(binding) {
                priceLabel.text = (getFamilyDetailsResponse.firstName?.let {
                    if (it.isNotEmpty()) it.substring(0, 1)
                        .uppercase(Locale.ROOT) + it.substring(1) else it
                } + " | " + getFamilyDetailsResponse.customerAge + " | " + getFamilyDetailsResponse.customerGender?.let {
                    if (it.isNotEmpty()) it.substring(0, 1)
                        .uppercase(Locale.ROOT) + it.substring(1) else it
                })
            }
        }

        // One API service is shared, but each view model gets its own repository and factory.
        val api = MainApi.mainService

        getPackageDetailsSlugViewModel = ViewModelProvider(
            this, ViewModelFactory(ApiRepositoryImpl(api))
        )[SlugViewModel::class.java]

        createCartViewModel = ViewModelProvider(
            this, ViewModelFactory(ApiRepositoryImpl(api))
        )[CreateCartViewModel::class.java]

        packageCartViewModel = ViewModelProvider(
            this, ViewModelFactory(ApiRepositoryImpl(api))
        )[PackageCartViewModel::class.java]

        addMemberToPackageViewModel = ViewModelProvider(
            this, ViewModelFactory(ApiRepositoryImpl(api))
        )[AddMemberToPackageViewModel::class.java]

        binding.shimmerLayout.backButton.setOnClickListener(contactCancelListener)
        binding.subtitleLabel.setOnClickListener(subtitleListener)
        binding.dataBinder.homeTab.setOnClickListener(homeTabListener)
        binding.dataBinder.packageTab.setOnClickListener(packageTabListener)
        binding.dataBinder.dashboardTab.setOnClickListener(dashboardTabListener)
        binding.priceView.cartStripLayout.setOnClickListener(cartStripListener)
        binding.priceView.priceText.setOnClickListener(priceTextListener)

        // Bound to viewLifecycleOwner, so the observers are dropped with the view and registered
        // again when a new view is created.
        getPackageDetailsSlugViewModel.slugResult.observe(viewLifecycleOwner, slugResultObserver)
        createCartViewModel.cartResult.observe(viewLifecycleOwner, createCartObserver)
        packageCartViewModel.cartResult.observe(viewLifecycleOwner, fetchCartObserver)
        addMemberToPackageViewModel.result.observe(viewLifecycleOwner, addServiceObserver)

        val screenViewName = "PackageSelectorPackagesResultFragment"
        val pageName = "rcl_package_selector_result_view"
        AnalyticsUtils.logScreenView(requireContext(), pageName, screenViewName)
    }

    /**
     * The package is reloaded only when there is a network and a non-empty slug; the city falls
     * back to "Noida". The cart is refetched in every case, and refreshCart shows its own offline
     * snackbar.
     */
    override fun onResume() {
        super.onResume()
        shouldRefresh = true
        if (isAdded && context != null) {
            if (AnalyticsUtils.isNetworkAvailable(requireContext())) {
                if (!packageSelectorResult?.valueOne.isNullOrEmpty()) {
                    val city = sharedPreference.getSelectedCity()?.cityName ?: "Noida"
                    getPackageDetailsSlugViewModel.loadBySlug(
                        packageSelectorResult?.valueOne ?: "", city
                    )
                }
            }
        }
        refreshCart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // sharedPreference is only set here; refreshCart, addToCart and the observers all use it
        // without checking, so it must be set before any of them runs.
        if (isAdded && context != null) {
            sharedPreference = SharedPreferenceHelper(requireContext())
        }

        // Tied to this fragment's lifecycle: back finishes the whole host activity. The callback
        // disables itself first so the dispatcher stops routing back presses to it.
        activity?.onBackPressedDispatcher?.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    activity?.finish()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called when the bottom sheet reports a change; re-runs the onResume loading path directly.
     */
    override fun onSheetChanged() {
        refreshRequested = true
        onResume()
    }

    fun showSuccess(packageItem: PackageDataSlug) {
        // Shown through the activity's fragment manager; with no activity the elvis return skips
        // the dialog.
        SuccessFragment().apply {
            this.packageItem = packageItem
        }.show(
            activity?.supportFragmentManager ?: return, "SuccessFragment"
        )
    }

    // The recommended package's "Get Info" (MultiClickListener): its short detail sheet.
    fun showPackageDetail(packageItem: PackageDataSlug) = showPackageShortDetail(packageItem)

    // The recommended package's "Book" (MultiClickListener): it goes into the cart.
    fun addPackageToCart(packageItem: PackageDataSlug) = addToCart(packageItem)

    /**
     * The sheet gets this fragment as its listener, so its callbacks return to the refresh and
     * close handlers here.
     */
    fun showPackageShortDetail(packageItem: PackageDataSlug) {
        PackageShortDetailFragment().apply {
            isFirstLoad = true
            this.packageItem = packageItem
            listener = this@PackageSelectorPackagesResultFragment
            isCartUpdating = true
        }.show(
            activity?.supportFragmentManager ?: return, "PackageShortDetailFragment"
        )
    }

    override fun onQuestionAnswered(
        choice: ChoicesDetails?,
        questionId: String?,
        isSelected: Boolean,
        questionIndex: Int,
        isLast: Boolean,
        choiceList: ArrayList<*>,
        checkList: ArrayList<*>
    ) {

    }

    /**
     * Does nothing once the fragment is detached. The create-cart request goes out before
     * selectedPackageId is updated, and the later cart fetch uses that id to find the new line.
     */
    fun addToCart(packageItem: PackageDataSlug) {
        if (!isAdded || context == null) {
            return
        }
        if (AnalyticsUtils.isNetworkAvailable(requireContext())) {

            val authorization =
                "Token " + sharedPreference.getUserDetails()?.token
            val request = CreateCartRequest(packageItem.id)
            createCartViewModel.createCart(authorization, request)
            val packageId = packageItem.id

            val itemId = packageId ?: 0
            selectedPackageId = itemId.toString()
            val cityPrice = packageItem.packageCityPrices
            // A city price object wins even when its offerPrice is null: city offer null with
            // package offer 999 logs 0.0, not 999.
            var price = if (cityPrice != null) {
                cityPrice.offerPrice ?: 0.0
            } else {
                packageItem.offerPrice ?: 0.0
            }
            val itemName = packageItem.name ?: ""
            val quantity = 1L

            // Analytics only, with a fixed quantity of 1 and currency INR; it does not affect the
            // cart request.
            val bundle = Bundle().apply {
                putInt("item_id", itemId)
                putString("item_name", itemName)
                putDouble("price", price)
                putLong("quantity", quantity)
                putString("currency", "INR")
            }

            AnalyticsUtils.logEvent(requireContext(), "add_to_cart", bundle)

            // The same item goes to MoEngage, stamped with the current time as purchaseDate.
            val params = Properties()
            params.addAttribute("itemId", itemId)
            params.addAttribute("quantity", 1)
            params.addAttribute("product", itemName)
            params.addAttribute("purchaseDate", Date())
            params.addAttribute("price", price)
            params.addAttribute("currency", "INR")
            val pageName = "add_to_cart"
            MoEAnalyticsHelper.trackEvent(requireContext(), pageName, params)

        } else {
            // Offline: a snackbar only, no request is sent.
            AnalyticsUtils.showSnackbar(
                binding.root, getString(R.string.no_internet)
            )
        }
    }

    private fun moveToCheckout() {
        // Guards against starting an activity while detached, where requireActivity would throw.
        if (!isAdded || context == null || activity == null) return
        val intent = Intent(requireActivity(), ActivityCheckoutFamily::class.java)
        startActivity(intent)
    }

    private fun moveToCart() {
        if (!isAdded || context == null || activity == null) return
        val intent = Intent(requireActivity(), ActivityCheckoutCart::class.java)
        startActivity(intent)
    }

    /**
     * Updates the cart strip from a count and an amount: count 1 shows "1 Test | ₹amount", count 3
     * shows "3 Tests", and zero or less hides the strip.
     */
    fun updateLoadingState(state: LoadingState) {
        val count = state.count
        val amount = state.price

        if (count > 0) {
            with(binding) {
                priceView.testCountText.text = "$count " + if (count > 1) "Tests" else "Test"
                priceView.priceText.text = " | ₹$amount"

                priceView.cartStripLayout.visibility = View.VISIBLE
            }
        } else {
            binding.priceView.cartStripLayout.visibility = View.GONE
        }
    }

    /**
     * Uses the stored token and selected city, with "Noida" as the fallback; the result arrives in
     * fetchCartObserver.
     */
    fun refreshCart() {
        if (AnalyticsUtils.isNetworkAvailable(requireContext())) {
            val authorization =
                "Token " + sharedPreference.getUserDetails()?.token
            val city = sharedPreference.getSelectedCity()?.cityName ?: "Noida"

            packageCartViewModel.fetchCart(authorization, city)
        } else {
            AnalyticsUtils.showSnackbar(
                binding.packageResultParentView, getString(R.string.no_internet)
            )
        }
    }

    private fun openBottomSheet() {
        // Opened with three empty lists; this fragment is set as the sheet's listener so
        // onSheetChanged is called back here.
        val args = PackageSelectorBottomSheetFragment.newInstance(
            arrayListOf(),
            arrayListOf(),
            arrayListOf()
        )

        args.listener = this
        args.show(
            childFragmentManager, PackageSelectorBottomSheetFragment.TAG
        )
    }

    /**
     * Builds the member from the selected record plus the phlebo address and coordinates of the
     * matched cart line. package_id is null when selectedPackageId is not numeric, and line_id is
     * null when the line has none.
     */
    private fun addMemberToPackage() {
        if (isAdded && context != null) {
            if (AnalyticsUtils.isNetworkAvailable(requireContext())) {
                val authorization = "Token " + sharedPreference.getUserDetails()?.token
                val member = MyMemberRecord(
                    phlebo_address = packageCartResponse?.result?.phleboAddress?.address,
                    package_id = selectedPackageId.toLongOrNull(),
                    fullname = getFamilyDetailsResponse.firstName,
                    gender = getFamilyDetailsResponse.customerGender,
                    dob = getFamilyDetailsResponse.customerDOB,
                    id =  getFamilyDetailsResponse.id,
                    firstName = getFamilyDetailsResponse.firstName,
                    phlebo_latitude = packageCartResponse?.result?.phleboAddress?.latitude,
                    phlebo_longitude = packageCartResponse?.result?.phleboAddress?.longitude,
                    uhid_id = getFamilyDetailsResponse.uhidId,
                )

                // Prepare request
                val addMemberRequest = AddMemberRequest(
                    member = member,
                    servicetype = ConstantUtils.SERVICE_TYPE,
                    line_id = packageCartResponse?.result?.line_id?.toLong()
                )
                // The result goes to addServiceObserver, which shows a toast and moves on to the
                // family members screen.
                addMemberToPackageViewModel.addMember(authorization, addMemberRequest)
            } else {
                AnalyticsUtils.showSnackbar(
                    binding.packageResultParentView, getString(R.string.no_internet)
                )
            }
        }
    }

    // ---------- HELPER ----------

    private fun shimmerView() {
        // On a load failure the scroll view is shown, but the shimmer container is not hidden,
        // unlike in showViews.
        binding.dataBinder.nestedScrollView.show()
    }

    /**
     * The success path: hides the shimmer, then shows the content and the bottom navigation.
     */
    private fun showViews() {
        with(binding) {
            shimmerLayout.shimmerContainerHorizontal.hide()
            shimmerLayout.nestedScrollViewParent.show()
            shimmerLayout.bottomNavDisabled.show()
        }
    }

    /**
     * The refresh and close callbacks reload both the package and the cart.
     */
    override fun onRefresh() {
        onResume()
    }

    override fun onClose() {
        onResume()
    }
}
