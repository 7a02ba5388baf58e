/*
 * Holds the "status" string of a JSON reply, which stays null when the key is missing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {
    @SerializedName("status")
    private String status = null;

    public final String getStatus() {
        return this.status;
    }
}
