/*
 * Checks two checkouts from a prepared cart under Robolectric against a local Backend. The cash
 * checkout must create one booking even when confirm is tapped twice, and that booking must carry
 * every patient, package and address field from the cart. The online checkout must start the
 * pay-now screen, which opens the gateway on the booking's own order. Bookings are read back from
 * the Backend by phone and compared with what the screens show. The online case lets its first
 * gateway opening end unpaid, then calls Checkout.payNext so that the retry is paid and recorded.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.SignIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Bookings;
import backend.Cart;
import com.google.gson.JsonObject;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.OrderConfirmActivity;
import com.jallelia.activities.UpcomingPayNowActivity;
import com.razorpay.Checkout;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// the cart's payment step books what the cart holds, by cash (the confirmation) or online (the gateway on an
// order id, the payment recorded against the booking; not paid, the booking waits on the pay-now screen)
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Each test signs in with its own phone, and the Backend lists carts and bookings by that
     * phone.
     */
    private static final String CASH_PHONE = "9876515001";
    private static final String ONLINE_PHONE = "9876515002";

    @Test
    public void payByCashBooksTheCartAndConfirms() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = CartReady.prepare(backend, CASH_PHONE, 101);
        // A second family member gets an item of their own, which brings the cart's total to the
        // 2298 checked on the payment step.
        CartReady.give(session, Family.add(session, "Ravi Verma", 61, "male", "father"), 108); // a test for another patient
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        PaymentFragment payment = CartReady.paymentStep(cart);
        assertEquals("Amount payable: ₹2298", payment.binding.tvTotal.getText().toString());
        // The create count is taken before checkout; exactly one more after the double tap means
        // that the second tap did not book again.
        int creates = backend.requests("/v1/booking/customer/create/").size();

        tap(payment.binding.llPayByCash);
        tap(payment.binding.confirmLayout.buttonContainer);
        // a second tap at once: the checkout takes one booking
        tap(payment.binding.confirmLayout.buttonContainer);
        until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        assertEquals(OrderConfirmActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        assertEquals(creates + 1, backend.requests("/v1/booking/customer/create/").size());

        // Each value under its own field
        JsonObject booking = Bookings.of(backend, CASH_PHONE).get(0);
        // each patient with their own package, whichever the booking names first
        JsonObject added = booking.getAsJsonArray("additional_members").get(0).getAsJsonObject();
        // Comparing two maps pairs each patient with their package whichever patient the booking
        // names first; Map.of would also throw if both names were equal.
        assertEquals(Map.of("Asha Verma", "Comprehensive Full Body Checkup", "Ravi Verma", "Vitamin B12"), Map.of(
                booking.get("customer_name").getAsString(), firstPackage(booking), added.get("customer_name").getAsString(), firstPackage(added)));
        assertEquals("cash", booking.get("payment_source").getAsString());
        assertEquals("the address as the cart lists it", "B-12, Atta Market, Sector 18", booking.get("customer_address").getAsString());
        assertEquals("Near the metro", booking.get("customer_landmark").getAsString());
        assertEquals("201301", booking.get("customer_pincode").getAsString());
        assertEquals("28.5708", booking.get("customer_latitude").getAsString());
        assertEquals("77.3261", booking.get("customer_longitude").getAsString());
        assertEquals(1, booking.get("customer_zone").getAsInt());
        // The collection date must be the day after the test's own clock date.
        assertEquals(LocalDate.now().plusDays(1).toString(), booking.get("collection_date").getAsString());
        // 2298 covers both patients' packages, the same figure the payment step showed.
        assertEquals(2298.0, booking.getAsJsonObject("amount").get("payable").getAsDouble(), 0.001);
        assertTrue("the cart is empty once booked", Cart.packages(backend, CASH_PHONE).isEmpty());

        // The confirmation shows the booking once the server has recorded it
        OrderConfirmActivity confirmed = Robolectric.buildActivity(OrderConfirmActivity.class).setup().get();
        // Main-loop time lets the confirmation's pending loads finish; until then waits for the
        // booking id to be drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        until(() -> PackageScreens.shows(confirmed, "Booking ID: " + booking.get("pk").getAsInt()));
        assertTrue(PackageScreens.shows(confirmed, "Booking ID: " + booking.get("pk").getAsInt()));
        assertTrue(PackageScreens.shows(confirmed, "cash"));
        // every patient's packages, and the address as the cart listed it
        assertTrue(PackageScreens.shows(confirmed, "Comprehensive Full Body Checkup"));
        assertTrue(PackageScreens.shows(confirmed, "Vitamin B12"));
        assertTrue(PackageScreens.shows(confirmed, "B-12, Atta Market, Sector 18"));
    }

    @Test
    public void payOnlineNotPaidWaitsThenPaidConfirms() throws Exception {
        Backend backend = Backend.start();
        CartReady.prepare(backend, ONLINE_PHONE, 102);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        PaymentFragment payment = CartReady.paymentStep(cart);
        // This phone's cart owes 999 for the single preparation it was given.
        assertEquals("Amount payable: ₹999", payment.binding.tvTotal.getText().toString());

        // Online is the step's first choice
        tap(payment.binding.confirmLayout.buttonContainer);
        until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(UpcomingPayNowActivity.class.getName(), next.getComponent().getClassName());
        JsonObject booking = Bookings.of(backend, ONLINE_PHONE).get(0);
        assertEquals("online", booking.get("payment_source").getAsString());
        // The pay-now screen receives the booking's pk as the pkId extra; 0 is only the fallback
        // when the extra is absent.
        assertEquals(booking.get("pk").getAsInt(), next.getIntExtra("pkId", 0));

        // The gateway opens at once on an order for the amount; the user does not complete it: the booking waits
        int opened = Checkout.opened.size();
        int recorded = backend.requests("/v1/payment/order_payment/").size();
        // Setting up the pay-now activity opens the gateway by itself, which is why both counts
        // were taken before it.
        UpcomingPayNowActivity payNow = Robolectric.buildActivity(UpcomingPayNowActivity.class, next).setup().get();
        until(() -> Checkout.opened.size() > opened && PackageScreens.shows(payNow, "Payment was not completed"));
        JSONObject options = Checkout.opened.get(opened);
        // 999 rupees in paise is 99900.
        assertEquals(99900, options.getLong("amount"));
        assertEquals("the booking's own order", booking.get("orderid").getAsString(), options.getString("order_id"));
        assertEquals(recorded, backend.requests("/v1/payment/order_payment/").size());
        // Left unpaid, the booking still owes its full 999.
        assertEquals(999.0, Bookings.of(backend, ONLINE_PHONE).get(0).getAsJsonObject("amount").get("amount_due").getAsDouble(), 0.001);

        // Paid this time: recorded against the booking, then the confirmation
        Checkout.payNext();
        tap(payNow.findViewById(R.id.btn_pay));
        until(() -> shadowOf(payNow).peekNextStartedActivity() != null);
        Intent confirmed = shadowOf(payNow).getNextStartedActivity();
        assertNotNull(confirmed);
        assertEquals(OrderConfirmActivity.class.getName(), confirmed.getComponent().getClassName());
        // Exactly one payment record is added, for the one attempt that succeeded.
        assertEquals(recorded + 1, backend.requests("/v1/payment/order_payment/").size());
        JsonObject paid = Bookings.of(backend, ONLINE_PHONE).get(0).getAsJsonObject("amount");
        assertEquals(0.0, paid.get("amount_due").getAsDouble(), 0.001);
        assertEquals(999.0, paid.get("amount_paid").getAsDouble(), 0.001);
    }

    /**
     * Returns the first package listed for a patient; a patient with no packages throws from
     * get(0) rather than returning null.
     */
    private static String firstPackage(JsonObject patient) {
        return patient.getAsJsonArray("packages").get(0).getAsJsonObject().get("name").getAsString();
    }
}
