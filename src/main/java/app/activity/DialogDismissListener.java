/*
 * Click listener that dismisses the dialog held in HeartRateActivity's static field. Types 0 and 1
 * both dismiss it, and any other type ignores the click.
 */
package app.activity;

import android.app.Dialog;
import android.view.View;

import com.jallelia.activities.HeartRateActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;

    public DialogDismissListener(final int type) {
        this.type = type;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                Dialog dialog = HeartRateActivity.dialog;
                // A null static dialog is skipped, so a click before any dialog exists does
                // nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                Dialog dialog = HeartRateActivity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default:
                return;
        }
    }
}
