package app.ui;

import android.os.CountDownTimer;

// The OTP screen's resend countdown, ticking each second; its ticks and end are ResendCountDownTimer's.
public final class OtpCountDownTimer extends CountDownTimer {
    public final ResendCountDownTimer handler;

    public OtpCountDownTimer(OtpFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.handler = new ResendCountDownTimer(fragment, millisInFuture);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        handler.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        handler.onFinish();
    }
}
