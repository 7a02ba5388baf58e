package app.tasks;

// A unit of work for the analytics SDK's task handler: a tag, whether it must run alone, and the work.
public final class Job {
    public final String tag;
    public final boolean isSynchronous;
    public final Runnable runnable;

    public Job(String tag, boolean isSynchronous, Runnable runnable) {
        this.tag = tag;
        this.isSynchronous = isSynchronous;
        this.runnable = runnable;
    }
}
