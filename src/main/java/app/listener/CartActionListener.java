/*
 * Receives a chosen time slot with its slot list, whether a date is chosen, and the row position.
 * onSlotSelected only forwards to onTimeSlotSelected.
 */
package app.listener;

import app.model.TimeSlots;
import java.util.ArrayList;

public interface CartActionListener {
    void onTimeSlotSelected(ArrayList<TimeSlots> timeSlots, TimeSlots timeSlot, boolean hasDateSelected, int position);

    default void onSlotSelected(ArrayList<TimeSlots> timeSlots, TimeSlots timeSlot, boolean hasDateSelected, int position) {
        onTimeSlotSelected(timeSlots, timeSlot, hasDateSelected, position);
    }
}
