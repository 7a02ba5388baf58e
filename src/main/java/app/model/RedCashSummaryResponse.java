/*
 * Gson fills points from the JSON "points" field; it stays null when that field is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class RedCashSummaryResponse {

    @SerializedName("points")
    private Integer points;

    public final Integer getPoints() {
        return this.points;
    }
}
