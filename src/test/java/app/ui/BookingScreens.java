package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.SignIn.until;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.BookingDetailsActivity;

import org.robolectric.Robolectric;

// What the bookings tests share: the Bookings tab of a signed-in user, its list, a row's details opened as a tap opens
// them, and a text by its id
final class BookingScreens {
    private static final long WAIT = 20_000; // a loaded machine may take its time

    private BookingScreens() {
    }

    // Signed in, the main screen on its Bookings tab once the list shows this many rows
    static MainActivity bookingsTab(Backend backend, String phone, int rows) throws Exception {
        SignIn.signIn(backend, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openBookings(main, rows);
        return main;
    }

    static void openBookings(MainActivity main, int rows) throws InterruptedException {
        tap(main.findViewById(R.id.bnv_Package));
        // Waits for exactly this many rows, so a partly laid out list does not pass.
        until(() -> list(main) != null && list(main).getChildCount() == rows, WAIT);
    }

    static BookingFragment bookings(MainActivity main) {
        // The tab is found by its class name as its tag; it counts only once resumed.
        Fragment tabs = main.getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.BookingReportFragment");
        if (tabs == null || !tabs.isResumed()) {
            return null;
        }
        // Only the resumed booking page counts; the other pages of the tabs are not showing.
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof BookingFragment && page.isResumed()) {
                return (BookingFragment) page;
            }
        }
        return null;
    }

    static RecyclerView list(MainActivity main) {
        BookingFragment bookings = bookings(main);
        return bookings == null ? null : bookings.requireView().findViewById(R.id.rv_bookings);
    }

    // The intent a tap on the row's "view booking" started BookingDetailsActivity with, past the notification permission
    // MainActivity asked for at its start
    static Intent viewBooking(MainActivity main, int row) throws InterruptedException {
        tap(list(main).getChildAt(row).findViewById(R.id.view_booking));
        until(() -> shadowOf(main).peekNextStartedActivity() != null, WAIT);
        // Consumes every started intent up to the match; intents skipped here are not seen again.
        for (Intent intent = shadowOf(main).getNextStartedActivity(); intent != null; intent = shadowOf(main).getNextStartedActivity()) {
            if (intent.getComponent() != null && BookingDetailsActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("expected BookingDetailsActivity to be started");
    }

    // The details opened with this intent, once they show the booking
    static BookingDetailsActivity details(Intent intent) throws InterruptedException {
        BookingDetailsActivity screen = Robolectric.buildActivity(BookingDetailsActivity.class, intent).setup().get();
        // The screen is returned only once its booking fragment is added.
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("ViewBookingFragment") != null, WAIT);
        return screen;
    }

    static BookingDetailsActivity details(MainActivity main, int row) throws InterruptedException {
        return details(viewBooking(main, row));
    }

    // The booking the details show
    static View booking(BookingDetailsActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("ViewBookingFragment").requireView();
    }

    static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        // The assertion names the id's resource, so a missing view reads clearly.
        assertNotNull(parent.getResources().getResourceName(id), view);
        return view.getText().toString();
    }
}
