/*
 * Reacts to the member-discount checkbox on a payment screen. It updates the parent
 * PaymentFragment's discount state, resets the coupon and redcash views, and sends an analytics
 * event. It then asks the fragment to recompute its summary. Checking the box makes the member
 * discount exclusive, because the coupon and redcash flags are cleared. Nothing happens while the
 * fragment's isRetrying flag is set.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;

public final class MemberDiscountCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The binding of this fragment is used on every effective toggle, so it must be set whenever
     * the box changes.
     */
    public final PaymentFragment parent;

    public MemberDiscountCheckListener(PaymentFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isC) {
        PaymentFragment p = parent;
        // While retrying, toggles are ignored entirely, including the summary refresh at the end.
        if (!p.isRetrying) {
            if (isC) {
                // The percent is read from CartActivity.t at the moment of checking, so a later
                // change to that static field reaches this fragment only when the box is checked
                // again.
                p.memberDiscountPercent = CartActivity.t;
                p.hasMemberDiscount = true;
                // Coupon and redcash are switched off and their views are reset to the unselected
                // look, so only the member discount remains active.
                p.hasCoupon = false;
                p.hasRedcashDiscount = false;
                p.binding.couponAppliedLayout.setVisibility(View.GONE);
                p.binding.couponRemoveView.setVisibility(View.GONE);
                p.binding.applyCouponText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next_fade, 0);
                p.binding.couponLayout.setBackground(p.getResources().getDrawable(R.drawable.bg_offers_unselected));
                p.binding.redcashAppliedView.setVisibility(View.GONE);
                p.binding.redcashLayout.setBackground(p.getResources().getDrawable(R.drawable.bg_offers_unselected));
                p.hasRedcashDiscount = false;
                FirebaseAnalytics.getInstance(p.requireContext()).logEvent("rcl_member_discount_checkbox_click", null);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_payment_view");
                params.addAttribute("screen_class", "PaymentFragment");
                Context context = p.requireContext();
                SdkInstance client = SdkInstanceManager.INSTANCE.getDefaultInstance();
                // The second tracking call is made only when a default SDK instance exists, while
                // the Firebase event above is sent regardless.
                if (client != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, client, context, "rcl_member_discount_checkbox_click", params);
                }
            } else {
                // Unchecking resets the percent to 1 and clears only the member flag, so coupon
                // and redcash stay off until they are chosen again.
                p.memberDiscountPercent = 1;
                p.binding.memberDiscountLayout.setBackground(p.getResources().getDrawable(R.drawable.bg_offers_unselected));
                p.hasMemberDiscount = false;
                FirebaseAnalytics.getInstance(p.requireContext()).logEvent("rcl_member_discount_checkbox_click_remove", null);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_payment_view");
                params.addAttribute("screen_class", "PaymentFragment");
                Context context = p.requireContext();
                SdkInstance client = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (client != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, client, context, "rcl_member_discount_checkbox_click_remove", params);
                }
            }
            // Runs after either branch so the totals reflect the new flags and percent.
            p.updateSummary();
        }
    }
}
