package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.BookingScreens.bookings;
import static app.ui.BookingScreens.list;
import static app.ui.BookingScreens.text;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MyOrderResults;
import app.model.PackageDataSlug;
import backend.Backend;
import backend.Bookings;
import backend.Cart;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.BookingDetailsActivity;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.PackageDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// the Bookings tab lists the user's bookings at the stand-in; a row opens its details, a package its page, and
// "Book Again" puts a past booking's packages in the cart; a failed load shows the list empty and reports the error
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: every booking of the list is laid out
public class BookingsTest {
    private static final long WAIT = 20_000; // a loaded machine may take its time
    /**
     * The backend keeps bookings and the cart by this phone, which no other test here uses.
     */
    private static final String PHONE = "9876516018";

    @Test
    public void bookingsListDetailsPackageAndBookAgain() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The first load fails: nothing is listed and the error is reported, as the list's observer does
        until(() -> false); // the main screen's own calls answered first
        List<String> events = FirebaseAnalytics.getInstance(main).events;
        // Only the events logged after this index are searched below.
        int before = events.size();
        // Counted before the failure is queued, so the check below sees exactly one more list
        // request.
        int lists = backend.requests("/api/beta1/core/bookings/customer?").size();
        // Only the next matching request gets the 500; later ones are answered normally.
        backend.answerNext("/beta1/core/bookings/customer", 500);
        tap(main.findViewById(R.id.bnv_Package));
        until(() -> bookings(main) != null && events.subList(before, events.size()).contains("rcl_api_error"), WAIT);
        // The failed load is made once and not retried.
        assertEquals(lists + 1, backend.requests("/api/beta1/core/bookings/customer?").size());
        assertEquals(0, list(main).getChildCount());
        // The progress bar is hidden after a failure, not left spinning.
        assertEquals(View.GONE, bookings(main).requireView().findViewById(R.id.progress_bar).getVisibility());

        // Back, then the profile's "Bookings & Reports": the list loads
        main.onBackPressed();
        until(() -> bookings(main) == null, WAIT);
        tap(main.findViewById(R.id.li_dashboard));
        until(() -> PackageScreens.profile(main) != null
                && PackageScreens.withText(PackageScreens.profile(main).requireView(), "Bookings & Reports") != null, WAIT);
        PackageScreens.click(PackageScreens.profile(main).requireView(), "Bookings & Reports");
        until(() -> list(main) != null && list(main).getChildCount() == 5, WAIT);
        List<String> asked = backend.requests("/api/beta1/core/bookings/customer?");
        // Only the requests after the failed one are searched, for the first page of 10.
        assertTrue(asked.subList(lists + 1, asked.size()).contains("GET /api/beta1/core/bookings/customer?page=1&limit=10"));
        // The backend's order: assigned, then upcoming, then past.
        List<JsonObject> held = Bookings.of(backend, PHONE);
        JsonObject assigned = held.get(0);
        JsonObject upcoming = held.get(1);
        JsonObject past = held.get(2);
        // Five rows are two headings and three bookings, so a booking's row index counts the
        // headings before it.
        assertEquals(Arrays.asList("Active Bookings (2)", "ID: " + assigned.get("pk").getAsInt(),
                "ID: " + upcoming.get("pk").getAsInt(), "Past Bookings (1)", "ID: " + past.get("pk").getAsInt()), rows(main));
        // Row 2 is the upcoming booking, after the heading and the assigned booking; row 4 is the
        // past one.
        View upcomingRow = list(main).getChildAt(2);
        assertEquals("● Booking Created", text(upcomingRow, R.id.tv_collection_schedule));
        assertEquals("Edit Booking", text(upcomingRow, R.id.tv_reorder));
        assertEquals("Asha Verma | 34 | Female", text(upcomingRow, R.id.tv_member_name));
        assertEquals("₹2199", text(upcomingRow, R.id.tv_booking_amount));
        assertEquals("● Phlebotomist Assigned", text(list(main).getChildAt(1), R.id.tv_collection_schedule));
        assertEquals("₹1049", text(list(main).getChildAt(1), R.id.tv_price));
        View pastRow = list(main).getChildAt(4);
        assertEquals("● Booking Completed", text(pastRow, R.id.tv_collection_schedule));

        // A row opens the booking's details
        BookingDetailsActivity screen = BookingScreens.details(main, 1);
        View view = BookingScreens.booking(screen);
        assertEquals("Booking ID: " + assigned.get("pk").getAsInt(), text(view, R.id.tv_booking_id));
        View phlebo = view.findViewById(R.id.track_phlebo_assign);
        assertEquals("Collection scheduled", text(phlebo, R.id.tv_booking_status));
        assertEquals("Track Phlebo", text(phlebo, R.id.tv_status));
        assertEquals("Rahul Verma | 61 | Male", text(view, R.id.tv_member_name));
        assertEquals("₹1049", text(view.findViewById(R.id.include_price_details), R.id.tv_total_amount_value));

        // Its package opens that package's own page
        RecyclerView packages = view.findViewById(R.id.rv_package_list);
        assertEquals("Diabetes Care Package", text(packages.getChildAt(0), R.id.tv_package_name));
        // Drains the screen's started intents, so the peek below sees only the package page.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the notification permission MainActivity asked for at its start
        }
        tap(packages.getChildAt(0).findViewById(R.id.tv_package_name));
        until(() -> shadowOf(screen).peekNextStartedActivity() != null, WAIT);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(PackageDetailActivity.class.getName(), page.getComponent().getClassName());
        // The package page is opened by the package's slug, not its name.
        assertEquals("diabetes-care-package", ((PackageDataSlug) page.getParcelableExtra("bundle_key")).getSlug());

        // "Book Again" on the past booking puts its packages in the cart and opens it
        assertEquals("Book Again", text(pastRow, R.id.tv_reorder));
        tap(pastRow.findViewById(R.id.tv_reorder));
        until(() -> shadowOf(main).peekNextStartedActivity() != null, WAIT);
        assertEquals(CartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The past booking's packages, in the order the cart lists them.
        assertEquals(Arrays.asList("Comprehensive Full Body Checkup", "Thyroid Profile Total (T3, T4, TSH)"),
                Cart.packages(backend, PHONE));
    }

    // What each row of the list reads first: a heading, or the booking's id
    private static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView heading = row.findViewById(R.id.tv_active_booking);
            rows.add(heading != null ? heading.getText().toString() : text(row, R.id.tv_booking_id));
        }
        return rows;
    }
}
