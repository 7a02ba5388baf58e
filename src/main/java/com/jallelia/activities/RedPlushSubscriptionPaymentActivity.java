/*
 * Runs the membership payment as steps driven by LiveData: onCreate wires two view models and the
 * Pay button; a tap requests an order, and its result opens the gateway through
 * PaymentScreen.openOnOrder; the gateway's onPaymentSuccess records the payment with
 * payMembership; that result then shows the success fragment or a snackbar.
 */
package com.jallelia.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.jallelia.R;
import com.razorpay.PaymentResultListener;

import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.api.Resource;
import app.model.BuyGiftCardResponse;
import app.ui.VipMembershipSuccessFragment;
import app.viewmodel.ApiListViewModel;
import app.viewmodel.GenerateOrderIdViewModel;
import app.viewmodel.PaymentCallsKt;
import app.viewmodel.ViewModelFactory;

// Paying the VIP (Red Plus) membership chosen in PremiumBottomSheetFragment (extras data: the screen it came from,
// uuid: the user, subscriptionId: the plan, amount): an order for the plan's amount, the gateway's checkout on it, the
// payment recorded for the plan and the user, then the membership's success page
public final class RedPlushSubscriptionPaymentActivity extends BaseActivity implements PaymentResultListener {
    public GenerateOrderIdViewModel orderIdViewModel;
    public ApiListViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models come from one provider scoped to this activity, so they outlive
        // rotation and the observers set below reattach to the same results.
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)));
        orderIdViewModel = provider.get(GenerateOrderIdViewModel.class);
        paymentViewModel = provider.get(ApiListViewModel.class);
        // The order id that openOnOrder returns is not kept, so every tap of Pay asks the server
        // for a fresh order.
        orderIdViewModel.orderIdResult.observe(this, result -> PaymentScreen.openOnOrder(this, result, "VIP membership"));
        paymentViewModel.results.observe(this, this::onPaymentRecorded);
        // The order is requested in whole rupees: Math.round turns 499.5 into 500.
        PaymentScreen.show(this, "VIP Membership", "Plan " + getIntent().getExtras().get("subscriptionId"),
                v -> PaymentCallsKt.generateOrderId(orderIdViewModel, PaymentScreen.token(this), (int) Math.round(PaymentScreen.amount(this))));
    }

    // The gateway's answers
    @Override
    public void onPaymentSuccess(String paymentId) {
        Object plan = getIntent().getExtras().get("subscriptionId");
        // The plan is sent as an int only when the extra is a Number; a string or absent extra
        // sends null.
        PaymentCallsKt.payMembership(paymentViewModel, PaymentScreen.token(this),
                plan instanceof Number ? ((Number) plan).intValue() : null, paymentId, getIntent().getStringExtra("uuid"));
    }

    @Override
    public void onPaymentError(int code, String description) {
        PaymentScreen.showError(this, description);
    }

    /**
     * Statuses other than SUCCESS and ERROR change nothing.
     */
    private void onPaymentRecorded(Resource<BuyGiftCardResponse> result) {
        if (result.status == Resource.Status.SUCCESS) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flFragment, new VipMembershipSuccessFragment(), "VipMemberShipSuccessFragment")
                    .commit();
        } else if (result.status == Resource.Status.ERROR) {
            PaymentScreen.showError(this, String.valueOf(result.message));
        }
    }
}
