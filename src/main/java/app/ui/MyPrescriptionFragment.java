/*
 * Drives a screen that lists family members and their prescriptions, and lets the user view or
 * delete a prescription or dial a helpline. View models are built and their results are observed
 * in onViewCreated. Each onResume requests the family list, choosing a member requests that
 * member's prescriptions, and a delete tap opens a confirmation dialog whose "deletePrescription"
 * action sends the delete request. The member and prescription ids are stored in fields by the tap
 * callbacks before the requests that read them. Most user actions also log an event to Firebase
 * Analytics and, when a default SDK instance exists, to the MoEngage tracker.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.adapter.PrescriptionMemberAdapter2;
import app.activity.ClickDispatcher;
import app.activity.ClickRouter;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ObserverDispatcher;
import app.apiobservers.ResponseObserver;
import app.binding.FragmentMergeMemberBinding;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.listener.ActionListener;
import app.listener.DeleteListener;
import app.listener.DialogActionListener;
import app.model.GetMemberPrescriptionResults;
import app.model.MemberRecord;
import app.model.OtpVerifyUserResponse;
import app.observers.ResultObserver;
import app.prefs.SharedPreferenceHelper;
import app.util.AnalyticsUtils;
import app.viewmodel.ApiResultViewModel;
import app.viewmodel.FamilyDetailsViewModel;
import app.viewmodel.ProfileViewModel2;
import app.viewmodel.ViewModelFactory;
import request.DeletePrescriptionRequest;

/**
 * Acts as the dialog listener, the adapter's action listener and its delete listener, so taps in
 * the list and in the confirmation dialog all call back into this fragment.
 */
public final class MyPrescriptionFragment extends BaseScreenFragment implements DialogActionListener, ActionListener, DeleteListener {


    /**
     * Handed to the adapter in setupRecyclerView, together with familyMembers.
     */
    @NotNull
    public ArrayList<GetMemberPrescriptionResults> memberPrescriptions;
    @Nullable
    public FamilyDetailsViewModel getFamilyDetailsViewModel;
    @Nullable
    public ApiResultViewModel getPrescriptionOfMemberViewModel;
    @Nullable
    public ProfileViewModel2 deletePrescriptionOfMemberViewModel;
    /**
     * Stays 0 until a member with a non-null id is chosen, and is sent as a string, so 42 becomes
     * "42".
     */
    public int familyMemberId;
    /**
     * Written by onDeleteClicked and read later by onDialogAction, so the confirmed delete targets
     * the row that opened the dialog.
     */
    public int prescriptionId;
    @NotNull
    public ArrayList<MemberRecord> familyMembers;
    @Nullable
    public PrescriptionMemberAdapter2 myPrescriptionMemberAdapter;
    @Nullable
    public SharedPreferenceHelper sharedPreference;
    @Nullable
    public FragmentMergeMemberBinding binding;

    /**
     * The lists start empty rather than null, so the adapter always receives usable lists.
     */
    public MyPrescriptionFragment() {
        memberPrescriptions = new ArrayList<>();
        familyMembers = new ArrayList<>();
    }


    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = FragmentMergeMemberBinding.bind(
                inflater.inflate(R.layout.fragment_my_prescription, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isAdded() && getContext() != null) {
            // The token reads in onResume, fetchPrescriptions and onDialogAction dereference this
            // helper, so they depend on this line having run.
            sharedPreference = new SharedPreferenceHelper(requireContext());
        }

        assert binding != null;
        binding.includeHeader.tvHeader.setText("My Prescription");

        AnalyticsUtils.logScreenView(requireContext(),"rcl_my_prescription_fragment_view","MyPrescriptionFragment");

        // All three view models share the same API service instance
        ApiService apiService = MainApi.mainService;

        // Providers scoped to this fragment return the existing view model after a configuration
        // change, and the factory is used only when none exists yet.
        getFamilyDetailsViewModel =
                new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(apiService))).get(FamilyDetailsViewModel.class);

        getPrescriptionOfMemberViewModel =
                new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(apiService))).get(ApiResultViewModel.class);

        deletePrescriptionOfMemberViewModel =
                new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(apiService))).get(ProfileViewModel2.class);

        // The adapter is created before the observers are attached, so it already exists when the
        // first results arrive.
        setupRecyclerView();

        assert binding != null;
        // The back arrow and the upload row get click handlers built from this fragment and a
        // numeric code.
        binding.includeHeader.ivBack.setOnClickListener(new ClickDispatcher(this, 14));

        assert binding != null;
        binding.llUploadPrescription.setOnClickListener(new ClickRouter(this, 21));

        assert getPrescriptionOfMemberViewModel != null;
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not stack duplicate observers.
        getPrescriptionOfMemberViewModel.results.observe(getViewLifecycleOwner(), new ResponseObserver(this, 13));

        assert deletePrescriptionOfMemberViewModel != null;
        deletePrescriptionOfMemberViewModel.result.observe(getViewLifecycleOwner(), new ResultObserver(this, 15));

        assert getFamilyDetailsViewModel != null;
        getFamilyDetailsViewModel.familyLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 15));
    }

    /**
     * Sets up a vertical list whose adapter gets this fragment for two listener parameters, plus
     * both shared lists.
     */
    public void setupRecyclerView() {
        assert binding != null;
        binding.rlPrescriptionMember.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        assert getContext() != null;
        // The cast requires the fragment's context to be the Hilt fragment context wrapper; any
        // other context throws ClassCastException.
        myPrescriptionMemberAdapter = new PrescriptionMemberAdapter2((ViewComponentManager.FragmentContextWrapper) requireContext(), familyMembers, this, this, memberPrescriptions);
        assert binding != null;
        binding.rlPrescriptionMember.setAdapter(myPrescriptionMemberAdapter);
        assert myPrescriptionMemberAdapter != null;
        // The lists are still empty when this runs, so the first draw shows no rows.
        myPrescriptionMemberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Using the fragment as lifecycle owner removes the callback when the fragment is
                // destroyed.
                onBackPressedDispatcher.addCallback(
                        this, // LifecycleOwner
                        new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                // Disable this callback so the activity performs its default back handling
                                setEnabled(false);
                                // Because the callback is disabled first, this call reaches the
                                // next callback or the activity's default handling instead of
                                // re-entering this method.
                                if (getActivity()!= null)requireActivity().onBackPressed();
                            }
                        });
            }
        }
    }


    @Override
    public void onDialogAction(@NotNull String purpose) {
        assert purpose != null;
        // Any other purpose is ignored, and when the device is offline nothing happens and no
        // message is shown.
        if (isAdded() && getContext() != null && "deletePrescription".equals(purpose)) {
            if (AnalyticsUtils.isNetworkConnected(requireContext())) {
                OtpVerifyUserResponse responseUserOtp = sharedPreference.getOtpResponse();
                // With no stored OTP response the concatenation yields the literal text "Token
                // null", which is still sent.
                String token = "Token " + (responseUserOtp == null ? null : responseUserOtp.getToken());
                assert deletePrescriptionOfMemberViewModel != null;
                // The request body carries the status "inactive" and the prescription id goes in
                // as text, so id 7 is sent as "7".
                deletePrescriptionOfMemberViewModel.deletePrescription(token, String.valueOf(this.prescriptionId), new DeletePrescriptionRequest("inactive"));
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_my_prescription_view");
                AnalyticsUtils.logEvent(requireContext(), "Rx_delete_prescription_tap", bundle);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_my_prescription_view");
                // The tracker event is skipped when no default SDK instance exists, while the
                // Firebase event above is always logged.
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (tracker != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, requireContext(), "Rx_delete_prescription_tap", params);
                }
            }
        }
    }

    @Override
    public void viewPrescription(@NotNull ArrayList<String> prescriptionItems) {
        assert prescriptionItems != null;
        Intent intent;
        // The extension is matched anywhere in the URL, so "a.pdf?v=1" opens as a PDF. The case
        // with exactly one item is the only one that launches an external viewer.
        if (prescriptionItems.size() == 1 && prescriptionItems.get(0).contains(".pdf")) {
            intent = new Intent("android.intent.action.VIEW");
            String url = prescriptionItems.get(0);
            // A null URL falls back to an empty Uri rather than stopping the launch.
            intent.setDataAndType(Uri.parse(url != null ? url : ""), "application/pdf");
            if (getContext() != null) {
                getContext().startActivity(intent);
            }
        } else if (prescriptionItems.size() == 1 && (prescriptionItems.get(0).contains(".doc") || prescriptionItems.get(0).contains(".docx"))) {
            intent = new Intent("android.intent.action.VIEW");
            String url = prescriptionItems.get(0);
            intent.setDataAndType(Uri.parse(url != null ? url : ""), "application/msword");
            if (getContext() != null) {
                getContext().startActivity(intent);
            }
        } else {
            // Lists of several items, such as ["a.pdf", "b.pdf"], and single items with other
            // extensions go to the in-app viewer dialog with the whole list.
            PrescriptionViewerFragment alertFragment = new PrescriptionViewerFragment();
            alertFragment.imageUrls = prescriptionItems;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    final String TAG = "AlertFragment";
                    alertFragment.show(fragmentManager, TAG);
                }
            }

        }
        // The click is logged in every branch, even when no activity or dialog was shown.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "rcl_my_prescription_view");
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Rx_view_prescription_click", bundle);
        Properties params = new Properties();
        params.addAttribute("screen_name", "rcl_my_prescription_view");
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (tracker != null) {
            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, requireContext(), "Rx_view_prescription_click", params);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the family list is fetched again whenever the screen comes back
        // into view.
        if (isAdded() && getContext() != null) {
            if (AnalyticsUtils.isNetworkConnected(requireContext())) {
                OtpVerifyUserResponse responseUserOtp = sharedPreference.getOtpResponse();
                String token = "Token " + (responseUserOtp == null ? null : responseUserOtp.getToken());
                assert getFamilyDetailsViewModel != null;
                getFamilyDetailsViewModel.getFamily(token);
            } else {
                assert binding != null;
                RelativeLayout parentLayout = binding.rlParentPrescriptionMember;
                String message = getString(R.string.no_internet);
                AnalyticsUtils.showSnackbar(parentLayout, message);
            }
        }
    }

    @Override
    public void callHelpline() {
        // ACTION_DIAL only opens the dialer with the helpline number filled in; the user still has
        // to place the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + getString(R.string.help_mobile)));
        startActivity(intent);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "rcl_my_prescription_view");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        firebaseAnalytics.logEvent("Rx_need_help_click", bundle);
        Properties params = new Properties();
        params.addAttribute("screen_name", "rcl_my_prescription_view");
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (tracker != null) {
            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, requireContext(), "Rx_need_help_click", params);
        }
    }

    @Override
    public void onMemberSelected(@Nullable Integer memberId, @Nullable String memberName) {
        // A null id keeps the previous id and still triggers a fetch, so a null first selection
        // requests member "0".
        if (memberId != null) {
            this.familyMemberId = memberId;
        }
        fetchPrescriptions();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "rcl_my_prescription_view");
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Rx_member_tap", bundle);
        Properties params = new Properties();
        params.addAttribute("screen_name", "rcl_my_prescription_view");
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (tracker != null) {
            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, requireContext(), "Rx_member_tap", params);
        }

    }

    /**
     * Requests the prescriptions of familyMemberId. If the fragment is detached or the device is
     * offline, it does nothing and shows no message.
     */
    public void fetchPrescriptions() {
        if (isAdded() && getContext() != null) {
            if (AnalyticsUtils.isNetworkConnected(requireContext())) {

                OtpVerifyUserResponse responseUserOtp = sharedPreference.getOtpResponse();
                String token = "Token " + (responseUserOtp == null ? null : responseUserOtp.getToken());
                assert getPrescriptionOfMemberViewModel != null;
                getPrescriptionOfMemberViewModel.getMemberPrescriptions(token, String.valueOf(this.familyMemberId));
            }
        }
    }

    @Override
    public void onDeleteClicked(@Nullable Integer id) {
        // The id is stored before the dialog opens, because the confirmation arrives later through
        // onDialogAction. A null id leaves the earlier value in place.
        if (id != null) this.prescriptionId = id;
        if (this.getActivity() != null) {
            FragmentActivity requireActivity = this.requireActivity();
            // The purpose string passed here must match the one onDialogAction checks, or the
            // confirmation is ignored.
            AnalyticsUtils.showDialog("deletePrescription", requireActivity, "Are you sure you want to delete this prescription?", this);
        }
    }
}
