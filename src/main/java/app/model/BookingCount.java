/*
 * Gson model holding one nullable integer read from the JSON key value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class BookingCount {

    @SerializedName("value")
    private Integer value;

    public final Integer getValue() {
        return this.value;
    }
}
