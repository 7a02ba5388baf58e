// The inbox messages loaded for one filter (a campaign tag; "" for all), newest first.
package inboxmodel;

import java.util.List;

public class MessagesResult {
    public final String filter;
    public final List<InboxMessage> messages;

    public MessagesResult(String filter, List<InboxMessage> messages) {
        this.filter = filter;
        this.messages = messages;
    }
}
