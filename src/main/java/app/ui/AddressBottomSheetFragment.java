/*
 * Shows an address form in a bottom sheet that creates a new address or edits a saved one, and
 * passes the outcome to a caller-supplied AddressClickListener. configure must run before the view
 * is created, since onViewCreated reads the listener, saved address and three mode flags it
 * stores; onCreate must have built the preference helper used for the user token. onCreateView
 * checks each required child and builds the binding. onViewCreated styles the buttons per mode,
 * creates view models, requests a token when online, attaches the locality autocomplete, wires
 * listeners and prefills from any saved address. onAddressResult closes the sheet and forwards the
 * result; onDestroyView drops the binding.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.adapter.AddressAutoCompleteAdapter;
import app.functions.AlertFragmentFactory;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.api.AtlasApi;
import app.api.MainApi;
import app.base.BaseBottomSheetFragment;
import app.binding.AddressFormBinding;
import app.binding.ButtonItemBinding;
import app.listener.AddressClickListener;
import app.model.AddressCity;
import app.model.AddressResults;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.CouponSearchViewModel;
import app.viewmodel.EditAddressViewModel;
import app.viewmodel.GeoFencingAreaViewModel;
import app.viewmodel.MapMyIndiaTokenViewModel;
import app.viewmodel.SubmitAddressViewModel;
import app.viewmodel.ViewModelFactory;
import app.apiobservers.ResponseObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Overrides getHighlightColor, getCornerRadius and getPeekHeight from AddressSheetBase, and
 * implements AddressClickListener; of those callbacks only onAddressResult does any work, closing
 * the sheet and forwarding to the stored listener.
 */
public final class AddressBottomSheetFragment extends AddressSheetBase implements AddressClickListener {


    /**
     * Assigned in onViewCreated just before it becomes the locality field's adapter; null until
     * then.
     */
    public AddressAutoCompleteAdapter autoSuggestAdapter;
    
    /**
     * Receives forwarded results in onAddressResult; it may stay null, in which case a result only
     * closes the sheet.
     */
    public AddressClickListener listener;
    
    /**
     * When non-null, onViewCreated preselects the address-type chip from it and prefills locality,
     * landmark label, house, apartment, landmark and pincode; null leaves a blank form.
     */
    public AddressResults savedAddress;
    
    /**
     * True shows the "Edit Address" title and the delete icon; false shows "Enter Complete
     * Address", hides the delete icon and, when a saved address is given, also hides the
     * edit-location icon.
     */
    public boolean isEditMode;
    
    /**
     * Either this or isLocked switches to the cancel-and-save button row; only this flag also
     * hides the edit-location icon.
     */
    public boolean isFromSavedAddress;
    
    /**
     * Selects the cancel-and-save row like isFromSavedAddress, but on its own leaves the
     * edit-location icon as other rules set it.
     */
    public boolean isLocked;
    
    /**
     * Non-null only between onCreateView and onDestroyView; most uses in onViewCreated follow an
     * Intrinsics.checkNotNull, so touching it after the view is gone throws immediately.
     */
    public AddressFormBinding binding;
    
    /**
     * Like the view models below, created in onViewCreated through a ViewModelProvider scoped to
     * this fragment, so an existing instance is reused if the view is recreated while the fragment
     * lives.
     */
    public MapMyIndiaTokenViewModel tokenViewModel;
    
    /**
     * Built on AtlasApi.service, while the other four view models use the main service; its result
     * is observed through AddressFormObserver with argument 1.
     */
    public CouponSearchViewModel mapMyIndiaAddressViewModel;
    
    public GeoFencingAreaViewModel geoFencingAreaViewModel;
    
    public SubmitAddressViewModel submitAddressViewModel;
    
    public EditAddressViewModel submitEditAddressViewModel;
    
    /**
     * Set in onCreate only when the fragment is attached; if it is still null when onViewCreated
     * finds the device online, an uninitialized-property exception is thrown.
     */
    public SharedPreferenceHelper sharedPreference;
    
    public String pendingQuery = "";
    
    public String defaultAddressType = "Home";

    /**
     * Shows an alert with a fixed empty-state icon and the given message, only while attached; it
     * is added to the activity's fragment manager under the tag "AlertFragment", so dismissing
     * this sheet does not remove it. onViewCreated uses it for the no-internet message.
     */
    public final void showAlertFragment(String msg) {
        if (isAdded() && getContext() != null) {
            DialogFragment alertFragment = AlertFragmentFactory.newInstance(R.drawable.ic_empty, msg);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    alertFragment.show(supportFragmentManager, "AlertFragment");
                }
            }
        }
    }

    /**
     * Same guard and host as showAlertFragment, but builds a SuccessDialogFragment, sets its
     * message and icon fields directly, then shows it under the tag "SuccessFragment".
     */
    public final void showSuccessFragment(String msg) {
        if (isAdded() && getContext() != null) {
            SuccessDialogFragment successDialogFragment = new SuccessDialogFragment();
            successDialogFragment.message = msg;
            successDialogFragment.iconResId = R.drawable.ic_prescription_upload;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                if (supportFragmentManager2 != null) {
                    successDialogFragment.show(supportFragmentManager2, "SuccessFragment");
                }
            }
        }
    }

    /**
     * Discards the view from super and inflates its own layout, then builds the binding by hand
     * from the children it looks up.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        if (isAdded() && getContext() != null && getDialog() != null) {
            Dialog dialog = getDialog();
            if ((dialog == null ? null : dialog.getWindow()) != null) {
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        // Mode 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the
                        // dialog window is resized to make room for the soft keyboard instead of
                        // being overlaid; the nested checks skip this when there is no dialog or
                        // window.
                        window.setSoftInputMode(16);
                    }
                }
            }
        }
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_address_bottom_sheet, viewGroup, false);
        // Every required child view is looked up in turn; the first missing one is reported by its resource name.
        int id = R.id.act_locality;
        // Any null lookup breaks out of this labeled block with id still naming the view that
        // failed; only a complete pass reaches the return.
        bindViews:
        {
            AppCompatAutoCompleteTextView actLocality = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.act_locality);
            if (actLocality == null) break bindViews;
            id = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back_button);
            if (backButton == null) break bindViews;
            id = R.id.btn_cancel;
            View btnCancelView = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancelView == null) break bindViews;
            // Button children are wrapped in ButtonItemBinding, through which onViewCreated
            // reaches their buttonText and buttonLayout.
            ButtonItemBinding btnCancel = ButtonItemBinding.bind(btnCancelView);
            id = R.id.btn_edit;
            View btnEditView = ViewBindings.findChildViewById(rootView, R.id.btn_edit);
            if (btnEditView == null) break bindViews;
            ButtonItemBinding btnEdit = ButtonItemBinding.bind(btnEditView);
            id = R.id.btn_edit_with_cancel;
            View btnEditWithCancelView = ViewBindings.findChildViewById(rootView, R.id.btn_edit_with_cancel);
            if (btnEditWithCancelView == null) break bindViews;
            ButtonItemBinding btnEditWithCancel = ButtonItemBinding.bind(btnEditWithCancelView);
            id = R.id.cl_city_layout;
            // Views checked like this one are only required to exist; they are not passed to the
            // binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_city_layout) == null) break bindViews;
            id = R.id.constraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout) == null) break bindViews;
            id = R.id.et_apartment;
            AppCompatEditText etApartment = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_apartment);
            if (etApartment == null) break bindViews;
            id = R.id.et_city;
            AppCompatEditText etCity = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_city);
            if (etCity == null) break bindViews;
            id = R.id.et_email;
            if ((AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_email) == null) break bindViews;
            id = R.id.et_house_flat;
            AppCompatEditText etHouseFlat = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_house_flat);
            if (etHouseFlat == null) break bindViews;
            id = R.id.et_landmark;
            AppCompatEditText etLandmark = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_landmark);
            if (etLandmark == null) break bindViews;
            id = R.id.et_pincode;
            AppCompatEditText etPincode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_pincode);
            if (etPincode == null) break bindViews;
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_delete);
            if (ivDelete == null) break bindViews;
            id = R.id.iv_edit_location;
            ImageView ivEditLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_edit_location);
            if (ivEditLocation == null) break bindViews;
            id = R.id.ll_current_location;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_current_location) == null) break bindViews;
            id = R.id.ll_locality;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_locality) == null) break bindViews;
            id = R.id.ll_save_with_cancel;
            LinearLayout llSaveWithCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_save_with_cancel);
            if (llSaveWithCancel == null) break bindViews;
            id = R.id.ll_save_with_delete;
            LinearLayout llSaveWithDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_save_with_delete);
            if (llSaveWithDelete == null) break bindViews;
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) break bindViews;
            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.rl_address_title;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_address_title) == null) break bindViews;
            id = R.id.rl_choose_your_location;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_choose_your_location) == null) break bindViews;
            id = R.id.tv_act_locality_error;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_act_locality_error) == null) break bindViews;
            id = R.id.tv_city;
            TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_city);
            if (tvCity == null) break bindViews;
            id = R.id.tv_email;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_email) == null) break bindViews;
            id = R.id.tv_home;
            TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_home);
            if (tvHome == null) break bindViews;
            id = R.id.tv_label_address;
            TextView tvLabelAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label_address);
            if (tvLabelAddress == null) break bindViews;
            id = R.id.tv_landmark;
            TextView tvLandmark = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_landmark);
            if (tvLandmark == null) break bindViews;
            id = R.id.tv_locality;
            TextView tvLocality = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_locality);
            if (tvLocality == null) break bindViews;
            id = R.id.tv_others;
            TextView tvOthers = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_others);
            if (tvOthers == null) break bindViews;
            id = R.id.tv_parents;
            TextView tvParents = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_parents);
            if (tvParents == null) break bindViews;
            id = R.id.tv_pincode;
            TextView tvPincode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pincode);
            if (tvPincode == null) break bindViews;
            id = R.id.tv_spouse;
            TextView tvSpouse = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_spouse);
            if (tvSpouse == null) break bindViews;
            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, R.id.view);
            if (divider == null) break bindViews;
            id = R.id.view2;
            View divider2 = ViewBindings.findChildViewById(rootView, R.id.view2);
            if (divider2 == null) break bindViews;
            // Built only after every lookup above succeeded, so none of the views handed to the
            // binding is null.
            this.binding = new AddressFormBinding(root, actLocality, backButton, btnCancel,
                    btnEdit, btnEditWithCancel, etApartment, etCity, etHouseFlat, etLandmark,
                    etPincode, ivDelete, ivEditLocation, llSaveWithCancel, llSaveWithDelete,
                    progressBar, root, tvCity, tvHome, tvLabelAddress,
                    tvLandmark, tvLocality, tvOthers, tvParents, tvPincode,
                    tvSpouse, divider, divider2);
            return root;
        }
        // Reached only through a break; getResourceName gives the package-qualified name, so a
        // missing et_city produces a message ending in its full id name, such as the form
        // package:id/et_city.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Title and delete icon depend only on isEditMode; setVisibility 0 is View.VISIBLE and 8
        // is View.GONE throughout this method.
        if (this.isEditMode) {
            Intrinsics.checkNotNull(binding);
            binding.title.setText("Edit Address");
            Intrinsics.checkNotNull(binding);
            binding.btnEdit.buttonText.setText("Save Address");
            Intrinsics.checkNotNull(binding);
            binding.ivDelete.setVisibility(0);
        } else {
            Intrinsics.checkNotNull(binding);
            binding.title.setText("Enter Complete Address");
            Intrinsics.checkNotNull(binding);
            binding.btnEdit.buttonText.setText("Save Address");
            Intrinsics.checkNotNull(binding);
            binding.ivDelete.setVisibility(8);
        }
        // Either flag shows the two-button row, with Cancel styled in the madison text color on
        // the blue-stroke rounded background and a second button labelled "Save"; only
        // isFromSavedAddress hides the edit-location icon here.
        if (this.isFromSavedAddress || this.isLocked) {
            if (this.isFromSavedAddress) {
                Intrinsics.checkNotNull(binding);
                binding.ivEditLocation.setVisibility(8);
            }
            Intrinsics.checkNotNull(binding);
            binding.llSaveWithDelete.setVisibility(8);
            Intrinsics.checkNotNull(binding);
            binding.llSaveWithCancel.setVisibility(0);
            Intrinsics.checkNotNull(binding);
            binding.btnCancel.buttonText.setText("Cancel");
            Intrinsics.checkNotNull(binding);
            binding.btnCancel.buttonText.setTextColor(getResources().getColor(R.color.madison, null));
            Intrinsics.checkNotNull(binding);
            binding.btnCancel.buttonLayout.setBackground(getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
            Intrinsics.checkNotNull(binding);
            binding.btnEditWithCancel.buttonText.setText("Save");
        } else {
            if (this.isEditMode && !this.isLocked) {
                Intrinsics.checkNotNull(binding);
                binding.llSaveWithDelete.setVisibility(0);
                Intrinsics.checkNotNull(binding);
                binding.llSaveWithCancel.setVisibility(8);
            } else {
                Intrinsics.checkNotNull(binding);
                binding.llSaveWithCancel.setVisibility(8);
                Intrinsics.checkNotNull(binding);
                binding.llSaveWithDelete.setVisibility(0);
            }
            // In this branch btnEdit is the save button; it gets white text on the rounded button
            // background.
            Intrinsics.checkNotNull(binding);
            binding.btnEdit.buttonText.setText("Save Address");
            Intrinsics.checkNotNull(binding);
            binding.btnEdit.buttonText.setTextColor(getResources().getColor(R.color.white, null));
            Intrinsics.checkNotNull(binding);
            binding.btnEdit.buttonLayout.setBackground(getResources().getDrawable(R.drawable.bg_button_rounded, null));
        }

        // Four view models share the main service, each with its own repository and factory; the
        // fragment-scoped provider only calls a factory when no instance of that class exists yet.
        ApiService redcliffeService = MainApi.mainService;
        tokenViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(redcliffeService))).get(MapMyIndiaTokenViewModel.class);
        mapMyIndiaAddressViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(AtlasApi.service))).get(CouponSearchViewModel.class);
        geoFencingAreaViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(redcliffeService))).get(GeoFencingAreaViewModel.class);
        submitAddressViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(redcliffeService))).get(SubmitAddressViewModel.class);
        submitEditAddressViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(redcliffeService))).get(EditAddressViewModel.class);

        // The token request goes out only when attached and online; offline, the no-internet alert
        // is shown and nothing is fetched, though every observer below is still registered.
        if (isAdded() && getContext() != null) {
            if (AppUtils.isInternetAvailable(requireContext())) {
                SharedPreferenceHelper sharedPreferenceHelper = sharedPreference;
                if (sharedPreferenceHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                OtpVerifyUserResponse user = sharedPreferenceHelper.getUserDetails();
                // Intrinsics.stringPlus concatenates like Java string +, so a missing user or
                // token yields "Token null" rather than throwing; a token abc yields "Token abc".
                String stringPlus = Intrinsics.stringPlus("Token ", user == null ? null : user.getToken());
                MapMyIndiaTokenViewModel mapMyIndiaTokenViewModel = tokenViewModel;
                if (mapMyIndiaTokenViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tokenViewModel");
                    throw null;
                }
                mapMyIndiaTokenViewModel.fetchToken(stringPlus);
            } else {
                String string = getString(R.string.no_internet);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet)");
                showAlertFragment(string);
            }
        }
        
        MapMyIndiaTokenViewModel mapMyIndiaTokenViewModel2 = tokenViewModel;
        if (mapMyIndiaTokenViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenViewModel");
            throw null;
        }
        // Observers are tied to the view lifecycle owner, so they stop with the view and are not
        // called after onDestroyView clears the binding.
        mapMyIndiaTokenViewModel2.getTokenResult().observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
        
        CouponSearchViewModel couponSearchViewModel = mapMyIndiaAddressViewModel;
        if (couponSearchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapMyIndiaAddressViewModel");
            throw null;
        }
        couponSearchViewModel.result.observe(getViewLifecycleOwner(), new AddressFormObserver(this, 1));
        
        autoSuggestAdapter = new AddressAutoCompleteAdapter(requireContext());
        Intrinsics.checkNotNull(binding);
        // Suggestions only appear once at least three characters are in the locality field.
        binding.actLocality.setThreshold(3);
        Intrinsics.checkNotNull(binding);
        AutoCompleteTextView autoCompleteTextView = binding.actLocality;
        AddressAutoCompleteAdapter addressAutoCompleteAdapter = autoSuggestAdapter;
        if (addressAutoCompleteAdapter != null) {
            autoCompleteTextView.setAdapter(addressAutoCompleteAdapter);
            Intrinsics.checkNotNull(binding);
            // This watcher sees every locality edit, including the setText during the prefill
            // below, which fires it just as typing would.
            binding.actLocality.addTextChangedListener(new SearchQueryWatcher(this));
            Intrinsics.checkNotNull(binding);
            binding.actLocality.setOnItemClickListener(new AutoSuggestItemClickListener(this, 0));
            Intrinsics.checkNotNull(binding);
            // House, apartment and landmark each get a watcher before the prefill, so prefilled
            // values also pass through these watchers.
            binding.etHouseFlat.addTextChangedListener(new SearchTextTrimmer(this));
            Intrinsics.checkNotNull(binding);
            binding.etApartment.addTextChangedListener(new TrimTextWatcher(this));
            Intrinsics.checkNotNull(binding);
            binding.etLandmark.addTextChangedListener(new SearchTextTrimmer2(this));
            
            SubmitAddressViewModel submitAddressViewModel2 = submitAddressViewModel;
            if (submitAddressViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("submitAddressViewModel");
                throw null;
            }
            submitAddressViewModel2.result.observe(getViewLifecycleOwner(), new AddressFormObserver(this, 0));
            
            GeoFencingAreaViewModel geoFencingAreaViewModel2 = geoFencingAreaViewModel;
            if (geoFencingAreaViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("geoFencingAreaViewModel");
                throw null;
            }
            geoFencingAreaViewModel2.getAreaResult().observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
            
            EditAddressViewModel editAddressViewModel = submitEditAddressViewModel;
            if (editAddressViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("submitEditAddressViewModel");
                throw null;
            }
            editAddressViewModel.editResult.observe(getViewLifecycleOwner(), new ResponseObserver(this, 6));
            
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Logged on every view creation, so a recreated view logs the screen event again.
            AppUtils.logScreenEvent(requireContext, "rcl_address_bottom_view", "AddressBottomSheetFragment");
            
            Intrinsics.checkNotNull(binding);
            // Click handlers must be attached before the prefill block, because the address type
            // is preselected by calling performClick on a chip.
            binding.ivEditLocation.setOnClickListener(new AddressSheetClickListener(this, 0));
            Intrinsics.checkNotNull(binding);
            binding.backButton.setOnClickListener(new AddressOptionClickListener(this, 0));
            Intrinsics.checkNotNull(binding);
            binding.btnEdit.buttonLayout.setOnClickListener(new AddressFormClickListener(this, 0));
            Intrinsics.checkNotNull(binding);
            binding.tvHome.setOnClickListener(new AddressSheetClickListener(this, 1));
            Intrinsics.checkNotNull(binding);
            binding.tvParents.setOnClickListener(new AddressOptionClickListener(this, 1));
            Intrinsics.checkNotNull(binding);
            binding.tvSpouse.setOnClickListener(new AddressFormClickListener(this, 1));
            Intrinsics.checkNotNull(binding);
            binding.tvOthers.setOnClickListener(new AddressSheetClickListener(this, 2));
            Intrinsics.checkNotNull(binding);
            binding.ivDelete.setOnClickListener(new AddressOptionClickListener(this, 2));
            Intrinsics.checkNotNull(binding);
            binding.btnEditWithCancel.buttonLayout.setOnClickListener(new AddressFormClickListener(this, 2));
            Intrinsics.checkNotNull(binding);
            binding.btnCancel.buttonLayout.setOnClickListener(new AddressSheetClickListener(this, 3));

            AddressResults addressResults = savedAddress;
            if (addressResults != null) {
                String addressType = addressResults.getAddressType();
                View typeView;
                // Matching is exact and case-sensitive: null or empty, "Home" and any other value
                // such as "home" or "Office" all select tvHome; only "Parent's", "Spouse" and
                // "Others" select another chip.
                if (addressType == null || addressType.length() == 0) {
                    Intrinsics.checkNotNull(binding);
                    typeView = binding.tvHome;
                } else if (Intrinsics.areEqual(savedAddress == null ? null : savedAddress.getAddressType(), "Home")) {
                    Intrinsics.checkNotNull(binding);
                    typeView = binding.tvHome;
                } else if (Intrinsics.areEqual(savedAddress == null ? null : savedAddress.getAddressType(), "Parent's")) {
                    Intrinsics.checkNotNull(binding);
                    typeView = binding.tvParents;
                } else if (Intrinsics.areEqual(savedAddress == null ? null : savedAddress.getAddressType(), "Spouse")) {
                    Intrinsics.checkNotNull(binding);
                    typeView = binding.tvSpouse;
                } else if (Intrinsics.areEqual(savedAddress == null ? null : savedAddress.getAddressType(), "Others")) {
                    Intrinsics.checkNotNull(binding);
                    typeView = binding.tvOthers;
                } else {
                    Intrinsics.checkNotNull(binding);
                    typeView = binding.tvHome;
                }
                // performClick runs the listener registered above for that chip, so preselection
                // goes through the same handler as a tap.
                typeView.performClick();
                Intrinsics.checkNotNull(binding);
                binding.tvLocality.setText(savedAddress == null ? null : savedAddress.getLocality());
                Intrinsics.checkNotNull(binding);
                TextView textView = binding.tvLandmark;
                AddressResults addressResults2 = savedAddress;
                String locality = addressResults2 == null ? null : addressResults2.getLocality();
                // tvLandmark shows the locality up to its first comma, or the whole locality when
                // it has none: "12 Main Road, Northside" shows "12 Main Road".
                textView.setText(locality == null ? null : StringsKt.substringBefore(locality, ",", locality));
                Intrinsics.checkNotNull(binding);
                binding.actLocality.setText(savedAddress == null ? null : savedAddress.getLocality());
                Intrinsics.checkNotNull(binding);
                binding.etHouseFlat.setText(savedAddress == null ? null : savedAddress.getHouseNo());
                Intrinsics.checkNotNull(binding);
                binding.etApartment.setText(savedAddress == null ? null : savedAddress.getApartment());
                String landmark = savedAddress == null ? null : savedAddress.getLandmark();
                // Written only when non-empty, so a null or empty saved landmark leaves the field
                // as inflated.
                if (landmark != null && landmark.length() != 0) {
                    Intrinsics.checkNotNull(binding);
                    binding.etLandmark.setText(savedAddress == null ? null : savedAddress.getLandmark());
                }
                AddressCity addressCity = savedAddress == null ? null : savedAddress.getCity();
                String cityName = addressCity == null ? null : addressCity.getName();
                // A known city hides both its label and its input, so it cannot be changed here; a
                // null or empty city name leaves them visible.
                if (cityName != null && cityName.length() != 0) {
                    Intrinsics.checkNotNull(binding);
                    binding.tvCity.setVisibility(8);
                    Intrinsics.checkNotNull(binding);
                    binding.etCity.setVisibility(8);
                }
                String pincode = savedAddress == null ? null : savedAddress.getPincode();
                // A non-empty pincode likewise hides its label and input; null or empty leaves
                // them visible and unfilled.
                if (pincode != null && pincode.length() != 0) {
                    Intrinsics.checkNotNull(binding);
                    binding.tvPincode.setVisibility(8);
                    Intrinsics.checkNotNull(binding);
                    binding.etPincode.setVisibility(8);
                    binding.etPincode.setText(pincode); // the hidden field still holds the address's pincode for saving
                }
                // Outside edit mode a saved address also hides the edit-location icon, even when
                // isFromSavedAddress is false.
                if (!this.isEditMode) {
                    Intrinsics.checkNotNull(binding);
                    binding.ivEditLocation.setVisibility(8);
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("autoSuggestAdapter");
            throw null;
        }
    }

    @Override
    public final int getHighlightColor() {
        return -65536; // Color.RED value
    }

    /**
     * Stores the listener, address and flags; onViewCreated reads them once, so calling this after
     * the view exists changes nothing on screen.
     */
    public final void configure(
            AddressClickListener listener,
            AddressResults savedAddress,
            boolean isEditMode,
            boolean isLocked,
            boolean isFromSaved
    )
    {
        this.listener = listener;
        this.savedAddress = savedAddress;
        this.isEditMode = isEditMode;
        this.isLocked = isLocked;
        this.isFromSavedAddress = isFromSaved;
    }

    /**
     * No effect in this sheet; of the listener callbacks only onAddressResult acts.
     */
    @Override
    public final void onAddressSelected(AddressResults selectedAddr) {

    }

    @Override
    public final void onAddressRemoved(AddressResults selectedAddr) {

    }

    /**
     * Dismisses only when a dialog exists and is still showing, then forwards actionType and the
     * address unchanged; with a null listener the sheet just closes.
     */
    @Override
    public final void onAddressResult(int actionType, AddressResults selectedAddr) {
        if (this.getDialog() != null) {
            Dialog dialog = this.getDialog();
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                this.dismiss();
            }
        }
        AddressClickListener addressClickListener = this.listener;
        if (addressClickListener != null) {
            addressClickListener.onAddressResult(actionType, selectedAddr);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires an attached context; onViewCreated depends on this helper when it builds the
        // token header.
        if (isAdded() && getContext() != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            this.sharedPreference = new SharedPreferenceHelper(requireContext);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the destroyed views are not kept alive; later checkNotNull calls
        // on it throw instead of touching stale views.
        this.binding = null;
    }

    @Override
    public final void onAddressUpdated(AddressResults selectedAddr) {

    }

    @Override
    public final float getCornerRadius() {
        // getDimension returns the dimension resource in pixels as a float; requireContext throws
        // if the fragment is not attached when this is called.
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public final int getPeekHeight() {
        // A fixed literal, the same on every screen size and density.
        return 1200;
    }
}
