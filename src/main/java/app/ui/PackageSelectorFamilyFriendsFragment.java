/*
 * Shows the signed-in user's family and friends so that one member can be chosen for a package.
 * onCreateView binds the layout by hand. onViewCreated then wires a FamilyDetailsViewModel, the
 * click dispatchers and a FamilyMemberAdapter given the familyMembers list, and starts a fetch
 * whose results arrive through the familyLiveData observer. refreshFamilyMembers does the loading
 * and is called again after a member is added. Choosing a member pushes a MemberSelectionFragment
 * on top of this one.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jallelia.R;

import app.activity.ClickDispatcher;
import app.activity.ClickDispatcher2;
import app.activity.ClickListener;
import app.adapter.FamilyMemberAdapter;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ObserverDispatcher;
import app.binding.ButtonItemBinding;
import app.binding.RecentPackagesBinding;
import header.IncludeHeaderBinding;
import app.listener.FamilyFriendsListener;
import app.model.AddMemberResponse;
import app.model.EditAddMemberResponse;
import app.model.MemberRecord;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.FamilyDetailsViewModel;
import app.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;

/**
 * Implements FamilyFriendsListener so the adapter, which receives this fragment, can report member
 * clicks and additions back here.
 */
public final class PackageSelectorFamilyFriendsFragment extends HiltBaseFragment implements FamilyFriendsListener {
    public FamilyDetailsViewModel viewModel;

    /**
     * Set in onCreateView and cleared in onDestroyView, so any use outside that window hits null.
     */
    public RecentPackagesBinding binding;
    public SharedPreferenceHelper sharedPreference;
    public FamilyMemberAdapter adapter;
    /**
     * Filled and cleared here; the adapter receives this list at creation and is notified after
     * changes.
     */
    public ArrayList<MemberRecord> familyMembers = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are created only when attached with a context; refreshFamilyMembers reads
        // the stored user from this field.
        if (isAdded() && getContext() != null) {
            sharedPreference = new SharedPreferenceHelper(requireContext());
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // The callback is registered with this fragment as lifecycle owner, so it is
                // removed when the fragment is destroyed.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Handle the back button event
                        this.setEnabled(false);
                        // Because the callback was disabled just above, this back press falls
                        // through to the next enabled handler or the activity default instead of
                        // re-entering this callback, which stays disabled afterwards.
                        FragmentActivity current = getActivity();
                        if (current != null) current.onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_selector_family_friends, container, false);
        // Binds the inflated layout, reporting the first required view that is missing
        int id = R.id.btn_add_family;
        // id is updated before each lookup, so when a lookup fails it already holds the ID of the
        // missing view, and the throw at the end names it.
        View btnAddFamily = ViewBindings.findChildViewById(view, R.id.btn_add_family);
        if (btnAddFamily != null) {
            ButtonItemBinding addFamilyBinding = ButtonItemBinding.bind(btnAddFamily);
            id = R.id.familyScrollView;
            NestedScrollView familyScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.familyScrollView);
            if (familyScrollView != null) {
                id = R.id.include_header;
                View includeHeader = ViewBindings.findChildViewById(view, R.id.include_header);
                if (includeHeader != null) {
                    IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(includeHeader);
                    id = R.id.iv_no_family;
                    // Some views, such as this image, the progress bar and the three text views,
                    // are only checked for presence and are not kept in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_no_family) != null) {
                        // The inflated root is itself the LinearLayout, and it is passed in two
                        // positions of the binding constructor below.
                        LinearLayout root = (LinearLayout) view;
                        id = R.id.progressBar;
                        if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar) != null) {
                            id = R.id.rl_add_new_member;
                            RelativeLayout rlAddNewMember = (RelativeLayout) ViewBindings.findChildViewById(view,
                                    R.id.rl_add_new_member);
                            if (rlAddNewMember != null) {
                                id = R.id.rl_no_data;
                                RelativeLayout rlNoData = (RelativeLayout) ViewBindings.findChildViewById(view,
                                        R.id.rl_no_data);
                                if (rlNoData != null) {
                                    id = R.id.rv_family_menu_list;
                                    RecyclerView rvFamilyMenuList = (RecyclerView) ViewBindings.findChildViewById(view,
                                            R.id.rv_family_menu_list);
                                    if (rvFamilyMenuList != null) {
                                        id = R.id.shimmer_view_container;
                                        ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                                R.id.shimmer_view_container);
                                        if (shimmerViewContainer != null) {
                                            id = R.id.tv_add_new_member;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_add_new_member)
                                                    != null) {
                                                id = R.id.tv_empty_family;
                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tv_empty_family) != null) {
                                                    id = R.id.tv_existing_member;
                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tv_existing_member) != null) {
                                                        binding = new RecentPackagesBinding(root, addFamilyBinding,
                                                                familyScrollView, headerBinding, root, rlAddNewMember,
                                                                rlNoData, rvFamilyMenuList, shimmerViewContainer);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, a layout without
        // rv_family_menu_list leaves id at that value and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.includeHeader.title).setText("Package Selector");
        // The view model is built from mainService through a repository and a factory;
        // ViewModelProvider scoped to this fragment returns the same instance on later calls while
        // the fragment lives.
        ApiService networkService = MainApi.mainService;
        ApiRepositoryImpl apiRepository = new ApiRepositoryImpl(networkService);
        ViewModelFactory factory = new ViewModelFactory(apiRepository);
        viewModel = new ViewModelProvider(this, factory).get(FamilyDetailsViewModel.class);
        binding.rlAddNewMember.setOnClickListener(new ClickDispatcher(this, 25));
        binding.btnAddFamily.button.setOnClickListener(new ClickListener(this, 22));
        ((ImageView) binding.includeHeader.backButton).setOnClickListener(new ClickDispatcher2(this, 15));
        binding.btnAddFamily.buttonText.setText("+ Add Member");
        binding.btnAddFamily.buttonText.setTextColor(getResources().getColor(R.color.blue_cancel,null));
        binding.btnAddFamily.button.setBackground(getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke,null));
        // The fetch starts before the observer is registered, but LiveData delivers its latest
        // value once the observer below becomes active, so a result that is already set still
        // arrives.
        refreshFamilyMembers();
        if (isAdded() && getContext() != null) {
            // Created only when attached, and given familyMembers together with this fragment as
            // its listener.
            adapter = new FamilyMemberAdapter(requireContext(), familyMembers, this);
            // Tells the RecyclerView that adapter changes do not alter its own size, so item
            // changes skip a full relayout of the list.
            binding.rvFamilyMenuList.setHasFixedSize(true);
            binding.rvFamilyMenuList.setAdapter(adapter);
        }
        // Observed with the view lifecycle owner so that updates stop at onDestroyView, which is
        // when binding becomes null.
        viewModel.familyLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 19));
        AppUtils.logScreenView(requireContext(), "rcl_package_selector_family_and_friend_view", "PackageSelectorFamilyFriendsFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the view hierarchy is not held after destruction, since the fragment instance
        // may outlive its view on the back stack.
        binding = null;
    }
    @Override
    public void onMemberAdded(AddMemberResponse addMemberResponse) {
        // The list is cleared and the adapter notified first, so stale rows disappear before
        // refreshFamilyMembers requests the list again.
        familyMembers.clear();
        adapter.notifyDataSetChanged();
        refreshFamilyMembers();
    }



    public void refreshFamilyMembers() {
        // Does nothing when detached, because requireContext would throw.
        if (isAdded() && getContext() != null) {
            // When offline, no request is made and a snackbar is shown, leaving the current list
            // as it is.
            if (AppUtils.isNetworkAvailable(requireContext())) {
                OtpVerifyUserResponse user = sharedPreference.getUser(); // Retrieve OTP user response

                // Construct the authToken by prefixing "Token " to the user's token
                String authToken = "Token " + (user == null ? null : user.getToken());

                // With no stored user, the header becomes "Token null", because string
                // concatenation renders the null token as that text.
                viewModel.getFamily(authToken);
            } else {
                AppUtils.showSnackbar(binding.packageSelectorParentView, getString(R.string.no_internet));
            }
        }
    }
    @Override
    public void onFamilyMemberEvent(EditAddMemberResponse y) {

    }

    @Override
    public void onFamilyMemberRemoved(MemberRecord member) {

    }


    /**
     * Shows a fragment for member selection based on the choice made by the user.
     */
    @Override
    public void showMemberSelection(MemberRecord member) {
        FragmentActivity activity = getActivity();
        // fragmentManager is null when the fragment is detached, and requireNonNull below then
        // throws before anything is added.
        FragmentManager fragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        MemberSelectionFragment fragment = new MemberSelectionFragment();
        fragment.member = member;

        FragmentTransaction transaction = Objects.requireNonNull(fragmentManager).beginTransaction();
        // Using add rather than replace keeps this fragment and its view underneath the new one;
        // the tag is empty.
        transaction.add(R.id.flFragment, fragment, "");
        // The back stack entry lets a back press pop the selection screen and return here.
        transaction.addToBackStack(null);
        // commit is asynchronous, so the new fragment appears on a later main-thread pass rather
        // than immediately.
        transaction.commit();
        AppUtils.logClickEvent(requireContext(), "rcl_package_selector_family_and_friend_view", "PackageSelectorFamilyFriendsFragment", "rcl_package_selector_member_click");
    }


}
