/*
 * Receives a coupon to apply or remove, or a plan's row to apply.
 */
package app.listener;

import app.model.CouponResults;

public interface CartCouponListener {
    void onCouponClick(CouponResults coupon, boolean apply);

    void onPlanApply(int position);
}
