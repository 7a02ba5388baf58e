/*
 * Carries the add/edit member form's views, found elsewhere and passed in, plus second names for
 * some of them. The constructor stores the sixteen views it is given, then fills nine alias fields
 * from five of those views. An alias and its source are therefore one object, and a change made
 * through either shows in both. There is no bind or inflate method, and getRoot returns rootView,
 * which is a separate argument from rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/** Binding of fragment_patient_bottom_sheet_new: the add/edit family member form (PatientBottomSheetFragment). */
public final class FamilyBottomSheetBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoCompleteTextView actRelation;

    @NonNull
    public final ImageButton backButton;

    /**
     * These three are typed as ButtonItemBinding, not as views, so their views are reached through
     * those bindings.
     */
    @NonNull
    public final ButtonItemBinding btnCancel;

    @NonNull
    public final ButtonItemBinding btnEdit;

    @NonNull
    public final ButtonItemBinding btnEditWithCancel;

    @NonNull
    public final AutoCompleteTextView etEditAge;

    @NonNull
    public final AutoCompleteTextView etEditGender;

    @NonNull
    public final AppCompatEditText etEditName;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llSaveWithCancel;

    @NonNull
    public final LinearLayout llSaveWithDelete;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvLabelCity;

    @NonNull
    public final AutoCompleteTextView tvMr;

    @NonNull
    public final View view7;

    /** The form's names in its listeners: dropdowns, edits, the root (keyboard/snackbar anchor). */
    @NonNull
    public final AutoCompleteTextView genderDropdown;
    @NonNull
    public final AutoCompleteTextView relationDropdown;
    @NonNull
    public final AppCompatEditText displayText;
    @NonNull
    public final AppCompatEditText nameEdit;
    @NonNull
    public final AutoCompleteTextView ageEdit;
    @NonNull
    public final AutoCompleteTextView genderEdit;
    @NonNull
    public final AutoCompleteTextView relationEdit;
    @NonNull
    public final RelativeLayout patientView;
    @NonNull
    public final RelativeLayout rlPatientView;

    /**
     * Takes only the sixteen views. The nine aliases are derived below, so a caller cannot point
     * an alias at a different view than its source.
     */
    public FamilyBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull AutoCompleteTextView actRelation,
                                    @NonNull ImageButton backButton, @NonNull ButtonItemBinding btnCancel,
                                    @NonNull ButtonItemBinding btnEdit, @NonNull ButtonItemBinding btnEditWithCancel,
                                    @NonNull AutoCompleteTextView etEditAge,
                                    @NonNull AutoCompleteTextView etEditGender,
                                    @NonNull AppCompatEditText etEditName, @NonNull ImageView ivDelete,
                                    @NonNull LinearLayout llSaveWithCancel, @NonNull LinearLayout llSaveWithDelete,
                                    @NonNull RelativeLayout rootLayout, @NonNull TextView tvLabelCity,
                                    @NonNull AutoCompleteTextView tvMr, @NonNull View view7) {
        this.rootView = rootView;
        this.actRelation = actRelation;
        this.backButton = backButton;
        this.btnCancel = btnCancel;
        this.btnEdit = btnEdit;
        this.btnEditWithCancel = btnEditWithCancel;
        this.etEditAge = etEditAge;
        this.etEditGender = etEditGender;
        this.etEditName = etEditName;
        this.ivDelete = ivDelete;
        this.llSaveWithCancel = llSaveWithCancel;
        this.llSaveWithDelete = llSaveWithDelete;
        this.rootLayout = rootLayout;
        this.tvLabelCity = tvLabelCity;
        this.tvMr = tvMr;
        this.view7 = view7;
        // Aliases, each the same object as its source. genderDropdown and genderEdit are
        // etEditGender. relationDropdown and relationEdit are actRelation. displayText and
        // nameEdit are etEditName. ageEdit is etEditAge. patientView and rlPatientView are
        // rootLayout. Setting a click listener through nameEdit therefore replaces one set through
        // etEditName.
        this.genderDropdown = etEditGender;
        this.relationDropdown = actRelation;
        this.displayText = etEditName;
        this.nameEdit = etEditName;
        this.ageEdit = etEditAge;
        this.genderEdit = etEditGender;
        this.relationEdit = actRelation;
        this.patientView = rootLayout;
        this.rlPatientView = rootLayout;
    }

    /**
     * Returns rootView. patientView and rlPatientView follow rootLayout instead, so they match
     * this only if the caller passed the same view for both.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
