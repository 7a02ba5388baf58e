// Thrown when the SDK is used before it is set up (no instance for the app id asked for).
package errors;

public class SdkException extends Exception {
    public final int code;

    public SdkException(String message, int code) {
        super(message);
        this.code = code;
    }
}
