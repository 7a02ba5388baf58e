package app.clicks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

// Back/close button of a bottom sheet (case 13: the city picker's back arrow): dismisses the sheet.
public final class PartnerClickListener implements View.OnClickListener {
    public final DialogFragment sheet;
    public final int action;

    public PartnerClickListener(DialogFragment sheet, int action) {
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (sheet.getDialog() != null && sheet.getDialog().isShowing()) {
            sheet.dismiss();
        }
    }
}
