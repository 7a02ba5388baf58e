/* Stand-in for Razorpay's checkout SDK (the payment gateway, not served here): the result callbacks an activity that
   opens the checkout implements, as the real SDK names them. */
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
