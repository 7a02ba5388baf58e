/*
 * Closes a BookingReviewBottomSheet on click, with the constructor's type choosing the behaviour.
 * Type 0 only dismisses while the sheet is attached and its dialog is showing. Any other type
 * dismisses at once and then calls onConfirm on the sheet's bookingReviewMemberPackageInterface
 * when that field is set.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.listener.ActionListener2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;

    public final BookingReviewBottomSheet bottomSheet;

    public DialogClickListener(BookingReviewBottomSheet bookingReviewBottomSheet, int i) {
        this.type = i;
        this.bottomSheet = bookingReviewBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        BookingReviewBottomSheet this$0 = this.bottomSheet;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A sheet that is detached or whose dialog is not showing is left alone, so a
                // click after the sheet has closed does nothing.
                if (this$0.isAdded() && this$0.getContext() != null && this$0.getDialog() != null) {
                    Dialog dialog = this$0.getDialog();
                    Intrinsics.checkNotNull(dialog);
                    if (dialog.isShowing()) {
                        this$0.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Dismiss runs before onConfirm, so the callback fires after the sheet has been
                // asked to close.
                this$0.dismiss();
                ActionListener2 bookingReviewMemberPackageInterface = this$0.bookingReviewMemberPackageInterface;
                if (bookingReviewMemberPackageInterface != null) {
                    bookingReviewMemberPackageInterface.onConfirm();
                    return;
                }
                return;
        }
    }
}
