package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.LabsLocationResults;
import backend.Backend;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.LabActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

// Home's "Find nearby labs" (location off: the screen asks to turn it on) opens the labs: the stand-in's labs a
// page at a time, a search, those near the location's fix nearest first; a lab's call and directions open the dialer
// and the maps app
@RunWith(RobolectricTestRunner.class)
public class LabsTest {
    private static final String PHONE = "9876518034";

    @Test
    public void nearbyLabsAreListedSearchedAndOpened() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, PHONE);
        android.app.Application app = RuntimeEnvironment.getApplication();
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Location off: Home asks to turn it on and opens nothing; on, its Retry opens the labs
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> home(main) != null);
        shadowOf(app).clearNextStartedActivities();
        tap(home(main).requireView().findViewById(R.id.tv_nearby_labs));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Location is turned off", shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LabActivity.class.getName(), next.getComponent().getClassName());

        // The first page, in the catalogue's order (no point asked); scrolled to its end, the next page follows it
        LabActivity screen = Robolectric.buildActivity(LabActivity.class, next).setup().get();
        LabsLocationFragment labs = (LabsLocationFragment) screen.getSupportFragmentManager().findFragmentByTag("LabsLocationFragment");
        until(() -> labs.getLabs().size() == 10);
        assertEquals(10, labs.getAdapter().getItemCount());
        assertEquals("Sector 18", labs.getLabs().get(0).getName());
        RecyclerView list = screen.findViewById(R.id.rv_labs_list);
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        until(() -> labs.getLabs().size() == 12);
        assertEquals(12, labs.getAdapter().getItemCount());
        assertTrue(backend.requests("/labccs/").toString(), backend.requests("/labccs/").stream().anyMatch(r -> r.contains("page=2")));

        // A search: the labs of that city only, shown again in the list
        labs.getBinding().searchBar.setQuery("Gurgaon", true);
        until(() -> names(labs.getLabs()).equals(List.of("DLF Phase 3", "Sohna Road")));
        assertEquals(List.of("DLF Phase 3", "Sohna Road"), names(labs.getLabs()));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, labs.getAdapter().getItemCount());
        tap(screen.findViewById(R.id.search_close_btn));
        until(() -> labs.getLabs().size() == 10);

        // Near me: the labs nearest the fix first
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6280);
        fix.setLongitude(77.3690);
        fix.setTime(System.currentTimeMillis());
        shadowOf(location).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        tap(screen.findViewById(R.id.iv_near_me));
        until(() -> labs.getLabs().size() == 12 && "Sector 62".equals(labs.getLabs().get(0).getName()));
        assertEquals(List.of("Sector 62", "Indirapuram", "Sector 18", "Sector 137", "Lajpat Nagar", "Connaught Place",
                "Greater Kailash", "Faridabad", "Rohini", "DLF Phase 3", "Dwarka", "Sohna Road"), names(labs.getLabs()));
        assertTrue(backend.requests("/labccs/").toString(), !backend.requests("latitude=28.628&longitude=77.369").isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_near_me_back).getVisibility());

        // Call the nearest lab: the dialer with the help number
        shadowOf(app).clearNextStartedActivities();
        until(() -> list.findViewHolderForAdapterPosition(0) != null);
        View nearest = list.findViewHolderForAdapterPosition(0).itemView;
        tap(nearest.findViewById(R.id.rl_call_us));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+910000000000", dial.getDataString());

        // Directions: the maps app with the lab's position, or its maps link when it has one
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("geo");
        view.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, view);
        tap(nearest.findViewById(R.id.rl_open_maps));
        Intent directions = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        assertEquals("geo:0,0?q=28.6270,77.3727", directions.getDataString());
        list.scrollToPosition(2); // the third lab, scrolled to as a user does: the list shows fewer below the search
        until(() -> list.findViewHolderForAdapterPosition(2) != null);
        tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_open_map));
        assertEquals("https://maps.google.com/?cid=1001", shadowOf(app).getNextStartedActivity().getDataString());
    }

    private static List<String> names(List<LabsLocationResults> labs) {
        List<String> names = new ArrayList<>();
        labs.forEach(lab -> names.add(lab.getName()));
        return names;
    }
}
