package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import analytics.AnalyticsParams;
import tracking.AnalyticsClient;
import utils.AnalyticsHolder;
import utils.EventTracker;

public final class MemberDiscountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentFragment parent;

    public MemberDiscountCheckListener(PaymentFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isC) {
        PaymentFragment p = parent;
        if (!p.isRetrying) {
            if (isC) {
                p.memberDiscountPercent = CartActivity.t;
                p.hasMemberDiscount = true;
                p.hasCoupon = false;
                p.hasRedcashDiscount = false;
                p.binding.couponAppliedLayout.setVisibility(View.GONE);
                p.binding.couponRemoveView.setVisibility(View.GONE);
                p.binding.applyCouponText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next_fade, 0);
                p.binding.couponLayout.setBackground(p.getResources().getDrawable(R.drawable.bg_offers_unselected));
                p.binding.redcashAppliedView.setVisibility(View.GONE);
                p.binding.redcashLayout.setBackground(p.getResources().getDrawable(R.drawable.bg_offers_unselected));
                p.hasRedcashDiscount = false;
                FirebaseAnalytics.getInstance(p.requireContext()).a(null, "rcl_member_discount_checkbox_click");
                AnalyticsParams params = new AnalyticsParams();
                params.put("rcl_payment_view", "screen_name");
                params.put("PaymentFragment", "screen_class");
                Context context = p.requireContext();
                AnalyticsClient client = AnalyticsHolder.client;
                if (client != null) {
                    androidx.activity.j_2.r(EventTracker.INSTANCE, client, context, "rcl_member_discount_checkbox_click", params);
                }
            } else {
                p.memberDiscountPercent = 1;
                p.binding.memberDiscountLayout.setBackground(p.getResources().getDrawable(R.drawable.bg_offers_unselected));
                p.hasMemberDiscount = false;
                FirebaseAnalytics.getInstance(p.requireContext()).a(null, "rcl_member_discount_checkbox_click_remove");
                AnalyticsParams params = new AnalyticsParams();
                params.put("rcl_payment_view", "screen_name");
                params.put("PaymentFragment", "screen_class");
                Context context = p.requireContext();
                AnalyticsClient client = AnalyticsHolder.client;
                if (client != null) {
                    androidx.activity.j_2.r(EventTracker.INSTANCE, client, context, "rcl_member_discount_checkbox_click_remove", params);
                }
            }
            p.updateSummary();
        }
    }
}
