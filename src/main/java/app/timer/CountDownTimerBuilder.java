package app.timer;

import java.util.concurrent.TimeUnit;

/**
 * Builds a slot-expiry countdown: duration, tick unit, tick callback and finish action.
 * AddressTimeFragment sets durationMillis/onFinish/setTickListener; EditSlotBottomSheet sets duration/callback/setTickInterval.
 */
public final class CountDownTimerBuilder {
    public long durationMillis;
    public long duration;
    public long tickMillis = 1000;
    public Runnable_Timer onFinish;
    public TimerCallback callback;

    // Takes the duration set through either field
    public void prepare() {
        if (durationMillis <= 0) {
            durationMillis = duration;
        }
        duration = durationMillis;
    }

    public void reset() {
        prepare();
    }

    public CountDownTimerBuilder setTickListener(TimeUnit unit, TimerCallback listener) {
        tickMillis = unit.toMillis(1);
        callback = listener;
        return this;
    }

    public CountDownTimerBuilder setTickInterval(TimeUnit unit, Runnable_Timer finish) {
        tickMillis = unit.toMillis(1);
        onFinish = finish;
        return this;
    }

    public CountDownTimer2 build() {
        prepare();
        return new CountDownTimer2(durationMillis, tickMillis, callback, onFinish);
    }
}
