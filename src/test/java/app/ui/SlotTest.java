package app.ui;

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
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

// J15: the cart's address and slot step shows the chosen address, the chosen date's slots for its zone (a full one
// left out), refuses Next until a slot is chosen, and keeps the choice for the payment step
@RunWith(RobolectricTestRunner.class)
public class SlotTest {
    private static final String PHONE = "9876515001";

    @Test
    public void choosingADateAndASlot() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        addAddress(session.getLoginResponse().getToken());
        String inTwoDays = date(2);
        backend.addresses.slots.take(1, inTwoDays, 107); // 12:00-13:00 taken by others' bookings
        backend.addresses.slots.take(1, inTwoDays, 107);

        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        cart.onCartStep(2);
        until(() -> step(cart) != null && step(cart).binding != null);
        AddressTimeFragment step = step(cart);
        RecyclerView addresses = step.binding.rlCartAddress;
        until(() -> addresses.getChildCount() == 1);
        assertTrue("the only address is the chosen one", ((RadioButton) addresses.getChildAt(0).findViewById(R.id.rb_select)).isChecked());
        assertEquals("Sector 18 Noida", session.getSelectedAddress().getName());

        // Next with no slot chosen is refused
        step.binding.rlNext.performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals("Select Slot", ((TextView) refused.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, cart.binding.viewPager.getCurrentItem());

        // The date in two days: the zone's slots from 6:00 to 20:00 by the hour, less the full one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        step.binding.tvThree.performClick();
        until(() -> !backend.requests("collection_date=" + inTwoDays + "&customer_zone=1").isEmpty()
                && step.binding.llSlots.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, step.binding.llSlots.getVisibility());
        assertEquals(View.GONE, step.binding.rlNoSlot.getVisibility());
        assertEquals("the addresses stay", View.VISIBLE, addresses.getVisibility());
        assertEquals(6, step.morningSlots.size());
        assertEquals(3, step.noonSlots.size());
        assertEquals(4, step.eveningSlots.size());
        assertEquals(0, step.expressSlots.size());
        assertEquals("13:00:00", step.noonSlots.get(0).getStartTime());
        until(() -> step.binding.rvSlotListMorning.getChildCount() == 6);
        TextView first = step.binding.rvSlotListMorning.getChildAt(0).findViewById(R.id.tv_time);
        assertEquals("06:00 AM-07:00 AM", first.getText().toString());

        // A slot chosen: kept for the payment step with its date
        step.binding.rvSlotListMorning.getChildAt(3).performClick();
        until(() -> "next".equals(step.binding.rlNext.getTag()));
        assertEquals(Integer.valueOf(104), session.getSelectedTimeSlot().getId());
        assertEquals(inTwoDays, session.getSelectedDate());
        assertEquals("Next", step.binding.tvNext.getText().toString());
    }

    private static AddressTimeFragment step(CartActivity cart) {
        return (AddressTimeFragment) cart.getSupportFragmentManager().findFragmentByTag("f2");
    }

    private static String date(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    // The user's address in Noida, saved as the address form saves one
    private static void addAddress(String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("jallelia.backend") + "/api/v1/auth/address/").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Token " + token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"name\":\"Sector 18 Noida\",\"house_number\":\"B-12\",\"street_name\":\"Tower 3\",\"customer_pincode\":\"201301\","
                    + "\"city\":1,\"latitude\":\"28.5708\",\"longitude\":\"77.3261\",\"mobile\":\"\",\"is_active\":true,"
                    + "\"booking_for\":\"Home\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }
}
