/* Stand-in for Razorpay's checkout (the payment gateway, which can't be had here). It is opened with the options the
   real one takes (order_id, amount in paise, currency, ...) and answers on the main thread through the activity's
   PaymentResultListener: not paid (onPaymentError, PAYMENT_CANCELED) unless a test's own call (payNext) has set it to
   pay, when it answers onPaymentSuccess with a payment id of its own. It keeps the options of each checkout opened, and
   of each paid, which the merchant's server asks for by the payment's id (its order_id and amount). */
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    // The options of every checkout opened, in order
    public static final List<JSONObject> opened = new ArrayList<>();
    private static final Map<String, JSONObject> paid = new HashMap<>();
    private static int toPay;

    // A test's own call: the next checkout opened is paid
    public static synchronized void payNext() {
        toPay++;
    }

    // The options of the checkout a payment paid, null for a payment the gateway did not make
    public static synchronized JSONObject payment(String paymentId) {
        return paid.get(paymentId);
    }

    public void open(Activity activity, JSONObject options) {
        String paymentId = null;
        synchronized (Checkout.class) {
            opened.add(options);
            if (toPay > 0) {
                toPay--;
                paymentId = "pay_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
                paid.put(paymentId, options);
            }
        }
        PaymentResultListener listener = (PaymentResultListener) activity;
        String payment = paymentId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (payment != null) {
                listener.onPaymentSuccess(payment);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment was not completed");
            }
        });
    }
}
