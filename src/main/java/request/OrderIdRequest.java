/*
 * Gson body that asks for a payment order for the given integer amount.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class OrderIdRequest {

    @SerializedName("amount")
    private Integer amount;

    public OrderIdRequest(Integer amount) {
        this.amount = amount;
    }
}
