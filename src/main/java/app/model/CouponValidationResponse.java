/*
 * Carries the result of checking a coupon code as parsed by Gson: whether it was already applied,
 * a status flag, an error text and the coupon details. The constructor leaves the three scalar
 * fields null but pre-fills coupon with a CouponResults built from null. A response without a
 * coupon key therefore still yields a non-null getCoupon().
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CouponValidationResponse {
    @SerializedName("already_applied")
    private Boolean alreadyApplied;

    /**
     * This is a boxed Boolean, so getStatus returns null when the key is absent, and unboxing it
     * directly in a condition would throw NullPointerException.
     */
    @SerializedName("status")
    private Boolean status;

    @SerializedName("error")
    private String error;

    @SerializedName("coupon")
    private CouponResults coupon;

    public CouponValidationResponse() {
        CouponResults couponResults = new CouponResults(null);
        this.alreadyApplied = null;
        this.status = null;
        this.error = null;
        this.coupon = couponResults;
    }

    public final CouponResults getCoupon() {
        return this.coupon;
    }

    // Why the code was refused
    public final String getError() {
        return this.error;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponValidationResponse)) {
            return false;
        }
        CouponValidationResponse couponValidationResponse = (CouponValidationResponse) obj;
        return Intrinsics.areEqual(this.alreadyApplied, couponValidationResponse.alreadyApplied) && Intrinsics.areEqual(this.status, couponValidationResponse.status) && Intrinsics.areEqual(this.error, couponValidationResponse.error) && Intrinsics.areEqual(this.coupon, couponValidationResponse.coupon);
    }

    @Override
    public final int hashCode() {
        Boolean alreadyApplied = this.alreadyApplied;
        // The fields are combined with the same base-31 steps in the order equals checks them,
        // with any null part adding 0, so with every field null the result is 0.
        int hashCode = (alreadyApplied == null ? 0 : alreadyApplied.hashCode()) * 31;
        Boolean status = this.status;
        int hashCode2 = (hashCode + (status == null ? 0 : status.hashCode())) * 31;
        String error = this.error;
        int hashCode3 = (hashCode2 + (error == null ? 0 : error.hashCode())) * 31;
        CouponResults couponResults = this.coupon;
        return hashCode3 + (couponResults != null ? couponResults.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.newBuilder("CouponValidationResponse(alreadyApplied=");
        // Boolean and CouponResults values go through append(Object), so a null prints as null and
        // a coupon prints its own toString.
        builder.append(this.alreadyApplied);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", error=");
        builder.append((Object) this.error);
        builder.append(", coupon=");
        builder.append(this.coupon);
        builder.append(')');
        return builder.toString();
    }
}
