package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.BookingScreens.list;
import static app.ui.BookingScreens.text;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Bookings;
import com.google.gson.JsonObject;
import com.jallelia.MainActivity;
import com.jallelia.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// a booking's edit screen moves it to another slot of its zone, then cancels it with a reason; after each the
// bookings list shows it afresh. Confirming the cancellation without a reason is refused on the sheet.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the list and the sheets are laid out whole
public class RescheduleCancelTest {
    /**
     * Passed to every wait below in place of the 5 s default of until.
     */
    private static final long WAIT = 20_000; // a loaded machine may take its time
    private static final String PHONE = "9876516019";
    /**
     * The fragment tag under which the edit screen is looked up in the activity's fragment
     * manager.
     */
    private static final String EDIT = "com.jallelia.fragments.EditBookingFragment";

    @Test
    public void rescheduleThenCancelWithAReason() throws Exception {
        Backend backend = Backend.start();
        MainActivity main = BookingScreens.bookingsTab(backend, PHONE, 2);
        JsonObject booking = Bookings.of(backend, PHONE).get(0);
        String pk = booking.get("pk").getAsString();
        // The booking sits in row 1 of the list, so every tap on the booking below goes to row 1.
        assertEquals("ID: " + pk, text(list(main).getChildAt(1), R.id.tv_booking_id));

        // Edit Booking: the screen shows the booking's slot
        tap(list(main).getChildAt(1).findViewById(R.id.tv_reorder));
        until(() -> edit(main) != null, WAIT);
        assertTrue(text(edit(main).requireView(), R.id.tv_collection_time).endsWith(" | 10:00 AM - 11:00 AM"));

        // The slot sheet lists the free slots of the booking's own zone on its date; one is picked and confirmed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the sheet's date chips ignore taps within 2 s
        tap(edit(main).requireView().findViewById(R.id.iv_edit_collection_time));
        until(() -> slots(main) != null && slots(main).getChildCount() > 0, WAIT);
        // The latest request is the one the open sheet made, so only that one is checked for the
        // booking's zone and date; the whole list is the failure message.
        List<String> asked = backend.requests("/api/v1/booking/booking_slot_collection_date/");
        assertTrue(asked.toString(), asked.get(asked.size() - 1).contains("customer_zone=3"));
        assertTrue(asked.get(asked.size() - 1).contains("collection_date=" + booking.get("collection_date").getAsString()));
        tap(slots(main).getChildAt(0));
        tap(sheet(main, "EditSlotBottomSheetFragment").requireView().findViewById(R.id.rl_confirm));
        until(() -> "rescheduled".equals(Bookings.of(backend, PHONE).get(0).get("booking_status").getAsString())
                && text(edit(main).requireView(), R.id.tv_collection_time).endsWith(" | 07:00:00 - 08:00:00"), WAIT);
        // This is the first request recorded for the booking's path. The reschedule sends it with
        // ?_v=2, and the cancellation below sends a second one without it.
        assertEquals("PUT /api/v1/booking/customer_booking/" + pk + "/?_v=2",
                backend.requests("/api/v1/booking/customer_booking/" + pk + "/").get(0));
        // Slot 301 is the one the tap on row 0 of the morning list picked.
        assertEquals(301, Bookings.of(backend, PHONE).get(0).getAsJsonObject("collection_slot").get("id").getAsInt());
        assertEquals("Booking rescheduled", ShadowToast.getTextOfLatestToast());

        // Then back to the bookings, fetched again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Waits until the edit screen is no longer resumed and the list is back with both of its
        // rows.
        until(() -> edit(main) == null && list(main) != null && list(main).getChildCount() == 2, WAIT);
        assertEquals("● Booking Rescheduled", text(list(main).getChildAt(1), R.id.tv_collection_schedule));

        // Cancel: "No" (a reason will be given), then the reasons sheet
        tap(list(main).getChildAt(1).findViewById(R.id.tv_reorder));
        until(() -> edit(main) != null, WAIT);
        tap(edit(main).requireView().findViewById(R.id.cancel_booking));
        until(() -> sheet(main, "BookingDeleteConfirmationBottomSheetFragment") != null, WAIT);
        View confirm = sheet(main, "BookingDeleteConfirmationBottomSheetFragment").requireView();
        ((RadioButton) confirm.findViewById(R.id.rb_no)).setChecked(true);
        tap(confirm.findViewById(R.id.rl_confirm));
        until(() -> sheet(main, "BookingDeletePurposeConfirmationBottomSheetFragment") != null, WAIT);
        View reasons = sheet(main, "BookingDeletePurposeConfirmationBottomSheetFragment").requireView();

        // No reason picked: refused on the sheet, nothing sent
        tap(reasons.findViewById(R.id.rl_confirm));
        // The condition never holds, so this runs the looper for the full 5 s, which gives a
        // wrongly sent request time to arrive.
        until(() -> false);
        // The count is still 1, the reschedule's PUT, so the refused confirmation sent nothing.
        assertEquals(1, backend.requests("/api/v1/booking/customer_booking/" + pk + "/").size());
        assertNotNull(sheet(main, "BookingDeletePurposeConfirmationBottomSheetFragment"));

        ((RadioButton) reasons.findViewById(R.id.rb_one)).setChecked(true);
        tap(reasons.findViewById(R.id.rl_confirm));
        until(() -> "cancelled".equals(Bookings.of(backend, PHONE).get(0).get("booking_status").getAsString()), WAIT);
        assertEquals("PUT /api/v1/booking/customer_booking/" + pk + "/", backend.requests("/api/v1/booking/customer_booking/" + pk + "/").get(1));
        assertEquals("Booked by mistake", Bookings.of(backend, PHONE).get(0).get("cancellation_reason").getAsString());
        // String.valueOf keeps the check from failing on a null toast while none has shown yet.
        until(() -> "Booking Cancelled Successfully!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), WAIT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> edit(main) == null && list(main) != null && list(main).getChildCount() == 2, WAIT);
        assertEquals("● Booking Cancelled", text(list(main).getChildAt(1), R.id.tv_collection_schedule));
    }

    /**
     * Returns null while the screen is absent or not resumed, so a covered or closing edit screen
     * counts as gone.
     */
    private static EditBookingFragment edit(MainActivity main) {
        Fragment edit = main.getSupportFragmentManager().findFragmentByTag(EDIT);
        return edit != null && edit.isResumed() ? (EditBookingFragment) edit : null;
    }

    /**
     * Same rule as edit, for any sheet found by its tag.
     */
    private static DialogFragment sheet(MainActivity main, String tag) {
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag(tag);
        return sheet != null && sheet.isResumed() ? (DialogFragment) sheet : null;
    }

    /**
     * The sheet's morning slot list, or null while the slot sheet is not resumed.
     */
    private static RecyclerView slots(MainActivity main) {
        DialogFragment sheet = sheet(main, "EditSlotBottomSheetFragment");
        return sheet == null ? null : sheet.requireView().findViewById(R.id.rv_slot_list_morning);
    }
}
