// The inbox screen's per-app-id cache: one InboxRepository per app id, and the SDK instances the inbox works for.
package repository;

import com.moengage.core.internal.model.SdkInstance;

import java.util.LinkedHashMap;

public final class SdkInstanceCache {
    public static final LinkedHashMap<String, InboxRepository> repositories = new LinkedHashMap<>();
    public static final LinkedHashMap<String, SdkInstance> instances = new LinkedHashMap<>();

    private SdkInstanceCache() {
    }

    public static synchronized void register(SdkInstance sdkInstance) {
        instances.put(sdkInstance.getAppId(), sdkInstance);
    }
}
