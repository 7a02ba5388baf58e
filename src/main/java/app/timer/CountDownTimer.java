/*
 * Counts a fixed duration down in steps of tickMillis on a main-looper Handler. start resets
 * remainingMillis, reports it at once and posts the tick runnable; each tick subtracts one step,
 * reports, and reposts itself until zero. The running flag is the shared switch: cancel clears it
 * and removes pending ticks, and a tick that still runs afterwards returns without effect. Time
 * falls by elapsed ticks, not by reading the clock.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** A countdown on the main thread: tells its TimerCallback the remaining "mm:ss" each tick, runs onFinish at zero. */
public class CountDownTimer {
    public final long durationMillis;
    public final long tickMillis;
    public final TimerCallback tickCallback;
    public final Runnable_Timer onFinish;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long remainingMillis;
    public boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            remainingMillis -= tickMillis;
            if (remainingMillis <= 0) {
                remainingMillis = 0;
                running = false;
                report();
                if (onFinish != null) {
                    onFinish.run();
                }
                return;
            }
            report();
            handler.postDelayed(this, tickMillis);
        }
    };

    public CountDownTimer(long durationMillis, long tickMillis, TimerCallback tickCallback, Runnable_Timer onFinish) {
        this.durationMillis = durationMillis;
        // A zero or negative step becomes 1000 ms; with a step of 0 the remaining time would never
        // fall.
        this.tickMillis = tickMillis <= 0 ? 1000 : tickMillis;
        this.tickCallback = tickCallback;
        this.onFinish = onFinish;
        this.remainingMillis = durationMillis;
    }

    public CountDownTimer start() {
        // Removes any earlier tick chain first, so a restart leaves only one chain of ticks
        // posted.
        cancel();
        remainingMillis = durationMillis;
        running = true;
        report();
        handler.postDelayed(tick, tickMillis);
        return this;
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    void report() {
        if (tickCallback == null) {
            return;
        }
        // Adding 999 rounds partial seconds up: 61500 ms gives 62 s and shows "01:02", 1 ms shows
        // "00:01", and only exactly 0 shows "00:00".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis + 999);
        tickCallback.onTick(new StringBuilder(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)));
    }
}
