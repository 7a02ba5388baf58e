package app.util;

import android.app.Dialog;
import android.view.View;

// A dialog's "No"/close button (kind 1 on the app-update dialog): closes the dialog.
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
