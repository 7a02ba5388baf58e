/*
 * Drives the OTP resend countdown for an OtpFragment, ticking once per second. Each tick copies
 * the remaining time into the fragment and refreshes its timer text. On finish, if the fragment is
 * still attached, the timer cancels the fragment's timer and resets the remaining time to its
 * initial value. It then enables the helper text, hides the submit text and refreshes the timer
 * text once more.
 */
package app.ui;

import android.os.CountDownTimer;

import app.binding.VerifyOtpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCountDownTimer extends CountDownTimer {

    public final OtpFragment fragment;

    @Override
    public final void onFinish() {
        OtpFragment fragment = this.fragment;
        boolean isAdded = fragment.isAdded();
        // The guard keeps a finish that arrives after detach from touching the fragment's binding.
        if (isAdded && fragment.getContext() != null) {
            CountDownTimer countDownTimer = fragment.timer;
            if (countDownTimer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                throw null;
            }
            countDownTimer.cancel();
            fragment.remainingMillis = fragment.initialTimeMillis;
            VerifyOtpBinding verifyOtpBinding = fragment.binding;
            Intrinsics.checkNotNull(verifyOtpBinding);
            verifyOtpBinding.helperText.setEnabled(true);
            VerifyOtpBinding verifyOtpBinding2 = fragment.binding;
            Intrinsics.checkNotNull(verifyOtpBinding2);
            // 8 is View.GONE.
            verifyOtpBinding2.submitText.setVisibility(8);
            fragment.updateTimerText();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        OtpFragment fragment = this.fragment;
        fragment.remainingMillis = millisUntilFinished;
        fragment.updateTimerText();
    }

    public ResendCountDownTimer(OtpFragment otpFragment, long millisInFuture) {
        // The 1000 ms interval makes onTick fire roughly once per second until millisInFuture runs
        // out.
        super(millisInFuture, 1000L);
        this.fragment = otpFragment;
    }
}
