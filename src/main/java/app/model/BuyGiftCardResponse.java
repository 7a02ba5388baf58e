/*
 * Gson target for the status and message of a gift card purchase reply; no getters read them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class BuyGiftCardResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;
}
