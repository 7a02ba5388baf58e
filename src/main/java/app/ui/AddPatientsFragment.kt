/*
 * Shows the cart's packages next to the user's family members and sends the requests that link
 * members to packages. Six view models, each built over ApiRepositoryImpl(MainApi.mainService),
 * are created in onViewCreated, and their LiveData results go to observer objects that receive
 * this fragment and a mode number. The cart and family lists are fetched when the view is created
 * and again on every resume. Listener callbacks from adapters and sheets check the
 * five-unique-member limit, the age range and connectivity before sending a request with a "Token
 * " header. The session helper must be set in onViewCreated before any fetch or request runs.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CartPackageAdapter
import app.adapter.CartPackagesAdapter
import app.api.MainApi
import app.api.ApiRepositoryImpl
import app.binding.MainScreenBinding
import app.functions.AlertFragmentFactory
import app.listener.ActionListener
import app.listener.CartOnClickListener
import app.listener.FamilyFriendsListener
import app.listener.PackageSelectionListener
import app.model.AddMemberResponse
import app.model.AddPackagesToMemberResponse
import app.model.EditAddMemberResponse
import app.model.Member
import app.model.MemberRecord
import app.model.PackageCartResponse
import app.prefs.SharedPreferenceHelper
import app.util.isNetworkAvailable
import app.util.showSnackbar
import app.viewmodel.AddMemberToPackageViewModel
import app.viewmodel.AddPackagesToMemberViewModel
import app.viewmodel.ApiStateViewModel
import app.viewmodel.FamilyDetailsViewModel
import app.viewmodel.PackageCartViewModel
import app.viewmodel.ProfileImageViewModel
import app.viewmodel.ViewModelFactory
import com.jallelia.R
import com.jallelia.activities.CartActivity
import request.AddMemberRequest
import request.MemberProductRequest
import java.util.HashSet

class AddPatientsFragment : Fragment(), FamilyFriendsListener, PackageSelectionListener,
    ActionListener {
    lateinit var sharedPreference: SharedPreferenceHelper
    /**
     * Set in onCreateView and read with !! afterwards, so it is only usable while the view exists.
     */
    @JvmField var binding: MainScreenBinding? = null
    lateinit var getFamilyDetailsViewModel: FamilyDetailsViewModel
    lateinit var adapter: CartPackagesAdapter
    @JvmField var listener: CartOnClickListener? = null
    lateinit var packageCartViewModel: PackageCartViewModel
    lateinit var removeMemberToPackageViewModel: ProfileImageViewModel
    lateinit var addMemberToPackageViewModel: AddMemberToPackageViewModel
    lateinit var addPackagesToMemberViewModel: AddPackagesToMemberViewModel
    lateinit var removePackagesToMemberViewModel: ApiStateViewModel
    lateinit var sheet: PatientBottomSheetFragment
    /**
     * Records passed to this fragment's callbacks; the cart list below is what the member limit is
     * computed from.
     */
    @JvmField var members = ArrayList<MemberRecord>()
    /**
     * Cart items whose member lists countSelectedMembers walks; the file never fills it, so the
     * count reflects whatever was last stored here.
     */
    var cartResponses = ArrayList<PackageCartResponse>()
    /**
     * Scratch set rebuilt on each countSelectedMembers call; hasMemberWithId reads it, so it is
     * only current right after a count.
     */
    var selectedMembers = HashSet<Member>()
    var pendingMembers = HashSet<Member>()
    /**
     * Set false when a remove request goes out, so further remove taps are ignored until the flag
     * is set back to true.
     */
    @JvmField var removeEnabled = true
    /**
     * Same gate for add requests; the age alert and the offline snackbar leave it unchanged.
     */
    @JvmField var addEnabled = true
    companion object{
        /**
         * Passed as the mode argument to the click handlers and observers, with 1 used as the
         * other mode.
         */
        const val DEFAULT_VALUE = 0
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MainScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Reloads family and cart on each return to the screen and clears both expanded-sheet flags
     * shared through CartActivity.
     */
    override fun onResume() {
        super.onResume()
        refreshFamilyDetails()
        fetchPackageCart()
        CartActivity.IsFamilyBottomSheetExpanded = false
        CartActivity.isPackageBottomSheetExpanded = false
    }

    /**
     * The session helper is created first because every request below builds its token from it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context != null) {
            sharedPreference = SharedPreferenceHelper(requireContext())
        }
        addPackagesToMemberViewModel = ViewModelProvider(
            this,ViewModelFactory(
                ApiRepositoryImpl(MainApi.mainService)
            ))[AddPackagesToMemberViewModel::class.java]

        removePackagesToMemberViewModel = ViewModelProvider(
            this, ViewModelFactory(
                ApiRepositoryImpl(MainApi.mainService)
            ))[ApiStateViewModel::class.java]

        getFamilyDetailsViewModel = ViewModelProvider(
            this, ViewModelFactory(
                ApiRepositoryImpl(MainApi.mainService)
            ))[FamilyDetailsViewModel::class.java]

        packageCartViewModel = ViewModelProvider(
            this,ViewModelFactory(
                ApiRepositoryImpl(MainApi.mainService)
            ))[PackageCartViewModel::class.java]

        removeMemberToPackageViewModel = ViewModelProvider(
            this, ViewModelFactory(
                ApiRepositoryImpl(MainApi.mainService)
            ))[ProfileImageViewModel::class.java]

        addMemberToPackageViewModel = ViewModelProvider(
            this, ViewModelFactory(
                ApiRepositoryImpl(MainApi.mainService)
            ))[AddMemberToPackageViewModel::class.java]

        // Each handler class is attached twice, once with mode 0 and once with mode 1, so a single
        // class serves two panels.
        binding!!.filterPanel.setOnClickListener(AddPatientClickListener(this,DEFAULT_VALUE))
        binding!!.headerLayout.setOnClickListener(AddMorePatientsClickListener(this,DEFAULT_VALUE))
        binding!!.bottomPanel.setOnClickListener(ClickHandler(this,DEFAULT_VALUE))

        binding!!.searchPanel.setOnClickListener(AddPatientClickListener(this,1))
        binding!!.actionPanel.setOnClickListener(AddMorePatientsClickListener(this,1))
        binding!!.sortPanel.setOnClickListener(ClickHandler(this,1))

        // This first cart fetch is followed by another from onResume, so the cart is requested
        // twice on first display.
        fetchPackageCart()

        // Family results and cart results share one observer class, told apart by mode 1 and mode
        // 0.
        getFamilyDetailsViewModel.familyLiveData.observe(viewLifecycleOwner, CartResponseObserver(this,1))

        packageCartViewModel.cartResult.observe(viewLifecycleOwner,CartResponseObserver(this,DEFAULT_VALUE))

        // Each result stream is observed with viewLifecycleOwner, so observers detach when the
        // view is destroyed rather than the fragment.
        removeMemberToPackageViewModel.result.observe(viewLifecycleOwner,RemovalObserver(this,1))

        addMemberToPackageViewModel.result.observe(viewLifecycleOwner,ViewModelResultObserver(this,DEFAULT_VALUE))

        removePackagesToMemberViewModel.results.observe(viewLifecycleOwner,RemovalObserver(this,DEFAULT_VALUE))

        addPackagesToMemberViewModel.result.observe(viewLifecycleOwner,ViewModelResultObserver(this,1))
    }

    /**
     * Any edit to a member in the cart triggers a full reload of family details.
     */
    override fun onCartChanged(response: EditAddMemberResponse) {
        refreshFamilyDetails()
    }

    override fun removePackagesFromMember(
        selectedPackageIds: ArrayList<Int>,
        selectedMemberId: Int
    ) {
        // Taps while a remove request is pending are dropped silently, with no snackbar.
        if(removeEnabled){
            if(requireContext().isNetworkAvailable()){
                removeEnabled = false
                // The add response model is reused as the body of the remove request: one member
                // id and the package ids.
                val response = AddPackagesToMemberResponse(
                    selectedMemberId, selectedPackageIds
                )
                // A missing session gives the header "Token null" through string concatenation.
                val careToken = "Token "+sharedPreference.userSession?.token
                removePackagesToMemberViewModel.removePackagesToMember(careToken, response)
            }else{
                binding!!.root.showSnackbar(getString(R.string.no_internet))
            }
        }
    }

    override fun addPackagesToMember(
        selectedPackagesId: ArrayList<Int>,
        selectedMemberId: Int,
        selectedMemberAge:Int
    ) {
        if(addEnabled){
            // countSelectedMembers runs first and rebuilds selectedMembers, so hasMemberWithId
            // sees fresh data; with 5 distinct members already in the cart, a sixth id is refused
            // while any of the existing five may still take packages.
            if(countSelectedMembers() >= 5 && !hasMemberWithId(selectedMemberId)){
                requireActivity().let {
                    val appCompatActivity = activity as AppCompatActivity
                    if (!it.isDestroyed) {
                        val fm = AlertFragmentFactory.newInstance(R.drawable.ic_empty, "There can be only 5 unique members in booking")
                        appCompatActivity.supportFragmentManager?.let { manager ->
                            fm.show(manager,"AlertFragment")
                        }
                    }
                }
                return
            }
            // Accepts ages 5 through 99 inclusive; for example 4 or 100 shows the age alert and
            // sends nothing.
            if(selectedMemberAge in 5..99){
                if(requireContext().isNetworkAvailable()){
                    addEnabled = false
                    val response = AddPackagesToMemberResponse(
                        selectedMemberId, selectedPackagesId
                    )
                    val careToken = "Token "+sharedPreference.userSession?.token
                    addPackagesToMemberViewModel.addPackagesToMember(careToken, response)
                }else{
                    binding!!.root.showSnackbar(getString(R.string.no_internet))
                }
            }else{
                requireActivity().let {
                    val appCompatActivity = activity as AppCompatActivity
                    if (!it.isDestroyed) {
                        val fm = AlertFragmentFactory.newInstance(R.drawable.ic_empty, "Our Services are restricted to individuals aged 5+ Years. Thank you for your understanding and cooperation.")
                        appCompatActivity.supportFragmentManager?.let { manager ->
                            fm.show(manager,"AlertFragment")
                        }
                    }
                }
            }
        }
    }

    override fun removeMemberFromPackage(
        customerFamilyDetailsResponse: MemberRecord,
        packageCartResponse: PackageCartResponse
    ) {
        // Null product or member ids fall back to 0 rather than skipping the request; this path
        // has no network or duplicate-tap check.
        val memberProductRequest = MemberProductRequest(
            packageCartResponse.product?.id?:0,
            customerFamilyDetailsResponse.id?:0
        )
        val careToken = "Token "+sharedPreference.userSession?.token
        removeMemberToPackageViewModel.removeMemberFromPackage(careToken, memberProductRequest)
    }
    fun refreshFamilyDetails(){
        // Guards against calls arriving after the fragment is detached, since refresh is also
        // triggered from listener callbacks.
        if (isAdded && context != null) {
            if(requireContext().isNetworkAvailable()){
                val careToken =  "Token " +sharedPreference.userSession?.token
                getFamilyDetailsViewModel.getFamily(careToken)
            }else{
                binding!!.root.showSnackbar(getString(R.string.no_internet))
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept as the cart listener only if it implements that interface; otherwise
        // listener stays null.
        if (context is CartOnClickListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString(ARG_PARAM1)
            val param2 = it.getString(ARG_PARAM2)
        }
    }
    override fun onAddMemberResponse(addMemberResponse: AddMemberResponse) {
        refreshFamilyDetails()
    }
    fun showPatientBottomSheet(){
        // A new sheet is created on every call, so the isAdded check applies to that fresh
        // instance.
        sheet = PatientBottomSheetFragment()
        sheet.configure(this, null, false, false)
        activity?.supportFragmentManager?.let {
            if(!sheet.isAdded)
            sheet.show(it,"PatientBottomSheetFragment")
        }
    }

    /**
     * Member edit, purpose change and removal callbacks need no action on this screen.
     */
    override fun onMemberEdited(member: MemberRecord) {

    }

    override fun onPurposeChanged(purpose: String) {

    }

    override fun onMemberRemoved(member: MemberRecord) {

    }

    /**
     * Checking a package for a member runs the same checks and request as adding that member to
     * the package.
     */
    override fun onPackageChecked(member: MemberRecord, pkg: PackageCartResponse) = onMemberAdded(member, pkg)

    // A package row of a member (CartPackageAdapter) tapped: a checked package is taken from the member, another given
    override fun onPackageClick(holder: RecyclerView.ViewHolder, position: Int, checked: Boolean) {
        // The row's own adapter supplies both the member (selection) and the package list, and
        // position indexes that list.
        val adapter = holder.bindingAdapter as CartPackageAdapter
        if (checked) onPackageUnchecked(adapter.selection!!, adapter.packages[position])
        else onPackageChecked(adapter.selection!!, adapter.packages[position])
    }

    override fun onMemberAdded(member: MemberRecord, cartResponse: PackageCartResponse) {
        // Same five-member rule as addPackagesToMember; a member already in the cart passes even
        // when the count is 5.
        if(countSelectedMembers() >= 5 && !hasMemberWithId(member.id?:0)){
            requireActivity().let {
                val appCompatActivity = activity as AppCompatActivity
                if (!it.isDestroyed) {
                    val fm = AlertFragmentFactory.newInstance(R.drawable.ic_empty, "There can be only 5 unique members in booking")
                    appCompatActivity.supportFragmentManager?.let { manager ->
                        fm.show(manager,"AlertFragment")
                    }
                }
            }
            return
        }
        // Age arrives as a string; null or non-numeric values become 0 and are rejected, so "abc"
        // fails while "5" and "99" pass.
        if(((member.customerAge?.toIntOrNull()?:0))<5 || ((member.customerAge?.toIntOrNull()?:0))>99){
            requireActivity().let {
                val appCompatActivity = activity as AppCompatActivity
                if (!it.isDestroyed) {
                    val fm = AlertFragmentFactory.newInstance(R.drawable.ic_empty, "Our Services are restricted to individuals aged 5+ Years. Thank you for your understanding and cooperation.")
                    appCompatActivity.supportFragmentManager?.let { manager ->
                        fm.show(manager,"AlertFragment")
                    }
                }
            }
            return
        }else{
            if(requireContext().isNetworkAvailable()){
                val careToken =  "Token " +sharedPreference.userSession?.token
                // The request takes a list of member ids, but this path always sends a single one.
                val memberIds = ArrayList<Int>()
                memberIds.add(member.id?:0)
                addMemberToPackageViewModel.addMember(careToken, AddMemberRequest(
                    cartResponse.product?.id,memberIds
                ))
            }else{
                binding!!.root.showSnackbar(getString(R.string.no_internet))
            }
        }
    }
    /**
     * Compares by member id only, so two Member objects with the same id count as one person here.
     */
    private fun hasMemberWithId(id: Int): Boolean {
        return selectedMembers.any { it.id == id }
    }
    // Collects the distinct members over all packages in the cart
    fun countSelectedMembers(): Int {
        // Cleared first so members dropped from the cart since the last call no longer count; the
        // set removes duplicates, so a member in three packages is counted once.
        selectedMembers.clear()
        cartResponses.forEach { cartItem ->
            cartItem.members.forEach { member ->
                selectedMembers.add(member)
            }
        }
        return selectedMembers.size
    }
    /**
     * Unlike refreshFamilyDetails this has no isAdded guard, so it must only run while the
     * fragment is attached.
     */
    fun fetchPackageCart(){
        if(requireContext().isNetworkAvailable()){
            val careToken =  "Token " +sharedPreference.userSession?.token
            // Falls back to "Noida" when no city is saved, so the cart request always gets a city
            // name.
            val city:String? = (sharedPreference.cityInfo?.cityName)?:"Noida"
            city?.let { packageCartViewModel.fetchCart(careToken, it) }
        }else{
            binding!!.root.showSnackbar(getString(R.string.no_internet))
        }
    }

}
