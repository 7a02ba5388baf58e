/*
 * Holds a coupon's id, name and code, all optional and unset by default. The class offers value
 * equality, hashing and toString but has no getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RedCashCoupon {

    @SerializedName("id")
    private Integer couponId = null;

    @SerializedName("name")
    private String couponName = null;

    @SerializedName("code")
    private String couponCode = null;

    @Override
    public final String toString() {
        return "RedCashCoupon(id=" + this.couponId + ", name=" + this.couponName + ", code=" + this.couponCode + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof RedCashCoupon)) {
                RedCashCoupon that = (RedCashCoupon) obj;
                // The three fields are compared null-safely in order, so two coupons with all
                // fields unset are equal.
                return Intrinsics.areEqual(this.couponId, that.couponId) && Intrinsics.areEqual(this.couponName, that.couponName) && Intrinsics.areEqual(this.couponCode, that.couponCode);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.couponId;
        int i = 0;
        // Example: id 5 with name and code null gives 5 * 31 = 155, then 155 * 31 = 4805, plus 0,
        // for a hash of 4805.
        int result = (num != null ? num.hashCode() : 0) * 31;
        String str = this.couponName;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.couponCode;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result2 + i;
    }
}
