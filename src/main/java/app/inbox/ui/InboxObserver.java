/*
 * A LiveData observer for the inbox screen. Each change is logged through SdkLogger, then classed
 * as empty or not. The fragment's empty text and message list are shown as opposites, and the
 * adapter gets the messages. The id field is not read here.
 */
package app.inbox.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import inboxmodel.MessagesResult;
import logger.SdkLogger;

/** 0 = the inbox messages of the filter loaded: listed by the adapter, or the empty text when there are none. */
public final class InboxObserver implements Observer<MessagesResult> {
    public final InboxFragment fragment;
    public final int id;

    public InboxObserver(InboxFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onChanged(MessagesResult result) {
        SdkLogger.Companion.print(0, new FragmentTagLog(fragment), 3);
        // A null result, a null list and an empty list all count as empty. With 3 messages, the
        // list shows and the empty text hides.
        boolean empty = result == null || result.messages == null || result.messages.isEmpty();
        if (empty) {
            SdkLogger.Companion.print(0, new EmptyMessagesLog(fragment), 3);
        } else {
            SdkLogger.Companion.print(0, new MessagesCountLog(fragment, result), 3);
        }
        if (fragment.emptyView != null) {
            fragment.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (fragment.inboxRecyclerView != null) {
            fragment.inboxRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (fragment.adapter != null) {
            // When empty, the adapter gets a new empty list rather than null.
            fragment.adapter.setInboxList(empty ? new ArrayList<>() : result.messages);
        }
    }
}
