/*
 * A click listener bound to an EditBookingFragment, where kind chooses between AnalyticsUtils'
 * help dialog and its info dialog. Both dialogs are built from the fragment's activity, with the
 * fragment passed as the last argument.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.AnalyticsUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HelpClickListener implements View.OnClickListener {
    // 0 shows the support dialog, any other value the test modification info
    public final int kind;
    public final EditBookingFragment owner;

    @Override
    public final void onClick(View view) {
        int i = kind;
        if (i != 0) {
            String str = "requireActivity()";
            EditBookingFragment editBookingFragment = this.owner;
            // requireActivity throws IllegalStateException if the click arrives after the fragment
            // has left its activity.
            Intrinsics.checkNotNullParameter(editBookingFragment, "this$0");
            FragmentActivity requireActivity = editBookingFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, str);
            // The info dialog gets an empty first argument and the fixed explanation text. The
            // return keeps the help dialog below for kind 0 only.
            AnalyticsUtils.showInfoDialog("", requireActivity, "You can modify your tests by adding or removing them while the sample collection is taking place.", editBookingFragment);
            return;
        }

        EditBookingFragment editBookingFragment2 = this.owner;
        String str2 = "requireActivity()";
        Intrinsics.checkNotNullParameter(editBookingFragment2, "this$0");
        FragmentActivity requireActivity2 = editBookingFragment2.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, str2);
        // Only kind 0 reaches this call, which shows the support prompt. The same requireActivity
        // rule applies.
        AnalyticsUtils.showHelpDialog(requireActivity2, "Contact our support team to get help on this booking", editBookingFragment2);
    }

    public HelpClickListener(EditBookingFragment editBookingFragment, int i) {
        this.kind = i;
        this.owner = editBookingFragment;
    }
}
