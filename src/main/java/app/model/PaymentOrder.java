/*
 * Gson model for a payment order that holds an id read from the pk key, an Amount and an order id,
 * all exposed through getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class PaymentOrder {

    @SerializedName("pk")
    private Integer paymentId;

    @SerializedName("amount")
    private Amount amount;

    @SerializedName("orderid")
    private String orderId;

    /**
     * amount starts as a non-null Amount built with 0 and stays that way unless the JSON supplies
     * the key. The other two fields start null.
     */
    public PaymentOrder() {
        Amount amount = new Amount(0);
        this.paymentId = null;
        this.amount = amount;
        this.orderId = null;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final Integer getPaymentId() {
        return this.paymentId;
    }

}
