/* Stand-in for Razorpay's checkout (the payment gateway, which can't be had here). It is opened with the options the
   real one takes (order_id, amount in paise, currency, ...) and answers on the main thread through the activity's
   PaymentResultListener: not paid (onPaymentError, PAYMENT_CANCELED) unless a test's own call (payNext) has set it to
   pay, when it answers onPaymentSuccess with a payment id of its own. It keeps the options of each checkout opened. */
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    // The options of every checkout opened, in order
    public static final List<JSONObject> opened = new ArrayList<>();
    private static int toPay;

    // A test's own call: the next checkout opened is paid
    public static synchronized void payNext() {
        toPay++;
    }

    public void open(Activity activity, JSONObject options) {
        boolean pays;
        synchronized (Checkout.class) {
            opened.add(options);
            pays = toPay > 0;
            if (pays) {
                toPay--;
            }
        }
        PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pays) {
                String paymentId = "pay_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
                listener.onPaymentSuccess(paymentId);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment was not completed");
            }
        });
    }
}
