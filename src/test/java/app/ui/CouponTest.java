package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.SignIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Bookings;
import com.google.gson.JsonObject;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// J13: the payment step lists the coupons the user may use; a code typed in the coupon sheet or an offer picked from
// the list lowers the total as the backend computes it for the booking; RedCash pays its share; one offer at a time
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    private static final String PHONE = "9876515101";
    private static final String REDCASH_PHONE = "9876515102";

    @Test
    public void aCodeTypedOrAnOfferPickedLowersTheTotal() throws Exception {
        Backend backend = Backend.start();
        CartReady.prepare(backend, PHONE, 101);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        PaymentFragment payment = CartReady.paymentStep(cart);
        RecyclerView offers = payment.requireView().findViewById(R.id.rv_coupons);
        until(() -> offers.getChildCount() == 2);
        assertNotNull(Screens.find(offers, "FIRST20"));
        assertNotNull(Screens.find(offers, "FLAT150"));
        assertNull("an expired coupon is not offered", Screens.find(offers, "MONSOON15"));

        // A code typed in the coupon sheet: the expired one is refused with the backend's reason
        tap(payment.binding.couponLayout);
        until(() -> sheet(cart) != null && sheet(cart).binding != null);
        CouponFragment sheet = sheet(cart);
        sheet.binding.couponInput.setText("MONSOON15");
        tap(sheet.binding.applyButton);
        until(() -> sheet.binding.errorText.getText().length() > 0);
        assertEquals("This coupon has expired.", sheet.binding.errorText.getText().toString());
        assertEquals("Amount payable: ₹1999", payment.binding.tvTotal.getText().toString());
        // a valid code is applied: ₹150 off
        sheet.binding.couponInput.setText("flat150");
        tap(sheet.binding.applyButton);
        until(() -> payment.hasCoupon);
        assertEquals("Amount payable: ₹1849", payment.binding.tvTotal.getText().toString());

        // Removed, then the first booking's 20% picked from the offers
        tap(payment.binding.tvCouponRemove);
        assertEquals("Amount payable: ₹1999", payment.binding.tvTotal.getText().toString());
        View first20 = (View) Screens.find(offers, "FIRST20").getParent();
        tap(first20.findViewById(R.id.tv_coupon_apply));
        assertEquals("Amount payable: ₹1599", payment.binding.tvTotal.getText().toString());

        // Booked with it: the backend takes the same discount, and the coupon is used
        tap(payment.binding.llPayByCash);
        tap(payment.binding.confirmLayout.buttonContainer);
        until(() -> !Bookings.of(backend, PHONE).isEmpty());
        JsonObject booking = Bookings.of(backend, PHONE).get(0);
        assertEquals("FIRST20", booking.getAsJsonObject("coupon_applied").get("code").getAsString());
        assertEquals(1599.2, booking.getAsJsonObject("amount").get("payable").getAsDouble(), 0.001);
        assertEquals("You have already used this coupon.", SignIn.call("GET", "/api/v1/coupon/red_validate/FIRST20/",
                token(), null).getAsJsonObject().get("error").getAsString());
    }

    @Test
    public void redCashPaysItsShareAndTakesNoCouponBeside() throws Exception {
        Backend backend = Backend.start();
        CartReady.prepare(backend, REDCASH_PHONE, 101);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        PaymentFragment payment = CartReady.paymentStep(cart);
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
        until(() -> cart.getSupportFragmentManager().findFragmentByTag("AlertFragment") != null);
        assertNull(sheet(cart));

        tap(payment.binding.llPayByCash);
        tap(payment.binding.confirmLayout.buttonContainer);
        until(() -> !Bookings.of(backend, REDCASH_PHONE).isEmpty());
        JsonObject amount = Bookings.of(backend, REDCASH_PHONE).get(0).getAsJsonObject("amount");
        assertEquals(150.0, amount.get("redcash_discount").getAsDouble(), 0.001);
        assertEquals(1849.0, amount.get("payable").getAsDouble(), 0.001);
        assertEquals(0, SignIn.call("GET", "/api/v1/coupon/redcash/", token(), null).getAsJsonObject()
                .getAsJsonArray("results").get(0).getAsJsonObject().get("coins").getAsInt());
    }

    // The signed-in user's token, as the session keeps it
    private static String token() {
        return new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).getLoginResponse().getToken();
    }

    private static CouponFragment sheet(CartActivity cart) {
        return PackageScreens.fragment(cart, "CouponCartFragment", CouponFragment.class);
    }
}
