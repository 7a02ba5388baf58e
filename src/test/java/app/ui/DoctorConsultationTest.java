package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static app.ui.SignIn.until;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import backend.Bookings;
import com.google.gson.JsonObject;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.BookingDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// the details of a booking whose reports are ready show its free doctor consultation; "Schedule a call" opens it
// at the stand-in and the details then show the new state, after which it is not asked for again
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the list and the details are laid out whole
public class DoctorConsultationTest {
    private static final long WAIT = 20_000; // a loaded machine may take its time
    private static final String PHONE = "9876516021";

    @Test
    public void scheduleTheDoctorConsultationOfAReportedBooking() throws Exception {
        Backend backend = Backend.start();
        MainActivity main = BookingScreens.bookingsTab(backend, PHONE, 2);
        JsonObject booking = Bookings.of(backend, PHONE).get(0);
        String pk = booking.get("pk").getAsString();

        BookingDetailsActivity screen = BookingScreens.details(delivered(BookingScreens.viewBooking(main, 1)));
        View consultation = BookingScreens.booking(screen).findViewById(R.id.track_report_generation);
        TextView action = consultation.findViewById(R.id.tv_status);
        until(() -> "Schedule a call".contentEquals(action.getText()), WAIT);
        assertEquals("Report consultation", ((TextView) consultation.findViewById(R.id.tv_booking_status)).getText().toString());
        // The details ask for the consultation's state before showing the action.
        assertEquals("GET /api/v1/booking/doctor-cunsultation-status/" + pk + "/",
                backend.requests("/api/v1/booking/doctor-cunsultation-status/" + pk + "/").get(0));

        tap(action);
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("AlertFragment") != null
                && action.getText().toString().startsWith("Call scheduled"), WAIT);
        // The open call is keyed by the booking's consultation id, not its pk.
        String open = "/api/v1/booking/open-doctor_cunsultation/" + booking.get("consultation_id").getAsString() + "/";
        assertEquals("GET " + open, backend.requests(open).get(0));
        assertEquals("Call scheduled: a doctor will call you within 72 hours", action.getText().toString());
        // After opening, the state is asked for again, and the details show it.
        assertEquals(2, backend.requests("/api/v1/booking/doctor-cunsultation-status/" + pk + "/").size());

        // Scheduled already: a second tap asks for nothing
        tap(action);
        // The condition never holds: this only lets time pass, so a request sent by the second tap
        // would have arrived.
        until(() -> false);
        assertEquals(1, backend.requests(open).size());
    }

    // The intent as the system hands it to the new activity: its extras written to a parcel and read back
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Reading must start at the beginning. Left at the end of the written data, the read would
        // find nothing.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertNotNull(copy.getExtras());
        return copy;
    }
}
