/*
 * Shows a bottom-sheet form for editing a family member tied to a report booking, then sends the
 * edited name, age, gender, title and relation to the server. onCreate builds the preference
 * helper. onCreateView inflates the layout and checks every required child before it builds the
 * binding. onViewCreated styles the buttons, wires the listeners, creates the view model, fills
 * the form from member and starts observing the view model's result. submitEdit, reached through
 * the ActionListener interface, reads the form plus the title and relation fields, launches the
 * request in the view model's scope and records an analytics event. member, bookingId and
 * familyMemberId are public fields that nothing in this class assigns, and onViewCreated and
 * submitEdit read them as they stand.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

import java.util.List;
import java.util.Locale;

import app.activity.ClickListener;
import app.adapter.AddressArrayAdapter;
import app.functions.AlertFragmentFactory;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ResponseObserver;
import app.base.BaseBottomSheetFragment;
import app.binding.ButtonItemBinding;
import binding.PatientBinding;
import app.listener.ActionListener;
import app.listener.CartSelectionListener;
import app.model.MemberRecord;
import app.model.OtpVerifyUserResponse;
import request.EditMemberOnReportRequest;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.EditMemberOnReportContinuation;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.VoucherViewModel;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The base class reads the sheet's look through getBackgroundColor, getCornerRadius and
 * getPeekHeight. The form state lives in the public fields below and is shared by the view
 * callbacks and submitEdit.
 */
public final class EditMemberOnReportFragment extends BaseBottomSheetFragment implements ActionListener {
    public static final int ZERO;
    public CartSelectionListener listener;
    public PatientBinding binding;
    /**
     * Created in onCreate only when the fragment is added and has a context. submitEdit reads the
     * user token and mobile from it without a null check, so it depends on onCreate having taken
     * that branch.
     */
    public SharedPreferenceHelper sharedPreference;
    /**
     * Supplies the values that prefill the form in onViewCreated. When it is null, the fields keep
     * the layout's defaults and title and relation keep their initial values.
     */
    public MemberRecord member;
    /**
     * Sent unchanged in both the request and the analytics event; nothing here assigns it, so a
     * null passes through as null.
     */
    public Integer bookingId;
    public Integer familyMemberId;
    /**
     * Assigned in onViewCreated, which also observes its result. submitEdit launches the request
     * in this model's scope, so it relies on the view having been created first.
     */
    public VoucherViewModel editMemberOnReportViewModel;
    /**
     * The honorific sent with the request. It is set from the prefilled gender in onViewCreated
     * and reset whenever a gender item is picked: position 0 gives Mr and any other position gives
     * Ms.
     */
    public String title = "Mr";
    /**
     * The relation value sent with the request. onViewCreated copies the member's raw stored key
     * here, so it can differ from the dropdown label: a stored father_in_law stays here while
     * Father is shown.
     */
    public String relation = "self";
    /**
     * Options of the relation dropdown, in the order the adapter shows them. The prefill in
     * onViewCreated sets the field's text to one of these labels.
     */
    public List<String> relations = AppUtils.listOf(new String[]{"Self", "Spouse", "Mother", "Father", "Daughter", "Son",
            "Grandparents", "Siblings", "In-laws", "Other"});
    /**
     * Gender options. Index 0 is Male, which matches the item listener mapping position 0 to Mr.
     */
    public List<String> genders = AppUtils.listOf(new String[]{"Male", "Female"});

    static {
        ZERO = 0;
    }

    /**
     * Shows an alert dialog only while the fragment is attached, has a context and has an
     * activity; otherwise the message is dropped without any error. The dialog is shown through
     * the activity's fragment manager under the tag AlertFragment.
     */
    public final void showAlert(String message) {
        if (isAdded() && getContext() != null) {
            DialogFragment alertFragment = AlertFragmentFactory.create(R.drawable.ic_empty, message);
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
     * Builds an edit request from the form, launches it, then records an analytics event. Offline,
     * it shows an alert and sends nothing. It needs sharedPreference and
     * editMemberOnReportViewModel to be set, which means onCreate and onViewCreated have run.
     */
    @Override
    public final void submitEdit(String purpose) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            SharedPreferenceHelper preferences = this.sharedPreference;
            OtpVerifyUserResponse user = preferences.getUser();
            // Prefixes the stored token with the Token scheme. When no user is stored, stringPlus
            // appends the text null, giving Token null.
            String token = Intrinsics.stringPlus("Token ", user == null ? null : user.getToken());
            Integer memberId = this.familyMemberId;
            Integer booking = this.bookingId;
            Editable ageText = binding.etEditMemberAge.getText();
            // The age field must hold a whole number once trimmed: input " 42 " yields 42. Empty
            // text becomes the string null through String.valueOf, so parseInt throws
            // NumberFormatException and the exception leaves submitEdit before anything is sent.
            Integer age = Integer.parseInt(String.valueOf(ageText == null ? null : StringsKt.trim(ageText)));
            Editable genderText = binding.etEditMemberGender.getText();
            // Gender is sent as the field's trimmed display text, such as Male, separately from
            // the title.
            String gender = String.valueOf(genderText == null ? null : StringsKt.trim(genderText));
            // Title and relation come from the fields kept by the listeners and the prefill, not
            // from the text fields.
            String memberTitle = title;
            Editable nameText = binding.etEditMemberName.getText();
            String name = String.valueOf(nameText == null ? null : StringsKt.trim(nameText));
            String memberRelation = this.relation;
            // The constructor takes its arguments in this order: member id, booking id, age,
            // gender, title, name, relation.
            EditMemberOnReportRequest request = new EditMemberOnReportRequest(memberId, booking, age, gender, memberTitle,
                    name, memberRelation);
            VoucherViewModel viewModel = this.editMemberOnReportViewModel;
            // Launch the edit request in the view model's coroutine scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new EditMemberOnReportContinuation(viewModel, token, request, null));
            // The event is recorded right after the launch, before the server answers, so it is
            // logged whatever the request's outcome.
            Properties params = new Properties();
            // These attributes read the untrimmed field text. parseInt on the age runs again on
            // that raw text, so an age typed as " 42 " passes the trimmed parse for the request
            // but throws here, after the request has already been launched.
            params.addAttribute("name", String.valueOf(binding.etEditMemberName.getText()));
            params.addAttribute("age", Integer.parseInt(binding.etEditMemberAge.getText().toString()));
            params.addAttribute("gender", binding.etEditMemberGender.getText().toString());
            params.addAttribute("relation", this.relation);
            String mobile = this.sharedPreference.getMobile();
            // A missing mobile is sent as an empty string rather than null.
            params.addAttribute("mobile", mobile == null ? "" : mobile);
            params.addAttribute("bookingId", this.bookingId);
            params.addAttribute("familyMemberId", this.familyMemberId);
            Context context = requireContext();
            // The event goes out only when the tracking SDK has a default instance; otherwise it
            // is skipped.
            SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
            if (tracker != null) {
                androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, context, "rcl_edit_family_member", params);
            }
        } else {
            showAlert("No Internet Connection Available");
        }
    }

    /**
     * Inflates the sheet layout and resolves each required child by id, building the binding only
     * when every one is present. Any absent id ends in a NullPointerException naming that id's
     * resource, so a layout that drops one of these views fails as soon as the sheet opens.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Sets the soft-input mode only when a dialog with a window exists. 16 is
        // WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the window resizes above the
        // keyboard.
        if (isAdded() && getContext() != null && getDialog() != null) {
            Dialog dialog = getDialog();
            if ((dialog == null ? null : dialog.getWindow()) != null) {
                Dialog currentDialog = getDialog();
                if (currentDialog != null) {
                    Window window = currentDialog.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(16);
                    }
                }
            }
        }
        // attachToRoot is false, so the view is returned rather than added to container.
        View root = inflater.inflate(R.layout.fragment_edit_member_on_report, container, false);
        // Each required child is looked up in turn; the first missing id is reported below.
        int missingId = R.id.act_relation;
        AutoCompleteTextView relationField = (AutoCompleteTextView) ViewBindings.findChildViewById(root, R.id.act_relation);
        if (relationField != null) {
            missingId = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.back_button);
            if (backButton != null) {
                missingId = R.id.btn_cancel;
                View cancelView = ViewBindings.findChildViewById(root, R.id.btn_cancel);
                if (cancelView != null) {
                    // The cancel and update buttons are included layouts, so each is wrapped in
                    // its own binding.
                    ButtonItemBinding cancelBinding = ButtonItemBinding.bind(cancelView);
                    missingId = R.id.btn_edit;
                    View editView = ViewBindings.findChildViewById(root, R.id.btn_edit);
                    if (editView != null) {
                        // The edit button only has to be present and bindable; its binding is not
                        // passed on.
                        ButtonItemBinding.bind(editView);
                        missingId = R.id.btn_edit_with_update;
                        View updateView = ViewBindings.findChildViewById(root, R.id.btn_edit_with_update);
                        if (updateView != null) {
                            ButtonItemBinding updateBinding = ButtonItemBinding.bind(updateView);
                            missingId = R.id.cl_city_layout;
                            // Several children, this one included, are only checked for presence
                            // and are not handed to the binding. Removing any of them from the
                            // layout still makes this method throw.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_city_layout) != null) {
                                missingId = R.id.constraintLayout;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraintLayout)
                                        != null) {
                                    missingId = R.id.et_edit_age;
                                    AutoCompleteTextView ageField = (AutoCompleteTextView) ViewBindings.findChildViewById(root,
                                            R.id.et_edit_age);
                                    if (ageField != null) {
                                        missingId = R.id.et_edit_gender;
                                        AutoCompleteTextView genderField = (AutoCompleteTextView) ViewBindings.findChildViewById(root,
                                                R.id.et_edit_gender);
                                        if (genderField != null) {
                                            missingId = R.id.et_edit_name;
                                            AppCompatEditText nameField = (AppCompatEditText) ViewBindings.findChildViewById(root,
                                                    R.id.et_edit_name);
                                            if (nameField != null) {
                                                missingId = R.id.iv_delete;
                                                if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_delete)
                                                        != null) {
                                                    missingId = R.id.linearLayout7;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(root,
                                                            R.id.linearLayout7) != null) {
                                                        missingId = R.id.ll_save_with_cancel;
                                                        LinearLayout saveWithCancelLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                R.id.ll_save_with_cancel);
                                                        if (saveWithCancelLayout != null) {
                                                            missingId = R.id.ll_save_with_delete;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(root,
                                                                    R.id.ll_save_with_delete) != null) {
                                                                missingId = R.id.rl_address_title;
                                                                if ((RelativeLayout) ViewBindings.findChildViewById(root,
                                                                        R.id.rl_address_title) != null) {
                                                                    // The root is cast to RelativeLayout, so the
                                                                    // layout's top element must be one. It is passed to
                                                                    // the binding twice: once as the root and once as
                                                                    // another field.
                                                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                                                    missingId = R.id.tv_edit_age;
                                                                    if ((TextView) ViewBindings.findChildViewById(root,
                                                                            R.id.tv_edit_age) != null) {
                                                                        missingId = R.id.tv_edit_label_gender;
                                                                        if ((TextView) ViewBindings.findChildViewById(root,
                                                                                R.id.tv_edit_label_gender) != null) {
                                                                            missingId = R.id.tv_edit_label_name;
                                                                            if ((TextView) ViewBindings.findChildViewById(root,
                                                                                    R.id.tv_edit_label_name) != null) {
                                                                                missingId = R.id.tv_edit_mobile;
                                                                                if ((TextView) ViewBindings.findChildViewById(root,
                                                                                        R.id.tv_edit_mobile) != null) {
                                                                                    missingId = R.id.tv_label_city;
                                                                                    if ((TextView) ViewBindings.findChildViewById(root,
                                                                                            R.id.tv_label_city) != null) {
                                                                                        missingId = R.id.tv_mr;
                                                                                        if ((AutoCompleteTextView) ViewBindings.findChildViewById(root,
                                                                                                R.id.tv_mr) != null) {
                                                                                            missingId = R.id.view7;
                                                                                            View dividerView = ViewBindings.findChildViewById(root,
                                                                                                    R.id.view7);
                                                                                            if (dividerView != null) {
                                                                                                // binding is set only after every lookup passes.
                                                                                                // onViewCreated dereferences it, so it must follow a
                                                                                                // successful return here.
                                                                                                binding = new PatientBinding(rootLayout, relationField,
                                                                                                        backButton, cancelBinding, updateBinding,
                                                                                                        ageField, genderField, nameField,
                                                                                                        saveWithCancelLayout, rootLayout, dividerView);
                                                                                                return rootLayout;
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
                            }
                        }
                    }
                }
            }
        }
        // For example, if et_edit_gender is absent, missingId still holds R.id.et_edit_gender from
        // the step before that lookup, and the message ends with that id's full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView has set binding. It styles the two buttons, attaches listeners,
     * creates the view model, prefills the form, attaches the dropdown adapters, logs a screen
     * view and observes the edit result.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 0 is View.VISIBLE.
        binding.viewEdit.setVisibility(0);
        binding.patientDeleteLayout.tvHeading.setText("Cancel");
        binding.patientDeleteLayout.tvHeading.setTextColor(getResources().getColor(R.color.madison, null));
        binding.patientDeleteLayout.clParent.setBackground(
                getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
        binding.patientEditLayout.tvHeading.setText("Update");
        binding.patientEditLayout.tvHeading.setTextColor(getResources().getColor(R.color.white, null));
        binding.patientEditLayout.clParent.setBackground(getResources().getDrawable(R.drawable.bg_button_rounded, null));
        // The same listener class is built with 0 for the save-with-cancel row and with 1 for the
        // update button; that class decides what each code does.
        binding.saveWithCancel.setOnClickListener(new SaveMemberClickListener(this, 0));
        binding.patientDeleteLayout.clParent.setOnClickListener(new ClickListener(this, 16));
        binding.etEditMemberGender.setOnTouchListener(new DropdownTouchListener(this, 0));
        // Picking a gender sets only the title: position 0 (Male in genders) gives Mr and any
        // other gives Ms. The gender that is sent is read later from the field's text.
        binding.etEditMemberGender.setOnItemClickListener((parentView, itemView, itemPosition, itemId) -> title = itemPosition == 0 ? "Mr" : "Ms");
        binding.actRelation.setOnTouchListener(new RelationDropdownTouchListener(this, 0));
        binding.actRelation.setOnItemClickListener(new AutoSuggestItemClickListener(this, 2));
        binding.patientEditLayout.clParent.setOnClickListener(new SaveMemberClickListener(this, 1));
        ApiService apiService = MainApi.mainService;
        ApiRepositoryImpl repository = new ApiRepositoryImpl(apiService);
        ViewModelFactory factory = new ViewModelFactory(repository);
        // Scoped to this fragment, so ViewModelProvider returns the same VoucherViewModel across
        // view recreation while the fragment lives. The factory gives it a repository over the
        // shared api service.
        this.editMemberOnReportViewModel = new ViewModelProvider(this, factory).get(VoucherViewModel.class);
        MemberRecord member = this.member;
        if (member != null) {
            binding.etEditMemberName.setText(member.getName());
            binding.etEditMemberAge.setText(member.getAge());
            String gender = member.getGender();
            // The gender is lower-cased with Locale.ROOT, so Male and MALE both match. Any other
            // value, null included, is shown as Female with the title Ms.
            String genderKey = gender == null ? null : gender.toLowerCase(Locale.ROOT);
            String memberTitle;
            if (Intrinsics.areEqual(genderKey, "male")) {
                binding.etEditMemberGender.setText("Male");
                memberTitle = "Mr";
            } else {
                binding.etEditMemberGender.setText("Female");
                memberTitle = "Ms";
            }
            title = memberTitle;
            String memberRelation = member.getRelation();
            // Keeps the raw stored key for the request and falls back to self when it is null.
            relation = memberRelation == null ? "self" : memberRelation;
            String currentRelation = member.getRelation();
            TextView relationView;
            String relationLabel;
            // Map the stored relation key to a dropdown label; empty, "self" and unknown keys show "Self".
            matched: {
                unmatched: {
                    // Each test re-reads the relation, lower-cases it with Locale.ROOT and
                    // compares it; a match falls out of its block onto the label assignment that
                    // follows. Traced through: father_in_law and father both give Father,
                    // mother_in_law and mother give Mother, son_in_law and son give Son, and
                    // daughter_in_law and daughter give Daughter.
                    if (!(currentRelation == null || currentRelation.length() == 0)) {
                        String selfValue = member.getRelation();
                        if (!Intrinsics.areEqual(selfValue == null ? null : selfValue.toLowerCase(Locale.ROOT), "self")) {
                            String fatherInLawValue = member.getRelation();
                            if (!Intrinsics.areEqual(fatherInLawValue == null ? null : fatherInLawValue.toLowerCase(Locale.ROOT),
                                    "father_in_law")) {
                                String fatherValue = member.getRelation();
                                if (!Intrinsics.areEqual(fatherValue == null ? null : fatherValue.toLowerCase(Locale.ROOT),
                                        "father")) {
                                    String motherInLawValue = member.getRelation();
                                    if (!Intrinsics.areEqual(motherInLawValue == null ? null
                                            : motherInLawValue.toLowerCase(Locale.ROOT), "mother_in_law")) {
                                        String motherValue = member.getRelation();
                                        if (!Intrinsics.areEqual(motherValue == null ? null : motherValue.toLowerCase(Locale.ROOT),
                                                "mother")) {
                                            String sonInLawValue = member.getRelation();
                                            if (!Intrinsics.areEqual(sonInLawValue == null ? null
                                                    : sonInLawValue.toLowerCase(Locale.ROOT), "son_in_law")) {
                                                String sonValue = member.getRelation();
                                                if (!Intrinsics.areEqual(sonValue == null ? null : sonValue.toLowerCase(Locale.ROOT),
                                                        "son")) {
                                                    String daughterInLawValue = member.getRelation();
                                                    if (!Intrinsics.areEqual(daughterInLawValue == null ? null
                                                            : daughterInLawValue.toLowerCase(Locale.ROOT), "daughter_in_law")) {
                                                        String daughterValue = member.getRelation();
                                                        if (!Intrinsics.areEqual(daughterValue == null ? null
                                                                : daughterValue.toLowerCase(Locale.ROOT), "daughter")) {
                                                            String spouseValue = member.getRelation();
                                                            // spouse, grandparents, siblings and in-laws each
                                                            // break out directly with a label of the same name.
                                                            if (Intrinsics.areEqual(spouseValue == null ? null
                                                                    : spouseValue.toLowerCase(Locale.ROOT), "spouse")) {
                                                                relationView = binding.actRelation;
                                                                relationLabel = "Spouse";
                                                                break matched;
                                                            }
                                                            String friendValue = member.getRelation();
                                                            // friend is not a dropdown option, but like other it
                                                            // reaches the Other label below.
                                                            if (!Intrinsics.areEqual(friendValue == null ? null
                                                                    : friendValue.toLowerCase(Locale.ROOT), "friend")) {
                                                                String grandparentsValue = member.getRelation();
                                                                if (Intrinsics.areEqual(grandparentsValue == null ? null
                                                                        : grandparentsValue.toLowerCase(Locale.ROOT),
                                                                        "grandparents")) {
                                                                    relationView = binding.actRelation;
                                                                    relationLabel = "Grandparents";
                                                                    break matched;
                                                                }
                                                                String siblingsValue = member.getRelation();
                                                                if (Intrinsics.areEqual(siblingsValue == null ? null
                                                                        : siblingsValue.toLowerCase(Locale.ROOT), "siblings")) {
                                                                    relationView = binding.actRelation;
                                                                    relationLabel = "Siblings";
                                                                    break matched;
                                                                }
                                                                String inLawsValue = member.getRelation();
                                                                if (Intrinsics.areEqual(inLawsValue == null ? null
                                                                        : inLawsValue.toLowerCase(Locale.ROOT), "in-laws")) {
                                                                    relationView = binding.actRelation;
                                                                    relationLabel = "In-laws";
                                                                    break matched;
                                                                }
                                                                String otherValue = member.getRelation();
                                                                if (!Intrinsics.areEqual(otherValue == null ? null
                                                                        : otherValue.toLowerCase(Locale.ROOT), "other")) {
                                                                    // A key matching none of these tests, such as
                                                                    // cousin, skips every specific label and lands on
                                                                    // the fallback after the unmatched block.
                                                                    break unmatched;
                                                                }
                                                            }
                                                            relationView = binding.actRelation;
                                                            relationLabel = "Other";
                                                            break matched;
                                                        }
                                                    }
                                                    relationView = binding.actRelation;
                                                    relationLabel = "Daughter";
                                                    break matched;
                                                }
                                            }
                                            relationView = binding.actRelation;
                                            relationLabel = "Son";
                                            break matched;
                                        }
                                    }
                                    relationView = binding.actRelation;
                                    relationLabel = "Mother";
                                    break matched;
                                }
                            }
                            relationView = binding.actRelation;
                            relationLabel = "Father";
                            break matched;
                        }
                    }
                }
                relationView = binding.actRelation;
                relationLabel = "Self";
            }
            // Only the text changes here; relation keeps the raw key set above, so showing Father
            // leaves a stored father_in_law as the value that is sent.
            relationView.setText(relationLabel);
        }
        AutoCompleteTextView genderField = binding.etEditMemberGender;
        Context context = requireContext();
        List<String> genderList = genders;
        // The adapters are set whether or not a member was given, so the dropdowns also work on an
        // empty form.
        genderField.setAdapter(new AddressArrayAdapter(context, genderList));
        Context relationContext = requireContext();
        List<String> relationList = relations;
        AddressArrayAdapter relationAdapter = new AddressArrayAdapter(relationContext, relationList);
        binding.actRelation.setAdapter(relationAdapter);
        // Logs a screen view to Firebase Analytics, and the same screen name and class to the
        // tracking SDK when it has a default instance.
        if (isAdded() && getContext() != null) {
            Bundle bundle = androidx.activity.ViewInflater.bundleOf("screen_name", "rcl_edit_member_report_view", "screen_class",
                    "EditMemberOnReportFragment");
            Context analyticsContext = requireContext();
            FirebaseAnalytics.getInstance(analyticsContext).logEvent("screen_view", bundle);
            Properties params = new Properties();
            params.addAttribute("screen_name", "rcl_edit_member_report_view");
            params.addAttribute("screen_class", "EditMemberOnReportFragment");
            Context trackerContext = requireContext();
            SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
            if (tracker != null) {
                androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackerContext, "screen_view", params);
            }
        }
        VoucherViewModel viewModel = this.editMemberOnReportViewModel;
        // Observed with the view's lifecycle owner, so delivery stops when the view is destroyed
        // and a recreated view registers its own observer. ResponseObserver, built with code 10,
        // handles each result.
        viewModel.result.observe(getViewLifecycleOwner(), new ResponseObserver(this, 10));
    }

    /**
     * -65536 is 0xFFFF0000, which is opaque red as an ARGB color int.
     */
    @Override
    public final int getBackgroundColor() {
        return -65536;
    }

    /**
     * Creates the preference helper only when the fragment is attached and has a context;
     * submitEdit later reads the user and mobile from it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAdded() && getContext() != null) {
            Context context = requireContext();
            sharedPreference = new SharedPreferenceHelper(context);
        }
    }

    /**
     * getDimension converts the dimen resource into pixels for the current display and returns
     * them as a float.
     */
    @Override
    public final float getCornerRadius() {
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    /**
     * A fixed peek height of 1400, the same on every screen size.
     */
    @Override
    public final int getPeekHeight() {
        return 1400;
    }
}
