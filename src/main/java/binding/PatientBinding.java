/*
 * Gives the fragment_edit_member_on_report binding a second name in package binding. It subclasses
 * app.binding.PatientBinding and adds nothing, so code importing binding.PatientBinding gets the
 * same views.
 */
package binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.ButtonItemBinding;

/** Binding of fragment_edit_member_on_report under the name EditMemberOnReportFragment imports: the same as app.binding.PatientBinding. */
public final class PatientBinding extends app.binding.PatientBinding {
    /**
     * Takes eleven views, the root first, and passes them to the parent constructor in the same
     * order.
     */
    public PatientBinding(RelativeLayout rootView, AutoCompleteTextView actRelation, ImageButton backButton,
            ButtonItemBinding patientDeleteLayout, ButtonItemBinding patientEditLayout,
            AutoCompleteTextView etEditMemberAge, AutoCompleteTextView etEditMemberGender,
            AppCompatEditText etEditMemberName, LinearLayout saveWithCancel, RelativeLayout rootLayout, View viewEdit) {
        super(rootView, actRelation, backButton, patientDeleteLayout, patientEditLayout, etEditMemberAge,
                etEditMemberGender, etEditMemberName, saveWithCancel, rootLayout, viewEdit);
    }
}
