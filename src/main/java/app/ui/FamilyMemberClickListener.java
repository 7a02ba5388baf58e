/*
 * Handles two kinds of clicks on a family-member bottom sheet, chosen by the action code given at
 * construction. Action 0 checks the name, gender, age and relation fields. When they pass and the
 * network is up, it builds a FamilyMemberRequest and launches an edit job or an add job on the
 * matching view model's coroutine scope, then sends an analytics event. Any other action opens a
 * delete confirmation sheet linked back to the host sheet and logs a click. Every value is read
 * from the host fragment: its binding, session preferences, view models, edit flag, relation and
 * title.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Locale;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import kotlin.jvm.internal.Intrinsics;
import app.model.MemberRecord;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import app.viewmodel.AddFamilySuspend;
import app.viewmodel.AddFamilyViewModel;
import app.viewmodel.EditFamilyMemberSubmitJob;
import app.viewmodel.SearchViewModel;
import request.FamilyMemberRequest;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FamilyMemberClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 submits the form, and every other value opens the delete
     * confirmation.
     */
    public final int action;
    /**
     * Host sheet whose views, preferences and view models every branch reads. It must still be
     * attached when a click arrives, because requireContext is called in both branches.
     */
    public final PatientBottomSheetFragment fragment;

    public FamilyMemberClickListener(PatientBottomSheetFragment patientBottomSheetFragment, int action) {
        this.action = action;
        this.fragment = patientBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                submitMember();
                return;
            default: {
                // The confirmation sheet gets the host as parentSheet and the current member
                // before it is shown, so it can act on that member and reach back to this sheet.
                PatientDeleteConfirmationBottomSheetFragment confirmation = new PatientDeleteConfirmationBottomSheetFragment();
                MemberRecord member = this.fragment.familyMember;
                confirmation.parentSheet = this.fragment;
                confirmation.member = member;
                FragmentActivity activity = this.fragment.getActivity();
                // The sheet is shown only when the host has an activity with a fragment manager,
                // but the click below is logged either way.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        confirmation.show(supportFragmentManager, "PatientDeleteConfirmationBottomSheetFragment");
                    }
                }
                // requireContext throws if the host is detached, so this logging step assumes the
                // host is still attached.
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AppUtils.logClickEvent(context, "rcl_patient_bottom_sheet_view", "PatientBottomSheetFragment",
                        "rcl_delete_member_click");
                return;
            }
        }
    }

    private void submitMember() {
        String str;
        String trimmed;
        // Nothing happens unless the host is attached and has a context, so the many
        // requireContext calls below cannot throw for a detached fragment.
        if (this.fragment.isAdded() && this.fragment.getContext() != null) {
            RelativeLayout relativeLayout = this.fragment.binding.patientView;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding!!.rlPatientView");
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Hides the soft keyboard from the patient view before any alert or submission.
            AppUtils.hideKeyboard(requireContext, (View) relativeLayout);
            CharSequence text = this.fragment.binding.nameEdit.getText();
            if (text != null) {
                trimmed = StringsKt.trim(text).toString();
            } else {
                trimmed = null;
            }
            // Each field is trimmed before it is checked, so a name made only of spaces becomes
            // empty and is rejected.
            String name = String.valueOf(trimmed);
            CharSequence text2 = this.fragment.binding.genderEdit.getText();
            boolean isValid = true;
            if (text2 != null) {
                trimmed = StringsKt.trim(text2).toString();
            } else {
                trimmed = null;
            }
            String gender = String.valueOf(trimmed);
            CharSequence text3 = this.fragment.binding.ageEdit.getText();
            if (text3 != null) {
                trimmed = StringsKt.trim(text3).toString();
            } else {
                trimmed = null;
            }
            String age = String.valueOf(trimmed);
            String relation = this.fragment.binding.relationEdit.getText().toString();
            // Checks run in the order name, gender, age, relation. Only the first failing field
            // raises an alert and clears isValid.
            if (name.length() == 0) {
                this.fragment.showAlert("Name can not be empty");
                isValid = false;
            } else if (gender.length() == 0) {
                this.fragment.showAlert("Gender can not be empty");
                isValid = false;
            } else if (age.length() == 0) {
                if (this.fragment.isAdded() && this.fragment.getContext() != null) {
                    this.fragment.showAlert("Age can not be empty");
                }
                isValid = false;
            } else {
                int ageValue;
                try {
                    // A non-numeric age such as "abc" maps to -1, so it fails the range check
                    // instead of throwing.
                    ageValue = Integer.parseInt(age);
                } catch (NumberFormatException e) {
                    ageValue = -1;
                }
                // Accepts 5 to 99 inclusive: "5" and "99" pass, while "4", "100" and -1 from bad
                // input fail.
                if (!(5 <= ageValue ? ageValue < 100 : false)) {
                    this.fragment.showAlert("Age should be between 5 years to 99 years");
                    isValid = false;
                } else if (relation == null || relation.length() == 0) {
                    this.fragment.showAlert("Relation can not be empty");
                    isValid = false;
                }
            }
            if (isValid) {
                // Valid input with no network skips both submissions and falls through to the
                // no-connection alert at the end.
                if (AppUtils.isNetworkAvailable(this.fragment.requireContext())) {
                    SharedPreferenceHelper preferences = this.fragment.sessionManager;
                    if (preferences == null) {
                        // Throws when the preference helper was never set. The throw null after it
                        // is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    OtpVerifyUserResponse authResponse = preferences.getAuthResponse();
                    // Prefixes the stored auth token with "Token " to form the value handed to the
                    // edit and add jobs.
                    String token = Intrinsics.stringPlus("Token ", authResponse == null ? null : authResponse.getToken());
                    CharSequence text4 = this.fragment.binding.nameEdit.getText();
                    String name2 = String.valueOf(text4 != null ? StringsKt.trim(text4) : null);
                    CharSequence text5 = this.fragment.binding.ageEdit.getText();
                    // This parse cannot fail, because validation already proved that the trimmed
                    // age is an integer from 5 to 99.
                    Integer age2 = Integer.parseInt(String.valueOf(text5 != null ? StringsKt.trim(text5) : null));
                    CharSequence text6 = this.fragment.binding.genderEdit.getText();
                    String gender2 = String.valueOf(text6 != null ? StringsKt.trim(text6) : null);
                    // Relation is lower-cased with Locale.ROOT, so "Father" becomes "father"
                    // whatever the device locale is.
                    String lowerCase = this.fragment.relation.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    FamilyMemberRequest req = new FamilyMemberRequest(age2, name2, gender2, lowerCase, this.fragment.title);
                    // In edit mode the existing member is updated and the method returns;
                    // otherwise the add path below runs.
                    if (this.fragment.isEditMode) {
                        SearchViewModel memberViewModel = this.fragment.addFamilyMemberViewModel;
                        if (memberViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addFamilyMemberViewModel");
                            throw null;
                        }
                        MemberRecord memberRecord = this.fragment.familyMember;
                        // The member's id is turned into a string, because the edit job takes it
                        // in that form.
                        String memberId = String.valueOf(memberRecord == null ? null : memberRecord.getId());
                        Intrinsics.checkNotNullParameter(token, "token");
                        // The job runs on the view model's scope with default start, so it
                        // outlives this click and is cancelled with the view model. Any result or
                        // error is handled there, not in this listener.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(memberViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new EditFamilyMemberSubmitJob(memberViewModel, token, req, memberId, null));
                        // The event attributes take the untrimmed name and gender text, unlike the
                        // request, plus the age parsed from the trimmed value.
                        Properties params = new Properties();
                        params.addAttribute("name", String.valueOf(this.fragment.binding.nameEdit.getText()));
                        params.addAttribute("age", Integer.parseInt(age));
                        params.addAttribute("gender", this.fragment.binding.genderEdit.getText().toString());
                        params.addAttribute("relation", this.fragment.relation);
                        SharedPreferenceHelper preferences2 = this.fragment.sessionManager;
                        if (preferences2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String mobile = preferences2.getMobile();
                        // A missing mobile number is sent as an empty string instead of null.
                        if (mobile == null) {
                            str = "";
                        } else {
                            str = mobile;
                        }
                        params.addAttribute("mobile", str);
                        Context requireContext2 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                        // The edit event is sent only when a default tracking instance exists. The
                        // submission above does not depend on it.
                        if (tracker != null) {
                            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, requireContext2, "rcl_edit_family_member", params);
                        }
                        // Returning here stops the add path from also running for a member that
                        // was just edited.
                        return;
                    }
                    AddFamilyViewModel familyViewModel = this.fragment.addFamilyViewModel;
                    if (familyViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addFamilyViewModel");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(token, "token");
                    // The add job gets the same token and request as the edit job, but no member
                    // id.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(familyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AddFamilySuspend(familyViewModel, token, req, null));
                    // Built the same way as the edit event's attributes, but reported under the
                    // add event name.
                    Properties params2 = new Properties();
                    params2.addAttribute("name", String.valueOf(this.fragment.binding.nameEdit.getText()));
                    params2.addAttribute("age", Integer.parseInt(age));
                    params2.addAttribute("gender", this.fragment.binding.genderEdit.getText().toString());
                    params2.addAttribute("relation", this.fragment.relation);
                    SharedPreferenceHelper preferences3 = this.fragment.sessionManager;
                    if (preferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    String mobile2 = preferences3.getMobile();
                    if (mobile2 == null) {
                        str = "";
                    } else {
                        str = mobile2;
                    }
                    params2.addAttribute("mobile", str);
                    Context requireContext3 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    // As in edit mode, the add event is skipped without a default tracking
                    // instance, and the launched job is unaffected.
                    if (tracker != null) {
                        androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, requireContext3, "rcl_add_family_member", params2);
                    }
                    return;
                }
                this.fragment.showAlert("No Internet Connection Available");
            }
        }
    }
}
