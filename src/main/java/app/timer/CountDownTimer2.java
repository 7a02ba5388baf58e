package app.timer;

/** The countdown CountDownTimerBuilder builds (the slot screens keep it under this name). */
public class CountDownTimer2 extends CountDownTimer {
    /**
     * Both durations are in milliseconds.
     */
    public CountDownTimer2(long durationMillis, long tickMillis, TimerCallback tickCallback, Runnable_Timer onFinish) {
        super(durationMillis, tickMillis, tickCallback, onFinish);
    }

    @Override
    public CountDownTimer2 start() {
        // Returns this as CountDownTimer2 so chained calls keep the subtype.
        super.start();
        return this;
    }
}
