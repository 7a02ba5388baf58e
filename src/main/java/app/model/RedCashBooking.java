package app.model;

import com.google.gson.annotations.SerializedName;

// The booking a RedCash entry was earned or spent on ("booking" of RedCashDetailsResults).
public final class RedCashBooking {

    @SerializedName("id")
    private Integer id = null;

    public final Integer getId() {
        return this.id;
    }
}
