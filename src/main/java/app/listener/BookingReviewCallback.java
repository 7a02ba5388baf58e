/*
 * Told that the booking review closed, with nothing passed back.
 */
package app.listener;

public interface BookingReviewCallback {
    void onBookingReviewClosed();
}
