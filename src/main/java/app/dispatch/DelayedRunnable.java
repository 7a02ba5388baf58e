package app.dispatch;

import android.app.Dialog;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.BookingReportFragment;
import app.ui.EditSlotBottomSheet;
import app.ui.SuccessDialogFragment;

/**
 * Steps the screens post for later: 7 = the bookings screen shows the tab it was opened on; 9 = the slot sheet
 * refreshes its lists once the list has settled; 13 = the success dialog closes itself.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int id;

    public DelayedRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        if (target instanceof BookingReportFragment && id == 7) {
            BookingReportFragment fragment = (BookingReportFragment) target;
            Bundle arguments = fragment.getArguments();
            if (fragment.binding != null && arguments != null) {
                ((ViewPager2) fragment.binding.viewPager).setCurrentItem(arguments.getInt("bundle_key", 0), false);
            }
        } else if (target instanceof EditSlotBottomSheet && id == 9) {
            EditSlotBottomSheet sheet = (EditSlotBottomSheet) target;
            if (sheet.binding != null) {
                sheet.notifyAdapters();
            }
        } else if (target instanceof SuccessDialogFragment && id == 13) {
            SuccessDialogFragment dialogFragment = (SuccessDialogFragment) target;
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null && dialog.isShowing() && dialogFragment.isAdded()) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }
}
