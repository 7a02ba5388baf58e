/*
 * Bottom sheet that shows a list of member records, lets one be chosen as the target, and merges
 * every other listed member into it through a view model. onCreate creates the preference helper,
 * and onCreateView inflates and checks the layout and stores its binding. onViewCreated logs the
 * screen view, wires the buttons, attaches an adapter over the patients list, and creates the view
 * model whose result LiveData it observes. setSelectedPatient records the choice. mergeMembers
 * then reads that choice, the patients list, the preference helper, the view model and the
 * binding, so it needs all three lifecycle steps to have run first.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.ViewInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.prefs.SharedPreferenceHelper;
import app.model.MemberRecord;
import app.model.OtpVerifyUserResponse;
import app.binding.PackageHeaderViews;
import app.binding.ButtonItemBinding;
import app.adapter.PatientRadioAdapter;
import app.viewmodel.NotificationViewModel;
import app.viewmodel.MergeMemberCoroutine;
import app.viewmodel.ViewModelFactory;
import app.apiobservers.ObserverDispatcher;
import app.activity.ClickListener;
import app.activity.ClickHandler;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.api.MainApi;
import request.MergeMemberRequest;
import app.base.BaseBottomSheetFragment;
import app.listener.PatientItemClickListener;
import app.listener.ActionListener;
import app.listeners.MergeListener;
import app.listener.MemberActionListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MergePatientsFragment extends BaseBottomSheetFragment implements PatientItemClickListener, MergeListener, ActionListener {

    public static final int SELECTED_INDEX;

    static {

        SELECTED_INDEX = 0;
    }

    /**
     * Set in onCreateView; onViewCreated and the offline branch of mergeMembers read it through
     * checkNotNull.
     */
    public PackageHeaderViews binding;
    public MemberActionListener callback;
    /**
     * Assigned in onViewCreated; mergeMembers throws UninitializedPropertyAccessException if it
     * reaches this field before then.
     */
    public NotificationViewModel mergeMemberViewModel;
    /**
     * Created only when onCreate runs while attached; if it stays null, mergeMembers throws as
     * soon as it handles a member while online.
     */
    public SharedPreferenceHelper sharedPrefs;

    public PatientRadioAdapter mergePatientListAdapter;

    /**
     * Set through setSelectedPatient and removed from patients at the start of a merge, so the
     * loop does not pair it with itself.
     */
    public MemberRecord selectedPatient;

    /**
     * The same list object is given to the adapter in onViewCreated and pruned in mergeMembers.
     */
    public ArrayList<MemberRecord> patients = new ArrayList<>();

    public int currentPosition;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Guarded so sharedPrefs is built only with a real context; otherwise it stays null.
        if (this.isAdded() && this.getContext() != null) {

            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            this.sharedPrefs = new SharedPreferenceHelper(context);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);

        // When a dialog already exists here, touching outside the sheet no longer dismisses it.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        View root = inflater.inflate(R.layout.fragment_merge_patients, container, false);
        // viewId tracks the ID last looked up, so if a lookup fails the exception below names
        // exactly that view; for example, a missing progressBar leaves viewId at R.id.progressBar.
        int viewId = R.id.btn_merge;
        View btn_merge = ViewBindings.findChildViewById(root, R.id.btn_merge);
        if (btn_merge != null) {
            // The merge button is an included layout, so it gets its own nested binding, which
            // onViewCreated reads back as a ButtonItemBinding.
            ButtonItemBinding buttonBinding = ButtonItemBinding.bind(btn_merge);
            viewId = R.id.ic_cross;
            ImageView ic_cross = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_cross);
            if (ic_cross != null) {
                viewId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                if (progressBar != null) {
                    viewId = R.id.rl_member_list;
                    RecyclerView rl_member_list = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rl_member_list);
                    if (rl_member_list != null) {
                        viewId = R.id.view;
                        View view = ViewBindings.findChildViewById(root, R.id.view);
                        if (view != null) {

                            this.binding = new PackageHeaderViews((RelativeLayout) root, buttonBinding, ic_cross, progressBar, rl_member_list, view, 2);
                            // The sheet's view is the container held by the new binding.
                            return this.binding.getContainer();
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        if (this.getContext() != null) {
            FirebaseAnalytics firebaseAnalytics;
            Bundle bAnalytics;
            Context context;
            Properties aParams;
            Context context1;
            SdkInstance analyticsTracker;
            // The same screen name and class are logged twice: as a Firebase screen_view bundle
            // and as properties for the second analytics SDK.
            bAnalytics = ViewInflater.bundleOf("screen_name", "rcl_merge_patients_view", "screen_class",
                    "MergePatientsFragment");
            context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.logEvent("screen_view", bAnalytics);
            aParams = new Properties();
            aParams.addAttribute("screen_name", "rcl_merge_patients_view");
            aParams.addAttribute("screen_class", "MergePatientsFragment");
            context1 = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
            // With no default SDK instance, the second event is skipped, while the Firebase event
            // has already been sent.
            analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
            if (analyticsTracker != null) {
                ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, context1, "screen_view", aParams);
            }
        }

        Intrinsics.checkNotNull(this.binding);
        ((ButtonItemBinding) this.binding.actionView).buttonNameText.setText("Merge Patients");

        Intrinsics.checkNotNull(this.binding);
        ((ImageView) this.binding.imageView).setOnClickListener(new ClickListener(this,20));

        Intrinsics.checkNotNull(this.binding);
        ((ButtonItemBinding) this.binding.actionView).contentLayout.setOnClickListener(new ClickHandler(this, 13));

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The fragment is passed as the adapter's listener, which it can be because it implements
        // PatientItemClickListener.
        this.mergePatientListAdapter = new PatientRadioAdapter(context, this.patients, this);

        Intrinsics.checkNotNull(this.binding);
        RecyclerView rl_member_list = (RecyclerView) this.binding.footerView;
        // setHasFixedSize tells RecyclerView that content changes do not alter its own size, so it
        // can skip re-measuring itself.
        rl_member_list.setHasFixedSize(true);
        PatientRadioAdapter adapter = this.mergePatientListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mergePatientListAdapter");
            throw null;
        }
        rl_member_list.setAdapter(adapter);
        ApiService service = MainApi.mainService;
        ApiRepositoryImpl repository = new ApiRepositoryImpl(service);
        // The view model comes from a factory over a repository wrapping the shared main API
        // service; ViewModelProvider keyed to this fragment returns the same instance while the
        // fragment's ViewModelStore lives.
        ViewModelFactory factory = new ViewModelFactory(repository);

        NotificationViewModel viewModel = new ViewModelProvider(this, factory).get(NotificationViewModel.class);
        this.mergeMemberViewModel = viewModel;

        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mergeMemberViewModel");
            throw null;
        }
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the dispatcher with code 14 does not run against a dead view.
        viewModel.result.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 14));
    }

    /**
     * Dismisses only when the sheet is attached, has a context and has a dialog that is currently
     * showing; otherwise the call does nothing.
     */
    @Override
    public final void dismissIfShowing(String purpose) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");

        if (isAdded() && getContext() != null && this.getDialog() != null) {
            Dialog dialog = this.getDialog();
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                this.dismiss();
            }
        }
    }

    @Override
    public final int getPeekHeight() {
        return 1000;
    }

    /**
     * getDimension returns the resource value already converted to pixels; requireContext throws
     * if the sheet is detached.
     */
    @Override
    public final float getCornerRadius() {
        float cornerRadius = this.requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
        return cornerRadius;
    }

    @Override
    public final int getStatusBarColor() {
        return -65536;
    }

    @Override
    public final void setSelectedPatient(MemberRecord selectedPatient) {
        this.selectedPatient = selectedPatient;
    }

    /**
     * Does nothing unless the sheet is attached with a context. Each request carries the selected
     * member's id first and the other member's id second.
     */
    @Override
    public final void mergeMembers() {

        if (isAdded() && getContext() != null) {
            // Removing the selection first keeps it out of the loop. For example, ids 7, 8 and 9
            // with 8 selected leave [7, 9], so the loop builds requests (8, 7) and (8, 9).
            patients.remove(selectedPatient);

            // Merge every remaining member into the selected patient, one request each
            for (MemberRecord p : patients) {
                // Connectivity is checked per member, so an offline device shows one snackbar for
                // each remaining member. If the connection drops mid-loop, the later members get a
                // snackbar instead of a request.
                if (AppUtils.isNetworkAvailable(requireContext())) {
                    SharedPreferenceHelper prefs = sharedPrefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    OtpVerifyUserResponse userData = prefs.getUserData();
                    // The header value is the stored user token prefixed with "Token ".
                    String token = Intrinsics.stringPlus("Token ", userData == null ? null : userData.getToken());
                    NotificationViewModel viewModel = mergeMemberViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mergeMemberViewModel");
                        throw null;
                    }

                    MemberRecord selected = this.selectedPatient;
                    // Both ids are turned into strings with String.valueOf before they go into the
                    // request.
                    MergeMemberRequest mergeRequest = new MergeMemberRequest(String.valueOf(selected == null ? null : selected.getId()), String.valueOf(p.getId()));
                    Intrinsics.checkNotNullParameter(token, "token");
                    // Each request runs in its own coroutine in the view model's scope and starts
                    // without waiting for the previous one. The requests can therefore finish in
                    // any order, and they are cancelled if the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergeMemberCoroutine(viewModel, token, mergeRequest, null));
                } else {
                    Intrinsics.checkNotNull(this.binding);
                    // The offline snackbar is anchored on the binding's titleView.
                    View rootView = this.binding.titleView;
                    Intrinsics.checkNotNullExpressionValue(rootView, "binding!!.view");
                    String noInternet = this.getString(R.string.no_internet);
                    Intrinsics.checkNotNullExpressionValue(noInternet, "getString(R.string.no_internet)");
                    AppUtils.showSnackbar(rootView, noInternet);
                }
            }
        }

    }
}
