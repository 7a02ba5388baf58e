/*
 * Observes two payment-screen requests on PaymentFragment, chosen by variant. Variant 0 handles
 * the RedCash balance: it stores the first result's coin count and percentage on the fragment and
 * shows the redeem text. It hides the RedCash row when there is nothing to redeem. Any other
 * variant handles a coupon lookup: it drives the progress bar, clears isLoaded and isRetrying on
 * failure, and applies the first coupon from a non-empty result. Both variants log failures with
 * their message under rcl_api_error.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import app.api.Resource;
import app.binding.PaymentFragmentBinding;
import app.model.CouponResponse;
import app.model.CouponResults;
import app.model.RedCashResponse;
import app.model.RedCashResults;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import navigation.IntentUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class RedCashResultObserver implements Observer {
    /**
     * A value of 0 handles the RedCash result and every other value handles the coupon result.
     */
    public final int variant;
    public final PaymentFragment fragment;

    public RedCashResultObserver(PaymentFragment paymentFragment, int i) {
        this.variant = i;
        this.fragment = paymentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PaymentFragment paymentFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // Ordinal 0 is the data path and 1 the error path; the RedCash handler has no
                // loading branch and never touches the progress bar.
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status == 1 && paymentFragment.isAdded() && paymentFragment.getContext() != null) {
                        // The login screen is opened without returning, so the logout error is
                        // still logged below.
                        if (Intrinsics.areEqual(resource.message, "redcash_api_logout")) {
                            Context requireContext = paymentFragment.requireContext();
                            IntentUtils.startActivityWithFlags(requireContext, "requireContext()", requireContext, LoginActivity.class, 872448000);
                        }
                        String message = resource.message;
                        if (message != null) {
                            Context requireContext2 = paymentFragment.requireContext();
                            Bundle d = BundleFactory.checkedBundleOf(requireContext2, "requireContext()", "error_type", message);
                            FirebaseAnalytics.getInstance(requireContext2).logEvent("rcl_api_error", d);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (paymentFragment.isAdded() && paymentFragment.getContext() != null) {
                    RedCashResponse redCashResponse = (RedCashResponse) resource.data;
                    if (redCashResponse != null) {
                        Collection<RedCashResults> results = redCashResponse.getResults();
                        // Null or empty results skip straight to hiding the RedCash row.
                        if (results != null && !results.isEmpty()) {
                            PaymentFragment paymentFragment2 = this.fragment;
                            ArrayList<RedCashResults> results2 = redCashResponse.getResults();
                            // Only the first result is used; a null coin count means a maximum
                            // discount of 0.
                            Integer coins = (results2 == null ? null : results2.get(0)).getCoins();
                            paymentFragment2.maxDiscount = coins == null ? 0 : coins.intValue();
                            ArrayList<RedCashResults> results3 = redCashResponse.getResults();
                            Double redcashPercentage = (results3 != null ? results3.get(0) : null).getRedcashPercentage();
                            // The cast truncates toward zero, so 12.9 percent becomes 12.
                            int doubleValue = (int) (redcashPercentage == null ? 0.0d : redcashPercentage.doubleValue());
                            this.fragment.redcashPercent = doubleValue;
                            PaymentFragmentBinding paymentFragmentBinding = this.fragment.binding;
                            Intrinsics.checkNotNull(paymentFragmentBinding);
                            // With maxDiscount 150, the text reads "Redeem up to ₹150 RedCash".
                            paymentFragmentBinding.redcashText.setText(BundleFactory.newBuilder("Redeem up to ₹").append(this.fragment.maxDiscount).append(" RedCash").toString());
                            // A positive maximum keeps the row visible; 0 or less falls through
                            // and hides the row right after its text was set.
                            if (this.fragment.maxDiscount > 0) {
                                return;
                            }
                        }
                        PaymentFragmentBinding paymentFragmentBinding2 = this.fragment.binding;
                        Intrinsics.checkNotNull(paymentFragmentBinding2);
                        paymentFragmentBinding2.redcashLayout.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            default:
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                int status2 = resource2.status.ordinal();
                if (status2 != 0) {
                    // Status 2 only shows progress; the data and error paths below hide it.
                    if (status2 != 1) {
                        if (status2 == 2 && paymentFragment.isAdded() && paymentFragment.getContext() != null) {
                            PaymentFragmentBinding paymentFragmentBinding3 = paymentFragment.binding;
                            Intrinsics.checkNotNull(paymentFragmentBinding3);
                            paymentFragmentBinding3.progressBar.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    if (paymentFragment.isAdded() && paymentFragment.getContext() != null) {
                        // Both flags are reset on failure, which lifts the guard that makes the
                        // RedCash checkbox ignore toggles while retrying.
                        paymentFragment.isLoaded = false;
                        paymentFragment.isRetrying = false;
                        PaymentFragmentBinding paymentFragmentBinding4 = paymentFragment.binding;
                        Intrinsics.checkNotNull(paymentFragmentBinding4);
                        paymentFragmentBinding4.progressBar.setVisibility(8);
                        String message2 = resource2.message;
                        if (message2 != null) {
                            Context requireContext3 = paymentFragment.requireContext();
                            Bundle d2 = BundleFactory.checkedBundleOf(requireContext3, "requireContext()", "error_type", message2);
                            FirebaseAnalytics.getInstance(requireContext3).logEvent("rcl_api_error", d2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (paymentFragment.isAdded() && paymentFragment.getContext() != null) {
                    PaymentFragmentBinding paymentFragmentBinding5 = paymentFragment.binding;
                    Intrinsics.checkNotNull(paymentFragmentBinding5);
                    paymentFragmentBinding5.progressBar.setVisibility(8);
                    CouponResponse couponResponse = (CouponResponse) resource2.data;
                    // An empty result list hides the progress bar but leaves isLoaded and
                    // isRetrying as they were.
                    if (couponResponse != null && couponResponse.getResults().size() > 0) {
                        // The flags are updated before onCouponApplied runs, so it sees the coupon
                        // as loaded and retrying as finished.
                        paymentFragment.isLoaded = true;
                        paymentFragment.isRetrying = false;
                        Object obj2 = couponResponse.getResults().get(0);
                        Intrinsics.checkNotNullExpressionValue(obj2, "it1.results[0]");
                        paymentFragment.onCouponApplied((CouponResults) obj2, false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
