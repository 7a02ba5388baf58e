package sdk;

import kotlin.jvm.functions.Function0;

// The log line MainActivity writes when the SDK has no default instance to start
public final class InitTask implements Function0<String> {
    public final SdkInitializer initializer;

    public InitTask(SdkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public String invoke() {
        return "MainActivity onStart() : SDK not initialised, no default instance to start";
    }
}
