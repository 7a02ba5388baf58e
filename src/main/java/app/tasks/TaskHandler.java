package app.tasks;

// Runs the analytics SDK's jobs (in order, on the caller's thread: the stand-in has no worker thread).
public final class TaskHandler {
    public boolean submit(Job job) {
        job.runnable.run();
        return true;
    }
}
