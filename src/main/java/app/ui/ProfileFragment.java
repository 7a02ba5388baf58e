/*
 * Shows the user's profile screen. It binds the layout by hand, fills the detail menu list and
 * switches between two layouts according to the subscription list stored in preferences. It also
 * requests fresh profile data each time the screen resumes with a network connection. Taps from
 * the detail and benefit adapters come back through onMenuItemClick and onItemClick, which log a
 * click and open an activity, a bottom sheet or the booking report fragment. The binding lives
 * from onCreateView to onDestroyView, and the preference helper and view model set in
 * onViewCreated are read again in onResume, so that lifecycle order must hold.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import com.jallelia.activities.AddressActivity;
import com.jallelia.activities.BMIActivity;
import com.jallelia.activities.FamilyFriendsActivity;
import com.jallelia.activities.HeartRateActivity;
import com.jallelia.activities.MyPrescriptionActivity;
import com.jallelia.activities.RedCashActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.activity.ClickListener;
import app.adapter.BenefitMenuAdapter;
import app.adapter.ProfileMenuAdapter;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.api.MainApi;
import app.apiobservers.ResponseObserver;
import app.binding.ListItemBinding;
import app.util.AppUtils;
import header.IncludeHeaderBinding;
import app.model.OtpVerifyUserResponse;
import app.model.ProfileData;
import app.prefs.SharedPreferenceHelper;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragment extends HiltInjectedFragment
        implements ProfileMenuAdapter.OnMenuClickListener, BenefitMenuAdapter.OnBenefitClickListener {

    public BenefitMenuAdapter adapter;
    /**
     * Set in onCreateView and cleared in onDestroyView; every view access in this class goes
     * through it, so it must not be used outside that window.
     */
    public ListItemBinding binding;
    public ProfileViewModel profileViewModel;
    /**
     * Created in onViewCreated only when a context is present; onViewCreated and onResume throw an
     * uninitialized-property error if it is still null.
     */
    public SharedPreferenceHelper sharedPreference;
    /**
     * Kept in the same order as the four detail labels built in onViewCreated: family,
     * prescription, address, then booking report.
     */
    public final List<Integer> detailIcons =
            AppUtils.listOf(new Integer[]{R.drawable.ic_household_members,
                    R.drawable.ic_prescription,
                    R.drawable.ic_address_new,
                    R.drawable.ic_booking_reports});

    public final List<Integer> benefitIcons =
            AppUtils.listOf(new Integer[]{R.drawable.ic_redcash_new,
                    R.drawable.ic_crown,
                    R.drawable.ic_measure_health,
                    R.drawable.ic_bmi});


    /**
     * Matches the tapped label against localized string resources, so labels must come from the
     * same resources; a label that matches nothing does nothing. Every match logs a click for this
     * screen before navigating.
     */
    @Override
    public final void onMenuItemClick(String menu) {
        String eventName;
        Intrinsics.checkNotNullParameter(menu, "menu");
        if (Intrinsics.areEqual(menu, getString(R.string.my_prescription))) {
            eventName = "rcl_my_prescription_click";
            Context thisCon = requireContext();
            Intrinsics.checkNotNullExpressionValue(thisCon, "requireContext()");
            AppUtils.logClickEvent(thisCon, "rcl_profile_fragment_view", "ProfileFragment", eventName);
            Intent intent = new Intent(getActivity(), MyPrescriptionActivity.class);
            startActivity(intent);
        } else if (Intrinsics.areEqual(menu, getString(R.string.my_family))) {
            eventName = "rcl_family_members_click";
            Context thisCon = requireContext();
            Intrinsics.checkNotNullExpressionValue(thisCon, "requireContext()");
            AppUtils.logClickEvent(thisCon, "rcl_profile_fragment_view", "ProfileFragment", eventName);
            Intent intent = new Intent(requireContext(), FamilyFriendsActivity.class);
            startActivity(intent);
        }  else if (Intrinsics.areEqual(menu, getString(R.string.my_address))) {
            eventName = "rcl_my_address_click";
            Context thisCon = requireContext();
            Intrinsics.checkNotNullExpressionValue(thisCon, "requireContext()");
            AppUtils.logClickEvent(thisCon, "rcl_profile_fragment_view", "ProfileFragment", eventName);
            Intent intent = new Intent(requireContext(), AddressActivity.class);
            startActivity(intent);
        }else if (Intrinsics.areEqual(menu, getString(R.string.booking_report))) {
            eventName = "rcl_booking_report_click";
            Context thisCon = requireContext();
            Intrinsics.checkNotNullExpressionValue(thisCon, "requireContext()");
            AppUtils.logClickEvent(thisCon, "rcl_profile_fragment_view", "ProfileFragment", eventName);
            new BookingReportFragment();
            BookingReportFragment reportFragment = BookingReportFragment.newInstance(0);
            FragmentActivity activity2 = getActivity();
            // A detached fragment leaves the manager null, and checkNotNull then throws instead of
            // committing the transaction.
            FragmentManager fragmentManager = activity2 == null ? null : activity2.getSupportFragmentManager();
            Intrinsics.checkNotNull(fragmentManager);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Replaces whatever sits in flFragment. The class name serves as both the fragment tag
            // and the back stack entry name, so the entry can be found or popped by that name.
            transaction.replace(R.id.flFragment, reportFragment, "com.jallelia.fragments.BookingReportFragment");
            // 4099 is the fade transition
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // Adding to the back stack means a back press pops the report and restores this
            // profile fragment.
            transaction.addToBackStack("com.jallelia.fragments.BookingReportFragment");
            transaction.commit();
        }
    }

    /**
     * Binds each required view by id in a fixed order. missingId and missingHeaderId always hold
     * the id currently being looked up, so the exception names the first view that is absent.
     * Header children are searched inside include_header, and all other views inside the inflated
     * root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binds the views by hand and reports the first missing id
        int missingId = R.id.include_header;
        View include_header = ViewBindings.findChildViewById(inflate, R.id.include_header);
        if (include_header != null) {
            int missingHeaderId = R.id.iv_back_fragment;
            ImageView iv_back_fragment = (ImageView) ViewBindings.findChildViewById(include_header, R.id.iv_back_fragment);
            if (iv_back_fragment != null) {
                missingHeaderId = R.id.tv_logout;
                TextView tv_logout = (TextView) ViewBindings.findChildViewById(include_header, R.id.tv_logout);
                if (tv_logout != null) {
                    missingHeaderId = R.id.tv_title_fragment;
                    TextView tv_title_fragment = (TextView) ViewBindings.findChildViewById(include_header, R.id.tv_title_fragment);
                    if (tv_title_fragment != null) {
                        IncludeHeaderBinding includeHeaderBinding = new IncludeHeaderBinding((RelativeLayout) include_header, iv_back_fragment, tv_logout, tv_title_fragment);
                        missingId = R.id.iv_edit_profile;
                        ImageView iv_edit_profile = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_edit_profile);
                        if (iv_edit_profile != null) {
                            missingId = R.id.iv_profile;
                            ImageView iv_profile = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_profile);
                            if (iv_profile != null) {
                                missingId = R.id.ll_become_premium;
                                LinearLayout ll_become_premium = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_become_premium);
                                if (ll_become_premium != null) {
                                    missingId = R.id.ll_premium_benefits;
                                    LinearLayout ll_premium_benefits = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_premium_benefits);
                                    if (ll_premium_benefits != null) {
                                        // The inflated root is itself the profile parent and is
                                        // passed to ListItemBinding twice, as the root and as the
                                        // parent view.
                                        RelativeLayout profileParentView = (RelativeLayout) inflate;
                                        missingId = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                        if (progressBar != null) {
                                            missingId = R.id.rv_my_benefits_menu_list;
                                            RecyclerView rv_my_benefits_menu_list = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_my_benefits_menu_list);
                                            if (rv_my_benefits_menu_list != null) {
                                                missingId = R.id.rv_my_detail_menu_list;
                                                RecyclerView rv_my_detail_menu_list = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_my_detail_menu_list);
                                                if (rv_my_detail_menu_list != null) {
                                                    missingId = R.id.tv_mobile_number;
                                                    TextView tv_mobile_number = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_mobile_number);
                                                    if (tv_mobile_number != null) {
                                                        missingId = R.id.tv_user_name;
                                                        TextView tv_user_name = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_user_name);
                                                        if (tv_user_name != null) {
                                                            ListItemBinding listItemBinding = new ListItemBinding(profileParentView, includeHeaderBinding, iv_edit_profile, iv_profile, ll_become_premium, ll_premium_benefits, profileParentView, progressBar, rv_my_benefits_menu_list, rv_my_detail_menu_list, tv_mobile_number, tv_user_name);
                                                            // Storing the binding here is what onViewCreated and
                                                            // onResume depend on later.
                                                            binding = listItemBinding;
                                                            return listItemBinding.getRoot();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any view after the header is missing; the message carries
                        // the resource name of the id that failed.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                    }
                }
            }
            // A header child is missing, so the name is resolved through the header's resources
            // using missingHeaderId.
            throw new NullPointerException("Missing required view with ID: ".concat(include_header.getResources().getResourceName(missingHeaderId)));
        }
        // The header itself is missing, and missingId still holds include_header at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Runs after onCreateView, so the binding is set. It builds the preference helper, view model
     * and detail menu, chooses the layout from cached subscriptions, starts observing profile data
     * and attaches click listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without a context the helper stays null, and the null check further down throws.
        if (getContext() != null) {
            Context reqCon = requireContext();
            Intrinsics.checkNotNullExpressionValue(reqCon, "requireContext()");
            this.sharedPreference = new SharedPreferenceHelper(reqCon);
        }
        ((TextView) ((IncludeHeaderBinding) this.binding.headerLayout).titleText).setText("My Profile");

        // The view model is scoped through ViewModelProvider(this), so it belongs to the fragment
        // rather than its view and is reused when the view is recreated.
        ApiService apiService = MainApi.mainService;
        ApiRepositoryImpl apiRepositoryImpl = new ApiRepositoryImpl(apiService);
        ViewModelFactory viewModelFactory = new ViewModelFactory(apiRepositoryImpl);
        ProfileViewModel profileViewModel = (ProfileViewModel) new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        this.profileViewModel = profileViewModel;
        // Label order matters because icons come as a separate list: family, prescription,
        // address, booking report, matching detailIcons.
        List menuList = new ArrayList(8);
        menuList.add(getString(R.string.my_family));
        menuList.add(getString(R.string.my_prescription));
        menuList.add(getString(R.string.my_address));
        menuList.add(getString(R.string.booking_report));
        ArrayList<String> menuList2 = (ArrayList<String>) menuList;
        List<Integer> icons = this.detailIcons;
        ProfileMenuAdapter profileMenuAdapter = new ProfileMenuAdapter((ProfileMenuAdapter.OnMenuClickListener) this, menuList2, icons);
        // The detail menu RecyclerView is reached through the binding's subtitleText field and has
        // a fixed size set before the adapter is attached.
        RecyclerView rvDetailMenuList = (RecyclerView) this.binding.subtitleText;
        rvDetailMenuList.setHasFixedSize(true);
        rvDetailMenuList.setAdapter(profileMenuAdapter);
        SharedPreferenceHelper sharedPreferenceHelper = this.sharedPreference;
        if (sharedPreferenceHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        // The layout choice uses the profile cached in preferences, not the result of the request
        // made in onResume.
        ProfileData profileData = sharedPreferenceHelper.getProfileData();
        Collection subscriptionList = profileData == null ? null : profileData.getSubscription();

        // No stored profile, a null subscription list and an empty one all count as the plain
        // case, which shows the normal icon, hides footerLayout and shows listContainer. One or
        // more subscriptions swap in the VIP icon and reverse both visibilities.
        if (subscriptionList == null || subscriptionList.isEmpty()) {
            ((ImageView) this.binding.actionButton).setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_icon, null));
            ((LinearLayout) this.binding.footerLayout).setVisibility(View.GONE);
            this.binding.listContainer.setVisibility(View.VISIBLE);
        } else {
            ((ImageView) this.binding.actionButton).setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_vip, null));
            ((LinearLayout) this.binding.footerLayout).setVisibility(View.VISIBLE);
            this.binding.listContainer.setVisibility(View.GONE);

        }
        ProfileViewModel profileViewModel2 = this.profileViewModel;
        if (profileViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing through the view lifecycle owner stops delivery in onDestroyView and registers
        // again for each new view. Results go to a ResponseObserver built with this fragment and
        // code 20.
        profileViewModel2.profileLiveData.observe(viewLifecycleOwner, new ResponseObserver(this, 20));
        Context cont = requireContext();
        Intrinsics.checkNotNullExpressionValue(cont, "requireContext()");
        AppUtils.logScreenView(cont, "rcl_profile_fragment_view", "ProfileFragment");
        ((ImageView) ((IncludeHeaderBinding) this.binding.headerLayout).backButton).setOnClickListener(new ProfileClickListener(this, 0));
        ((TextView) ((IncludeHeaderBinding) this.binding.headerLayout).logoutText).setOnClickListener(new ProfileClickListener2(this, 0));
        ((LinearLayout) this.binding.footerLayout).setOnClickListener(new ClickListener(this, 28));
        this.binding.listContainer.setOnClickListener(new ProfileClickListener(this, 1));
        ((ImageView) this.binding.separatorView).setOnClickListener(new ProfileClickListener2(this, 1));
    }

    /**
     * Handles benefit taps. Labels are compared with string resources, except the heart rate
     * entry, which matches only the literal "Heart Rate Monitor"; an unmatched label does nothing.
     * Become VIP and VIP membership open the same premium sheet and differ only in the logged
     * event name.
     */
    @Override
    public final void onItemClick(String menu) {
        String eventName;
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intent intent;
        Context thisCon;
        String contextExpr;
        if ((menu.equals(getString(R.string.my_redcash)))) {
            eventName = "rcl_redcash_click";
            thisCon = requireContext();
            contextExpr = "requireContext()";
            Intrinsics.checkNotNullExpressionValue(thisCon, contextExpr);
            AppUtils.logClickEvent(thisCon, "rcl_profile_fragment_view", "ProfileFragment", eventName);
            intent = new Intent(requireContext(), RedCashActivity.class);
            startActivity(intent);
        } else if ((menu.equals(getString(R.string.become_vip)))) {
            // The sheet appears only when an activity and manager exist, but the click event is
            // logged either way.
            DialogFragment sheet = new PremiumBottomSheetFragment();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    sheet.show(supportFragmentManager, "PremiumBottomSheetFragment");
                }
            }
            Context requireContext3 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            AppUtils.logClickEvent(requireContext3, "rcl_profile_fragment_view", "ProfileFragment", "rcl_become_vip_click");
        } else if ((menu.equals(getString(R.string.vip_membership)))) {
            DialogFragment sheet = new PremiumBottomSheetFragment();
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                if (supportFragmentManager2 != null) {
                    sheet.show(supportFragmentManager2, "PremiumBottomSheetFragment");
                }
            }
            Context requireContext4 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
            AppUtils.logClickEvent(requireContext4, "rcl_profile_fragment_view", "ProfileFragment", "rcl_vip_membership_click");
        } else if ((menu.equals(getString(R.string.measure_your_health)))) {
            // The BMI entry opens the activity first and logs under the BMI screen's name and
            // class instead of this screen's.
            startActivity(new Intent(requireContext(), BMIActivity.class));
            Context requireContext5 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
            AppUtils.logClickEvent(requireContext5, "rcl_bmi_activity_view", "BMIActivity", "rcl_bmi_activity_click");
        } else if ((menu.equals("Heart Rate Monitor"))) {
            eventName = "rcl_heart_rate_activity_view";
            thisCon = requireContext();
            contextExpr = "requireContext()";
            Intrinsics.checkNotNullExpressionValue(thisCon, contextExpr);
            AppUtils.logClickEvent(thisCon, eventName, "HeartRateActivity", "rcl_heart_rate_activity_click");
            // Uses getActivity for the intent context, unlike the other branches, which use
            // requireContext.
            intent = new Intent(getActivity(), HeartRateActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Registers a back callback tied to this fragment's lifecycle, so it is removed when the
     * fragment is destroyed. No callback is added if there is no activity yet.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivity actRef = getActivity();
        if (actRef == null) {
            return;
        }
        OnBackPressedDispatcher backDis = actRef.getOnBackPressedDispatcher();
        if (backDis != null) {
            // Disables itself and hands the back press on to the activity
            backDis.addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    // Disabling first stops activity.onBackPressed from dispatching back into this
                    // callback in a loop; after one press the callback stays off.
                    setEnabled(false);
                    ComponentActivity activity = ProfileFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        this.binding = null;
    }

    /**
     * Reloads the profile on every resume when online, and shows a snackbar when offline. Nothing
     * happens if the fragment is not added or has no context.
     */
    @Override
    public final void onResume() {
        ProfileViewModel profileViewModel;
        super.onResume();
        if (!isAdded() || getContext() == null) {
            return;
        }
        if (AppUtils.isNetworkAvailable(requireContext())) {
            SharedPreferenceHelper sharedPreferenceHelper = this.sharedPreference;
            String authToken = null;
            if (sharedPreferenceHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            } else {
                // The token comes from the user response stored at login time in preferences; if
                // no response is stored, the token stays null.
                OtpVerifyUserResponse userResponse = sharedPreferenceHelper.getUserResponse();
                if (userResponse != null) {
                    authToken = userResponse.getToken();
                }
                // For example, a token "abc" gives the header "Token abc", which is passed to
                // loadProfile.
                String authHeader = Intrinsics.stringPlus("Token ", authToken);
                profileViewModel = this.profileViewModel;
                if (profileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                    throw null;
                } else {
                    profileViewModel.loadProfile(authHeader);
                }
            }

        } else {
            // Offline path: only a snackbar is shown on the parent layout, and no load is
            // requested.
            RelativeLayout profileParentView = this.binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(profileParentView, "binding!!.profileParentView");
            String noInternetText = getString(R.string.no_internet);
            Intrinsics.checkNotNullExpressionValue(noInternetText, "getString(R.string.no_internet)");
            AppUtils.showSnackbar(profileParentView, noInternetText);
        }
    }
}
