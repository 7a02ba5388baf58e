/*
 * No-argument lambda that builds a log line from the fragment's logTag and the size of the
 * result's messages. The size is read when the lambda is invoked. For three messages the line ends
 * "messages count = 3,  will show the messages."
 */
package app.inbox.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import inboxmodel.MessagesResult;

public final class MessagesCountLog extends Lambda implements Function0 {
    public final InboxFragment fragment;
    public final MessagesResult result;

    public MessagesCountLog(InboxFragment fragment, MessagesResult messagesResult) {
        super(0);
        this.fragment = fragment;
        this.result = messagesResult;
    }

    @Override
    public final Object invoke() {
        return this.fragment.logTag + " onMessagesReceived(): messages count = " + this.result.messages.size()
                + ",  will show the messages.";
    }
}
