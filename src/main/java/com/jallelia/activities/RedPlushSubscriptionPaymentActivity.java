package com.jallelia.activities;

import android.os.Bundle;

import com.jallelia.R;

import app.ui.VipMembershipSuccessFragment;

// Paying the VIP (Red Plus) membership chosen in PremiumBottomSheetFragment (extras data: the screen it came from,
// uuid: the user, subscriptionId: the plan, amount); once paid, the membership's success page
public final class RedPlushSubscriptionPaymentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentScreen.show(this, "VIP Membership", "Plan " + getIntent().getExtras().get("subscriptionId"),
                v -> onPaymentError(0, "Payment was not completed"));
    }

    // The gateway's answers
    public void onPaymentSuccess(String paymentId) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flFragment, new VipMembershipSuccessFragment(), "VipMemberShipSuccessFragment")
                .commit();
    }

    public void onPaymentError(int code, String description) {
        PaymentScreen.showError(this, description);
    }
}
