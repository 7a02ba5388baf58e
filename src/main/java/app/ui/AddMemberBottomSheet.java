/*
 * Shows a bottom-sheet screen that lists the signed-in user's family members for a prescription
 * and records which one the user picks. onViewCreated builds two view models over the same API
 * service, requests the member list through refreshMembers, and subscribes observers to the family
 * result and the prescription-update result. Picking a member stores its id and name, sends an
 * update for the current leadId when the device is online, and logs a tap event to Firebase
 * Analytics and to the default tracking SDK instance. A member-added response reloads the list,
 * and a dismiss request finishes the host activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PrescriptionMemberAdapter;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ResponseObserver;
import app.binding.PhoneInputBinding;
import app.callbacks.ApiResponseObserver;
import header.IncludeHeaderBinding;
import common.BundleFactory;
import app.listener.ActionListener;
import app.listener.DialogActionListener;
import app.listener.FamilyFriendsListener;
import app.model.AddMemberResponse;
import app.model.EditAddMemberResponse;
import app.model.MemberRecord;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import app.util.AnalyticsUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;
import request.UploadedPrescriptionRequest;
import app.viewmodel.ChatViewModel;
import app.viewmodel.FamilyDetailsViewModel;
import app.viewmodel.UpdatePrescriptionCoroutine;
import app.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Lets the user pick the family member a prescription is uploaded for
public final class AddMemberBottomSheet extends BaseFragment implements FamilyFriendsListener, DialogActionListener, ActionListener {
    /**
     * Created in onViewCreated; refreshMembers and the observer setup throw an
     * uninitialized-property exception if they run before that.
     */
    public FamilyDetailsViewModel prescriptionMemberViewModel;
    public ChatViewModel updatePrescriptionViewModel;
    public PrescriptionMemberAdapter prescriptionMemberAdapter;
    public PhoneInputBinding binding;
    /**
     * Last id passed to onMemberSelected, including zero, which is stored but sends no update.
     */
    public int selectedMemberId;
    public SharedPreferenceHelper sharedPreference;
    /**
     * Sent as text with the prescription update for the chosen member; this class only reads it,
     * so callers set it through the public field.
     */
    public int leadId;

    public ArrayList<MemberRecord> memberList = new ArrayList<>();
    /**
     * Holds String.valueOf of the picked name, so a null name is stored as the text "null".
     */
    public String selectedMemberName = "";

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching; the fragment system attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_added_member_bottom_sheet_fragment, container, false);
        // Before each lookup, missingId is set to that lookup's id, so if any lookup returns null
        // the exception below names that exact view.
        int missingId = R.id.include_header;
        View headerView = ViewBindings.findChildViewById(view, R.id.include_header);
        if (headerView != null) {
            IncludeHeaderBinding header = IncludeHeaderBinding.bind(headerView);
            // The layout's root must be a LinearLayout or this cast throws; the same root is
            // passed to the binding twice.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.rl_add_more_member;
                RelativeLayout addMoreMemberLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_add_more_member);
                if (addMoreMemberLayout != null) {
                    missingId = R.id.rv_member_list;
                    RecyclerView memberListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_member_list);
                    if (memberListView != null) {
                        missingId = R.id.tv_select_member;
                        TextView selectMemberText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select_member);
                        if (selectMemberText != null) {
                            // Reached only when all five child views exist; the binding keeps them
                            // for onViewCreated and the click listeners.
                            binding = new PhoneInputBinding(rootLayout, header, rootLayout, progressBar,
                                    addMoreMemberLayout, memberListView, selectMemberText);
                            return rootLayout;
                        }
                    }
                }
            }
        }
        // Example: if rv_member_list is absent, missingId is still R.id.rv_member_list and the
        // message ends with that view's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // sharedPreference is only set when a context exists; refreshMembers and onMemberSelected
        // read it and throw if it was left unset.
        if (getContext() != null) {
            sharedPreference = new SharedPreferenceHelper(requireContext());
        }

        ((TextView) ((IncludeHeaderBinding) binding.includeHeader).title).setText("Upload Prescription");

        ((ImageView) ((IncludeHeaderBinding) binding.includeHeader).leftSideIcon).setOnClickListener(
                new PrescriptionClickListener2(this, 1)
        );

        // Each view model gets its own factory over the shared API service; the provider is scoped
        // to this fragment, so it returns the same instance across configuration changes.
        ApiService apiService = MainApi.mainService;
        ViewModelFactory familyFriendsViewModelFactory = new ViewModelFactory(
                new ApiRepositoryImpl(apiService)
        );
        this.prescriptionMemberViewModel = new ViewModelProvider(this, familyFriendsViewModelFactory).get(FamilyDetailsViewModel.class);


        ViewModelFactory updatePrescriptionViewModelFactory = new ViewModelFactory(
                new ApiRepositoryImpl(apiService)
        );
        this.updatePrescriptionViewModel = new ViewModelProvider(this, updatePrescriptionViewModelFactory).get(ChatViewModel.class);

        // Must run after both the preference helper and prescriptionMemberViewModel are set,
        // because it reads both.
        refreshMembers();


        // Add another member
        ((RelativeLayout) binding.rootLayout).setOnClickListener(
                new PrescriptionClickListener2(this, 0)
        );

        // The observers are registered with the view lifecycle owner, so delivery stops when the
        // view is destroyed, and a recreated view registers fresh observers.
        FamilyDetailsViewModel familyDetailsViewModel = this.prescriptionMemberViewModel;
        if (familyDetailsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prescriptionMemberViewModel");
        }
        familyDetailsViewModel.familyLiveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 20));
        ChatViewModel chatViewModel = this.updatePrescriptionViewModel;
        if (chatViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updatePrescriptionOfFamilyMemberViewModel");
        }
        chatViewModel.result.observe(getViewLifecycleOwner(), new ApiResponseObserver(this, 19));
    }

    @Override
    public void onAddMemberResponse(AddMemberResponse addMemberResponse) {
        Intrinsics.checkNotNullParameter(addMemberResponse, "addMemberResponse");

        // Asks for the member list again after a member is added; refreshMembers may skip the
        // request when offline or detached.
        this.refreshMembers();
        // The adapter may not exist yet, so the redraw is skipped rather than failing.
        if (this.prescriptionMemberAdapter != null) {
            PrescriptionMemberAdapter prescriptionMemberAdapter = this.prescriptionMemberAdapter;
            if (prescriptionMemberAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prescriptionMemberAdapter");
            }
            prescriptionMemberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the family view model for the member list only when the fragment is attached, has a
     * context and the network is available; otherwise it does nothing. The request carries the
     * stored token prefixed with "Token ", and it is only sent when a stored user exists.
     */
    public final void refreshMembers() {
        if ((AddMemberBottomSheet.super.isAdded()) && (AddMemberBottomSheet.super.getContext() != null)) {
            if (AnalyticsUtils.isNetworkAvailable(requireContext())) {
                String tokenss;
                SharedPreferenceHelper sharedPreferenceHelper = this.sharedPreference;
                if (sharedPreferenceHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                }
                OtpVerifyUserResponse userData = sharedPreferenceHelper.getUserData();
                // Intrinsics.stringPlus turns a null token into "null", so with no saved user data
                // tokenss is "Token null".
                tokenss = Intrinsics.stringPlus("Token ", userData == null ? null : userData.getToken());


                SharedPreferenceHelper sharedPreferenceHelper2 = this.sharedPreference;
                if (sharedPreferenceHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                }
                // A stored user is required; without one, no request is made even though the token
                // string was built.
                if (sharedPreferenceHelper2.getUser() != null) {
                    FamilyDetailsViewModel familyDetailsViewModel = this.prescriptionMemberViewModel;
                    if (familyDetailsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionMemberViewModel");
                    }
                    familyDetailsViewModel.getFamily(tokenss);
                }
            }
        }
    }


    @Override
    public void onMemberSelected(Integer memberId, String memberName) {
        // A null id is ignored, so the earlier selection stays in place.
        if (memberId == null) {
            return;
        }
        this.selectedMemberId = memberId.intValue();
        this.selectedMemberName = String.valueOf(memberName);

        SystemClock.elapsedRealtime();
        // An id of 0 is remembered but triggers neither the update nor the analytics events.
        if (memberId.intValue() == 0) {
            return;
        }


        // The update is only launched when the fragment is attached and online; the analytics
        // below run regardless of the network.
        if ((AddMemberBottomSheet.super.isAdded()) && (AddMemberBottomSheet.super.getContext() != null) && AnalyticsUtils.isNetworkAvailable(requireContext())) {
            SharedPreferenceHelper sharedPreferenceHelper = this.sharedPreference;
            if (sharedPreferenceHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            }
            OtpVerifyUserResponse userData = sharedPreferenceHelper.getUserData();
            String tokenss = Intrinsics.stringPlus("Token ", userData == null ? null : userData.getToken());

            ChatViewModel chatViewModel = this.updatePrescriptionViewModel;
            if (chatViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updatePrescriptionOfFamilyMemberViewModel");
            }
            // Example: leadId 42 and member 7 send lead "42" with a request built from "7".
            String leadIdText = String.valueOf(this.leadId);
            UploadedPrescriptionRequest request = new UploadedPrescriptionRequest(String.valueOf(memberId));
            // The coroutine runs in the chat view model's scope, so it is cancelled when that view
            // model is cleared, not when this view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new UpdatePrescriptionCoroutine(chatViewModel, tokenss, leadIdText, request, null));
        }
        // Both analytics calls use the same event name and screen name; memberId is attached as a
        // bundle int and also as an event attribute.
        Bundle bundle = BundleFactory.bundleOf("screen_name", "rcl_prescription_member_view");
        bundle.putInt("memberId", memberId.intValue());
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Properties properties = ViewInflater.logEvent(FirebaseAnalytics.getInstance(context), bundle,
                "Rx_submit_new_member_tap", "rcl_prescription_member_view", "screen_name");
        properties.addAttribute("memberId", memberId);
        Context eventContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(eventContext, "requireContext()");
        // The tracking event is only sent when a default SDK instance exists; the Firebase log
        // above does not depend on it.
        SdkInstance client = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (client != null) {
            ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, client, eventContext, "Rx_submit_new_member_tap", properties);
        }
    }

    /**
     * Empty, so a loaded member-list response is not acted on here.
     */
    @Override
    public void onMemberListLoaded(EditAddMemberResponse addMemberResponse) {
    }

    @Override
    public void onDismissRequested(String purpose) {
        // Any dismiss request, whatever its purpose text, finishes the whole host activity rather
        // than only this fragment; nothing happens when the fragment is detached.
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Activity activityReference = AddMemberBottomSheet.super.getActivity();
        if (activityReference != null) {
            activityReference.finish();
        }
    }

    /**
     * Empty, so single-record add and update events leave the list unchanged; only
     * onAddMemberResponse triggers a reload.
     */
    @Override
    public void onMemberAdded(MemberRecord member) {

    }

    @Override
    public void onMemberUpdated(MemberRecord member) {

    }
}
