/*
 * No-argument lambda that returns the inbox fragment's logTag followed by a fixed note that the
 * message list is empty. The string is built only when the lambda is invoked.
 */
package app.inbox.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyMessagesLog extends Lambda implements Function0 {
    public final InboxFragment fragment;

    public EmptyMessagesLog(final InboxFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        return Intrinsics.stringPlus(this.fragment.logTag, " onMessagesReceived(): List is empty, no messages to show.");
    }
}
