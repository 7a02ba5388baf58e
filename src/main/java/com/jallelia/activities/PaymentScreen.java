package com.jallelia.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.jallelia.R;

// The pay-now screens (UpcomingPayNowActivity, RedPlushSubscriptionPaymentActivity): what is paid, and a button that
// hands the payment to the gateway. The gateway can't be had here: it answers "not paid" (onPaymentError) unless the
// caller reports a payment itself through the activity's onPaymentSuccess, as the gateway's result callback would
final class PaymentScreen {
    private PaymentScreen() {
    }

    static void show(AppCompatActivity activity, String title, String details, View.OnClickListener payClick) {
        activity.setContentView(R.layout.activity_payment);
        ((TextView) activity.findViewById(R.id.tv_title)).setText(title);
        ((TextView) activity.findViewById(R.id.tv_details)).setText(details);
        Object amount = activity.getIntent().getExtras() == null ? null : activity.getIntent().getExtras().get("amount");
        ((TextView) activity.findViewById(R.id.tv_amount)).setText("₹" + (amount == null ? "0" : amount.toString()));
        activity.findViewById(R.id.iv_back).setOnClickListener(v -> activity.onBackPressed());
        activity.findViewById(R.id.btn_pay).setOnClickListener(payClick);
    }

    static void showError(AppCompatActivity activity, String description) {
        Snackbar.make(activity.findViewById(R.id.payment_root), description, Snackbar.LENGTH_LONG).show();
    }
}
