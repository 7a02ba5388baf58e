/*
 * Handles two checkboxes on the payment screen, chosen by variant: 0 is the hard-copy option and
 * any other value is the RedCash option. Each toggle swaps the option's background between the
 * selected and unselected drawables and flips a flag on PaymentFragment. It then logs one event to
 * Firebase Analytics, logs the same event with screen attributes to MoEngage and calls
 * updateSummary. The RedCash handler also clears any applied coupon when checked, and ignores all
 * changes while the fragment's isRetrying flag is set.
 */
package app.ui;

import android.content.Context;
import android.widget.CompoundButton;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import androidx.activity.ViewInflater;
import app.binding.PaymentFragmentBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * A value of 0 selects the hard-copy handler; every other value selects the RedCash handler.
     */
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
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // Only the checked branch uses this name; the unchecked branch logs a separate
                // "_remove" event.
                String str = "rcl_hardcopy_checkbox_click";
                if (z) {
                    PaymentFragmentBinding paymentFragmentBinding = paymentFragment.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding);
                    // The blue-stroke background marks the option as selected; the unchecked
                    // branch restores the plain offers background.
                    paymentFragmentBinding.hardcopyLayout.setBackground(paymentFragment.getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke_payment_offer));
                    // Set before updateSummary runs at the end, so the summary is recomputed with
                    // the new membership-fee choice.
                    paymentFragment.hasMembershipFee = true;
                    Context context = paymentFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Firebase receives the event with no parameters; the screen attributes go
                    // only to MoEngage.
                    FirebaseAnalytics.getInstance(context).logEvent("rcl_hardcopy_checkbox_click", null);
                    Properties analyticsParams = new Properties();
                    analyticsParams.addAttribute("screen_name", "rcl_payment_view");
                    analyticsParams.addAttribute("screen_class", "PaymentFragment");
                    Context context2 = paymentFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    // With no default MoEngage instance, the event is skipped there, while
                    // Firebase has already logged it.
                    SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    if (analyticsTracker != null) {
                        ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, context2, str, analyticsParams);
                    }
                } else {
                    PaymentFragmentBinding paymentFragmentBinding2 = paymentFragment.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding2);
                    paymentFragmentBinding2.hardcopyLayout.setBackground(paymentFragment.getResources().getDrawable(R.drawable.bg_offers_unselected));
                    paymentFragment.hasMembershipFee = false;
                    Context context3 = paymentFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                    FirebaseAnalytics.getInstance(context3).logEvent("rcl_hardcopy_checkbox_click_remove", null);
                    Properties analyticsParams2 = new Properties();
                    analyticsParams2.addAttribute("screen_name", "rcl_payment_view");
                    analyticsParams2.addAttribute("screen_class", "PaymentFragment");
                    Context context4 = paymentFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
                    SdkInstance analyticsTracker2 = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    if (analyticsTracker2 != null) {
                        ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker2, context4, "rcl_hardcopy_checkbox_click_remove", analyticsParams2);
                    }
                }
                // Runs after either branch, so every toggle refreshes the totals once.
                paymentFragment.updateSummary();
                return;
            default:
                PaymentFragment paymentFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(paymentFragment2, "this$0");
                // While retrying, toggles are ignored entirely: no layout change, no flag change,
                // no analytics and no summary refresh. RedCashResultObserver clears this flag when
                // a coupon request finishes.
                if (paymentFragment2.isRetrying) {
                    return;
                }
                if (z) {
                    PaymentFragmentBinding paymentFragmentBinding3 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding3);
                    paymentFragmentBinding3.redcashDetailsLayout.setVisibility(0);
                    // RedCash and coupon are exclusive. Checking RedCash drops the coupon flag,
                    // hides the applied and details coupon layouts, and resets the coupon row's
                    // arrow and background.
                    paymentFragment2.hasCoupon = false;
                    PaymentFragmentBinding paymentFragmentBinding4 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding4);
                    paymentFragmentBinding4.couponAppliedLayout.setVisibility(8);
                    PaymentFragmentBinding paymentFragmentBinding5 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding5);
                    paymentFragmentBinding5.couponDetailsLayout.setVisibility(8);
                    PaymentFragmentBinding paymentFragmentBinding6 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding6);
                    // The zeros leave the start, top and bottom positions empty; only the end
                    // arrow is set.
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
                    FirebaseAnalytics.getInstance(context5).logEvent("rcl_redcash_checkbox_click", null);
                    Properties analyticsParams3 = new Properties();
                    analyticsParams3.addAttribute("screen_name", "rcl_payment_view");
                    analyticsParams3.addAttribute("screen_class", "PaymentFragment");
                    Context context6 = paymentFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "requireContext()");
                    SdkInstance analyticsTracker3 = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    if (analyticsTracker3 != null) {
                        ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker3, context6, "rcl_redcash_checkbox_click", analyticsParams3);
                    }
                } else {
                    PaymentFragmentBinding paymentFragmentBinding9 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding9);
                    // Unchecking hides the RedCash details but does not restore a coupon that was
                    // dropped when the box was checked.
                    paymentFragmentBinding9.redcashDetailsLayout.setVisibility(8);
                    PaymentFragmentBinding paymentFragmentBinding10 = paymentFragment2.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding10);
                    paymentFragmentBinding10.redcashLayout.setBackground(paymentFragment2.getResources().getDrawable(R.drawable.bg_offers_unselected));
                    // Cleared before updateSummary, so the RedCash discount no longer counts in
                    // the totals.
                    paymentFragment2.hasRedcashDiscount = false;
                    Context context7 = paymentFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "requireContext()");
                    FirebaseAnalytics.getInstance(context7).logEvent("rcl_redcash_checkbox_click_remove", null);
                    Properties analyticsParams4 = new Properties();
                    analyticsParams4.addAttribute("screen_name", "rcl_payment_view");
                    analyticsParams4.addAttribute("screen_class", "PaymentFragment");
                    Context context8 = paymentFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context8, "requireContext()");
                    SdkInstance analyticsTracker4 = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    if (analyticsTracker4 != null) {
                        ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker4, context8, "rcl_redcash_checkbox_click_remove", analyticsParams4);
                    }
                }
                paymentFragment2.updateSummary();
                return;
        }
    }
}
