/*
 * Shows the signed-in user's family and friends list and handles adding, merging, deleting,
 * reporting and selecting members. onCreateView binds each required child view into a
 * ShimmerStateBinding by hand. onViewCreated then builds three view models, the adapter and their
 * LiveData observers, and starts the first fetch through refreshMembers. Member callbacks from the
 * adapter and the bottom sheets either clear the list and refetch, or start a delete or report
 * request; the observers toggle the shimmer and update the adapter. Every request builds its auth
 * token from sharedPreference, which is assigned only in onCreate.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.jallelia.MainActivity
import com.jallelia.R
import app.adapter.FamilyMemberAdapter
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.api.ApiRepositoryImpl
import app.api.MainApi
import app.api.Response
import app.api.toResponse
import app.binding.ButtonItemBinding
import header.IncludeHeaderBinding
import app.binding.ShimmerStateBinding
import app.functions.AlertFragmentFactory
import app.prefs.SharedPreferenceHelper
import app.listener.BottomSheetListener
import app.listener.FamilyFriendsListener
import app.listener.MemberActionListener
import app.model.AddMemberResponse
import app.model.EditAddMemberResponse
import app.model.MemberRecord
import app.util.AppUtils
import app.viewmodel.DeleteFamilyViewModel
import app.viewmodel.FamilyDetailsViewModel
import app.viewmodel.ReportMemberViewModel
import app.viewmodel.ViewModelFactory

/**
 * This fragment is the callback target passed to the adapter, the merge sheet, the member options
 * sheet and the patient bottom sheet.
 */
class FamilyFriendsFragment : BaseScreenFragment(), FamilyFriendsListener,
    MemberActionListener, BottomSheetListener {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so each binding!! access assumes the
     * view currently exists.
     */
    var binding: ShimmerStateBinding? = null

    lateinit var sharedPreference: SharedPreferenceHelper
    lateinit var getFamilyDetailsViewModel: FamilyDetailsViewModel
    lateinit var deleteFamilyDetailsViewModel: DeleteFamilyViewModel
    lateinit var getReportMemberViewModel: ReportMemberViewModel

    /**
     * Set by onMemberClicked and read by openReportScreen and showPatientBottomSheet; while it is
     * null, the report screen gets id 0 and no patient sheet opens.
     */
    var selectedMember: MemberRecord? = null
    lateinit var familyFriendsAdapter: FamilyMemberAdapter
    /**
     * Starts empty and is given to the adapter; after a successful fetch it refers to the response
     * list, which is also handed to updateFamilyMembers.
     */
    var familyMembers = arrayListOf<MemberRecord>()

    /**
     * Remembered by onDeleteMember so the delete observer knows which row to drop; cleared after
     * the first success, so a repeated success emission does nothing.
     */
    var memberToDelete: MemberRecord? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework attaches the returned root
        // itself.
        val view = inflater.inflate(R.layout.fragment_family_friends, container, false)

        // Every child view is required; a missing one fails with its resource name
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup searches the views inside the given parent, and a missing view throws at
        // once with its resource name.
        val btnAddFamily = ViewBindings.findChildViewById<View>(view, R.id.btn_add_family)
            ?: throw missingView(view, R.id.btn_add_family)
        val buttonBinding = ButtonItemBinding.bind(btnAddFamily)
        // The layout's root must be a LinearLayout for this cast to succeed.
        val rootLayout = view as LinearLayout
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.familyScrollView)
            ?: throw missingView(view, R.id.familyScrollView)
        val includeHeader = ViewBindings.findChildViewById<View>(view, R.id.include_header)
            ?: throw missingView(view, R.id.include_header)
        // The header's three views are searched inside include_header rather than from the root,
        // and include_header itself must be a RelativeLayout.
        val ivBackFragment = ViewBindings.findChildViewById<ImageView>(includeHeader, R.id.iv_back_fragment)
            ?: throw missingView(includeHeader, R.id.iv_back_fragment)
        val ivMerge = ViewBindings.findChildViewById<ImageView>(includeHeader, R.id.iv_merge)
            ?: throw missingView(includeHeader, R.id.iv_merge)
        val tvTitleFragment = ViewBindings.findChildViewById<TextView>(includeHeader, R.id.tv_title_fragment)
            ?: throw missingView(includeHeader, R.id.tv_title_fragment)
        val headerBinding = IncludeHeaderBinding(includeHeader as RelativeLayout, ivBackFragment, ivMerge, tvTitleFragment)
        val ivNoFamily = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_no_family)
            ?: throw missingView(view, R.id.iv_no_family)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
            ?: throw missingView(view, R.id.progressBar)
        val rlAddNewMember = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_add_new_member)
            ?: throw missingView(view, R.id.rl_add_new_member)
        val rlNoData = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_no_data)
            ?: throw missingView(view, R.id.rl_no_data)
        val rvFamilyMenuList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_family_menu_list)
            ?: throw missingView(view, R.id.rv_family_menu_list)
        val shimmerViewContainer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmer_view_container)
            ?: throw missingView(view, R.id.shimmer_view_container)
        val tvAddNewMember = ViewBindings.findChildViewById<TextView>(view, R.id.tv_add_new_member)
            ?: throw missingView(view, R.id.tv_add_new_member)
        val tvEmptyFamily = ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty_family)
            ?: throw missingView(view, R.id.tv_empty_family)

        // rootLayout fills two separate constructor slots, so two binding properties refer to the
        // same root view.
        binding = ShimmerStateBinding(
            rootLayout, buttonBinding, rootLayout, scrollView, headerBinding,
            ivNoFamily, progressBar, rlAddNewMember, rlNoData, rvFamilyMenuList,
            shimmerViewContainer, tvAddNewMember, tvEmptyFamily
        )

        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set header text
        binding!!.loader.tvTitleFragment.text = getString(R.string.my_family)
        // Records a screen view under the analytics name used by the delete event below.
        AppUtils.logScreenView(requireContext(), "rcl_family_and_friend_view", "FamilyFriendsFragment")

        // Initialize ViewModels using the ViewModelFactory, each with its own repository
        val redcliffeApi = MainApi.mainService

        // Each provider is scoped to this fragment, so the same view model is returned when the
        // view is recreated; the factory and repository built here are used only the first time.
        getFamilyDetailsViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(redcliffeApi)))[FamilyDetailsViewModel::class.java]
        deleteFamilyDetailsViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(redcliffeApi)))[DeleteFamilyViewModel::class.java]
        getReportMemberViewModel = ViewModelProvider(this, ViewModelFactory(ApiRepositoryImpl(redcliffeApi)))[ReportMemberViewModel::class.java]

        // Initialize UI elements
        binding!!.buttonLayout.buttonNameText.text = "+ Add Member"
        // Passing a null theme resolves the plain color and drawable resources.
        binding!!.buttonLayout.buttonNameText.setTextColor(resources.getColor(R.color.blue_cancel, null))
        binding!!.buttonLayout.contentLayout.background = resources.getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null)

        // The fetch starts before the observers are attached; LiveData delivers its latest value
        // once an observer is registered and the view lifecycle is started.
        refreshMembers()

        // Setup RecyclerView
        if (isAdded && context != null) {
            // The adapter starts with the current familyMembers, which is empty unless an earlier
            // fetch already replaced it.
            familyFriendsAdapter = FamilyMemberAdapter(requireContext(), familyMembers, this)
            binding!!.listView.apply {
                // Tells the RecyclerView that its own size does not change with adapter content,
                // which avoids a full relayout on every update.
                setHasFixedSize(true)
                adapter = familyFriendsAdapter
            }
        }

        // Observe LiveData from ViewModels
        getFamilyDetailsViewModel.familyLiveData.observe(viewLifecycleOwner) { response ->
            when (val response = response.toResponse()) {
                is Response.Loading -> AppUtils.showShimmer(binding!!.progressTracker)
                is Response.Success -> {
                    AppUtils.stopShimmer(binding!!.progressTracker)
                    // A success is expected to carry data, and the !! throws if it does not.
                    familyMembers = response.data!!
                    // An empty list hides statusText and keeps the my_family title; a list with,
                    // say, two members shows statusText and switches the title to "My Family &
                    // Friends".
                    if (familyMembers.isEmpty()) {
                        AppUtils.setVisibilityGone(binding!!.statusText)
                        binding!!.loader.tvTitleFragment.text = getString(R.string.my_family)
                    } else {
                        AppUtils.setVisibilityVisible(binding!!.statusText)
                        binding!!.loader.tvTitleFragment.text = "My Family & Friends"
                    }
                    familyFriendsAdapter.updateFamilyMembers(familyMembers)
                }
                is Response.Error -> {
                    AppUtils.stopShimmer(binding!!.progressTracker)
                    // Fetch errors appear as an alert on the parent view, while delete errors
                    // below use a Toast.
                    AppUtils.showAlert(binding!!.familyParentView, response.message)
                }

                is Response.NoInternet -> AppUtils.stopShimmer(binding!!.progressTracker)
            }
        }

        // A success acts only when memberToDelete is set: it removes that row from the adapter at
        // once, then refetches so the list matches the server.
        deleteFamilyDetailsViewModel.result.observe(viewLifecycleOwner) { response ->
            when (val response = response.toResponse()) {
                is Response.Loading -> AppUtils.showShimmer(binding!!.progressTracker)
                is Response.Success -> {
                    AppUtils.stopShimmer(binding!!.progressTracker)
                    if (memberToDelete != null) {
                        familyFriendsAdapter.removeMember(memberToDelete)
                        memberToDelete = null
                        refreshMembers() // Refresh list after deletion
                    }
                }
                is Response.Error -> {
                    AppUtils.stopShimmer(binding!!.progressTracker)
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                }

                is Response.NoInternet -> AppUtils.stopShimmer(binding!!.progressTracker)
            }
        }

        // Report results only toggle the shimmer here, and their data is not read.
        getReportMemberViewModel.memberReportResult.observe(viewLifecycleOwner) { response ->
            when (val response = response.toResponse()) {
                is Response.Loading -> AppUtils.showShimmer(binding!!.progressTracker)
                is Response.Success -> {
                    AppUtils.stopShimmer(binding!!.progressTracker)

                }
                is Response.Error -> AppUtils.stopShimmer(binding!!.progressTracker)

                is Response.NoInternet -> AppUtils.stopShimmer(binding!!.progressTracker)
            }
        }

        // Click listeners
        binding!!.loader.ivBackFragment.setOnClickListener { activity?.onBackPressed() }
        // An empty listener makes the root clickable, so taps on blank areas are consumed here and
        // do not reach views behind the fragment.
        binding!!.rootView.setOnClickListener {  }
        // Both sheets are shown on the activity's fragment manager, which requires the host
        // activity to be an AppCompatActivity.
        binding!!.buttonLayout.contentLayout.setOnClickListener {
            val bottomSheetFragment = AddMemberBottomSheetFragment()
            bottomSheetFragment.show((requireActivity() as AppCompatActivity).supportFragmentManager, "BottomSheetDialog")
        }
        binding!!.loader.ivMerge.setOnClickListener {
            // The merge sheet is given this fragment so it can call onMembersMerged afterwards.
            val mergeBottomSheetFragment = MergeFamilyBottomSheetFragment(this)
            mergeBottomSheetFragment.show((requireActivity() as AppCompatActivity).supportFragmentManager, "AddFamilyBottomSheet")
        }
    }

    // Requests the family list, or shows a no-internet message when offline
    fun refreshMembers() {
        // Does nothing while detached, because requireContext would throw.
        if (isAdded && context != null) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                // If no login response is stored, string concatenation gives "Token null".
                val token = "Token " + sharedPreference.getLoginResponse()?.token
                getFamilyDetailsViewModel.getFamily(token)
            } else {
                AppUtils.showSnackbar(binding!!.familyParentView, getString(R.string.no_internet))
            }
        }
    }

    /**
     * The response payload is ignored: the list is emptied and redrawn at once, then refilled from
     * the server.
     */
    override fun onMemberAdded(addMemberResponse: AddMemberResponse) {
        // Clear current list and refresh from API
        familyMembers.clear()
        familyFriendsAdapter.notifyDataSetChanged()
        refreshMembers()
    }

    override fun onMembersMerged() {
        // Show a confirmation alert
        val currentActivity = requireActivity()
        // The cast requires an AppCompatActivity host, and requireActivity above throws if the
        // fragment is detached.
        val appCompatActivity = activity as AppCompatActivity
        // The confirmation is skipped when the activity is destroyed, but the list is still
        // cleared and refetched.
        if (!currentActivity.isDestroyed) {
            val alertFragment = AlertFragmentFactory.newInstance(R.drawable.ic_prescription_upload, "Members Merged Successfully")
            appCompatActivity.supportFragmentManager?.let {
                alertFragment.show(it, "AlertFragment")
            }
        }
        // Refresh the list to show the updated state
        familyMembers.clear()
        familyFriendsAdapter.notifyDataSetChanged()
        refreshMembers()
    }

    /**
     * Uses the same clear, redraw and refetch sequence as onMemberAdded, without reading the
     * response.
     */
    override fun onMemberListChanged(editAddMemberResponse: EditAddMemberResponse) {
        familyMembers.clear()
        familyFriendsAdapter.notifyDataSetChanged()
        refreshMembers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree, because the fragment can outlive its view.
        binding = null
    }

    // Requests the report member details for the clicked member and remembers the selection
    override fun onMemberClicked(member: MemberRecord) {
        // A member with a null id throws here, before any request or selection happens.
        val memberId = member.id!!
        // The report request is sent only when attached and online, but the selection is saved and
        // the options sheet opens either way.
        if (isAdded && context != null && AppUtils.isNetworkAvailable(requireContext())) {
            val token = "Token " + sharedPreference.getLoginResponse()?.token
            getReportMemberViewModel.getReportMember(token, memberId.toString())
        }
        selectedMember = member
        // This sheet uses parentFragmentManager, unlike the other sheets, which use the activity's
        // manager.
        MemberOptionsSheet().apply { listener = this@FamilyFriendsFragment }.show(parentFragmentManager, "MemberOptionsSheet")
    }

    // Stores the selected member's id and opens the report screen
    override fun openReportScreen(targetScreen: String) {
        // Falls back to 0 when no member has been selected.
        val memberId = selectedMember?.id ?: 0
        sharedPreference.storeInt("MemberId", memberId)
        // Restarts MainActivity with the openFragment extra and then finishes the current
        // activity, so this screen is not left on the back stack.
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("openFragment", "reportFragment")
        startActivity(intent)
        activity?.finish()
    }

    // Shows the patient bottom sheet for the selected member
    override fun showPatientBottomSheet(targetScreen: String) {
        // Shows nothing when no member is selected.
        selectedMember?.let { member ->
            val bottomSheet = PatientBottomSheetFragment().apply {
                configure(this@FamilyFriendsFragment, member, true, false)
            }
            activity?.supportFragmentManager?.let {
                bottomSheet.show(it, "PatientBottomSheetFragment")
            }
        }
    }

    // Deletes the member and logs the click
    override fun onDeleteMember(member: MemberRecord) {
        if (isAdded && context != null) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                // Set before the request so the delete observer can tell which row to remove when
                // the success arrives.
                memberToDelete = member
                val token = "Token " + sharedPreference.getLoginResponse()?.token
                deleteFamilyDetailsViewModel.deleteFamily(token, memberToDelete?.id.toString())
                // The same click is sent to two analytics paths: AppUtils.logEvent and, below, the
                // SDK's default instance.
                AppUtils.logEvent(requireContext(), "rcl_delete_members_click", Bundle().apply { putString("screen_name", "rcl_family_and_friend_view") })
                val properties = Properties()
                properties.addAttribute("screen_name", "rcl_family_and_friend_view")
                val trackingContext = requireContext()
                val analyticsInstance = SdkInstanceManager.defaultInstance
                // The SDK event is sent only if a default instance has already been set up.
                if (analyticsInstance != null) {
                    CoreInstanceProvider.getControllerForInstance(analyticsInstance).trackEvent(trackingContext, "rcl_delete_members_click", properties)
                }
            } else {
                AppUtils.showSnackbar(binding!!.familyParentView, getString(R.string.no_internet))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sharedPreference is assigned only in this branch, and every later token read depends on
        // it.
        if (isAdded && context != null) {
            // Initialize the helper here
            sharedPreference = SharedPreferenceHelper(requireContext())
        }
        // On back press, disable this callback and let the activity handle it
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Disabling this callback first makes the dispatcher skip it, so the activity's
                // onBackPressed reaches the next handler instead of calling it again; the callback
                // is tied to this fragment's lifecycle.
                override fun handleOnBackPressed() {
                    isEnabled = false
                    (activity as? ComponentActivity)?.onBackPressed()
                }
            }
        )
    }
}
