package writers;

// A destination the SDK's logger (logger.SdkLogger.writer) may hand each line to, besides logcat
public interface LogWriter {
    /**
     * One call per line handed on, with its level, text and any throwable.
     */
    void write(int level, String message, Throwable throwable);
}
