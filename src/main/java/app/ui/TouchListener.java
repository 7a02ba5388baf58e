package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

// Opens a drop-down of the add/edit member sheet when its field is touched: 1 = gender, other = title.
public final class TouchListener implements View.OnTouchListener {
    public final PatientBottomSheetFragment owner;
    public final int kind;

    public TouchListener(PatientBottomSheetFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (owner.binding == null) {
            return false;
        }
        AutoCompleteTextView field = kind == 1 ? owner.binding.etEditGender : owner.binding.tvMr;
        field.showDropDown();
        field.requestFocus();
        return false;
    }
}
