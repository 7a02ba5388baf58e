/*
 * Acts as both timer callbacks for an AddressTimeFragment's express delivery slot, reading and
 * writing that fragment's binding, timer and preferences directly. onCountdownTick writes the
 * remaining time into the express-fee text. run handles expiry by showing the expired view and,
 * for an express slot still on screen, warning the user and hiding that slot.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import app.binding.AddressTimeBinding;
import app.prefs.SharedPreferenceHelper;
import app.timer.CountDownTimer2;
import app.timer.Runnable_Timer;
import app.timer.TimerCallback;
import app.util.AnalyticsUtils;
import com.jallelia.activities.CartActivity;
import kotlin.jvm.internal.Intrinsics;

// Callbacks for expiring express slot
public final class ExpressSlotCallback implements Runnable_Timer, TimerCallback {
    /**
     * Both callbacks read this fragment's public fields, so its binding must be non-null whenever
     * either one fires.
     */
    public final AddressTimeFragment fragment;

    @Override
    public final void run() {
        AddressTimeFragment addressTimeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addressTimeFragment, "this$0");
        // Clears the fragment's timer reference first, so the timer counts as finished from here
        // on.
        addressTimeFragment.expiryTimer = null;
        AddressTimeBinding addressTimeBinding = addressTimeFragment.binding;
        Intrinsics.checkNotNull(addressTimeBinding);
        addressTimeBinding.slotExpiredView.setVisibility(0);
        // The alert and hiding only happen when the cart is in express mode, express is enabled in
        // preferences, and the express view is visible (0 is View.VISIBLE).
        if (CartActivity.isExpressSlot) {
            SharedPreferenceHelper sharedPreferenceHelper = addressTimeFragment.sharedPreference;
            if (sharedPreferenceHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            } else if (Intrinsics.areEqual(sharedPreferenceHelper.isExpressEnabled(), Boolean.TRUE)) {
                AddressTimeBinding addressTimeBinding2 = addressTimeFragment.binding;
                Intrinsics.checkNotNull(addressTimeBinding2);
                if (addressTimeBinding2.expressSlotView.getVisibility() == 0) {
                    // The dialog needs an attached activity; the express view is still hidden (8
                    // is View.GONE) even when the dialog cannot be shown.
                    if (addressTimeFragment.isAdded() && addressTimeFragment.getContext() != null) {
                        FragmentActivity requireActivity = addressTimeFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        AnalyticsUtils.showAlertDialog("Slot is Unavailable", requireActivity, "Express slot is no longer Available", addressTimeFragment);
                    }
                    CountDownTimer2 countDownTimer2 = addressTimeFragment.expiryTimer;
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    }
                    addressTimeFragment.expiryTimer = null;
                    AddressTimeBinding addressTimeBinding3 = addressTimeFragment.binding;
                    Intrinsics.checkNotNull(addressTimeBinding3);
                    addressTimeBinding3.expressSlotView.setVisibility(8);
                }
            }
        }
    }

    public ExpressSlotCallback(AddressTimeFragment addressTimeFragment) {
        this.fragment = addressTimeFragment;
    }

    @Override
    public final void onCountdownTick(StringBuilder sb) {
        AddressTimeFragment addressTimeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addressTimeFragment, "this$0");
        Intrinsics.checkNotNullParameter(sb, "time");
        AddressTimeBinding addressTimeBinding = addressTimeFragment.binding;
        Intrinsics.checkNotNull(addressTimeBinding);
        // Example: a tick carrying "04:59" shows "Express Fee will be charged in 04:59".
        addressTimeBinding.expressFeeTimerText.setText(Intrinsics.stringPlus("Express Fee will be charged in ", sb));
    }
}
