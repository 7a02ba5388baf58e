package app.listener;

import app.model.TimeSlots;

/**
 * What the booking sheets (cancel, cancel with a reason, edit slot) ask of the booking screen that opened them.
 */
public interface CancelBookingViewModel {
    void onDateSelected(String selectedDate, TimeSlots timeSlot);

    default void cancelBooking() {
        cancelBooking("");
    }

    default void cancelBookingWithReason(String reason) {
        cancelBooking(reason);
    }

    default void cancelBooking(String purpose) {
    }

    default void onEditBooking() {
        openEditSlot();
    }

    default void openEditSlot() {
    }

    default void showModifyTestsInfo() {
    }
}
