package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Bookings;
import com.google.gson.JsonObject;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

// the cart's address and slot step shows the chosen address, the chosen date's slots for its zone (a full one
// left out), refuses Next until a slot is chosen, and the payment step books the slot chosen
@RunWith(RobolectricTestRunner.class)
public class SlotTest {
    private static final String PHONE = "9876514002";

    @Test
    public void choosingADateAndASlot() throws Exception {
        Backend backend = Backend.start();
        // a package in the cart for the user and a Noida address, chosen when it was added from the cart
        SharedPreferenceHelper session = CartReady.prepare(backend, PHONE, 102);
        String inTwoDays = LocalDate.now().plusDays(2).toString();
        // Taken twice; with both takings the slot is left out below, where noon starts at 13:00.
        backend.addresses.slots.take(1, inTwoDays, 107); // 12:00-13:00 that day taken by others' bookings
        backend.addresses.slots.take(1, inTwoDays, 107);

        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // Page 2 of the pager is the address and slot step.
        cart.onCartStep(2); // as the patients step's Next does
        until(() -> step(cart) != null && step(cart).binding != null);
        AddressTimeFragment step = step(cart);
        RecyclerView addresses = step.binding.rlCartAddress;
        // The cart total is awaited too, so the 999.0 check reads a loaded total.
        until(() -> addresses.getChildCount() == 1 && CartActivity.cartTotal > 0);
        assertTrue("the chosen address", ((RadioButton) addresses.getChildAt(0).findViewById(R.id.rb_select)).isChecked());
        // the address chosen: its city is the one kept, for Home's packages and the search
        tap(addresses.getChildAt(0));
        until(() -> session.getSelectedCity() != null);
        assertEquals("Noida", session.getSelectedCity().getCityName());
        assertEquals(999.0, CartActivity.cartTotal, 0.001);

        // Next with no slot chosen is refused
        tap(step.binding.rlNext);
        // The latest dialog is the refusal; the pager stays on step 2.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals("Select Slot", ((TextView) refused.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, cart.binding.viewPager.getCurrentItem());

        // The date in two days: the zone's slots from 6:00 to 20:00 by the hour, less the full one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(step.binding.tvThree);
        // Zone 1 is the chosen address's zone, the one the booking carries below.
        until(() -> !backend.requests("collection_date=" + inTwoDays + "&customer_zone=1").isEmpty()
                && step.binding.llSlots.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, step.binding.llSlots.getVisibility());
        assertEquals(View.GONE, step.binding.rlNoSlot.getVisibility());
        assertEquals("the addresses stay", View.VISIBLE, addresses.getVisibility());
        // Hourly from 06:00 to 20:00 gives 14 slots. Less the full 12:00 one that leaves 13: 6
        // morning (06–11), 3 noon (13–15) and 4 evening (16–19).
        assertEquals(6, step.morningSlots.size());
        assertEquals(3, step.noonSlots.size());
        assertEquals(4, step.eveningSlots.size());
        assertEquals(0, step.expressSlots.size());
        assertEquals("13:00:00", step.noonSlots.get(0).getStartTime());
        until(() -> step.binding.rvSlotListMorning.getChildCount() == 6);
        TextView first = step.binding.rvSlotListMorning.getChildAt(0).findViewById(R.id.tv_time);
        assertEquals("06:00 AM-07:00 AM", first.getText().toString());

        // A slot chosen: Next opens the payment step, which books that slot on that date
        tap(step.binding.rvSlotListMorning.getChildAt(3));
        // The tag "next" marks Next as accepted once a slot is chosen.
        until(() -> "next".equals(step.binding.rlNext.getTag()));
        assertEquals("Next", step.binding.tvNext.getText().toString());
        assertEquals(inTwoDays, session.getSelectedDate());
        tap(step.binding.rlNext);
        until(() -> CartReady.payment(cart) != null && !CartReady.payment(cart).cartItemList.isEmpty());
        assertEquals(3, cart.binding.viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(CartReady.payment(cart).binding.confirmLayout.buttonContainer);
        until(() -> !Bookings.of(backend, PHONE).isEmpty());
        JsonObject booking = Bookings.of(backend, PHONE).get(0);
        assertEquals(104, booking.getAsJsonObject("collection_slot").get("id").getAsInt());
        assertEquals("09:00 AM", booking.getAsJsonObject("collection_slot").get("start_time12hr").getAsString());
        assertEquals(inTwoDays, booking.get("collection_date").getAsString());
        assertEquals(1, booking.get("customer_zone").getAsInt());
    }

    private static AddressTimeFragment step(CartActivity cart) {
        // The step's fragment is found by the pager's tag "f2", for position 2.
        return (AddressTimeFragment) cart.getSupportFragmentManager().findFragmentByTag("f2");
    }
}
