package com.jallelia.activities;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.jallelia.R;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.Resource;
import app.model.OrderIdResponse;
import app.model.OtpVerifyUserResponse;
import app.model.ProfileData;
import app.prefs.SharedPreferenceHelper;

// The pay-now screens (UpcomingPayNowActivity, RedPlushSubscriptionPaymentActivity): what is paid, and a button that
// hands the payment to the gateway (Razorpay's checkout), which answers through the activity's onPaymentSuccess or
// onPaymentError (com.razorpay.PaymentResultListener)
final class PaymentScreen {
    private PaymentScreen() {
    }

    static void show(AppCompatActivity activity, String title, String details, View.OnClickListener payClick) {
        activity.setContentView(R.layout.activity_payment);
        ((TextView) activity.findViewById(R.id.tv_title)).setText(title);
        ((TextView) activity.findViewById(R.id.tv_details)).setText(details);
        ((TextView) activity.findViewById(R.id.tv_amount)).setText("₹" + amountText(activity));
        activity.findViewById(R.id.iv_back).setOnClickListener(v -> activity.onBackPressed());
        activity.findViewById(R.id.btn_pay).setOnClickListener(payClick);
    }

    static void showError(AppCompatActivity activity, String description) {
        Snackbar.make(activity.findViewById(R.id.payment_root), description, Snackbar.LENGTH_LONG).show();
    }

    // The amount the caller put in the extras (rupees)
    static double amount(Activity activity) {
        Object amount = activity.getIntent().getExtras() == null ? null : activity.getIntent().getExtras().get("amount");
        return amount instanceof Number ? ((Number) amount).doubleValue() : 0.0;
    }

    private static String amountText(Activity activity) {
        double amount = amount(activity);
        return amount == (long) amount ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    static String token(Activity activity) {
        OtpVerifyUserResponse user = new SharedPreferenceHelper(activity).getLoginResponse();
        return "Token " + (user != null ? user.getToken() : null);
    }

    // The gateway's checkout on the order made for the amount, or the error; the order's id, null if none was made
    static String openOnOrder(AppCompatActivity activity, Resource<OrderIdResponse> result, String description) {
        if (result.status == Resource.Status.SUCCESS && result.data != null) {
            openGateway(activity, result.data.getOrderId(), amount(activity), description);
            return result.data.getOrderId();
        } else if (result.status == Resource.Status.ERROR) {
            showError(activity, String.valueOf(result.message));
        }
        return null;
    }

    // The gateway's checkout for this amount (in paise, as the gateway counts), on the order when there is one
    static void openGateway(Activity activity, String orderId, double amount, String description) {
        JSONObject options = new JSONObject();
        try {
            options.put("name", activity.getString(R.string.app_name));
            options.put("description", description);
            options.put("currency", "INR");
            options.put("amount", Math.round(amount * 100));
            if (orderId != null && !orderId.isEmpty()) {
                options.put("order_id", orderId);
            }
            ProfileData profile = new SharedPreferenceHelper(activity).getProfileData();
            JSONObject prefill = new JSONObject();
            prefill.put("contact", new SharedPreferenceHelper(activity).getPhoneNumber());
            if (profile != null && profile.getEmail() != null) {
                prefill.put("email", profile.getEmail());
            }
            options.put("prefill", prefill);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Checkout().open(activity, options);
    }
}
