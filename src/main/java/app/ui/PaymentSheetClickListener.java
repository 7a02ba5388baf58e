/*
 * Opens MaxDiscountBottomFragment over the payment screen with amounts captured when the listener
 * was created, plus the fragment's coupon as it stands at click time.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.model.CouponResults;

public final class PaymentSheetClickListener implements View.OnClickListener {
    public final double $discount;
    public final double $maxDiscount;
    public final int $subTotal;
    public final double $tax;
    public final double $total;
    public final PaymentFragment this$0;

    /**
     * All amounts are fixed at construction, so a listener created before the totals change shows
     * the old values until a new listener replaces it.
     */
    public PaymentSheetClickListener(double maxDiscount, double discount, double tax, double total, int subTotal, PaymentFragment paymentFragment) {
        this.$maxDiscount = maxDiscount;
        this.$discount = discount;
        this.$tax = tax;
        this.$total = total;
        this.$subTotal = subTotal;
        this.this$0 = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentFragment paymentFragment = this.this$0;
        int stable = PaymentFragment.$stable;
        MaxDiscountBottomFragment maxDiscountBottomFragment = new MaxDiscountBottomFragment();
        // Unlike the amounts, the coupon is read on each click, so it reflects any coupon applied
        // after the listener was made.
        CouponResults couponResults = paymentFragment.couponResults;
        // Values map onto the sheet as: maxDiscount to amount, discount to cashback, tax to
        // discount, total to baseAmount and subTotal to maxDiscountPercent.
        maxDiscountBottomFragment.amount = this.$maxDiscount;
        maxDiscountBottomFragment.cashback = this.$discount;
        maxDiscountBottomFragment.discount = this.$tax;
        maxDiscountBottomFragment.baseAmount = this.$total;
        maxDiscountBottomFragment.maxDiscountPercent = this.$subTotal;
        maxDiscountBottomFragment.coupon = couponResults;
        // Nothing is shown when the fragment has no activity.
        FragmentActivity activity = paymentFragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                maxDiscountBottomFragment.show(supportFragmentManager, "PaymentBottomSheetFragment");
            }
        }
    }
}
