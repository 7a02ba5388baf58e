/*
 * No-argument lambda that returns the fragment's tag followed by " onMessagesReceived() : ". With
 * no tag set, stringPlus writes "null" as the prefix.
 */
package app.inbox.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentTagLog extends Lambda implements Function0 {
    public final InboxFragment fragment;

    public FragmentTagLog(final InboxFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        return Intrinsics.stringPlus(this.fragment.getTag(), " onMessagesReceived() : ");
    }
}
