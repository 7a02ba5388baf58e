// The inbox messages of one SDK instance, kept as a JSON array in that instance's shared preferences.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.internal.model.SdkInstance;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import inboxmodel.InboxMessage;

public class InboxStorage {
    private static final String KEY_MESSAGES = "messages";
    private final SharedPreferences preferences;

    /**
     * Each public method is synchronized on this object, so the read, change and write of one call
     * can't interleave with another call on the same instance. A second instance for the same app
     * id opens the same preferences file but does not share this lock.
     */
    public InboxStorage(Context context, SdkInstance sdkInstance) {
        preferences = context.getSharedPreferences("moe_inbox_" + sdkInstance.getAppId(), Context.MODE_PRIVATE);
    }

    public synchronized List<InboxMessage> getMessages() {
        List<InboxMessage> messages = new ArrayList<>();
        try {
            // A missing key reads as "[]", so a fresh install yields an empty list.
            JSONArray array = new JSONArray(preferences.getString(KEY_MESSAGES, "[]"));
            for (int i = 0; i < array.length(); i++) {
                messages.add(InboxMessage.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // a damaged list is dropped
        }
        // If the stored text does not parse, the list is empty. If an element is not a JSON
        // object, the messages parsed before it are still returned.
        return messages;
    }

    // Adds a message with the next id and returns it
    public synchronized InboxMessage add(InboxMessage message) {
        // The new id is one more than the highest stored id. It starts from 0, so the first
        // message gets 1. Ids 3 and 7 give 8. If 8 is then deleted, the next add gives 8 again.
        long max = 0;
        for (InboxMessage m : getMessages()) {
            max = Math.max(max, m.id);
        }
        // The caller's object itself gets the id and is the one stored and returned.
        message.id = max + 1;
        // The list is read a second time. Because the lock is held, it matches the first read
        // within this instance.
        List<InboxMessage> messages = getMessages();
        messages.add(message);
        save(messages);
        return message;
    }

    public synchronized void markClicked(long id) {
        List<InboxMessage> messages = getMessages();
        for (InboxMessage m : messages) {
            if (m.id == id) {
                // Every entry with this id is marked. An unknown id leaves the list unchanged, but
                // it is still rewritten.
                m.isClicked = true;
            }
        }
        save(messages);
    }

    public synchronized void delete(long id) {
        List<InboxMessage> messages = getMessages();
        List<InboxMessage> kept = new ArrayList<>();
        for (InboxMessage m : messages) {
            // All entries with this id are removed, including duplicates.
            if (m.id != id) {
                kept.add(m);
            }
        }
        save(kept);
    }

    private void save(List<InboxMessage> messages) {
        JSONArray array = new JSONArray();
        try {
            for (InboxMessage m : messages) {
                array.put(m.toJson());
            }
        } catch (JSONException e) {
            // If one message fails to serialise, the call throws and nothing is written.
            throw new IllegalStateException(e);
        }
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // following getMessages already sees this list.
        preferences.edit().putString(KEY_MESSAGES, array.toString()).apply();
    }
}
