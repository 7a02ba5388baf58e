/*
 * Sends a payment id, a subscription number and a uuid as a Gson payload. The no-arg constructor
 * throws, so instances come only from the three-argument constructor, which takes subscription
 * first.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class PaymentRequest {


    @SerializedName("paymentid")
    private String paymentId;
    @SerializedName("subscription")
    private Integer subscription;
    @SerializedName("uuid")
    private String uuid;


    // Not meant to be created without arguments.
    public PaymentRequest() {
        throw null;
    }


    public PaymentRequest(Integer subscription, String paymentId, String uuid) {
        this.paymentId = paymentId;
        this.subscription = subscription;
        this.uuid = uuid;
    }
}
