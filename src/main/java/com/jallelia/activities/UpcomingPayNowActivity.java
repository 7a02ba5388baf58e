package com.jallelia.activities;

import android.content.Intent;
import android.os.Bundle;

import app.prefs.SharedPreferenceHelper;

// Paying a booking that is still unpaid (extras pkId, orderId, amount, fragment: the screen it came from)
public final class UpcomingPayNowActivity extends BaseActivity {
    public String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        PaymentScreen.show(this, "Pay Now", "Booking " + (orderId == null ? "" : orderId),
                v -> onPaymentError(0, "Payment was not completed"));
    }

    // The gateway's answers
    public void onPaymentSuccess(String paymentId) {
        new SharedPreferenceHelper(this).saveBookingStatus(String.valueOf(getIntent().getExtras().get("pkId")), "online", "complete");
        startActivity(new Intent(this, OrderConfirmActivity.class));
        finish();
    }

    public void onPaymentError(int code, String description) {
        PaymentScreen.showError(this, description);
    }
}
