/*
 * Books a prepared cart by cash, then pays that booking online from the confirmation screen, under
 * Robolectric against a local Backend. Each screen is built from the intent the previous one
 * started, and the gateway's Checkout test class records the options of each opening. The first
 * attempt, made before Checkout.payNext, ends unpaid, and nothing may be recorded. The second
 * attempt, made after payNext, must record the payment and leave nothing owed.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.SignIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.Backend;
import backend.Bookings;
import com.google.gson.JsonObject;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.OrderConfirmActivity;
import com.jallelia.activities.UpcomingPayNowActivity;
import com.razorpay.Checkout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// a booking left unpaid (booked to pay by cash) is paid later from its "Pay now": an order id for what it owes,
// the gateway, and the payment recorded against it
@RunWith(RobolectricTestRunner.class)
public class PayLaterTest {
    private static final String PHONE = "9876515201";

    @Test
    public void payNowPaysAnUnpaidBooking() throws Exception {
        Backend backend = Backend.start();
        // prepare readies a signed-in cart for this phone; the 3499 owed below comes from what it
        // holds.
        CartReady.prepare(backend, PHONE, 104);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        PaymentFragment payment = CartReady.paymentStep(cart);
        tap(payment.binding.llPayByCash);
        tap(payment.binding.confirmLayout.buttonContainer);
        until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        OrderConfirmActivity confirmed = Robolectric.buildActivity(OrderConfirmActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        JsonObject booking = Bookings.of(backend, PHONE).get(0);
        // Five seconds of main-loop time let the confirmation's delayed work run before the wait
        // for the booking id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        until(() -> PackageScreens.shows(confirmed, "Booking ID: " + booking.get("pk").getAsInt()));

        // Pay now on the booking shown
        Fragment fragment = confirmed.getSupportFragmentManager().findFragmentByTag("OrderConfirmFragment");
        // historyLayout is the booking entry whose tap starts the pay-now screen, as the started
        // intent checked below confirms.
        tap(((OrderConfirmFragment) fragment).binding.historyLayout);
        until(() -> shadowOf(confirmed).peekNextStartedActivity() != null);
        Intent next = shadowOf(confirmed).getNextStartedActivity();
        assertEquals(UpcomingPayNowActivity.class.getName(), next.getComponent().getClassName());
        UpcomingPayNowActivity payNow = Robolectric.buildActivity(UpcomingPayNowActivity.class, next).setup().get();
        assertTrue(PackageScreens.shows(payNow, "₹3499"));

        // The user leaves the gateway without paying: nothing is recorded, the booking still owes it all
        int opened = Checkout.opened.size();
        // These counts are taken before the tap. The openings count indexes this attempt's
        // options, and the unchanged record count shows that nothing was paid.
        int recorded = backend.requests("/v1/payment/order_payment/").size();
        tap(payNow.findViewById(R.id.btn_pay));
        until(() -> PackageScreens.shows(payNow, "Payment was not completed"));
        // The gateway takes the amount in paise: 3499 rupees times 100 is 349900.
        assertEquals(349900, Checkout.opened.get(opened).getLong("amount"));
        assertEquals(recorded, backend.requests("/v1/payment/order_payment/").size());

        // Paid: recorded against the booking, which owes nothing now, and the confirmation
        Checkout.payNext();
        tap(payNow.findViewById(R.id.btn_pay));
        until(() -> shadowOf(payNow).peekNextStartedActivity() != null);
        assertEquals(OrderConfirmActivity.class.getName(), shadowOf(payNow).getNextStartedActivity().getComponent().getClassName());
        JsonObject paid = Bookings.of(backend, PHONE).get(0);
        // Read back from the Backend, the booking now owes 0 of its 3499, and its source has moved
        // from cash to online.
        assertEquals(0.0, paid.getAsJsonObject("amount").get("amount_due").getAsDouble(), 0.001);
        assertEquals(3499.0, paid.getAsJsonObject("amount").get("amount_paid").getAsDouble(), 0.001);
        assertEquals("online", paid.get("payment_source").getAsString());
    }
}
