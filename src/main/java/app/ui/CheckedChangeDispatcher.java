/*
 * Stores the chosen answer as the strings yes or no in the sheet's cancelReason and recolours both
 * buttons so only the checked one is white. Any other checked id, such as -1 after the group is
 * cleared, changes nothing.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jallelia.R;

/** Yes/no radio of the cancel-booking confirmation sheet: keeps the answer in the sheet; the checked button turns white, the other grey. */
public final class CheckedChangeDispatcher implements RadioGroup.OnCheckedChangeListener {
    public final DeleteConfirmationSheet sheet;
    public final int type;

    public CheckedChangeDispatcher(DeleteConfirmationSheet sheet, int type) {
        this.sheet = sheet;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton yes = group.findViewById(R.id.rb_yes);
        RadioButton no = group.findViewById(R.id.rb_no);
        if (checkedId == R.id.rb_yes) {
            sheet.cancelReason = "yes";
            tint(yes, R.color.white);
            tint(no, R.color.black_grey);
        } else if (checkedId == R.id.rb_no) {
            sheet.cancelReason = "no";
            tint(no, R.color.white);
            tint(yes, R.color.black_grey);
        }
    }

    private void tint(RadioButton button, int color) {
        // Guarded because findViewById returns null when the group holds no view with that id.
        if (button != null) {
            // getColor with a null theme resolves the colour without theme attributes.
            button.setButtonTintList(ColorStateList.valueOf(sheet.getResources().getColor(color, null)));
        }
    }
}
