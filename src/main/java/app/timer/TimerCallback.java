package app.timer;

/** Told the remaining time ("mm:ss") on each tick of a countdown; implementers override either name. */
public interface TimerCallback {
    default void onTick(StringBuilder time) {
        onCountdownTick(time);
    }

    default void onCountdownTick(StringBuilder time) {
    }
}
