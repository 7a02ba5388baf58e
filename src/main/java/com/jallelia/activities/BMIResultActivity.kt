/*
 * Runs a BMI screen. It has a two-page pager for height and weight, buttons that hand off to the
 * Bmi*ClickListener handlers, a package list and a cart strip. onCreate reads the member from the
 * intent, builds six view models on the same API service and registers observers that pass their
 * results back into this activity. The cart is fetched again on resume, after cart updates and on
 * refresh requests. Adding a package goes through createCartViewModel; removing one needs
 * confirmDeletePackage first, then onDialogAction. Each add, detail view and removal is logged to
 * Firebase and to the Properties-based tracker.
 */
package com.jallelia.activities

import adapters.BmiPackageAdapter
import app.adapter.BmiPagerAdapter
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import state.LoadingState
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R
import app.util.AppUtils
import databinding.BmiResultBinding
import app.ui.PackageShortDetailFragment
import handlers.BmiButtonClickListener
import handlers.BmiNavigationClickListener
import app.activity.BmiPageChangeListener
import app.activity.BMIResultObserver
import handlers.BmiTextClickListener
import app.listener.ActionListener
import app.listener.BottomSheetCallback
import app.listener.PackageListener
import listeners.RefreshListener
import listeners.SelectionListener
import app.model.CartPackagesListResponse
import app.model.PackageCartResponse
import models.PackageItem
import app.api.MainApi
import app.api.ApiRepositoryImpl
import observers.PackageCodesObserver
import app.prefs.SharedPreferenceHelper
import request.CreateCartRequest
import app.viewmodel.AddMemberToPackageViewModel
import app.viewmodel.BmiDataUploadViewModel
import app.viewmodel.ConsumerViewModel
import app.viewmodel.CreateCartViewModel
import app.viewmodel.PackageCartViewModel
import app.viewmodel.RemovePackagesFromCartViewModel
import app.viewmodel.ViewModelFactory
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.collections.HashMap

/**
 * The activity implements every listener interface it hands out, so the adapters, dialogs and
 * detail fragment can all call back into it through `this`.
 */
class BMIResultActivity : AppCompatActivity(), PackageListener, SelectionListener, BottomSheetCallback, RefreshListener, ActionListener
{

    // These flags are static, so other classes can read them without a reference and they outlive
    // any one activity; onCreate resets weightInKg and shouldRefreshCart2 to true for each new
    // screen.
    companion object {
        @JvmField
        var weightInKg = true

        @JvmField
        var shouldRefreshCart2 = true
        // The height is picked in feet and inches (true, as the pager starts) or in cm: set by the ft/cm toggles
        // (BmiEnabled/DisabledClickListener), read by the pager (BmiPagerAdapter)
        @JvmField
        var heightInFeet = true
    }

    // @JvmField exposes these as plain public fields, so the observer and listener classes given
    // `this` can read and write them directly.
    @JvmField var packageCartResponse: PackageCartResponse? = null
    // onRefreshRequested sets this to true before it fetches the cart, so code that handles the
    // cart result can tell a refresh from an ordinary load.
    @JvmField var refreshPending=false

    // Binding
    @JvmField var binding: BmiResultBinding? = null

    // Adapters
    lateinit var bmiPagerAdapter: BmiPagerAdapter
    // Created in onCreate, so callbacks that can arrive earlier check isInitialized before they
    // use it.
    lateinit var bmiPackageAdapter: BmiPackageAdapter

    // Data
    val tabTitles = arrayListOf("Height", "Weight")
    // onSelectionChanged replaces this map instead of merging into it, so it always holds the
    // listener's latest selection.
    var selectedMap = HashMap<String, Double>()
    // The adapter gets this list by reference, so whoever fills it must then call
    // notifyDataSetChanged on the adapter.
    val packages = arrayListOf<PackageItem>()

    var defaultHeight: Double = 1.0
    var defaultWeight: Double = 1.0
    var bmiValue: Double = 0.0
    lateinit var getPackageFromCodesViewModel: ConsumerViewModel
    lateinit var bmiDataUploadViewModel: BmiDataUploadViewModel
    lateinit var removePackagesFromCartViewModel: RemovePackagesFromCartViewModel
    lateinit var createCartViewModel: CreateCartViewModel
    lateinit var packageCartViewModel: PackageCartViewModel
    lateinit var sharedPreferences: SharedPreferenceHelper
    lateinit var addMemberToPackageViewModel: AddMemberToPackageViewModel

    // Taken from the intent, with 0 when the extra is absent.
    @JvmField var memberId: Int = 0
    var memberName: String? = null

    // Holds the id of the package waiting for delete confirmation, as text; onDialogAction calls
    // toInt on it, so confirmDeletePackage must run first, because toInt on the initial empty
    // string throws NumberFormatException.
    var selectedPackageId: String = ""

    // Set just after createCart is requested, so the cart observer can see which package was
    // added; an item with no id gives "0".
    @JvmField var packageId: String = ""
    // updateTestSummary shows the cart strip only when this is 1; at the starting value of 0 the
    // strip stays hidden.
    @JvmField var mode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        sharedPreferences = SharedPreferenceHelper(this)

        // getIntExtra falls back to 0 and getStringExtra to null when an extra is missing.
        if (intent != null) {
            memberId = intent?.getIntExtra("memberId", 0)!!
            memberName = intent?.getStringExtra("memberName")
        }
        // The binding has to be inflated before any binding!! access below, or those calls would
        // throw.
        binding = BmiResultBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.includeHeader.tvScreenTitle.text = "BMI"
        // Resets the shared flags, because the values left by a previous screen would otherwise
        // carry over.
        weightInKg = true
        shouldRefreshCart2 = true

        // Adapters
        bmiPackageAdapter = BmiPackageAdapter(this, this, sharedPreferences, packages)


        // ViewModels
        val apiService = MainApi.mainService
        // Each view model gets its own factory and repository around the same mainService. Because
        // the provider is scoped to this activity, the instances survive configuration changes.
        getPackageFromCodesViewModel = ViewModelProvider(this,
            ViewModelFactory(ApiRepositoryImpl(apiService))
        )[ConsumerViewModel::class.java]
        bmiDataUploadViewModel = ViewModelProvider(this,
            ViewModelFactory(ApiRepositoryImpl(apiService))
        )[BmiDataUploadViewModel::class.java]
        removePackagesFromCartViewModel = ViewModelProvider(this,
            ViewModelFactory(ApiRepositoryImpl(apiService))
        )[RemovePackagesFromCartViewModel::class.java]
        createCartViewModel = ViewModelProvider(this,
            ViewModelFactory(ApiRepositoryImpl(apiService))
        )[CreateCartViewModel::class.java]
        packageCartViewModel = ViewModelProvider(this,
            ViewModelFactory(ApiRepositoryImpl(apiService))
        )[PackageCartViewModel::class.java]
        addMemberToPackageViewModel = ViewModelProvider(this,
            ViewModelFactory(ApiRepositoryImpl(apiService))
        )[AddMemberToPackageViewModel::class.java]


        // Only the first letter is uppercased and the rest is kept as it is; for example "member"
        // becomes "M" + "ember", giving "Member BMI", and a one-letter name gives substring(1) ==
        // "".
        if (memberName.isNullOrEmpty()){
            binding!!.tvBodyMassIndex.text="Your BMI"
        }else{
            val name = memberName
            val suffix = name?.substring(1)
            val prefix = name?.substring(0,1)?.uppercase(Locale.ROOT)
            binding!!.tvBodyMassIndex.text= "$prefix$suffix BMI"
        }

        // UI setup
        binding!!.clBmiViewpagerItems.visibility = View.VISIBLE
        // Two tab titles mean the pager has two pages, height and weight.
        bmiPagerAdapter = BmiPagerAdapter(this, tabTitles, this)

        // The gap between pager pages is 40 pixels.
        binding!!.viewpagerBmi.pageMargin = 40
        binding!!.viewpagerBmi.adapter = bmiPagerAdapter
        binding!!.viewpagerBmi.adapter?.notifyDataSetChanged()

        // One handler class serves several views, told apart by the int: BmiButtonClickListener
        // gets 0 for calculate, 1 for next and 2 for the description icon.
        binding!!.btnCalculate.setOnClickListener(BmiButtonClickListener(this, 0))
        binding!!.includeHeader.ivBack.setOnClickListener(BmiNavigationClickListener(this, 0))
        binding!!.viewpagerBmi.addOnPageChangeListener(BmiPageChangeListener(this))
        binding!!.tvBodyMassIndex.setOnClickListener(BmiTextClickListener(this, 0))
        binding!!.btnNext.setOnClickListener(BmiButtonClickListener(this, 1))
        binding!!.cartStrip.tvContinue.setOnClickListener(BmiNavigationClickListener(this, 1))
        binding!!.cartStrip.tvCartPrice.setOnClickListener(BmiTextClickListener(this, 1))
        binding!!.ivBmiDesc.setOnClickListener(BmiButtonClickListener(this, 2))


        // ViewModel observers
        bmiDataUploadViewModel.result.observe(this, BMIResultObserver(this, 0))
        getPackageFromCodesViewModel.result.observe(this, PackageCodesObserver(this, 1))
        removePackagesFromCartViewModel.result.observe(this, BMIResultObserver(this, 4))
        createCartViewModel.cartResult.observe(this, BMIResultObserver(this, 1))
        packageCartViewModel.cartResult.observe(this, BMIResultObserver(this, 2))
        addMemberToPackageViewModel.result.observe(this, BMIResultObserver(this, 3))

        AppUtils.logScreenView(this, "rcl_bmi_result_view", "BMIResultActivity")
    }

    // Clearing leaves this map unchanged.
    override fun onSelectionChanged(selectedMap: HashMap<String, Double>) {
        this.selectedMap = selectedMap
    }

    override fun onSelectionCleared() {}

    override fun onPackageItemClick(packageItem: PackageItem) {

    }

    // onResume runs after onCreate and on every return to the screen, so the cart is fetched again
    // each time the screen comes back into view.
    override fun onResume() {
        super.onResume()
        bmiPackageAdapter.notifyDataSetChanged()
        loadPackageCart()
    }

    // The cart is fetched again first; the list is then redrawn with the data it holds now, and
    // the fetched cart arrives later through the observer.
    override fun onCartUpdated() {
        loadPackageCart()

        // The adapter is only set up once onCreate has run
        if (::bmiPackageAdapter.isInitialized) {
            bmiPackageAdapter.notifyDataSetChanged()
        }
    }

    override fun onRefreshRequested() {
        refreshPending = true

        loadPackageCart()

        if (::bmiPackageAdapter.isInitialized) {
            bmiPackageAdapter.notifyDataSetChanged()
        }
    }

    // Opens the package detail sheet with this activity as its listener, then logs the view. The
    // city offer price wins when city prices exist. If that object exists but its offerPrice is
    // null, the amount stays 0.0 and the base price is not used.
    override fun openPackageDetail(packageItem: PackageItem) {
        val packageDetail = PackageShortDetailFragment()
        packageDetail.isFirstLoad=true
        packageDetail.packageItem=packageItem
        packageDetail.listener=this
        packageDetail.isCartUpdating=false
        supportFragmentManager?.let {
            packageDetail.show(it, "PackageShortDetailFragment")
        }
        var amount = 0.0
        if (packageItem.getPackageCityPrices()!=null) {
            packageItem.getPackageCityPrices()?.offerPrice?.let { amount = it }
        }else{
            packageItem.getPackagePrice()?.let { amount = it }
        }
        val view_package = Bundle()
        view_package.putString("screen_name", "rcl_bmi_view")
        view_package.putString("package_name", packageItem.getName() ?: "")
        view_package.putString("currency", "INR")
        view_package.putDouble("price", amount)
        FirebaseAnalytics.getInstance(this).logEvent("rcl_package_detail_click", view_package)
        val map = Properties()
        map.addAttribute("screen_name", "rcl_bmi_view")
        map.addAttribute("package_name", packageItem.getName() ?: "")
        map.addAttribute("currency", "INR")
        // With no default tracker instance, only the Firebase event is sent.
        val analyticsTracker = SdkInstanceManager.defaultInstance
        if (analyticsTracker != null) {
            CoreInstanceProvider.getControllerForInstance(analyticsTracker).trackEvent(this, "rcl_package_detail_click", map)
        }
    }



    // Sends the add request only when online, then logs add_to_cart with quantity fixed at 1. If
    // no user details are stored, the header becomes "Token null".
    override fun addPackageToCart(packageItem: PackageItem) {

        if (AppUtils.isNetworkAvailable(this)) {
            val token = "Token ${sharedPreferences.getUserDetails()?.token}"

            // Call the method to add the package to the cart using the ViewModel
            createCartViewModel.createCart(token,
                CreateCartRequest(packageItem.getId()))
            packageId = (packageItem.getId() ?: 0).toString()


            // The price is chosen the same way as in openPackageDetail: the city offer price
            // first, otherwise the base package price, with 0.0 when neither is set.
            var price= 0.0
            if (packageItem.getPackageCityPrices()!=null) {
                packageItem.getPackageCityPrices()?.offerPrice?.let { price = it }
            }else{
                packageItem.getPackagePrice()?.let { price = it }
            }

            val bundle = Bundle()
            bundle.putInt("item_id", packageItem.getId() ?: 0);
            bundle.putString("item_name", packageItem.getName() ?: "")
            bundle.putDouble("price",price)
            bundle.putLong("quantity", 1);
            bundle.putString("currency", "INR");
            AppUtils.logFirebaseEvent(this, "add_to_cart", bundle)

            val map = Properties()
            map.addAttribute("itemId", packageItem.getId() ?: 0)
            map.addAttribute("quantity", 1)
            map.addAttribute("product", packageItem.getName()?: "")
            map.addAttribute("purchaseDate", Date())
            map.addAttribute("price", price)
            map.addAttribute("currency", "INR")

            val analyticsTracker = SdkInstanceManager.defaultInstance

            if (analyticsTracker != null) {
                CoreInstanceProvider.getControllerForInstance(analyticsTracker).trackEvent(this, "add_to_cart", map)
            }

        } else {
            // When offline, nothing is sent and nothing is logged; only the snackbar appears.
            AppUtils.showSnackbar(binding!!.root, getString(R.string.no_internet))
        }
    }

    // Any purpose other than "DeletePackage" leads back out of the screen.
    override fun onDialogAction(purpose: String) {
        if(purpose == "DeletePackage"){
            val token = "Token ${sharedPreferences.getUserDetails()?.token}"
            val listSelectedP = ArrayList<Int>()

            // When offline, the removal is skipped but the click is still logged.
            if (AppUtils.isNetworkAvailable(this)) {
                listSelectedP.add(selectedPackageId.toInt())
                removePackagesFromCartViewModel.removePackagesFromCart(token, CartPackagesListResponse(listSelectedP))
            }

            val view_package = Bundle()
            view_package.putString("screen_name", "rcl_bmi_view")

            AppUtils.logFirebaseEvent(this, "rcl_remove_package_click", view_package)

            val map = Properties()
            map.addAttribute("screen_name", "rcl_bmi_view")

            val analyticsTracker = SdkInstanceManager.defaultInstance
            if (analyticsTracker != null) {
                CoreInstanceProvider.getControllerForInstance(analyticsTracker).trackEvent(this, "rcl_remove_package_click", map)
            }

        }else {
            onBackPressed()
        }

    }
    // Saves the id for onDialogAction and asks for confirmation with the package name in bold; a
    // null name shows as "null", because StringBuilder appends a null String that way.
    override fun confirmDeletePackage(packageItem: PackageItem){
        selectedPackageId = (packageItem.getId() ?: 0).toString()
        AppUtils.showConfirmationDialog("DeletePackage", this,
            StringBuilder().append("Delete <b> ").append(packageItem.getName()).append(" </b>?").toString()
        ,this)
    }

    // Results come back through the packageCartViewModel observer. When no city is selected or it
    // has no name, "Noida" is sent instead.
    fun loadPackageCart(){
        if (AppUtils.isNetworkAvailable(this)) {
            val token = "Token ${sharedPreferences.getUserDetails()?.token}"
            packageCartViewModel.fetchCart(token, sharedPreferences.getSelectedCity()?.cityName ?: "Noida")
        } else {
            AppUtils.showSnackbar(binding!!.root, getString(R.string.no_internet))
        }

    }

    // With testCount 1 the label reads "1 Test" and with 3 it reads "3 Tests"; the price text puts
    // the amount before "| ₹". A count of 0, or mode other than 1, hides the strip.
    fun updateTestSummary(totalItems: LoadingState) {
        if (totalItems.testCount > 0 && mode==1) {
            totalItems.let {
                binding!!.cartStrip.tvAppbarTests.text = if (it.testCount > 1) "${it.testCount} Tests" else "${it.testCount} Test"
                binding!!.cartStrip.tvCartPrice.text = "${it.totalAmount} | \u20b9"
            }
            binding!!.cartStrip.llViewCart.visibility= View.VISIBLE
        } else {
            binding!!.cartStrip.llViewCart.visibility= View.GONE
        }

    }

}
