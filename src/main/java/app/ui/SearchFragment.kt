/*
 * Runs a search screen for test packages. It builds its view binding by hand and wires a
 * SearchView, a recent-search list, a result list and a cart strip. Typed, voice, category and
 * recent-search queries all end in SearchTestViewModel.searchTests, and the results and cart
 * changes come back through LiveData observers registered in onViewCreated. Each observer is given
 * this fragment and an integer code. The call order matters: onCreate builds the view models and
 * reads the App-level flags, onCreateView sets binding, and onViewCreated needs both before it
 * registers observers and may start a category search. Most user actions log a Firebase Analytics
 * event and, when a MoEngage default instance exists, the same event through
 * ViewInflater.trackEvent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.ViewInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OfferAdapter
import app.adapter.RecentSearchAdapter
import app.adapter.SearchPackageAdapter2
import app.adapter.SearchSuggestionAdapter
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.api.MainApi
import app.api.ApiRepositoryImpl
import app.api.ApiService
import app.binding.PrescribeTestItemBinding
import app.listener.ActionListener
import app.listener.BottomSheetCallback
import app.listener.CartListener
import app.listener.CartSelectionListener
import app.listener.CategoryListener
import app.listener.PackageListener
import app.listener.RemovePackageListener
import app.model.CartPackagesListResponse
import app.model.CategoryResults
import app.model.PackageDataSlug
import app.prefs.SharedPreferenceHelper
import request.CreateCartRequest
import state.LoadingState
import app.util.AppUtils
import app.viewbinding.BookingActionsBinding
import app.viewmodel.CreateCartViewModel
import app.viewmodel.RemovePackagesFromCartViewModel
import app.viewmodel.GetCategoriesCoroutine
import app.viewmodel.SearchTestShowMoreCoroutine
import app.viewmodel.SearchSuggestionFetch
import app.viewmodel.HomeViewModel
import app.viewmodel.PackageCartViewModel
import app.viewmodel.RemovePackagesFromCartContinuation
import app.viewmodel.SearchSuggestionViewModel
import app.viewmodel.SearchTestViewModel
import app.viewmodel.ViewModelFactory
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.viewbinding.ViewBindings
import com.jallelia.App
import com.jallelia.MainActivity
import com.jallelia.R
import com.jallelia.activities.CartActivity
import org.json.JSONArray
import java.util.Date
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Implements the adapter, bottom-sheet and search callbacks itself, so the helpers built in
 * onViewCreated call straight back into these methods. Nearly all of them dereference binding with
 * !!, so they need onCreateView to have run first.
 */
class SearchFragment : Fragment(), CartListener, CategoryListener, PackageListener, BottomSheetCallback,
    SearchView.OnQueryTextListener, CartSelectionListener, RemovePackageListener, ActionListener {

    /**
     * Set only in onCreateView. Every later read uses !!, so any code that reaches it before
     * onCreateView throws.
     */
    @JvmField var binding: PrescribeTestItemBinding? = null
    lateinit var categoryViewModel: HomeViewModel
    lateinit var searchSuggestionViewModel: SearchSuggestionViewModel
    lateinit var packageCartViewModel: PackageCartViewModel
    lateinit var createCartViewModel: CreateCartViewModel
    lateinit var getSearchTestViewModel: SearchTestViewModel
    /**
     * These three fields and getSearchTestViewModel are all fetched in onCreate from the same
     * ViewModelProvider owner with the same class and default key, so they resolve to one
     * SearchTestViewModel instance. The observers on testResult, packagesResult, showMoreResults
     * and searchDataPaginationResult therefore all watch that single object.
     */
    lateinit var getSearchPackagesViewModel: SearchTestViewModel
    lateinit var getShowMoreTestViewModel: SearchTestViewModel
    lateinit var removePackagesFromCartViewModel: RemovePackagesFromCartViewModel
    lateinit var categoryAdapter: OfferAdapter
    lateinit var searchSuggestionAdapter: SearchSuggestionAdapter
    lateinit var recentSearchAdapter: RecentSearchAdapter
    lateinit var searchPackageAdapter: SearchPackageAdapter2
    lateinit var sharedPreference: SharedPreferenceHelper
    /**
     * Set back to false right after each search request is dispatched, and again by the back
     * handler's reset.
     */
    @JvmField var isSearching: Boolean = false
    /**
     * Holds the package whose createCart request was sent most recently by addToCart.
     */
    @JvmField var selectedPackage: PackageDataSlug? = null
    @JvmField var pendingCount: Int = 0
    /**
     * Copied from App.startVoiceSearch in onCreate. When it is true and no category is preset,
     * onViewCreated clicks imageView once.
     */
    var openSearchOnResume: Boolean = false
    @JvmField var isLoaded: Boolean = false
    @JvmField var isBusy: Boolean = false
    /**
     * Index in searchResults where loadMoreResults inserts the next batch. It starts at 1,
     * advances by each batch's size, and the back handler resets it to 1.
     */
    @JvmField var itemOffset: Int = 1
    /**
     * Page number sent with the show-more request. The back handler resets it to 1.
     */
    @JvmField var showMorePage: Int = 1
    /**
     * The last term sent to the search API. The show-more request reuses it, so it must match the
     * query whose results are on screen.
     */
    @JvmField var categoryFilter: String = ""
    /**
     * When false, loadMoreResults returns at once and neither inserts queued items nor requests
     * another page.
     */
    @JvmField var canShowMore: Boolean = true
    /**
     * The "show more" marker is added only when this exceeds 6.
     */
    @JvmField var totalCount: Int = 0
    var recentSearches = ArrayList<String>()
    /**
     * The same list object is handed to SearchPackageAdapter2, so an insertion here must be paired
     * with the matching adapter call at the same positions, as loadMoreResults does.
     */
    @JvmField var searchResults = ArrayList<Any>()
    @JvmField var selectedItemId: String = ""
    var packageId: String = ""
    /**
     * pageNumber and isFiltered are only reset here, by the back handler.
     */
    @JvmField var pageNumber = 1
    @JvmField var isFiltered = false
    @JvmField var lastSearchText = ""
    /**
     * Holds either "search" or "category" in this class and is sent as the first argument of
     * searchTests and of the show-more request.
     */
    @JvmField var searchType = "search"
    /**
     * Read from App.searchCategory in onCreate. onQueryTextChange also overwrites it with any
     * typed text longer than two characters.
     */
    @JvmField var initialCategory: String = ""
    /**
     * Request code that onActivityResult must see before it treats the result as recognised
     * speech.
     */
    @JvmField var voiceRequestCode = 1

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every instance and survives the
         * fragment being recreated.
         */
        @JvmField var lastSearchQuery = ""
    }

    /**
     * Binds the layout by hand. Each required child is looked up in turn, and the first missing
     * one makes the run block exit early so the exception below can name it.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_search, group, false)
        // Each lookup records its id first so that a missing view can be reported by name
        var missingId = R.id.cart_strip
        // return@run only leaves this block. The block's last line returns from onCreateView
        // itself, so the throw after the block runs only when a lookup has failed.
        run {
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.cart_strip) ?: return@run
            val binding: BookingActionsBinding = BookingActionsBinding.bind(toolbar)
            missingId = R.id.iv_mic
            val microphone = ViewBindings.findChildViewById<View>(view, R.id.iv_mic) as ImageView? ?: return@run
            missingId = R.id.ll_recent_serches
            val recentSearchesLayout = ViewBindings.findChildViewById<View>(view, R.id.ll_recent_serches) as LinearLayout? ?: return@run
            missingId = R.id.ll_search
            // ll_search is only checked for presence. The view found is neither kept nor passed to
            // the binding.
            ViewBindings.findChildViewById<View>(view, R.id.ll_search) as LinearLayout? ?: return@run
            missingId = R.id.ll_suggestion
            val suggestionListLayout = ViewBindings.findChildViewById<View>(view, R.id.ll_suggestion) as LinearLayout? ?: return@run
            missingId = R.id.ns_after_search
            val reportAfterSearch = ViewBindings.findChildViewById<View>(view, R.id.ns_after_search) as LinearLayout? ?: return@run
            missingId = R.id.ns_before_search
            val reportBeforeSearch = ViewBindings.findChildViewById<View>(view, R.id.ns_before_search) as NestedScrollView? ?: return@run
            // The layout root is cast without a check, so fragment_search must have a
            // RelativeLayout root or this throws ClassCastException.
            val rootLayout = view as RelativeLayout
            missingId = R.id.progressBar
            val progressbar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar? ?: return@run
            missingId = R.id.rl_suggestion
            val suggestionList = ViewBindings.findChildViewById<View>(view, R.id.rl_suggestion) as RecyclerView? ?: return@run
            missingId = R.id.rv_category_items
            val categoriesList = ViewBindings.findChildViewById<View>(view, R.id.rv_category_items) as RecyclerView? ?: return@run
            missingId = R.id.rv_packages
            val packagesList = ViewBindings.findChildViewById<View>(view, R.id.rv_packages) as RecyclerView? ?: return@run
            missingId = R.id.rv_recent_searches
            val recentSearchRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_recent_searches) as RecyclerView? ?: return@run
            missingId = R.id.search_bar
            val searchQuery = ViewBindings.findChildViewById<View>(view, R.id.search_bar) as SearchView? ?: return@run
            missingId = R.id.tv_recent_search
            val recentSearchText = ViewBindings.findChildViewById<View>(view, R.id.tv_recent_search) as TextView? ?: return@run
            missingId = R.id.view
            val separatorView = ViewBindings.findChildViewById<View>(view, R.id.view) ?: return@run
            missingId = R.id.view_toolbar
            val viewToolbar = ViewBindings.findChildViewById<View>(view, R.id.view_toolbar) ?: return@run

            // rootLayout is passed twice, as the root and again in eighth position. The order of
            // the arguments must match PrescribeTestItemBinding's parameters exactly, because
            // several share a type and a swap would still compile.
            this.binding = PrescribeTestItemBinding(
                rootLayout,
                binding,
                microphone,
                recentSearchesLayout,
                suggestionListLayout,
                reportAfterSearch,
                reportBeforeSearch,
                rootLayout,
                progressbar,
                suggestionList,
                categoriesList,
                packagesList,
                recentSearchRecyclerView,
                searchQuery,
                recentSearchText,
                separatorView,
                viewToolbar
            )

            return this.binding?.root
        }
        // Example: if rv_packages is absent, missingId still holds R.id.rv_packages when the block
        // exits, and the message ends with that resource's full name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // sharedPreference must be set before the adapter below and before loadRecentSearches,
        // because both read it.
        if (context != null) {
            sharedPreference = SharedPreferenceHelper(requireContext())
        }

        // Created here rather than in onCreate, so any callback that touches searchPackageAdapter
        // before this line must check isInitialized, as the cart callbacks do.
        searchPackageAdapter = SearchPackageAdapter2(requireContext(), this, sharedPreference, searchResults)

        binding!!.packageList.let { rv ->

            rv.setHasFixedSize(true)
            rv.adapter = searchPackageAdapter

            val layoutManager = rv.layoutManager
            // The endless-scroll listener receives this fragment and whatever layout manager
            // packageList has at this point.
            val scrollListener = EndlessScrollListener(this, layoutManager)

            rv.addOnScrollListener(scrollListener)
        }
        // recentSearchAdapter must exist before loadRecentSearches runs, because that method
        // clears and refills its items.
        recentSearchAdapter = RecentSearchAdapter(requireContext(), recentSearches, this)
        binding!!.recentList.adapter = recentSearchAdapter
        binding!!.recentList.setHasFixedSize(true)

        loadRecentSearches()

        // imageView gets code 0 of VoiceAndCartClickListener, and the cart button below gets code
        // 1 of the same class.
        binding!!.imageView.setOnClickListener(VoiceAndCartClickListener(this, 0))

        binding!!.searchBar.let {
            it.setOnQueryTextListener(this)

            // The SearchView's magnifier and clear-button views are found by AppCompat's internal
            // ids so that their clicks can be replaced with this fragment's own listeners.
            val iconSearch = it.findViewById<View>(androidx.appcompat.R.id.search_mag_icon)
            val iconClear = it.findViewById<View>(androidx.appcompat.R.id.search_close_btn)

            iconClear.setOnClickListener(SearchClickListener(this, 0))

            it.requestFocus()

            iconSearch.setOnClickListener(ActionClickListener3(this, 3))
        }
        binding!!.toolbar.viewCartButton.setOnClickListener(
            VoiceAndCartClickListener(this, 1)
        )
        binding!!.toolbar.priceText.setOnClickListener(
            SearchClickListener(this, 1)
        )

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered afresh on each onViewCreated. One observer class is reused for
        // several sources and is told apart only by its integer code.
        categoryViewModel.result.observe(viewLifecycleOwner, PackageSearchObserver(this, 3))
        searchSuggestionViewModel.result.observe(viewLifecycleOwner, SearchObserver(this, 0))
        createCartViewModel.cartResult.observe(viewLifecycleOwner, PackageSearchObserver(this, 1))
        getSearchTestViewModel.testResult.observe(viewLifecycleOwner, PackageSearchObserver(this, 0))
        getSearchPackagesViewModel.packagesResult.observe(viewLifecycleOwner, SearchObserver2(this, 1))
        getShowMoreTestViewModel.showMoreResults.observe(viewLifecycleOwner, PackageSearchObserver(this, 2))
        getSearchPackagesViewModel.searchDataPaginationResult.observe(viewLifecycleOwner, SearchObserver(this, 2))
        packageCartViewModel.cartResult.observe(viewLifecycleOwner, SearchObserver(this, 1))
        removePackagesFromCartViewModel.result.observe(viewLifecycleOwner, SearchObserver2(this, 0))

        // The whole analytics block is skipped when the fragment has no context.
        context?.let {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "rcl_search_view")
                    putString("screen_class", "SearchFragment")
                }
            )

            // When MoEngage has no default instance, only the Firebase event is sent. The same
            // pattern repeats for every event in this class.
            SdkInstanceManager.defaultInstance?.let { tracker ->
                ViewInflater.trackEvent(
                    CoreInstanceProvider,
                    tracker,
                    requireContext(),
                    "screen_view",
                    Properties().apply {
                        addAttribute("screen_name", "rcl_search_view")
                        addAttribute("screen_class", "SearchFragment")
                    }
                )
            }
        }

        // Example: a preset category "Cardiac" starts a category search at once, hiding the
        // pre-search scroll view behind the progress bar. Both "All Packages" and "" fall through
        // to plain search mode.
        if (initialCategory != "All Packages" && initialCategory.isNotEmpty()) {
            binding!!.scrollView.visibility = View.GONE
            binding!!.progressBar.visibility = View.VISIBLE

            searchType = "category"
            lastSearchText = initialCategory

            binding!!.imageView.visibility = View.VISIBLE

            performSearch(initialCategory, searchType)

        } else {
            searchType = "search"

            // This click runs the code-0 listener attached above, as if the user had tapped
            // imageView.
            if (openSearchOnResume) {
                binding!!.imageView.performClick()
            }

            binding!!.scrollView.visibility = View.VISIBLE
            binding!!.progressBar.visibility = View.GONE
        }
    }

    /**
     * Category search path. When offline it shows a snackbar and leaves categoryFilter unchanged.
     * When online it records the term for show-more paging and sends it with the stored city,
     * using "Noida" when no city is saved.
     */
    private fun performSearch(searchTerm: String, type: String) {
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            AppUtils.showSnackbar(
                binding!!.parentSearchView,
                getString(R.string.no_internet)
            )
            return
        }

        categoryFilter = searchTerm
        getSearchTestViewModel.searchTests(type, searchTerm, sharedPreference.getCity()?.cityName ?: "Noida")
    }

    /**
     * Toggles the pre-search layout on every edit and fetches suggestions once the text is long
     * enough. It returns false so the SearchView keeps its default handling.
     */
    override fun onQueryTextChange(s: String?): Boolean {
        // Clearing the text restores the pre-search view: imageView and scrollView are shown and
        // reportContainer is hidden.
        if (s.isNullOrEmpty()) {
            binding!!.imageView.visibility = View.VISIBLE
            binding!!.scrollView.visibility = View.VISIBLE
            binding!!.reportContainer.visibility = View.GONE
        } else {
            binding!!.imageView.visibility = View.GONE
        }

        // Example: "ab" has length 2, so the suggestion area and separator are hidden. "abc" has
        // length 3, so a suggestion fetch is launched on the view model's scope.
        if ((s?.length ?: 0) > 2) {
            searchSuggestionViewModel.viewModelScope.launch {
                SearchSuggestionFetch(searchSuggestionViewModel, s.toString(), null).invoke()
            }
            initialCategory = s.toString()
        } else {
            binding!!.parameterContainer.visibility = View.GONE
            binding!!.view.visibility = View.GONE
        }
        return false
    }

    /**
     * Updates the cart strip from a LoadingState and shows the strip only when the count is
     * positive.
     */
    fun updateTestSummary(state: LoadingState) {
        val binding: BookingActionsBinding = binding!!.toolbar

        val showLayout = state.count > 0

        if (showLayout) {
            // Example: count 1 gives "1 Test" and count 3 gives "3 Tests". A count of 0 or less
            // skips this and hides the strip.
            binding.testCountText.setText(
                "${state.count} ${if (state.count > 1) "Tests" else "Test"}"
            )

            val rupee = "\u20b9"
            // The amount is shown after a " | ₹" prefix, using ViewInflater.setPrefixedText.
            ViewInflater.setPrefixedText(state.amount, " | $rupee", binding.priceText)
        }

        binding.stripLayout.visibility =
            if (showLayout) View.VISIBLE else View.GONE
    }

    /**
     * Saves the query to recent searches and refreshes that list before the network check. An
     * offline submit therefore still updates recent searches, but sends no request and logs no
     * event.
     */
    override fun onQueryTextSubmit(s: String?): Boolean {
        searchType = "search"
        sharedPreference.addRecentSearch(s.toString())
        // Uses the separator view only to hide the soft keyboard.
        AppUtils.hideKeyboard(requireContext(), binding!!.view)
        lastSearchText = s.toString()
        lastSearchQuery = s.toString()
        categoryFilter = s.toString()
        loadRecentSearches()
        if (AppUtils.isNetworkAvailable(requireContext())) {
            getSearchTestViewModel.searchTests(searchType, s.toString(), sharedPreference.getCity()?.cityName ?: "Noida")
            isSearching = false
            AppUtils.logEvent(
                requireContext(),
                "rcl_search_data",
                Bundle().apply {
                    putString("screen_name", "rcl_search_view")

                    putString("search_data", s.toString())
                }
            )

            SdkInstanceManager.defaultInstance?.let { tracker ->
                ViewInflater.trackEvent(
                    CoreInstanceProvider,
                    tracker,
                    requireContext(),
                    "rcl_search_data",
                    Properties().apply {
                        addAttribute("screen_name", "rcl_search_view")

                        addAttribute("search_data", s.toString())
                    }
                )
            }

        }
        // Returning false leaves the SearchView's default submit handling in place.
        return false
    }

    /**
     * Runs a category search for a tapped category. Because the query listener stays attached,
     * clearing the text here also runs onQueryTextChange with an empty string.
     */
    override fun onCategorySelected(categoryResults: CategoryResults) {
        binding!!.searchBar.setQuery("", false)
        searchType = "category"
        // categoryFilter and lastSearchText take the category name, so later show-more pages stay
        // within that category.
        categoryFilter = categoryResults.name.toString()
        lastSearchText = categoryResults.name.toString()
        binding!!.imageView.visibility = View.VISIBLE
        getSearchTestViewModel.searchTests(
            searchType,
            categoryResults.name.toString(),
            sharedPreference.getCity()?.cityName ?: "Noida"
        )

        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "rcl_category_click",
            Bundle().apply {
                putString("screen_name", "rcl_search_view")

                putString("category_name", categoryResults.name ?: "")
            }
        )

        SdkInstanceManager.defaultInstance?.let { tracker ->
            ViewInflater.trackEvent(
                CoreInstanceProvider,
                tracker,
                requireContext(),
                "rcl_category_click",
                Properties().apply {
                    addAttribute("screen_name", "rcl_search_view")

                    addAttribute("category_name", categoryResults.name ?: "")
                }
            )
        }
    }

    /**
     * Runs a text search for an already chosen term. In this class it is called with
     * voice-recognition results. It resets the list scroll, stores the term and sends it like a
     * typed submit.
     */
    override fun performSearch(searchData: String) {
        val layoutManager = binding!!.packageList.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // scrollToPositionWithOffset(0, 0) pins the first item to the very top. Other layout
            // managers fall back to a plain scrollToPosition.
            layoutManager.scrollToPositionWithOffset(0, 0)
        } else {
            binding!!.packageList.scrollToPosition(0)
        }
        sharedPreference.addRecentSearch(searchData)
        loadRecentSearches()

        searchType = "search"
        categoryFilter = searchData
        lastSearchText = searchData
        lastSearchQuery = searchData

        // The listener is detached while the text is set. Otherwise onQueryTextChange would run,
        // and for a term longer than two characters it would fetch suggestions and overwrite
        // initialCategory.
        binding!!.searchBar.setOnQueryTextListener(null)
        binding!!.searchBar.setQuery(lastSearchText, false)
        binding!!.imageView.visibility = View.GONE
        binding!!.searchBar.setOnQueryTextListener(this)
        val separator = binding!!.view
        // Hides the keyboard using the separator view's window token.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(separator.windowToken, 0)
        getSearchTestViewModel.searchTests(searchType, searchData, sharedPreference.getCity()?.cityName ?: "Noida")
        isSearching = false
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "rcl_search_data",
            Bundle().apply {
                putString("screen_name", "rcl_search_view")

                putString("search_data", searchData)
            }
        )

        SdkInstanceManager.defaultInstance?.let { tracker ->
            ViewInflater.trackEvent(
                CoreInstanceProvider,
                tracker,
                requireContext(),
                "rcl_search_data",
                Properties().apply {
                    addAttribute("screen_name", "rcl_search_view")

                    addAttribute("search_data", searchData)
                }
            )
        }
    }

    /**
     * Opens the package detail bottom sheet with this fragment as its listener, then logs the
     * click.
     */
    override fun showPackageDetail(packageData: PackageDataSlug) {
        val bottomSheetDialogFragment = PackageShortDetailFragment().apply {
            isFirstLoad = true
            this.packageItem = packageData
            listener = this@SearchFragment
            isCartUpdating = false
        }
        // If the fragment has no activity the sheet is not shown, but both analytics events are
        // still logged.
        activity?.supportFragmentManager?.let { fragmentManager ->
            bottomSheetDialogFragment.show(fragmentManager, "PackageShortDetailFragment")
        }

        // Example: when packageCityPrices exists but its offerPrice is null, the price is 0.0 even
        // if packageData.offerPrice is set. The top-level offerPrice is used only when
        // packageCityPrices is null.
        val itemPrice = if (packageData.packageCityPrices != null) {
            packageData.packageCityPrices?.offerPrice ?: 0.0
        } else {
            packageData.offerPrice ?: 0.0
        }
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "rcl_package_detail_click",
            Bundle().apply {
                putString("screen_name", "rcl_search_view")

                putString("package_name", packageData.name ?: "")

                putString("currency", "INR")

                putDouble("price", itemPrice)
            }
        )

        SdkInstanceManager.defaultInstance?.let { tracker ->
            ViewInflater.trackEvent(
                CoreInstanceProvider,
                tracker,
                requireContext(),
                "rcl_package_detail_click",
                Properties().apply {

                    addAttribute("screen_name", "rcl_search_view")

                    addAttribute("package_name", packageData.name ?: "")

                    addAttribute("currency", "INR")

                }
            )
        }
    }

    /**
     * Asks packageCartViewModel for the current cart, authenticated with "Token " plus the stored
     * user's token, for the stored city or "Noida". The result reaches the cart observer
     * registered in onViewCreated.
     */
    fun refreshCartState() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val token = "Token " + sharedPreference.getUser()?.token
            val city = sharedPreference.getCity()?.cityName ?: "Noida"

            packageCartViewModel.fetchCart(token, city)

        } else {

            // When offline, no fetch is made and a snackbar is shown on the binding root.
            AppUtils.showSnackbar(
                binding!!.root,
                getString(R.string.no_internet)
            )
        }
    }

    /**
     * Shows SuccessFragment for the package and logs the click, using the same city-price-first
     * rule for the price.
     */
    override fun onGetInfoClick(packageItem: PackageDataSlug) {
        val dialogFragment = SuccessFragment().apply {
            packageData = packageItem
        }
        activity?.supportFragmentManager?.let { fragmentManager ->
            dialogFragment.show(fragmentManager, "SuccessFragment")
        }

        val itemPrice = if (packageItem.packageCityPrices != null) {
            packageItem.packageCityPrices?.offerPrice ?: 0.0
        } else {
            packageItem.offerPrice ?: 0.0
        }
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "rcl_get_info_click",
            Bundle().apply {
                putString("screen_name", "rcl_search_view")

                putString("package_name", packageItem.name ?: "")

                putString("currency", "INR")

                putDouble("price", itemPrice)
            }
        )

        SdkInstanceManager.defaultInstance?.let { tracker ->
            ViewInflater.trackEvent(
                CoreInstanceProvider,
                tracker,
                requireContext(),
                "rcl_get_info_click",
                Properties().apply {

                    addAttribute("screen_name", "rcl_search_view")

                    addAttribute("package_name", packageItem.name ?: "")

                    addAttribute("currency", "INR")

                }
            )
        }
    }


    /**
     * Sends a create-cart request for one package and logs add_to_cart. The early return avoids
     * requireContext throwing when the fragment is detached.
     */
    override fun addToCart(packageId: PackageDataSlug) {
        if (!isAdded || context == null) return
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // Recorded before the request is sent, so selectedPackage already names this package
            // when the cart result arrives.
            selectedPackage = packageId
            createCartViewModel.createCart(
                "Token ${sharedPreference.getUser()?.token}",
                CreateCartRequest(packageId.id)
            )
            // A null id is stored as "0". The same 0 fallback is used for both analytics ids.
            selectedItemId = (packageId.id ?: 0).toString()
            val itemPrice = if (packageId.packageCityPrices != null) {
                packageId.packageCityPrices?.offerPrice ?: 0.0
            } else {
                packageId.offerPrice ?: 0.0
            }
            AppUtils.logEvent(
                requireContext(),
                "add_to_cart",
                Bundle().apply {
                    putInt("item_id", packageId.id ?: 0)
                    putString("item_name", packageId.name ?: "")
                    putDouble("price", itemPrice)
                    putLong("quantity", 1)
                    putString("currency", "INR")
                }
            )

            SdkInstanceManager.defaultInstance?.let { tracker ->
                ViewInflater.trackEvent(
                    CoreInstanceProvider,
                    tracker,
                    requireContext(),
                    "add_to_cart",
                    Properties().apply {
                        addAttribute("itemId", packageId.id ?: 0)
                        addAttribute("quantity", 1)
                        addAttribute("product", packageId.name ?: "")
                        // purchaseDate is the device time when the add is tapped.
                        addAttribute("purchaseDate", Date())
                        addAttribute("price", itemPrice)
                        addAttribute("currency", "INR")
                    }
                )
            }
        } else {
            AppUtils.showSnackbar(binding!!.root, getString(R.string.no_internet))
        }
    }

    /**
     * Reloads the cart and redraws the results so their cart state updates. The isInitialized
     * check skips the redraw when onViewCreated has not yet created the adapter.
     */
    override fun onCartChanged() {
        refreshCartState()
        if (this::searchPackageAdapter.isInitialized) {
            searchPackageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Handled the same way as onCartChanged, for the item-removed callback.
     */
    override fun onCartItemRemoved() {
        refreshCartState()
        if (this::searchPackageAdapter.isInitialized) {
            searchPackageAdapter.notifyDataSetChanged()
        }
    }


    override fun onCartRefreshed() {
        refreshCartState()
        if (this::searchPackageAdapter.isInitialized) {
            searchPackageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Opens CartActivity whichever package is passed in.
     */
    override fun openCart(cartItem: PackageDataSlug) {
        startActivity(Intent(requireContext(), CartActivity::class.java))
    }

    /**
     * Removes the package whose id is held in packageId from the cart. packageId must be a decimal
     * integer string when this runs, because Integer.parseInt throws otherwise. The analytics
     * events below are sent whether or not the network request was made.
     */
    override fun removePackageFromCart(purpose: String) {
        val token = "Token ${sharedPreference.getUser()?.token}"
        val packageIds = ArrayList<Int>()
        if (AppUtils.isNetworkAvailable(requireContext())) {
            packageIds.add(Integer.parseInt(packageId))
            // Launched on the view model's scope, so the request is not tied to this fragment's
            // view and is cancelled only when that view model is cleared.
            removePackagesFromCartViewModel.viewModelScope.launch {
                RemovePackagesFromCartContinuation(
                    removePackagesFromCartViewModel,
                    token,
                    CartPackagesListResponse(packageIds),
                    null
                ).invoke()
            }
        }
        AppUtils.logEvent(
            requireContext(),
            "rcl_remove_package_click",
            Bundle().apply {
                putString("screen_name", "rcl_search_view")
            }
        )


        SdkInstanceManager.defaultInstance?.let { tracker ->
            ViewInflater.trackEvent(
                CoreInstanceProvider,
                tracker,
                requireContext(),
                "rcl_remove_package_click",
                Properties().apply {
                    addAttribute("screen_name", "rcl_search_view")
                }
            )
        }

    }

    /**
     * First drains pendingResults into the visible list. Only when the queue is null or empty does
     * it request another page.
     */
    override fun loadMoreResults() {
        if (!canShowMore) return

        if (!pendingResults.isNullOrEmpty()) {
            val itemsToInsert = ArrayList<Any>()

            pendingResults?.let { results ->
                results.forEach { item ->
                    itemsToInsert.add(item)
                }

                // Example: with 8 queued results and totalCount 20, 8 % 4 == 0 and 20 > 6, so the
                // "show more" marker follows the 8 items. With 6 queued, or with totalCount 6, no
                // marker is added.
                if (results.size % 4 == 0 && totalCount > 6) {
                    itemsToInsert.add("show more")
                }
            }

            // searchResults is the adapter's own list, so both are updated at the same positions
            // to keep them aligned.
            searchResults.addAll(itemOffset, itemsToInsert)
            searchPackageAdapter.replaceItemsAt(itemOffset, itemsToInsert)

            pendingResults?.let {
                trackItemListView(it as ArrayList<PackageDataSlug>)
            }

            // Only the real results are counted. Example: 8 items plus a marker inserted at offset
            // 1 fill positions 1 to 9, and itemOffset becomes 9, which is the marker's position,
            // so the next batch goes in ahead of it.
            itemOffset += pendingResults!!.size

            pendingResults?.clear()

        } else {
            // Requests the page numbered showMorePage for the current searchType and
            // categoryFilter and city. The string and page arguments are passed as they stand, and
            // showMorePage is not changed here.
            getShowMoreTestViewModel.viewModelScope.launch {
                SearchTestShowMoreCoroutine(
                    getShowMoreTestViewModel,
                    searchType,
                    "true",
                    showMorePage,
                    categoryFilter,
                    sharedPreference.getCity()?.cityName ?: "Noida",
                    "test",
                    "true",
                    null
                ).invoke()
            }
        }
    }

    /**
     * Queue of results waiting to be shown. loadMoreResults inserts them, logs them and clears the
     * queue. A null or empty queue makes it request the next page instead.
     */
    @JvmField var pendingResults: ArrayList<Any>? = ArrayList()

    /**
     * Handles the speech-recognition result. Only a result with voiceRequestCode, RESULT_OK and
     * non-null data is used, and only its first match is searched.
     */
    override fun onActivityResult(i: Int, j: Int, data: Intent?) {
        super.onActivityResult(i, j, data)

        if (i == voiceRequestCode && j == AppCompatActivity.RESULT_OK && data != null) {

            val matches = data.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )

            // A missing results list ends the method without searching or logging.
            val text = matches?.get(0) ?: return

            performSearch(text)

            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "VoiceToText",
                Bundle().apply {
                    putString("search_text", text)
                }
            )

            SdkInstanceManager.defaultInstance?.let { tracker ->
                ViewInflater.trackEvent(
                    CoreInstanceProvider,
                    tracker,
                    requireContext(),
                    "VoiceToText",
                    Properties().apply {

                        addAttribute("search_text", text)

                    }
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the global flag means a later onCreate does not copy a stale true into
        // openSearchOnResume.
        App.startVoiceSearch = false
    }

    override fun onResume() {
        super.onResume()
        // Redraws the results so cart changes made elsewhere show up. onViewCreated always runs
        // before onResume, so the adapter is set by now.
        searchPackageAdapter.notifyDataSetChanged()

        if (isAdded && context != null && AppUtils.isNetworkAvailable(requireContext())) {
            // Categories are fetched again on every resume while online.
            categoryViewModel.viewModelScope.launch { GetCategoriesCoroutine(categoryViewModel, null).invoke() }
        }

        refreshCartState()
    }

    /**
     * Creates the view models and the back handler, and reads the App-level category and voice
     * flags once per creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initialCategory = App.searchCategory
        openSearchOnResume = App.startVoiceSearch

        // Each view model gets its own factory and repository, all built over the same
        // MainApi.mainService.
        val apiService: ApiService = MainApi.mainService

        categoryViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[HomeViewModel::class.java]
        searchSuggestionViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[SearchSuggestionViewModel::class.java]
        getSearchPackagesViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[SearchTestViewModel::class.java]
        getSearchTestViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[SearchTestViewModel::class.java]
        getShowMoreTestViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[SearchTestViewModel::class.java]
        packageCartViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[PackageCartViewModel::class.java]
        createCartViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[CreateCartViewModel::class.java]
        removePackagesFromCartViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(apiService)))[RemovePackagesFromCartViewModel::class.java]

        // Registered with this fragment as lifecycle owner, so it handles back presses only while
        // the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A visible scrollView means the pre-search state. A back press there leaves the
                // screen, and otherwise it returns from results to that state.
                if (binding!!.scrollView.visibility == View.VISIBLE) {
                    // The callback is disabled before finishing, so it cannot catch a further back
                    // press during teardown.
                    isEnabled = false
                    // The flag is cleared as it is read, so MainActivity is started at most once
                    // per setting.
                    if (AppUtils.launchMainOnBack) {
                        AppUtils.launchMainOnBack = false
                        val intent = Intent(requireContext(), MainActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task in
                        // place of the existing ones.
                        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                or Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                    requireActivity().finish()

                } else {
                    // Restores the pre-search view and resets all search and paging state to its
                    // starting values, so the next search starts from page 1 and offset 1.
                    binding!!.scrollView.visibility = View.VISIBLE
                    binding!!.reportContainer.visibility = View.GONE
                    binding!!.searchBar.setQuery("", false)

                    pageNumber = 1
                    isFiltered = false
                    isSearching = false
                    lastSearchText = ""
                    categoryFilter = ""
                    isEnabled = true
                    itemOffset = 1
                    showMorePage = 1
                }
            }
        }
        )
    }


    /**
     * Fills the recent-search list from stored searches, or from five fixed titles under "Most
     * Searched" when none are stored.
     */
    fun loadRecentSearches() {
        recentSearches =
            if (sharedPreference.getRecentSearches().isNullOrEmpty()) {
                ArrayList<String>().apply {
                    add("Smart Full Body Checkup")
                    add("Smart Plus Full Body Checkup With Vitamin Screening")
                    add("Fit India Full Body Checkup")
                    add("Advance Full Body Checkup with Covid Antibody")
                    add("Vital Screening Package")
                }.also {
                    binding!!.recentSearchesTitle.text = "Most Searched"
                }
            } else {
                binding!!.recentSearchesTitle.text = "Recent Searches"
                sharedPreference.getRecentSearches()!!
            }

        // The default branch always yields five items, so the list is hidden only when the stored
        // list is non-null but its size is zero.
        if (recentSearches.size > 0) {
            binding!!.recentSearchesLayout.visibility = View.VISIBLE
            val arrayList = ArrayList<String>()
            recentSearches.forEach { value ->
                arrayList.add(value)
            }
            // Items are shown in reverse of stored order. Example: stored [a, b, c] appear as c,
            // b, a.
            arrayList.reverse()
            // The list is cleared and refreshed first, then each item is inserted with its own
            // notifyItemInserted.
            recentSearchAdapter.items.clear()
            recentSearchAdapter.notifyDataSetChanged()
            arrayList.forEach { value ->
                recentSearchAdapter.items.add(value)
                recentSearchAdapter.notifyItemInserted(recentSearchAdapter.items.size - 1)
            }
        } else {
            binding!!.recentSearchesLayout.visibility = View.GONE
        }
    }

    /**
     * Logs a Firebase view_item_list event with one Bundle per package. It also sends a MoEngage
     * event that carries the same packages as parallel JSON arrays of prices, names, ids and
     * categories.
     */
    fun trackItemListView(packages: ArrayList<PackageDataSlug>) {
        val items = ArrayList<Bundle>()
        val itemIds = ArrayList<Int>()
        val itemNames = ArrayList<String>()
        val prices = ArrayList<Double>()
        val categories = ArrayList<String>()

        var itemPrice = 0.0
        var currentIndex = 0

        packages.forEach { item ->
            val bundleItem = Bundle().apply {
                // The index is zero-based and increases per package in list order.
                putInt("index", currentIndex++)

                // Example: id 12 gives "12". A null id gives "0.0" here, while itemIds records 0.
                putString("item_id", (item.id ?: 0.0).toString())

                putString("item_name", item.name)

                putString("item_category", item.packageOrTest)

                putString("item_brand", "Northwind Diagnostics")

                putString("currency", "INR")

                // Uses the same price rule as elsewhere: the city price when packageCityPrices
                // exists, otherwise the top-level offer price, with 0.0 for null.
                itemPrice = if (item.packageCityPrices != null) {
                    item.packageCityPrices?.offerPrice ?: 0.0
                } else {
                    item.offerPrice ?: 0.0
                }
                putDouble("price", itemPrice)
            }
            items.add(bundleItem)

            itemIds.add(item.id ?: 0)

            itemNames.add(item.name ?: "")

            categories.add(item.packageOrTest ?: "")

            // The price is worked out again with the same rule, so the prices array matches the
            // Bundle prices position for position.
            prices.add(
                if (item.packageCityPrices != null) {
                    item.packageCityPrices?.offerPrice ?: 0.0
                } else {
                    item.offerPrice ?: 0.0
                }
            )
        }

        // Every call reports the list under the fixed id "top_package", whatever query produced
        // the packages.
        val listMetadata = Bundle().apply {

            putString("item_list_id", "top_package")

            putString("item_list_name", "Top Package")
        }

        listMetadata.putParcelableArrayList("items", items)

        FirebaseAnalytics.getInstance(requireContext()).logEvent("view_item_list", listMetadata)

        SdkInstanceManager.defaultInstance?.let { tracker ->
            ViewInflater.trackEvent(
                CoreInstanceProvider,
                tracker,
                requireContext(),
                "view_item_list",
                Properties().apply {

                    // The four arrays are filled in the same loop, so index i in each refers to
                    // the same package.
                    addAttribute("price", JSONArray(prices))

                    addAttribute("item_name", JSONArray(itemNames))

                    addAttribute("item_id", JSONArray(itemIds))

                    addAttribute("item_category", JSONArray(categories))

                    addAttribute("item_brand", "Northwind diagnostics")

                    addAttribute("affiliation", "Northwind diagnostics")

                    addAttribute("currency", "INR")

                }
            )
        }
    }
}
