/*
 * Timer completion callback for the slot-picker sheet, with two behaviours chosen by variant.
 * Variant 0 ends the express-slot timer: it hides the express slot layout and shows the regular
 * slots. If the user had picked the express slot while it was visible, it also shows an
 * unavailability alert. Any other variant does the same for the express fee layout, alerting about
 * the fee when a fee is stored and that layout was visible.
 */
package app.ui;

import app.util.AnalyticsUtils;
import androidx.fragment.app.FragmentActivity;
import app.binding.DateSelectBinding;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.SharedPreferenceHelper;
import app.timer.CountDownTimer2;
import app.timer.Runnable_Timer;

public final class ExpressSlotRunnable implements Runnable_Timer {
    /**
     * A value of 0 handles the express-slot availability timer; every other value handles the
     * slot-expiry timer.
     */
    public final int variant;
    public final EditSlotBottomSheet fragment;

    public ExpressSlotRunnable(EditSlotBottomSheet editSlotBottomSheet, int i) {
        this.variant = i;
        this.fragment = editSlotBottomSheet;
    }

    @Override // app.timer.Runnable_Timer
    public final void run() {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The field is cleared first, so the sheet no longer holds a timer that has
                // already fired.
                this.fragment.slotAvailabilityTimer = null;
                DateSelectBinding dateSelectBinding = this.fragment.binding;
                Intrinsics.checkNotNull(dateSelectBinding);
                // Visibility is captured before hiding (0 is View.VISIBLE), so the alert below
                // fires only if the user actually had the express slot on screen.
                boolean expressSlotShown = dateSelectBinding.expressSlotLayout.getVisibility() == 0;
                dateSelectBinding.expressSlotLayout.setVisibility(8);
                DateSelectBinding dateSelectBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(dateSelectBinding2);
                dateSelectBinding2.slotLayout.setVisibility(0);
                SharedPreferenceHelper sharedPreferenceManager = this.fragment.sharedPreference;
                if (sharedPreferenceManager != null) {
                    // Comparing against Boolean.TRUE treats a null preference as not selected.
                    if (Intrinsics.areEqual(sharedPreferenceManager.getExpressSlotSelected(), Boolean.TRUE)) {
                        DateSelectBinding dateSelectBinding3 = this.fragment.binding;
                        Intrinsics.checkNotNull(dateSelectBinding3);
                        if (expressSlotShown) {
                            FragmentActivity requireActivity = this.fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            AnalyticsUtils.showAlert("Slot is Unavailable", requireActivity, "Express slot is no longer Available", this.fragment);
                            CountDownTimer2 countDownTimer2 = this.fragment.slotAvailabilityTimer;
                            if (countDownTimer2 != null) {
                                countDownTimer2.cancel();
                            }
                            this.fragment.slotAvailabilityTimer = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when sharedPreference was never set; by then the layouts have
                // already been switched.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.slotExpiryTimer = null;
                DateSelectBinding dateSelectBinding4 = this.fragment.binding;
                Intrinsics.checkNotNull(dateSelectBinding4);
                // Same capture-before-hide step as the other variant, applied to the fee layout.
                boolean expressFeeShown = dateSelectBinding4.expressFeeLayout.getVisibility() == 0;
                dateSelectBinding4.expressFeeLayout.setVisibility(8);
                DateSelectBinding dateSelectBinding5 = this.fragment.binding;
                Intrinsics.checkNotNull(dateSelectBinding5);
                dateSelectBinding5.slotLayout.setVisibility(0);
                SharedPreferenceHelper sharedPreferenceManager2 = this.fragment.sharedPreference;
                if (sharedPreferenceManager2 != null) {
                    // Any stored fee counts, whatever its value; null means no fee and no alert.
                    if (sharedPreferenceManager2.getExpressFee() != null) {
                        DateSelectBinding dateSelectBinding6 = this.fragment.binding;
                        Intrinsics.checkNotNull(dateSelectBinding6);
                        if (expressFeeShown) {
                            FragmentActivity requireActivity2 = this.fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                            AnalyticsUtils.showAlert("Express Fee will be charged", requireActivity2, "Due to high demand, slot price has increased!", this.fragment);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
        }
    }
}
