package com.jallelia.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.razorpay.PaymentResultListener;

import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.api.Resource;
import app.model.BuyGiftCardResponse;
import app.model.OrderIdResponse;
import app.prefs.SharedPreferenceHelper;
import app.viewmodel.ApiListViewModel;
import app.viewmodel.GenerateOrderIdViewModel;
import app.viewmodel.PaymentCallsKt;
import app.viewmodel.ViewModelFactory;

// Paying a booking that is still unpaid (extras pkId: the booking, orderId, amount, fragment: the screen it came from):
// the booking's order (or one made for the amount), the gateway's checkout on it, and the payment recorded against the
// booking. Coming from the cart's online checkout it opens the gateway at once; a payment not completed leaves the
// booking waiting here.
public final class UpcomingPayNowActivity extends BaseActivity implements PaymentResultListener {
    public String orderId;
    public GenerateOrderIdViewModel orderIdViewModel;
    public ApiListViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)));
        orderIdViewModel = provider.get(GenerateOrderIdViewModel.class);
        paymentViewModel = provider.get(ApiListViewModel.class);
        orderIdViewModel.orderIdResult.observe(this, this::onOrderId);
        paymentViewModel.results.observe(this, this::onPaymentRecorded);
        PaymentScreen.show(this, "Pay Now", "Booking ID: " + booking(), v -> pay());
        if (savedInstanceState == null && "CartActivity".equals(getIntent().getStringExtra("fragment"))) {
            pay();
        }
    }

    private Integer booking() {
        Object pk = getIntent().getExtras() == null ? null : getIntent().getExtras().get("pkId");
        return pk instanceof Number ? ((Number) pk).intValue() : null;
    }

    // On the booking's own order when it has one, else on one made for the amount
    public void pay() {
        if (orderId != null && !orderId.isEmpty()) {
            PaymentScreen.openGateway(this, orderId, PaymentScreen.amount(this), "Booking ID: " + booking());
            return;
        }
        PaymentCallsKt.generateOrderId(orderIdViewModel, PaymentScreen.token(this), (int) Math.round(PaymentScreen.amount(this)));
    }

    private void onOrderId(Resource<OrderIdResponse> result) {
        String made = PaymentScreen.openOnOrder(this, result, "Booking ID: " + booking());
        if (made != null) {
            orderId = made;
        }
    }

    // The gateway's answers
    @Override
    public void onPaymentSuccess(String paymentId) {
        PaymentCallsKt.payBooking(paymentViewModel, PaymentScreen.token(this), booking(), paymentId);
    }

    @Override
    public void onPaymentError(int code, String description) {
        PaymentScreen.showError(this, description);
    }

    // The payment recorded against the booking: its confirmation
    private void onPaymentRecorded(Resource<BuyGiftCardResponse> result) {
        if (result.status == Resource.Status.SUCCESS) {
            new SharedPreferenceHelper(this).saveBookingStatus(String.valueOf(booking()), "online", "complete");
            startActivity(new Intent(this, OrderConfirmActivity.class));
            finish();
        } else if (result.status == Resource.Status.ERROR) {
            PaymentScreen.showError(this, String.valueOf(result.message));
        }
    }
}
