package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

// The collection slots of a zone ("zone_data" of TimeSlotResults).
public final class ZoneData {

    @SerializedName("time_slots")
    private ArrayList<TimeSlots> timeSlots = new ArrayList<>();

    // Default-argument constructor form; the argument is not used
    public ZoneData(Object ignored) {
    }

    public ZoneData() {
        this(null);
    }

    public final ArrayList<TimeSlots> getTimeSlots() {
        return this.timeSlots;
    }
}
