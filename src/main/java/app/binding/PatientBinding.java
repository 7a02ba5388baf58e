/*
 * Holds the edit-member screen's views, which are supplied only through the constructor, and
 * exposes several of them under a second name. The gender field appears three times
 * (etEditMemberGender, genderInput, autoCompleteView), the relation field twice (actRelation,
 * tvRelation) and the root twice (rootView, rlPatientView). Each pair or trio is one object, so a
 * change through any alias changes the shared view. rootLayout is the one root-like field taken
 * from its own argument.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/** Binding of fragment_edit_member_on_report: the member details edited from a report (EditMemberOnReportFragment). patientDeleteLayout is the cancel button (btn_cancel), patientEditLayout the update button (btn_edit_with_update). */
public class PatientBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoCompleteTextView actRelation;

    @NonNull
    public final ImageButton backButton;

    /**
     * Typed as ButtonItemBinding, the binding of the included button, rather than as a View.
     */
    @NonNull
    public final ButtonItemBinding patientDeleteLayout;

    @NonNull
    public final ButtonItemBinding patientEditLayout;

    @NonNull
    public final AutoCompleteTextView etEditMemberAge;

    @NonNull
    public final AutoCompleteTextView etEditMemberGender;

    @NonNull
    public final AppCompatEditText etEditMemberName;

    @NonNull
    public final LinearLayout saveWithCancel;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final View viewEdit;

    /** The field whose drop-down the touch listener opens (the gender field). */
    @NonNull
    public final AutoCompleteTextView autoCompleteView;

    /** The edit-member screen's root (keyboard/snackbar anchor) and its relation field. */
    @NonNull
    public final RelativeLayout rlPatientView;
    /**
     * Typed as TextView though it holds the AutoCompleteTextView passed as actRelation, so code
     * using this name sees only TextView methods.
     */
    @NonNull
    public final TextView tvRelation;
    @NonNull
    public final AutoCompleteTextView genderInput;

    public PatientBinding(@NonNull RelativeLayout rootView, @NonNull AutoCompleteTextView actRelation,
                          @NonNull ImageButton backButton, @NonNull ButtonItemBinding patientDeleteLayout,
                          @NonNull ButtonItemBinding patientEditLayout,
                          @NonNull AutoCompleteTextView etEditMemberAge,
                          @NonNull AutoCompleteTextView etEditMemberGender,
                          @NonNull AppCompatEditText etEditMemberName, @NonNull LinearLayout saveWithCancel,
                          @NonNull RelativeLayout rootLayout, @NonNull View viewEdit) {
        this.rootView = rootView;
        this.actRelation = actRelation;
        // The aliases are filled from the same arguments as their originals, so, for example,
        // tvRelation == actRelation and rlPatientView == rootView always hold.
        this.tvRelation = actRelation;
        this.genderInput = etEditMemberGender;
        this.rlPatientView = rootView;
        this.backButton = backButton;
        this.patientDeleteLayout = patientDeleteLayout;
        this.patientEditLayout = patientEditLayout;
        this.etEditMemberAge = etEditMemberAge;
        this.etEditMemberGender = etEditMemberGender;
        this.etEditMemberName = etEditMemberName;
        this.saveWithCancel = saveWithCancel;
        this.rootLayout = rootLayout;
        this.viewEdit = viewEdit;
        this.autoCompleteView = etEditMemberGender;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
