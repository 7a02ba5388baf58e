/*
 * Lists the signed-in user's family members so one can be picked for a BMI result, with a header
 * for back and skip actions and a button for adding a member. onCreateView binds every required
 * view by id and throws if any is absent. onViewCreated wires click handlers, loads the member
 * list through a view-model request and attaches the adapter and the LiveData observer. The
 * members list is shared by reference with the adapter: a successful add clears it, refreshes the
 * adapter and loads again. Picking a member opens the BMI result screen with the member's id and
 * first name and finishes the host activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import com.jallelia.activities.BMIResultActivity;

import app.activity.ClickDispatcher;
import app.activity.ClickListener;
import app.adapter.FamilyMemberAdapter;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ObserverDispatcher;
import app.binding.ButtonItemBinding;
import app.binding.FamilyFriendsBinding;
import app.binding.UploadPrescriptionItemBinding;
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

public final class BmiFamilyFriendsFragment extends InjectableFragment implements FamilyFriendsListener {

    /**
     * Passed to the adapter by reference, so changes made here show up in the adapter once it is
     * notified.
     */
    public ArrayList<MemberRecord> members = new ArrayList<>();
    public FamilyMemberAdapter packageSelectorFamilyFriendsAdapter;
    public SharedPreferenceHelper sharedPreference;
    public FamilyFriendsBinding binding;
    public FamilyDetailsViewModel getFamilyDetailsViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        final View rootView =
                inflater.inflate(R.layout.fragment_bmi_family_friends, container, false);
        // The cast requires the layout's root to be a RelativeLayout; it is later used both as the
        // binding root and as the snackbar anchor.
        final RelativeLayout parentView = (RelativeLayout) rootView;

        // id tracks the view being looked up at each step, so the exception names the first one
        // missing. For example, if rl_no_data is absent the walk stops there and the message
        // carries its resource name.
        int id = R.id.btn_add_family;
        final View addFamilyView = ViewBindings.findChildViewById(rootView, R.id.btn_add_family);

        if (addFamilyView != null) {
            // The add button is itself an included layout, so it gets its own nested binding built
            // from its root view.
            ButtonItemBinding btnAddFamilyBinding =
                    ButtonItemBinding.bind(addFamilyView);

            id = R.id.familyScrollView;
            final NestedScrollView familyScrollView =
                    (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.familyScrollView);

            if (familyScrollView != null) {

                id = R.id.include_header;
                // The header is an included layout; the back icon, skip text and title below are
                // looked up inside it, not in rootView.
                final View includeHeaderView =
                        ViewBindings.findChildViewById(rootView, R.id.include_header);

                if (includeHeaderView != null) {

                    id = R.id.iv_back_fragment;
                    // Searches within includeHeaderView, so an id of the same name elsewhere in
                    // the fragment layout cannot be matched by mistake.
                    final ImageView ivBackFragment =
                            (ImageView) ViewBindings.findChildViewById(includeHeaderView, R.id.iv_back_fragment);

                    if (ivBackFragment != null) {

                        id = R.id.tv_logout;
                        final TextView tvLogout =
                                (TextView) ViewBindings.findChildViewById(includeHeaderView, R.id.tv_logout);

                        if (tvLogout != null) {

                            id = R.id.tv_title_fragment;
                            final TextView tvTitleFragment =
                                    (TextView) ViewBindings.findChildViewById(includeHeaderView, R.id.tv_title_fragment);

                            if (tvTitleFragment != null) {

                                // Requires the included header's root to be a RelativeLayout for
                                // the header binding.
                                final RelativeLayout headerRoot =
                                        (RelativeLayout) includeHeaderView;

                                UploadPrescriptionItemBinding headerBinding =
                                        new UploadPrescriptionItemBinding(
                                                headerRoot,
                                                ivBackFragment,
                                                tvLogout,
                                                tvTitleFragment
                                        );

                                id = R.id.iv_no_family;
                                // These lookups make inflation fail fast when the view is absent,
                                // even for views the binding constructor below does not receive.
                                final ImageView imageView =
                                        (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_no_family);

                                if (imageView != null) {

                                    id = R.id.progressBar;
                                    final ProgressBar progressBar =
                                            (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);

                                    if (progressBar != null) {

                                        id = R.id.rl_add_new_member;
                                        final RelativeLayout rlAddNewMember =
                                                (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_add_new_member);

                                        if (rlAddNewMember != null) {

                                            id = R.id.rl_no_data;
                                            final RelativeLayout rlNoData =
                                                    (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_no_data);

                                            if (rlNoData != null) {

                                                id = R.id.rv_family_menu_list;
                                                final RecyclerView rvFamilyMenuList =
                                                        (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_family_menu_list);

                                                if (rvFamilyMenuList != null) {

                                                    id = R.id.shimmer_view_container;
                                                    final ShimmerFrameLayout shimmerViewContainer =
                                                            (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);

                                                    if (shimmerViewContainer != null) {

                                                        id = R.id.tv_add_new_member;
                                                        final TextView tvAddNewMember =
                                                                (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_new_member);

                                                        if (tvAddNewMember != null) {

                                                            id = R.id.tv_empty_family;
                                                            final TextView tvEmptyFamily =
                                                                    (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty_family);

                                                            if (tvEmptyFamily != null) {

                                                                id = R.id.tv_existing_member;
                                                                final TextView tvExistingMember =
                                                                        (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_existing_member);

                                                                if (tvExistingMember != null) {

                                                                    id = R.id.view;
                                                                    final View view =
                                                                            ViewBindings.findChildViewById(rootView, R.id.view);

                                                                    if (view != null) {

                                                                        // parentView fills both the binding's root and its
                                                                        // bmiParentView slot, which loadFamilyMembers uses
                                                                        // as the snackbar anchor.
                                                                        binding = new FamilyFriendsBinding(
                                                                                parentView,
                                                                                parentView,
                                                                                btnAddFamilyBinding,
                                                                                familyScrollView,
                                                                                headerBinding,
                                                                                rlAddNewMember,
                                                                                rlNoData,
                                                                                rvFamilyMenuList,
                                                                                shimmerViewContainer,
                                                                                tvExistingMember,
                                                                                view
                                                                        );

                                                                        return parentView;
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
                    }
                }
            }
        }

        // Reached only when some lookup above returned null; id still holds that view's id at this
        // point.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // binding was set by onCreateView, which throws instead of returning when a view is
        // missing, so it is non-null here.
        super.onViewCreated(view, savedInstanceState);

        ((TextView) binding.includeHeader.tvTitleFragment).setText("BMI");
        ((TextView) binding.includeHeader.tvLogout).setText("SKIP");

        ApiService apiService = MainApi.mainService;
        ApiRepositoryImpl apiRepository = new ApiRepositoryImpl(apiService);

        // Scoped to this fragment, so the same view model and its LiveData survive configuration
        // changes.
        getFamilyDetailsViewModel =
                new ViewModelProvider(this, new ViewModelFactory(apiRepository))
                        .get(FamilyDetailsViewModel.class);

        // The integer passed with this fragment picks which action the listener class runs. Two
        // different cases go to two different views.
        binding.rlAddNewMember.setOnClickListener(new FamilyFriendsClickListener(this, 0));

        binding.btnAddFamily.button.setOnClickListener(new ClickDispatcher(this, 10));

        binding.includeHeader.ivBackFragment.setOnClickListener(new ClickListener(this, 9));

        ((TextView) binding.includeHeader.tvLogout).setOnClickListener(new FamilyFriendsClickListener(this, 1));

        binding.btnAddFamily.buttonText.setText("+ Add Member");
        // getColor and getDrawable with a null theme resolve the resources without theme
        // attributes.
        binding.btnAddFamily.buttonText
                .setTextColor(getResources().getColor(R.color.blue_cancel, null));

        binding.btnAddFamily.button
                .setBackground(getResources().getDrawable(
                        R.drawable.bg_rounded_corner_with_blue_stroke, null));

        // Starts the fetch before the adapter exists and before the observer is registered.
        // LiveData delivers its latest value when the observer becomes active, so the result is
        // not lost.
        loadFamilyMembers();

        // The adapter is only created while attached. onAddMemberSuccess uses it without a check,
        // so that callback relies on this having run.
        if (isAdded() && getContext() != null) {
            Context context = requireContext();

            packageSelectorFamilyFriendsAdapter =
                    new FamilyMemberAdapter(context, members, this);

            // Fixed size tells RecyclerView that item changes do not change its own dimensions, so
            // it can skip relayout of the list itself.
            binding.rvFamilyMenuList.setHasFixedSize(true);
            binding.rvFamilyMenuList.setAdapter(packageSelectorFamilyFriendsAdapter);
        }

        // Observing with the view lifecycle owner stops delivery after onDestroyView, when binding
        // becomes null.
        getFamilyDetailsViewModel
                .familyLiveData
                .observe(getViewLifecycleOwner(),
                        new ObserverDispatcher(this, 8));

        Context context = requireContext();
        AppUtils.logScreenView(context, "rcl_bmi_family_and_friend_view",
                "BmiFamilyFriendsFragment");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onAddMemberSuccess(AddMemberResponse addMemberResponse) {
        // Empties the shared list and tells the adapter at once, so stale rows are not shown while
        // the new load is running.
        members.clear();
        packageSelectorFamilyFriendsAdapter.notifyDataSetChanged();
        loadFamilyMembers();
    }

    @Override
    public final void onMemberEdited(MemberRecord memberRecord) {
    }

    @Override
    public final void onFamilyMemberRemoved(EditAddMemberResponse response) {
    }

    @Override
    public final void onMemberSelected(MemberRecord member) {
        // Logs the selection before navigating, while the fragment is still attached and
        // requireContext cannot throw.
        Context context = requireContext();
        AppUtils.logClickEvent(context,
                "rcl_bmi_family_and_friend_view",
                "BmiFamilyFriendsFragment",
                "rcl_bmi_member_select_click");

        Intent intent =
                new Intent(requireContext(), BMIResultActivity.class);
        // The result screen reads these two extras by the keys "memberId" and "memberName".
        intent.putExtra("memberId", member.getId());
        intent.putExtra("memberName", member.getFirstName());
        startActivity(intent);
        // Finishing the host activity takes this screen off the back stack, so back from the
        // result screen does not return here.
        requireActivity().finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sharedPreference stays null if this runs while detached; loadFamilyMembers dereferences
        // it whenever there is network.
        if (isAdded() && getContext() != null) {
            Context context = requireContext();
            sharedPreference = new SharedPreferenceHelper(context);
        }

        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher =
                    activity.getOnBackPressedDispatcher();

            if (dispatcher != null) {
                // Registered with this fragment as lifecycle owner, so the callback is only active
                // while the fragment is started and is removed when it is destroyed.
                dispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Disabling itself first lets onBackPressed reach the next handler or the
                        // default back action instead of re-entering this callback, which would
                        // repeat without end.
                        setEnabled(false);
                        ComponentActivity act = getActivity();
                        if (act != null) {
                            act.onBackPressed();
                        }
                    }
                });
            }
        }
    }

    public final void loadFamilyMembers() {
        // Returns early when detached, since requireContext below would throw otherwise.
        if (!isAdded() || getContext() == null) return;

        if (AppUtils.isNetworkAvailable(requireContext())) {

            SharedPreferenceHelper prefs = sharedPreference;

            final OtpVerifyUserResponse userData = prefs.getUser();
            // With no stored user the header text becomes "Token null" and the request is still
            // made.
            final String token =
                    "Token " + (userData == null ? null : userData.getToken());

            getFamilyDetailsViewModel.getFamily(token);

        } else {
            // The offline branch needs a live binding for its snackbar anchor, so this method must
            // only run between onCreateView and onDestroyView.
            final FamilyFriendsBinding binding4 = binding;

            RelativeLayout bmiParentView = binding4.bmiParentView;

            String text =
                    getString(R.string.no_internet);

            AppUtils.showSnackbar(bmiParentView, text);
        }
    }
}
