/*
 * Holds the boolean "message" flag of a JSON reply, which stays null when the key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class MessageResponse {
    @SerializedName("message")
    private Boolean message = null;

    public final Boolean getMessage() {
        return this.message;
    }
}
