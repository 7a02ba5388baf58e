/*
 * Reply to an order-creation request: a success status, the order id string and the full nested
 * Order. Only the order id has a getter. equals and hashCode work over status, orderId and order
 * in that order, each null-safe.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderIdResponse {
    @SerializedName("order")
    private Order order = new Order(0);
    @SerializedName("order_id")
    private String orderId = null;
    @SerializedName("status")
    private Boolean status = null;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OrderIdResponse)) {
            return false;
        } else {
            OrderIdResponse orderIdResponse = (OrderIdResponse) object;
            if (!Intrinsics.areEqual(this.status, orderIdResponse.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderId, orderIdResponse.orderId)) {
                return false;
            } else
                return Intrinsics.areEqual(this.order, orderIdResponse.order);
        }
    }

    public final int hashCode() {
        Boolean bool = this.status;
        int i = 0;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.orderId;
        if (str != null) {
            i = str.hashCode();
        }
        Order order = this.order;
        // With status and orderId both null the prefix is 0, so the result is just the order's
        // hash, or 0 when order is null.
        return (order == null ? 0 : order.hashCode()) + ((hashCode + i) * 31);
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("OrderIdResponse(status=");
        sb.append(this.status);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(')');
        return sb.toString();
    }

    /**
     * This explicit no-argument constructor lets Gson run the field initializers, including the
     * default Order.
     */
    public OrderIdResponse() {
    }

    public final String getOrderId() {
        return this.orderId;
    }
}
