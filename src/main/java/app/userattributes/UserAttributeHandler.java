package app.userattributes;

import android.content.Context;

import app.analytics.UserAttributes;
import app.sdk.Attribute;
import app.tasks.TaskHandler;

// The analytics SDK's attribute handler: files user attributes (the unique id among them) through its task handler.
public final class UserAttributeHandler {
    // The SDK instance the handler belongs to, as far as the app reaches into it
    public static final class Instance {
        public final TaskHandler taskHandler = new TaskHandler();
    }

    public final Instance sdkInstance;

    public UserAttributeHandler() {
        this(new Instance());
    }

    public UserAttributeHandler(Instance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public void setUniqueId(Context context, Attribute attribute) {
        UserAttributes.attributes.put(attribute.name, attribute.value);
    }

    public void trackUserAttribute(Context context, Attribute attribute) {
        UserAttributes.attributes.put(attribute.name, attribute.value);
    }
}
