package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import request.BookingPaymentRequest
import request.OrderIdRequest
import request.PaymentRequest

// The payment calls the pay screens make, each in its coroutine of the first commit: an order id for the amount
// (GenerateOrderIdSuspend), a booking's payment (CreatePaymentCoroutine), a membership's payment
// (CreateVipMembershipPaymentContinuation); their answers come on the view models' live data

fun GenerateOrderIdViewModel.generateOrderId(token: String, amount: Int) {
    viewModelScope.launch { GenerateOrderIdSuspend(this@generateOrderId, token, OrderIdRequest(amount)).invoke() }
}

fun ApiListViewModel.payBooking(token: String, booking: Int?, paymentId: String) {
    viewModelScope.launch { CreatePaymentCoroutine(this@payBooking, token, BookingPaymentRequest(booking, paymentId)).invoke() }
}

fun ApiListViewModel.payMembership(token: String, subscription: Int?, paymentId: String, uuid: String?) {
    viewModelScope.launch {
        CreateVipMembershipPaymentContinuation(this@payMembership, token, PaymentRequest(subscription, paymentId, uuid)).invoke()
    }
}
