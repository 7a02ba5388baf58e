package sdk;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;

import java.util.HashSet;
import java.util.Set;

// Starts the analytics SDK's per-instance work once, when the main screen starts (MainActivity.onStart)
public final class SdkInitializer {
    public static SdkInitializer instance;

    // The app ids whose instance has been started
    public static final Set<String> started = new HashSet<>();

    public static void initialize(Context context, SdkInstance sdkInstance) {
        synchronized (started) {
            started.add(sdkInstance.getAppId());
        }
    }

    public static boolean isStarted(SdkInstance sdkInstance) {
        synchronized (started) {
            return started.contains(sdkInstance.getAppId());
        }
    }
}
