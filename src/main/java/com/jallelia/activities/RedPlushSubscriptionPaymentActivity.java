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
import app.viewmodel.PaymentCallsKt;
import app.viewmodel.ViewModelFactory;

// Paying the VIP (Red Plus) membership chosen in PremiumBottomSheetFragment (extras data: the screen it came from,
// uuid: the user, subscriptionId: the plan, amount): the gateway's checkout for the plan's amount, the payment recorded
// for the plan and the user, then the membership's success page
public final class RedPlushSubscriptionPaymentActivity extends BaseActivity implements PaymentResultListener {
    public ApiListViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)))
                .get(ApiListViewModel.class);
        paymentViewModel.results.observe(this, this::onPaymentRecorded);
        PaymentScreen.show(this, "VIP Membership", "Plan " + getIntent().getExtras().get("subscriptionId"),
                v -> PaymentScreen.openGateway(this, null, PaymentScreen.amount(this), "VIP membership"));
    }

    // The gateway's answers
    @Override
    public void onPaymentSuccess(String paymentId) {
        Object plan = getIntent().getExtras().get("subscriptionId");
        PaymentCallsKt.payMembership(paymentViewModel, PaymentScreen.token(this),
                plan instanceof Number ? ((Number) plan).intValue() : null, paymentId, getIntent().getStringExtra("uuid"));
    }

    @Override
    public void onPaymentError(int code, String description) {
        PaymentScreen.showError(this, description);
    }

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
