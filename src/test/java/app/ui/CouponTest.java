package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.SignIn.until;
import static org.junit.Assert.assertEquals;
import static app.ui.PackageScreens.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Bookings;
import com.google.gson.JsonObject;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.OrderConfirmActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// the payment step lists the coupons the user may use; a code typed in the coupon sheet or an offer picked from
// the list lowers the total as the backend computes it for the booking; RedCash pays its share; one offer at a time
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    private static final String PHONE = "9876515101";
    /**
     * A second number keeps the RedCash user apart from the coupon user's bookings and coupons.
     */
    private static final String REDCASH_PHONE = "9876515102";

    @Test
    public void aCodeTypedOrAnOfferPickedLowersTheTotal() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = CartReady.prepare(backend, PHONE, 101);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        PaymentFragment payment = CartReady.paymentStep(cart);
        RecyclerView offers = payment.requireView().findViewById(R.id.rv_coupons);
        // Only two offers: the expired MONSOON15 is left out of the list.
        until(() -> offers.getChildCount() == 2);
        assertTrue(texts(offers).contains("FIRST20"));
        assertTrue(texts(offers).contains("FLAT150"));
        assertFalse("an expired coupon is not offered", texts(offers).contains("MONSOON15"));

        // A code typed in the coupon sheet: the expired one is refused with the backend's reason
        tap(payment.binding.couponLayout);
        until(() -> sheet(cart) != null && sheet(cart).binding != null);
        CouponFragment sheet = sheet(cart);
        sheet.binding.couponInput.setText("MONSOON15");
        tap(sheet.binding.applyButton);
        until(() -> sheet.binding.errorText.getText().length() > 0);
        assertEquals("This coupon has expired.", sheet.binding.errorText.getText().toString());
        // A refused code leaves the total at the cart's ₹1999.
        assertEquals("Amount payable: ₹1999", payment.binding.tvTotal.getText().toString());
        // a valid code is applied: ₹150 off
        sheet.binding.couponInput.setText("flat150");
        tap(sheet.binding.applyButton);
        until(() -> payment.hasCoupon);
        assertEquals("Amount payable: ₹1849", payment.binding.tvTotal.getText().toString());

        // Removed, then the first booking's 20% picked from the offers
        tap(payment.binding.tvCouponRemove);
        // Removing the coupon restores the total at once, with no wait.
        assertEquals("Amount payable: ₹1999", payment.binding.tvTotal.getText().toString());
        View first20 = PackageScreens.row(offers, "FIRST20");
        tap(first20.findViewById(R.id.tv_coupon_apply));
        // 20% of 1999 is 399.8, so 1599.2 is payable. The booking stores 1599.2, while the screen
        // shows ₹1599 without the fraction.
        assertEquals("Amount payable: ₹1599", payment.binding.tvTotal.getText().toString());

        // Booked with it: the same discount; the next cart no longer offers the coupon used
        tap(payment.binding.llPayByCash);
        tap(payment.binding.confirmLayout.buttonContainer);
        until(() -> !Bookings.of(backend, PHONE).isEmpty());
        JsonObject booking = Bookings.of(backend, PHONE).get(0);
        assertEquals("FIRST20", booking.getAsJsonObject("coupon_applied").get("code").getAsString());
        assertEquals(1599.2, booking.getAsJsonObject("amount").get("payable").getAsDouble(), 0.001);
        // The same package is put in a new cart, so the next payment step fetches its coupons
        // again, after the booking.
        CartReady.give(session, Family.self(session), 101);
        RecyclerView next = CartReady.paymentStep(Robolectric.buildActivity(CartActivity.class).setup().get())
                .requireView().findViewById(R.id.rv_coupons);
        until(() -> texts(next).contains("FLAT150"));
        assertFalse(texts(next).contains("FIRST20"));
    }

    @Test
    public void redCashPaysItsShareAndTakesNoCouponBeside() throws Exception {
        Backend backend = Backend.start();
        CartReady.prepare(backend, REDCASH_PHONE, 101);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        PaymentFragment payment = CartReady.paymentStep(cart);
        // RedCash can be turned on only after its summary and maximum have loaded.
        until(() -> payment.maxDiscount > 0 && payment.redCashSummeryResponse != null);
        assertEquals("Redeem up to ₹150 RedCash", payment.binding.redcashText.getText().toString());

        // RedCash on: at most its share (10%) of the booking, here the whole ₹150
        tap(payment.binding.redcashLayout);
        assertTrue(payment.hasRedcashDiscount);
        assertEquals("Amount payable: ₹1849", payment.binding.tvTotal.getText().toString());
        tap(payment.binding.ivRedcashInfo);
        until(() -> cart.getSupportFragmentManager().findFragmentByTag("RedCashBottomSheetFragment") != null);

        // A coupon beside it is refused
        tap(payment.binding.couponLayout);
        // An alert opens instead of the coupon sheet, so the sheet must not exist.
        until(() -> cart.getSupportFragmentManager().findFragmentByTag("AlertFragment") != null);
        assertNull(sheet(cart));

        tap(payment.binding.llPayByCash);
        tap(payment.binding.confirmLayout.buttonContainer);
        until(() -> !Bookings.of(backend, REDCASH_PHONE).isEmpty());
        JsonObject amount = Bookings.of(backend, REDCASH_PHONE).get(0).getAsJsonObject("amount");
        assertEquals(150.0, amount.get("redcash_discount").getAsDouble(), 0.001);
        assertEquals(1849.0, amount.get("payable").getAsDouble(), 0.001);
        // the confirmation shows the RedCash spent and what is left to pay
        until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        OrderConfirmActivity confirmed = Robolectric.buildActivity(OrderConfirmActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        // Lets the confirmation's timed work run before its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        until(() -> PackageScreens.shows(confirmed, "Booking ID: "));
        assertTrue(texts(confirmed.findViewById(android.R.id.content)).containsAll(List.of("₹150", "₹1849")));
    }

    private static CouponFragment sheet(CartActivity cart) {
        return PackageScreens.fragment(cart, "CouponCartFragment", CouponFragment.class);
    }
}
