/*
 * Describes one red-cash entry: its id, a booking and a coupon, created and updated timestamps as
 * strings, coins earned and redeemed, an active flag, remarks and a redcash amount. All ten fields
 * start null, and nothing in the class assigns them after construction. Getters cover the booking,
 * the creation time and the two coin counts. equals, hashCode and toString cover all ten fields in
 * declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RedCashDetailsResults {

    @SerializedName("id")
    private Integer resultId = null;

    @SerializedName("booking")
    private RedCashBooking booking = null;

    @SerializedName("coupon")
    private RedCashCoupon coupon = null;

    /**
     * Timestamps are stored as raw strings, and this class does no date parsing.
     */
    @SerializedName("created_at")
    private String createdAt = null;

    @SerializedName("updated_at")
    private String updatedAt = null;

    @SerializedName("earn_coins")
    private Integer earnCoins = null;

    /**
     * The JSON key is spelled "redeam_coins", and the key and field keep that spelling so the
     * value binds.
     */
    @SerializedName("redeam_coins")
    private Integer redeamCoins = null;

    @SerializedName("is_active")
    private Boolean isActive = null;

    @SerializedName("remarks")
    private String remarks = null;

    @SerializedName("redcash")
    private Integer redcash = null;

    @Override
    public final String toString() {
        return "RedCashDetailsResults(id=" + this.resultId + ", booking=" + this.booking + ", coupon=" + this.coupon + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", earnCoins=" + this.earnCoins + ", redeamCoins=" + this.redeamCoins + ", isActive=" + this.isActive + ", remarks=" + this.remarks + ", redcash=" + this.redcash + ')';
    }

    public final RedCashBooking getBooking() {
        return this.booking;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Boxed and possibly null; unboxing a null into an int throws a NullPointerException.
     */
    public final Integer getEarnCoins() {
        return this.earnCoins;
    }

    /**
     * Same as getEarnCoins: null when unset, so callers need to check before unboxing.
     */
    public final Integer getRedeamCoins() {
        return this.redeamCoins;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof RedCashDetailsResults)) {
            RedCashDetailsResults that = (RedCashDetailsResults) obj;
            // Compares field by field and null-safely. The booking and coupon use their own
            // equals, and the coupon's equals checks its id, name and code.
            return Intrinsics.areEqual(this.resultId, that.resultId) && Intrinsics.areEqual(this.booking, that.booking) && Intrinsics.areEqual(this.coupon, that.coupon) && Intrinsics.areEqual(this.createdAt, that.createdAt) && Intrinsics.areEqual(this.updatedAt, that.updatedAt) && Intrinsics.areEqual(this.earnCoins, that.earnCoins) && Intrinsics.areEqual(this.redeamCoins, that.redeamCoins) && Intrinsics.areEqual(this.isActive, that.isActive) && Intrinsics.areEqual(this.remarks, that.remarks) && Intrinsics.areEqual(this.redcash, that.redcash);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.resultId;
        int i = 0;
        // Uses the same multiply-by-31 chain, with null fields counted as 0. Example: with only
        // earnCoins = 10 set, the running value becomes 310, then 9610, then 297910, then 9235210,
        // which is the hash.
        int result = (num != null ? num.hashCode() : 0) * 31;
        RedCashBooking redCashBooking = this.booking;
        int result2 = (result + (redCashBooking != null ? redCashBooking.hashCode() : 0)) * 31;
        RedCashCoupon redCashCoupon = this.coupon;
        int result3 = (result2 + (redCashCoupon != null ? redCashCoupon.hashCode() : 0)) * 31;
        String str = this.createdAt;
        int result4 = (result3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.updatedAt;
        int result5 = (result4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num2 = this.earnCoins;
        int result6 = (result5 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.redeamCoins;
        int result7 = (result6 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Boolean bool = this.isActive;
        int result8 = (result7 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str3 = this.remarks;
        int result9 = (result8 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num4 = this.redcash;
        if (num4 != null) {
            i = num4.hashCode();
        }
        return result9 + i;
    }
}
