package app.ui;

import android.view.View;

/** First (0), fourth (1) and seventh (2) date chips of the edit-slot sheet; the cases are DateShortcutListener's. */
public final class DateClickListener implements View.OnClickListener {
    public final DateShortcutListener target;

    public DateClickListener(EditSlotBottomSheet sheet, int type) {
        this.target = new DateShortcutListener(sheet, type);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
