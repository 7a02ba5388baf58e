// One message of the notifications inbox: a push the app received, kept by storage.InboxStorage.
package inboxmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxMessage {
    public long id;
    public String campaignId;
    public String title;
    public String message;
    // The campaign's tag; the inbox can be filtered by it
    public String tag;
    public long receivedTime;
    /**
     * InboxEventHandler.onMessageClicked also sets this in memory. InboxAdapter shows messages
     * with it false in bold.
     */
    public boolean isClicked;

    public InboxMessage(long id, String campaignId, String title, String message, String tag, long receivedTime, boolean isClicked) {
        this.id = id;
        this.campaignId = campaignId;
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.receivedTime = receivedTime;
        this.isClicked = isClicked;
    }

    /**
     * Writes each field under its own name, and fromJson reads the same keys. JSONObject.put drops
     * a key whose value is null, so a null text field is left out.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("campaignId", campaignId).put("title", title).put("message", message)
                .put("tag", tag).put("receivedTime", receivedTime).put("isClicked", isClicked);
    }

    /**
     * The opt getters return defaults instead of throwing. A missing id becomes 0, a missing flag
     * becomes false, and a text field that toJson left out comes back empty.
     */
    public static InboxMessage fromJson(JSONObject json) {
        return new InboxMessage(json.optLong("id"), json.optString("campaignId"), json.optString("title"), json.optString("message"),
                json.optString("tag"), json.optLong("receivedTime"), json.optBoolean("isClicked"));
    }

    @Override
    public String toString() {
        // message and receivedTime are left out.
        return "InboxMessage{id=" + id + ", campaignId=" + campaignId + ", title=" + title + ", tag=" + tag + ", isClicked=" + isClicked + "}";
    }
}
