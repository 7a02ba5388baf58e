/*
 * Click listener that dismisses HeartRateActivity's static dialog. Only if a dialog existed does
 * it also set HeartRateActivity.status to "000".
 */
package app.activity;

import android.app.Dialog;
import android.view.View;

import com.jallelia.activities.HeartRateActivity;

public final class ResetDialogDismissListener implements View.OnClickListener{
    @Override
    public final void onClick(final View view) {
        Dialog dialog = HeartRateActivity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            HeartRateActivity.status = "000";
        }
    }
}
