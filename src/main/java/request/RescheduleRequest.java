/*
 * Gson body that moves a booking's collection to a new date and slot id. The date string is sent
 * exactly as the caller formats it.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class RescheduleRequest {

    @SerializedName("collection_date")
    private String collectionDate;

    @SerializedName("collection_slot")
    private Integer collectionSlot;

    public RescheduleRequest(String collectionDate, Integer collectionSlot) {
        this.collectionDate = collectionDate;
        this.collectionSlot = collectionSlot;
    }
}
