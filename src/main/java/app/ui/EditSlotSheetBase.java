package app.ui;

import app.base.BaseBottomSheetFragment;
import app.timer.CountDownTimer2;

/** State of the edit-slot sheet that its date and timer listeners keep: the day fetched, tap times, the express-slot timer. */
public abstract class EditSlotSheetBase extends BaseBottomSheetFragment {
    public static final String TAG = "EditSlotBottomSheet";
    // The date (yyyy-MM-dd) whose slots are shown
    public static String todayDate = "";
    public long dayOneClickTime;
    public CountDownTimer2 slotAvailabilityTimer;

    // The colour this sheet names for its accents
    public int getTintColor() {
        return getBackgroundColor();
    }

    public abstract void requestSlotUpdate(String date);

    public void fetchSlots(String date) {
        requestSlotUpdate(date);
    }
}
