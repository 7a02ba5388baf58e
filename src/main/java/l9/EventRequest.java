package l9;

// The analytics SDK's queued job (name, synchronous flag, work): its task queue runs it.
public final class EventRequest implements Runnable {
    public final String name;
    public final boolean synchronous;
    public final Runnable task;

    public EventRequest(String name, boolean synchronous, Runnable task) {
        this.name = name;
        this.synchronous = synchronous;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
