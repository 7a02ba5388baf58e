package app.ui;

import android.view.View;

/** Back button (0) and the third (1) and sixth (2) date chips of the edit-slot sheet; the cases are DateOptionClickListener's. */
public final class BackOrDateClickListener implements View.OnClickListener {
    public final DateOptionClickListener target;

    public BackOrDateClickListener(EditSlotBottomSheet sheet, int type) {
        this.target = new DateOptionClickListener(sheet, type);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
