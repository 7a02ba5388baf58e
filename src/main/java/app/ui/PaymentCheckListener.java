package app.ui;

import android.content.Context;
import android.widget.CompoundButton;

import analytics.AnalyticsConfig;
import analytics.AnalyticsHelper;
import androidx.activity.j_2;
import app.binding.PaymentFragmentBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;
import params.AnalyticsParams;
import tracking.AnalyticsTracker;

public final class PaymentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final PaymentFragment fragment;

    public PaymentCheckListener(PaymentFragment paymentFragment, int i) {
        this.variant = i;
        this.fragment = paymentFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0:
                PaymentFragment paymentFragment = this.fragment;
                int i = PaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                String str = "rcl_hardcopy_checkbox_click";
                if (z) {
                    PaymentFragmentBinding paymentFragmentBinding = paymentFragment.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding);
                    paymentFragmentBinding.hardcopyLayout.setBackground(paymentFragment.getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke_payment_offer));
                    paymentFragment.hasMembershipFee = true;
                    Context context = paymentFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    FirebaseAnalytics.getInstance(context).a(null, "rcl_hardcopy_checkbox_click");
                    AnalyticsParams analyticsParams = new AnalyticsParams();
                    analyticsParams.add("rcl_payment_view", "screen_name");
                    analyticsParams.add("PaymentFragment", "screen_class");
                    Context context2 = paymentFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    AnalyticsTracker analyticsTracker = AnalyticsConfig.defaultTracker;
                    if (analyticsTracker != null) {
                        j_2.r(AnalyticsHelper.INSTANCE, analyticsTracker, context2, str, analyticsParams);
                    }
                } else {
                    PaymentFragmentBinding paymentFragmentBinding2 = paymentFragment.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding2);
                    paymentFragmentBinding2.hardcopyLayout.setBackground(paymentFragment.getResources().getDrawable(R.drawable.bg_offers_unselected));
                    paymentFragment.hasMembershipFee = false;
                    Context context3 = paymentFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                    FirebaseAnalytics.getInstance(context3).a(null, "rcl_hardcopy_checkbox_click_remove");
                    AnalyticsParams analyticsParams2 = new AnalyticsParams();
                    analyticsParams2.add("rcl_payment_view", "screen_name");
                    analyticsParams2.add("PaymentFragment", "screen_class");
                    Context context4 = paymentFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
                    AnalyticsTracker analyticsTracker2 = AnalyticsConfig.defaultTracker;
                    if (analyticsTracker2 != null) {
                        j_2.r(AnalyticsHelper.INSTANCE, analyticsTracker2, context4, "rcl_hardcopy_checkbox_click_remove", analyticsParams2);
                    }
                }
                paymentFragment.updateSummary();
                return;
            default:
                PaymentFragment paymentFragment2 = this.fragment;
                int i2 = PaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment2, "this$0");
                if (paymentFragment2.isRetrying) {
                    return;
                }
                if (z) {
                    PaymentFragmentBinding paymentFragmentBinding3 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding3);
                    paymentFragmentBinding3.redcashDetailsLayout.setVisibility(0);
                    paymentFragment2.hasCoupon = false;
                    PaymentFragmentBinding paymentFragmentBinding4 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding4);
                    paymentFragmentBinding4.couponAppliedLayout.setVisibility(8);
                    PaymentFragmentBinding paymentFragmentBinding5 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding5);
                    paymentFragmentBinding5.couponDetailsLayout.setVisibility(8);
                    PaymentFragmentBinding paymentFragmentBinding6 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding6);
                    paymentFragmentBinding6.applyCouponText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next_fade, 0);
                    PaymentFragmentBinding paymentFragmentBinding7 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding7);
                    paymentFragmentBinding7.couponLayout.setBackground(paymentFragment2.getResources().getDrawable(R.drawable.bg_offers_unselected));
                    PaymentFragmentBinding paymentFragmentBinding8 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding8);
                    paymentFragmentBinding8.redcashLayout.setBackground(paymentFragment2.getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke_payment_offer));
                    paymentFragment2.hasRedcashDiscount = true;
                    Context context5 = paymentFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "requireContext()");
                    FirebaseAnalytics.getInstance(context5).a(null, "rcl_redcash_checkbox_click");
                    AnalyticsParams analyticsParams3 = new AnalyticsParams();
                    analyticsParams3.add("rcl_payment_view", "screen_name");
                    analyticsParams3.add("PaymentFragment", "screen_class");
                    Context context6 = paymentFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "requireContext()");
                    AnalyticsTracker analyticsTracker3 = AnalyticsConfig.defaultTracker;
                    if (analyticsTracker3 != null) {
                        j_2.r(AnalyticsHelper.INSTANCE, analyticsTracker3, context6, "rcl_redcash_checkbox_click", analyticsParams3);
                    }
                } else {
                    PaymentFragmentBinding paymentFragmentBinding9 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding9);
                    paymentFragmentBinding9.redcashDetailsLayout.setVisibility(8);
                    PaymentFragmentBinding paymentFragmentBinding10 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding10);
                    paymentFragmentBinding10.redcashLayout.setBackground(paymentFragment2.getResources().getDrawable(R.drawable.bg_offers_unselected));
                    paymentFragment2.hasRedcashDiscount = false;
                    Context context7 = paymentFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "requireContext()");
                    FirebaseAnalytics.getInstance(context7).a(null, "rcl_redcash_checkbox_click_remove");
                    AnalyticsParams analyticsParams4 = new AnalyticsParams();
                    analyticsParams4.add("rcl_payment_view", "screen_name");
                    analyticsParams4.add("PaymentFragment", "screen_class");
                    Context context8 = paymentFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context8, "requireContext()");
                    AnalyticsTracker analyticsTracker4 = AnalyticsConfig.defaultTracker;
                    if (analyticsTracker4 != null) {
                        j_2.r(AnalyticsHelper.INSTANCE, analyticsTracker4, context8, "rcl_redcash_checkbox_click_remove", analyticsParams4);
                    }
                }
                paymentFragment2.updateSummary();
                return;
        }
    }
}
