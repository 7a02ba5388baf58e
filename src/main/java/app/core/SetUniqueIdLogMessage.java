package app.core;

import kotlin.jvm.functions.Function0;

// The analytics SDK's log line when setting the user's unique id fails.
public final class SetUniqueIdLogMessage implements Function0<String> {
    public final Object controller;

    public SetUniqueIdLogMessage(Object controller) {
        this.controller = controller;
    }

    @Override
    public String invoke() {
        return "Core_CoreController setUniqueId() : ";
    }
}
