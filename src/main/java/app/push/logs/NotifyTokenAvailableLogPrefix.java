/*
 * Supplies a fixed log-message prefix for the token-availability notifier, as a no-argument Kotlin
 * function object.
 */
package app.push.logs;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NotifyTokenAvailableLogPrefix extends Lambda implements Function0 {

    public static final NotifyTokenAvailableLogPrefix INSTANCE = new NotifyTokenAvailableLogPrefix();

    public NotifyTokenAvailableLogPrefix() {
        // Arity 0 matches Function0. Callers can reuse the shared INSTANCE.
        super(0);
    }

    @Override
    public final Object invoke() {
        return "PushBase_6.5.5_Utils notifyTokenAvailable() : ";
    }
}
