package app.ui;

import android.view.View;

/** Second (0) and fifth (1) date chips and the confirm button (2) of the edit-slot sheet; the cases are DateSelectClickListener's. */
public final class DateOrConfirmClickListener implements View.OnClickListener {
    public final DateSelectClickListener target;

    public DateOrConfirmClickListener(EditSlotBottomSheet sheet, int type) {
        this.target = new DateSelectClickListener(sheet, type);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
