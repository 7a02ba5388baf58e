/*
 * Gson body that ties a payment id, as a string, to a booking id, under the keys booking and
 * paymentid.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class BookingPaymentRequest {

    @SerializedName("booking")
    private Integer bookingId;

    @SerializedName("paymentid")
    private String paymentId;

    public BookingPaymentRequest(Integer bookingId, String paymentId) {
        this.bookingId = bookingId;
        this.paymentId = paymentId;
    }
}
