// Reads the inbox of one SDK instance for the inbox screen.
package repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import inboxmodel.InboxMessage;
import inboxmodel.MessagesResult;
import storage.InboxStorage;

public class InboxRepository {
    public final InboxStorage storage;

    public InboxRepository(InboxStorage storage) {
        this.storage = storage;
    }

    // The messages whose tag is the filter ("" for all), newest first
    public MessagesResult fetchMessages(String filter) {
        List<InboxMessage> messages = new ArrayList<>();
        for (InboxMessage m : storage.getMessages()) {
            if (filter == null || filter.isEmpty() || filter.equals(m.tag)) {
                messages.add(m);
            }
        }
        Collections.sort(messages, (a, b) -> Long.compare(b.receivedTime, a.receivedTime));
        return new MessagesResult(filter == null ? "" : filter, messages);
    }
}
