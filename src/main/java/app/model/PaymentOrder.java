package app.model;

public final class PaymentOrder {

    @f7.b_2("pk")
    private Integer paymentId;

    @f7.b_2("amount")
    private Amount amount;

    @f7.b_2("orderid")
    private String orderId;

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
