package tasks;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

// Work posted to run later on the main thread; kind 8 closes a success dialog (EditMemberSuccessDialogFragment) once it has been read.
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            DialogFragment dialogFragment = (DialogFragment) target;
            Dialog dialog = dialogFragment.getDialog();
            if (dialogFragment.isAdded() && dialog != null && dialog.isShowing()) {
                dialogFragment.dismiss();
            }
        }
    }
}
