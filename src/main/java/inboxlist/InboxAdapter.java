/*
 * Shows InboxMessage objects in a RecyclerView and passes taps to InboxEventHandler. setInboxList
 * replaces the list it holds and redraws everything. Each bind sets the texts and a relative
 * received time, makes unclicked titles bold, and installs the click listeners. A row tap hands
 * the message to onMessageClicked, which sets isClicked, then rebinds that row so its title turns
 * normal weight. The delete icon removes the message from the list, passes it to the handler and
 * notifies the removal.
 */
package inboxlist;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;
import com.moengage.core.internal.model.SdkInstance;

import java.util.ArrayList;
import java.util.List;

import events.InboxEventHandler;
import inboxmodel.InboxMessage;

/** The notifications inbox list: one row per message (unread ones in bold); a tap opens it, the bin deletes it. */
public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.MessageHolder> {
    public final Context context;
    public final SdkInstance sdkInstance;
    public final InboxEventHandler handler;
    public final List<InboxMessage> messages = new ArrayList<>();

    public InboxAdapter(Context context, SdkInstance sdkInstance, InboxEventHandler handler) {
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.handler = handler;
    }

    /**
     * Items that are not InboxMessage are skipped, so a mixed list shows only its messages, and an
     * empty list clears the inbox.
     */
    public void setInboxList(List<?> list) {
        messages.clear();
        for (Object item : list) {
            if (item instanceof InboxMessage) {
                messages.add((InboxMessage) item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        InboxMessage message = messages.get(position);
        holder.title.setText(message.title);
        holder.message.setText(message.message);
        // DateUtils reads receivedTime as epoch milliseconds and gives text such as "5 minutes
        // ago".
        holder.time.setText(DateUtils.getRelativeTimeSpanString(message.receivedTime));
        holder.title.setTypeface(null, message.isClicked ? Typeface.NORMAL : Typeface.BOLD);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not taken from bind, because earlier deletions
            // shift rows. NO_POSITION means the row is being removed or not yet laid out, so the
            // tap is ignored.
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            handler.onMessageClicked(context, messages.get(at));
            notifyItemChanged(at);
        });
        holder.delete.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            // remove returns the message it took out, so the handler gets that same object,
            // already gone from the list, before notifyItemRemoved runs.
            handler.onMessageDeleted(context, messages.remove(at));
            notifyItemRemoved(at);
        });
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView message;
        public final TextView time;
        public final View delete;

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        public MessageHolder(View view) {
            super(view);
            title = view.findViewById(R.id.moeInboxTitle);
            message = view.findViewById(R.id.moeInboxMessage);
            time = view.findViewById(R.id.moeInboxTime);
            delete = view.findViewById(R.id.moeInboxDelete);
        }
    }
}
