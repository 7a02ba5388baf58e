/*
 * Lets the user pick prescription files from the camera or the document picker, shows them in a
 * two-column grid and reports screen activity to Firebase Analytics and MoEngage. The constructor
 * registers both result launchers, and onCreate installs a back handler whose behaviour depends on
 * whether the scroll view or the file list is showing. onCreateView binds the layout by hand, and
 * onViewCreated wires the listeners, builds four view models, may start the member request and
 * observes their results. launchPicker starts a picker, showGalleryView and showPrescriptionList
 * swap the scroll view for the grid, and onPrescriptionsUpdated refreshes the grid and switches
 * back to the scroll view when the list for the given source is empty. onCreateView must run
 * before any method that reads binding, and one of the two show methods must run before
 * onPrescriptionsUpdated for the same source.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ViewInflater;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.PrescriptionFileAdapter;
import app.adapter.PrescriptionImageAdapter;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.binding.ButtonItemBinding;
import app.binding.ListItemBinding;
import common.BundleFactory;
import app.callback.ResultCallback;
import app.listener.ActionListener;
import app.listener.PrescriptionSelectListener;
import header.IncludeHeaderBinding;
import app.model.OtpVerifyUserResponse;
import app.apiobservers.ResponseObserver;
import app.prefs.SharedPreferenceHelper;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import booking.BookingActionsBinding;
import app.viewmodel.GetPrescriptionMemberContinuation;
import app.viewmodel.InvoiceViewModel;
import app.viewmodel.ListViewModel;
import app.viewmodel.PaymentViewModel;
import app.viewmodel.PrescriptionMemberViewModel;
import app.viewmodel.ViewModelFactory;
import okhttp3.MultipartBody;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UploadPrescriptionFragment extends BaseFragment implements PrescriptionSelectListener, ActionListener {
    public static final int CLASS_INIT;
    /**
     * Null until onCreateView builds it; every read goes through Intrinsics.checkNotNull, which
     * throws if the view has not been created.
     */
    public ListItemBinding binding;
    /**
     * bitmaps and filePaths are handed to PrescriptionImageAdapter by reference in
     * showPrescriptionList, so the adapter reads these same lists, and onPrescriptionsUpdated
     * checks the size of bitmaps after a refresh.
     */
    public ArrayList<Bitmap> bitmaps = new ArrayList();
    public ArrayList<String> filePaths = new ArrayList();
    public ArrayList<MultipartBody.Part> uploadItems = new ArrayList();
    public SharedPreferenceHelper sharedPreferences;
    public PrescriptionImageAdapter prescriptionAdapter;
    public PrescriptionMemberViewModel prescriptionMemberViewModel;
    public InvoiceViewModel uploadPrescriptionStatusViewModel;
    public ListViewModel uploadPrescriptionOnServerViewModel;
    public ArrayList<Object> pendingItems = new ArrayList();
    public ArrayList<Object> pendingGalleryItems = new ArrayList();
    /**
     * Passed by reference to PrescriptionFileAdapter in showGalleryView; whether it is empty
     * decides if the grid stays visible after a gallery update.
     */
    public HashMap<String, String> galleryItems = new HashMap();
    public PrescriptionFileAdapter prescriptionGalleryAdapter;
    public PaymentViewModel uploadPrescriptionLeadCreationViewModel;
    /**
     * Recorded by launchPicker before a picker is started, so it is already set when the result
     * comes back.
     */
    public String selectedSource;
    public Integer lastSelectedId;
    /**
     * Both launchers are registered in the constructor because registerForActivityResult must be
     * called before the fragment reaches the CREATED state; calling it later throws
     * IllegalStateException.
     */
    public final ActivityResultLauncher<Intent> cameraLauncher;
    public final ActivityResultLauncher<String[]> galleryLauncher;
    public long timestamp;

    static {
        CLASS_INIT = 0;
    }

    public UploadPrescriptionFragment() {
        // CameraResultHandler receives the result of the capture intent that launchPicker starts.
        ActivityResultLauncher<Intent> cameraResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CameraResultHandler(this));
        Intrinsics.checkNotNullExpressionValue(cameraResult, "registerForActivityResul\u2026        }\n        }\n    }");
        cameraLauncher = cameraResult;
        // OpenDocument takes an array of MIME types as its input, and ResultCallback receives the
        // chosen document's Uri.
        ActivityResultLauncher<String[]> galleryResult = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new ResultCallback(this, 22));
        Intrinsics.checkNotNullExpressionValue(galleryResult, "registerForActivityResul\u2026        }\n        }\n    }");
        galleryLauncher = galleryResult;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The callback is added with this fragment as lifecycle owner, so it is active only while
        // the fragment is started and is removed when the fragment is destroyed.
        super.onCreate(savedInstanceState);
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher oD = activity.getOnBackPressedDispatcher();
            if (oD != null) {
                OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        ListItemBinding currentBinding = UploadPrescriptionFragment.this.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        // 8 is View.GONE. The scroll view is hidden only while a file grid is
                        // showing, so back then asks for confirmation through a dialog with
                        // purpose "OnYesClick", which onDialogResult turns into finishing the
                        // activity. With the scroll view visible, back finishes the activity at
                        // once.
                        if (((ScrollView) currentBinding.overlayView).getVisibility() == 8) {
                            FragmentActivity hostActivity = UploadPrescriptionFragment.this.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                            AppUtils.showDialog("OnYesClick", hostActivity, "Are you sure you want to exit prescription?",
                                    UploadPrescriptionFragment.this);
                        } else {
                            Activity currentActivity = UploadPrescriptionFragment.this.getActivity();
                            if (currentActivity != null) {
                                currentActivity.finish();
                            }
                        }

                    }
                };
                oD.addCallback(this, backCallback);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_upload_prescription, container, false);
        // i holds the id being looked up at top level, so the exception at the end of this method
        // names the view that was missing.
        int i = R.id.btn_submit;
        View childView;
        lookup:
        {
            // Each required view is looked up in turn inside the next one's condition. The first
            // miss drops out of the nested ifs to one of the two throw statements.
            if ((childView = ViewBindings.findChildViewById(view, R.id.btn_submit)) != null) {
                ButtonItemBinding buttonBinding = ButtonItemBinding.bind(childView);
                i = R.id.include_header;
                if ((childView = ViewBindings.findChildViewById(view, R.id.include_header)) != null) {
                    IncludeHeaderBinding includeHeaderBinding = IncludeHeaderBinding.bind(childView);
                    i = R.id.layout_upload_prescription;
                    if ((childView = ViewBindings.findChildViewById(view, R.id.layout_upload_prescription)) != null) {
                        ConstraintLayout conVb = (ConstraintLayout) childView;
                        // innerId plays the same role as i for the views looked up inside
                        // layout_upload_prescription, which are searched under childView rather
                        // than under the root.
                        int innerId = R.id.ll_continue;
                        LinearLayout continueLayout;
                        if ((continueLayout = (LinearLayout) ViewBindings.findChildViewById(childView, R.id.ll_continue)) != null) {
                            innerId = R.id.ll_prescription_files;
                            LinearLayout filesLayout;
                            if ((filesLayout = (LinearLayout) ViewBindings.findChildViewById(childView, R.id.ll_prescription_files)) != null) {
                                innerId = R.id.rl_prescription_files_list;
                                RecyclerView filesList;
                                if ((filesList = (RecyclerView) ViewBindings.findChildViewById(childView, R.id.rl_prescription_files_list)) != null) {
                                    // The layout_upload_prescription ConstraintLayout is passed
                                    // twice, once as the binding's root and once as its container
                                    // field, which showGalleryView and showPrescriptionList later
                                    // show and hide.
                                    BookingActionsBinding footerBinding = new BookingActionsBinding(conVb, conVb, continueLayout, filesLayout, filesList, 7);
                                    i = R.id.ll_camera;
                                    LinearLayout cameraLayout;
                                    if ((cameraLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_camera)) != null) {
                                        i = R.id.ll_gallery;
                                        LinearLayout galleryLayout;
                                        if ((galleryLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_gallery)) != null) {
                                            i = R.id.ll_upload_prescription;
                                            RelativeLayout uploadPrescriptionLayout;
                                            if ((uploadPrescriptionLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_upload_prescription)) != null) {
                                                i = R.id.progressBar;
                                                ProgressBar progressBar;
                                                if ((progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar)) != null) {
                                                    i = R.id.rl_prescription_list;
                                                    RecyclerView prescriptionList;
                                                    if ((prescriptionList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rl_prescription_list)) != null) {
                                                        i = R.id.scroll_upload_prescription;
                                                        ScrollView scrollView;
                                                        if ((scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_upload_prescription)) != null) {
                                                            i = R.id.tv_prescription_label;
                                                            TextView labelView;
                                                            if ((labelView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_prescription_label)) != null) {
                                                                RelativeLayout rootLayout = (RelativeLayout) view;
                                                                // The root RelativeLayout is passed as both the
                                                                // first and the last argument, and the binding is
                                                                // kept so that other methods can reach the views.
                                                                this.binding = new ListItemBinding(rootLayout, buttonBinding, includeHeaderBinding, footerBinding, cameraLayout, galleryLayout, uploadPrescriptionLayout, progressBar, prescriptionList, scrollView, labelView, rootLayout);
                                                                return this.binding.getRoot();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when a top-level view after the footer is missing.
                                    // It jumps past the inner throw, so the exception below
                                    // reports the id held in i.
                                    break lookup;
                                }
                            }
                        }

                        // Reached only when one of the three views inside
                        // layout_upload_prescription is missing; the resource name is resolved for
                        // innerId.
                        String missingInnerId = childView.getResources().getResourceName(innerId);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
                    }
                }
            }
        }

        // Reached when btn_submit, include_header or layout_upload_prescription is missing, or
        // through the break above. For example, with no progressBar in the layout, i is
        // R.id.progressBar here and the message names that id.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // sharedPreferences is created only when a context exists. The online check below requires
        // a context too, so it is set whenever it is read there.
        if (getContext() != null) {
            Context ctx = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            sharedPreferences = new SharedPreferenceHelper(ctx);
        }

        ListItemBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The header binding is stored in the subtitleText field; its titleView shows the
        // upload_prescription string.
        TextView titleView = (TextView) ((IncludeHeaderBinding) currentBinding.subtitleText).titleView;
        titleView.setText(this.getString(R.string.upload_prescription));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ButtonItemBinding) currentBinding.actionButton).buttonNameText.setText("Show my prescriptions");
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ButtonItemBinding) currentBinding.actionButton).buttonNameText.setTextColor(this.getResources().getColor(R.color.white, null));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ButtonItemBinding) currentBinding.actionButton).contentLayout.setBackground(this.getResources().getDrawable(R.drawable.bg_button_rounded, null));
        // Click listeners are attached only after the title, label, colour and background above
        // are set.
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ImageView) ((IncludeHeaderBinding) currentBinding.subtitleText).backButton).setOnClickListener(new PrescriptionClickListener(this, 0));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.listContainer.setOnClickListener(new PrescriptionUploadClickListener(this, 0));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((LinearLayout) currentBinding.emptyLayout).setOnClickListener(new MultiClickListener(this, 5));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((LinearLayout) ((BookingActionsBinding) currentBinding.footerLayout).continueLayout).setOnClickListener(new PrescriptionClickListener(this, 1));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ButtonItemBinding) currentBinding.actionButton).contentLayout.setOnClickListener(new PrescriptionUploadClickListener(this, 1));
        // Each of the four view models gets its own ApiRepositoryImpl and factory over the same
        // MainApi.mainService. The ViewModelProvider is scoped to this fragment, so the instances
        // outlive a view recreation within the same fragment.
        ApiService service = MainApi.mainService;
        ApiRepositoryImpl repository = new ApiRepositoryImpl(service);
        ViewModelFactory factory = new ViewModelFactory(repository);
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        this.prescriptionMemberViewModel = provider.get(PrescriptionMemberViewModel.class);
        ApiRepositoryImpl repository1 = new ApiRepositoryImpl(service);
        ViewModelFactory factory2 = new ViewModelFactory(repository1);
        ViewModelProvider provider2 = new ViewModelProvider(this, factory2);
        this.uploadPrescriptionStatusViewModel = provider2.get(InvoiceViewModel.class);
        ApiRepositoryImpl repository3 = new ApiRepositoryImpl(service);
        ViewModelFactory factory3 = new ViewModelFactory(repository3);
        ViewModelProvider provider3 = new ViewModelProvider(this, factory3);
        this.uploadPrescriptionOnServerViewModel = provider3.get(ListViewModel.class);
        ApiRepositoryImpl repository4 = new ApiRepositoryImpl(service);
        ViewModelFactory factory4 = new ViewModelFactory(repository4);
        ViewModelProvider provider4 = new ViewModelProvider(this, factory4);
        this.uploadPrescriptionLeadCreationViewModel = provider4.get(PaymentViewModel.class);


        // The member request runs only when the fragment is added, has a context and
        // AppUtils.isOnline reports a connection; otherwise no request is started here.
        if (this.isAdded() && this.getContext() != null && AppUtils.isOnline(this.requireContext())) {
            SharedPreferenceHelper preferences = sharedPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            OtpVerifyUserResponse loginResponse = preferences.getLoginResponse();
            // stringPlus appends the token's string form to "Token ". With no stored login
            // response the token is null, and the result is "Token null".
            String loginToken = Intrinsics.stringPlus("Token ", loginResponse == null ? null : loginResponse.getToken());
            SharedPreferenceHelper memberPreferences = sharedPreferences;
            if (memberPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            String memberId = memberPreferences.getMobile(); // the number whose customers can be chosen (phonenumber)
            // Without a stored mobile number no request is made.
            if (memberId != null) {
                PrescriptionMemberViewModel memberViewModel = prescriptionMemberViewModel;
                if (memberViewModel != null) {
                    Intrinsics.checkNotNullParameter(loginToken, "token");
                    // The coroutine runs in the view model's scope, so it is cancelled when that
                    // view model is cleared; EmptyCoroutineContext adds nothing to the scope's own
                    // context.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(memberViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetPrescriptionMemberContinuation(memberViewModel, loginToken, memberId, true, null));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prescriptionMemberViewModel");
                    throw null;
                }
            }
        }

        // The observers are bound to the view's lifecycle owner, so they stop when the view is
        // destroyed and are registered anew on the next onViewCreated without stacking. Each view
        // model must already be set; a missing one throws UninitializedPropertyAccessException
        // naming its field.
        InvoiceViewModel statusViewModel = this.uploadPrescriptionStatusViewModel;
        if (statusViewModel != null) {
            statusViewModel.result.observe(this.getViewLifecycleOwner(), new ResponseObserver(this, 24));
            PaymentViewModel leadCreationViewModel = this.uploadPrescriptionLeadCreationViewModel;
            if (leadCreationViewModel != null) {
                leadCreationViewModel.result.observe(this.getViewLifecycleOwner(), new app.apiobservers.ResponseObserver(this, 23));
                ListViewModel onServerViewModel = this.uploadPrescriptionOnServerViewModel;
                if (onServerViewModel != null) {
                    // The same observer class is registered twice with different selector values,
                    // once for the upload result and once for the member prescription result.
                    onServerViewModel.result.observe(this.getViewLifecycleOwner(), new UploadPrescriptionObserver(this, 0));
                    PrescriptionMemberViewModel memberViewModel = this.prescriptionMemberViewModel;
                    if (memberViewModel != null) {
                        memberViewModel.prescriptionResult.observe(this.getViewLifecycleOwner(), new UploadPrescriptionObserver(this, 1));
                        if (this.getContext() != null) {
                            // The screen view is logged twice with the same screen name and class,
                            // as a Firebase screen_view bundle and, when a default MoEngage
                            // instance exists, as a MoEngage event.
                            Bundle params = ViewInflater.bundleOf("screen_name", "rcl_upload_prescription_view", "screen_class",
                                    "UploadPrescription");
                            Context ctx = this.requireContext();
                            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                            FirebaseAnalytics getInstance = FirebaseAnalytics.getInstance(ctx);
                            getInstance.logEvent("screen_view", params);
                            Properties params2 = new Properties();
                            params2.addAttribute("screen_name", "rcl_upload_prescription_view");
                            params2.addAttribute("screen_class", "UploadPrescription");
                            Context ctx2 = this.requireContext();
                            Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext()");

                            SdkInstance instance = SdkInstanceManager.INSTANCE.getDefaultInstance();
                            if (instance != null) {
                                ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, instance, ctx2, "screen_view", params2);
                            }
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionMemberViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadPrescriptionOnServerViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uploadPrescriptionLeadCreationViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("uploadPrescriptionStatusViewModel");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDialogResult(String purpose) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Context ctx;
        Bundle params;
        Properties properties;
        Context ctx2;
        SdkInstance tracker;
        if (Intrinsics.areEqual(purpose, "OnYesClick")) {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            ListItemBinding currentBinding;
            if (Intrinsics.areEqual(purpose, "Error while uploading prescription")) {
                ctx = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                params = BundleFactory.bundleOf("screen_name",
                        "rcl_upload_prescription_view");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
                analytics.logEvent("Rx_upload_again_tap", params);
                properties = new Properties();
                properties.addAttribute("screen_name", "rcl_upload_prescription_view");
                ctx2 = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext()");
                // The tap is sent to MoEngage only when a default SDK instance exists; the
                // Firebase event above is logged in either case.
                tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (tracker != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, ctx2, "Rx_upload_again_tap", properties);
                }
            } else {
                currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                RelativeLayout root = currentBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                // Snackbar.make throws IllegalArgumentException when it finds no suitable parent
                // for the given view, and Color.parseColor throws the same exception for a bad
                // colour string. Either one is caught here, so the snackbar is skipped and nothing
                // is thrown.
                try {
                    Snackbar snackbar = Snackbar.make(root, "Try Again", Snackbar.LENGTH_LONG);
                    snackbar.getView()
                            .setBackgroundColor(Color.parseColor("#0E3F6C"));
                    int white = Color.parseColor("#FFFFFF");
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(white);
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(3);
                    // setMinimumHeight takes pixels, so the snackbar is at least 100 px tall
                    // whatever the screen density.
                    snackbar.getView().setMinimumHeight(100);
                    snackbar.show();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();

                }
            }
        }

    }

    @Override
    public void launchPicker(String source) {
        this.selectedSource = source;
        if (Intrinsics.areEqual(source, "camera")) {
            // This is the action string of MediaStore.ACTION_IMAGE_CAPTURE, and the result goes to
            // CameraResultHandler.
            Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            cameraLauncher.launch(captureIntent);
        } else {
            galleryLauncher.launch(new String[]{"*/*"});
        }

    }

    /**
     * Shows the file grid container (0 is View.VISIBLE) and hides the scroll view (8 is
     * View.GONE), then builds a new PrescriptionFileAdapter over galleryItems on every call. The
     * fragment must have an activity: with none, galleryAdapter stays null and checkNotNull
     * throws.
     */
    public final void showGalleryView() {
        ListItemBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ConstraintLayout) ((BookingActionsBinding) binding.footerLayout).container).setVisibility(0);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ScrollView) binding.overlayView).setVisibility(8);
        FragmentActivity activity = this.getActivity();
        PrescriptionFileAdapter galleryAdapter = null;
        if (activity != null) {
            HashMap<String, String> items = galleryItems;
            galleryAdapter = new PrescriptionFileAdapter(activity, items, this);
        }

        Intrinsics.checkNotNull(galleryAdapter);
        this.prescriptionGalleryAdapter = galleryAdapter;
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView) ((BookingActionsBinding) binding.footerLayout).recyclerView;
        getContext();
        // A two-column grid; showGalleryView and showPrescriptionList share this RecyclerView, so
        // whichever ran last decides which adapter it shows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView filesRecyclerView = (RecyclerView) ((BookingActionsBinding) binding.footerLayout).recyclerView;
        PrescriptionFileAdapter adapter = this.prescriptionGalleryAdapter;
        if (adapter != null) {
            filesRecyclerView.setAdapter(adapter);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prescriptionGalleryAdapter");
            throw null;
        }
    }

    @Override
    public void onPrescriptionsUpdated(String source) {
        RecyclerView.Adapter adapter;
        if (Intrinsics.areEqual(source, "camera")) {
            adapter = prescriptionAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                if (bitmaps.size() != 0) {
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prescriptionAdapter");
                throw null;
            }
        } else {
            adapter = prescriptionGalleryAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                if (galleryItems.size() != 0) {
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prescriptionGalleryAdapter");
                throw null;
            }
        }
        // Reached only when the list for the source is empty. For example, when the last gallery
        // file is removed, galleryItems.size() is 0, so the container goes to GONE and the scroll
        // view to VISIBLE, and the next back press finishes the activity without asking.
        ListItemBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ConstraintLayout) ((BookingActionsBinding) binding.footerLayout).container).setVisibility(8);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ScrollView) binding.overlayView).setVisibility(0);


    }

    /**
     * Shows the grid in the same way as showGalleryView but with a new PrescriptionImageAdapter
     * over bitmaps and filePaths, which replaces any gallery adapter on the shared RecyclerView.
     * It needs an attached activity, or checkNotNull throws.
     */
    public final void showPrescriptionList() {
        ListItemBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ConstraintLayout) ((BookingActionsBinding) currentBinding.footerLayout).container).setVisibility(0);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);

        ((ScrollView) currentBinding.overlayView).setVisibility(8);
        FragmentActivity activity = this.getActivity();

        PrescriptionImageAdapter imageAdapter = null;
        if (activity != null) {
            ArrayList<Bitmap> images = this.bitmaps;
            ArrayList<String> paths = this.filePaths;
            // The adapter keeps the same bitmaps and filePaths lists held by this fragment, so the
            // grid reflects later changes to them once notifyDataSetChanged is called in
            // onPrescriptionsUpdated.
            imageAdapter = new PrescriptionImageAdapter(activity, images, paths, this);

        }

        Intrinsics.checkNotNull(imageAdapter);
        this.prescriptionAdapter = imageAdapter;
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView recyclerView = (RecyclerView) ((BookingActionsBinding) currentBinding.footerLayout).recyclerView;
        getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        recyclerView = (RecyclerView) ((BookingActionsBinding) currentBinding.footerLayout).recyclerView;
        PrescriptionImageAdapter adapter = this.prescriptionAdapter;

        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prescriptionAdapter");
            throw null;
        }
    }
}
