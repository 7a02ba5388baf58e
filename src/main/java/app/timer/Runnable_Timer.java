package app.timer;

/** What a countdown runs when it reaches zero. */
public interface Runnable_Timer {
    void run();
}
