package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.TrackPhelboActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// a booking's "Track Phlebo" shows where its phlebotomist is, as MapmyIndia Intouch (the stand-in) reports it,
// on the map and as text, and follows the phlebotomist toward the address; a collected booking offers no tracking
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: every booking of the list is laid out
public class TrackPhleboTest {
    private static final long WAIT = 20_000; // a loaded machine may take its time
    private static final String PHONE = "9876516020";

    @Test
    public void trackThePhlebotomistOfABooking() throws Exception {
        Backend backend = Backend.start();
        // The list holds 4 bookings; details(main, 3) is the collected one.
        MainActivity main = BookingScreens.bookingsTab(backend, PHONE, 4);

        // The collected booking: its phlebotomist is no longer tracked
        View collected = BookingScreens.booking(BookingScreens.details(main, 3)).findViewById(R.id.track_phlebo_assign);
        assertEquals(View.GONE, collected.findViewById(R.id.tv_status).getVisibility());

        // The booking whose phlebotomist is on the way
        View assigned = BookingScreens.booking(BookingScreens.details(main, 1)).findViewById(R.id.track_phlebo_assign);
        TextView track = assigned.findViewById(R.id.tv_status);
        assertEquals("Track Phlebo", track.getText().toString());
        // Counted before the tap, so exactly one device lookup can be checked.
        int asked = backend.requests("/iot/api/device/").size();
        tap(track);
        // peek leaves the intent in place; getNextStartedActivity below takes it.
        until(() -> shadowOf(main).peekNextStartedActivity() != null, WAIT);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrackPhelboActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start, so the screen is built from that intent by hand.
        TrackPhelboActivity screen = Robolectric.buildActivity(TrackPhelboActivity.class, intent).setup().get();
        TextView where = screen.findViewById(R.id.tv_location);
        // Digits and dots only: both coordinates here are positive.
        until(() -> where.getText().toString().matches("[0-9.]+, [0-9.]+"), WAIT);
        assertEquals("phl_ravi", ((TextView) screen.findViewById(R.id.tv_phlebo_name)).getText().toString());
        List<String> devices = backend.requests("/iot/api/device/");
        assertEquals(asked + 1, devices.size());
        // The device is looked up by the phlebotomist's name.
        assertEquals("GET /iot/api/device/?name=phl_ravi", devices.get(asked));
        double[] first = position(where);
        assertEquals(28.645698, first[0], 1e-6); // a step from the phlebotomist's base toward the booking's address
        assertEquals(77.198744, first[1], 1e-6);
        LatLng camera = camera(screen);
        // The camera centres on the reported position.
        assertEquals(first[0], camera.latitude, 1e-9);
        assertEquals(first[1], camera.longitude, 1e-9);

        // Asked again a little later: nearer the address
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Exactly one more lookup, and a changed latitude, mean the screen moved to the new
        // position.
        until(() -> backend.requests("/iot/api/device/").size() == asked + 2 && position(where)[0] != first[0], WAIT);
        double[] next = position(where);
        assertTrue(far(next) < far(first));
        assertEquals(next[0], camera(screen).latitude, 1e-9);
    }

    private static LatLng camera(TrackPhelboActivity screen) throws Exception {
        // An array so the map callback can set the value from inside the lambda.
        LatLng[] target = new LatLng[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(map -> target[0] = map.getCameraPosition().target);
        until(() -> target[0] != null, WAIT);
        return target[0];
    }

    private static double[] position(TextView where) {
        String[] parts = where.getText().toString().split(", ");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    // How far from the booking's address (28.6315, 77.2167), in degrees
    private static double far(double[] at) {
        // Plain distance in degrees, not corrected for latitude. It is enough to compare two
        // nearby points.
        return Math.hypot(at[0] - 28.6315, at[1] - 77.2167);
    }
}
