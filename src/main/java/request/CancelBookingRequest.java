/*
 * Gson body for cancelling a booking. It carries the status to set, the reason, and whether the
 * customer made the cancellation; the status string is sent as given.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class CancelBookingRequest {

    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("cancellation_reason")
    private String cancellationReason;

    @SerializedName("cancelled_by_customer")
    private Boolean cancelledByCustomer;

    public CancelBookingRequest(String bookingStatus, String cancellationReason, Boolean cancelledByCustomer) {
        this.bookingStatus = bookingStatus;
        this.cancellationReason = cancellationReason;
        this.cancelledByCustomer = cancelledByCustomer;
    }
}
