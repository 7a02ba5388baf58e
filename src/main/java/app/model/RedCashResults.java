/*
 * Holds one coin entry as Gson reads it: an id, a user string, creation and update timestamps, a
 * coin count and a percentage. Every field defaults to null, so a missing key reads back as null.
 * Callers use the getters for coins and percentage, and equality and hashing cover all six fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RedCashResults {
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("user")
    private String user = null;
    @SerializedName("created_at")
    private String createdAt = null;
    @SerializedName("updated_at")
    private String updatedAt = null;
    @SerializedName("coins")
    private Integer coins = null;
    @SerializedName("redcash_percentage")
    private Double redcashPercentage = null;

    @Override
    public String toString() {
        return "RedCashResults(id=" + id + ", user=" + user + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", coins=" + coins + ", redcashPercentage=" + redcashPercentage + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RedCashResults))
            return false;
        RedCashResults other = (RedCashResults) obj;
        if (!Intrinsics.areEqual(id, other.id))
            return false;
        if (!Intrinsics.areEqual(user, other.user))
            return false;
        if (!Intrinsics.areEqual(createdAt, other.createdAt))
            return false;
        if (!Intrinsics.areEqual(updatedAt, other.updatedAt))
            return false;
        if (!Intrinsics.areEqual(coins, other.coins))
            return false;
        if (!Intrinsics.areEqual(redcashPercentage, other.redcashPercentage))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields with the 31 multiplier, and a null field adds 0. If only id is 3,
        // the result is 3 times 31 raised to the fifth power, which is 85,912,653 and still fits
        // in an int.
        int hashCode = id == null ? 0 : id.hashCode();
        hashCode = hashCode * 31 + (user == null ? 0 : user.hashCode());
        hashCode = hashCode * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        hashCode = hashCode * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        hashCode = hashCode * 31 + (coins == null ? 0 : coins.hashCode());
        hashCode = hashCode * 31 + (redcashPercentage == null ? 0 : redcashPercentage.hashCode());
        return hashCode;
    }

    /**
     * May return null, so callers must check it before unboxing for arithmetic.
     */
    public final Integer getCoins() {
        return coins;
    }

    /**
     * May return null when the JSON had no "redcash_percentage" key.
     */
    public final Double getRedcashPercentage() {
        return redcashPercentage;
    }
}
