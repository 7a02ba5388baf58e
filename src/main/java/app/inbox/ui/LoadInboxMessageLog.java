/*
 * No-argument lambda that returns the activity's a field followed by " loadInboxMessageFragment():
 * ". It reads the activity passed at construction.
 */
package app.inbox.ui;

import com.moengage.inbox.ui.view.InboxActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadInboxMessageLog extends Lambda implements Function0 {
    public final InboxActivity activity;

    @Override
    public final Object invoke() {
        return Intrinsics.stringPlus(this.activity.a, " loadInboxMessageFragment(): ");
    }

    public LoadInboxMessageLog(final InboxActivity f) {
        super(0);
        this.activity = f;
    }
}
