package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SuggestedLocations;
import backend.Backend;
import com.google.gson.JsonObject;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.AddressActivity;
import com.jallelia.activities.GoogleMapsAddressActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

// the address book (the profile's "My Address") adds an address at a served point of the map, its locality found on MapmyIndia, and lists it;
// edits it and deletes it. A point outside the served areas is refused, and so is a form without its pincode.
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * The backend keeps addresses by this phone, which no other test here uses.
     */
    private static final String PHONE = "9876514001";

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.li_dashboard));
        // Polled because the profile menu is laid out after the tab switch; the row is null until
        // then.
        until(() -> myAddressRow(main) != null);
        assertEquals("My Address", ((TextView) myAddressRow(main).findViewById(R.id.tv_profile_menu)).getText().toString());
        tap(myAddressRow(main));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<AddressActivity> bookController = Robolectric.buildActivity(AddressActivity.class, opened).setup();
        AddressActivity book = bookController.get();
        // Waits for the first address load, so the empty count below is not read before the list
        // has loaded.
        until(() -> !backend.requests("GET /api/v1/auth/address/").isEmpty());
        RecyclerView list = book.findViewById(R.id.rv_address_list);
        assertEquals(0, list.getAdapter().getItemCount());

        // The phone's location is on for the app, with no fix yet
        LocationManager location = (LocationManager) book.getSystemService(Context.LOCATION_SERVICE);
        // Set before the map screen is built below, so it finds location on and permitted from its
        // start.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(book.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // "Add new address" opens the map at its first point, which no zone serves: refused with the form's words
        tap(book.findViewById(R.id.btn_add_address));
        Intent next = shadowOf(book).getNextStartedActivity();
        assertEquals(GoogleMapsAddressActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<GoogleMapsAddressActivity> mapController = Robolectric.buildActivity(GoogleMapsAddressActivity.class, next).setup();
        GoogleMapsAddressActivity map = mapController.get();
        // The tap below only picks a point once the map exists.
        until(() -> map.getGoogleMap() != null);
        tap(map.findViewById(R.id.content_layout));
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The trailing space is part of the message and is matched exactly.
        assertEquals("We are not providing service on selected location ", ShadowToast.getTextOfLatestToast());
        // A refused point opens no form.
        assertNull(sheet(map));

        // The network's fix in Noida comes (the fused location hands on any provider's): the map moves there, served,
        // and the form opens for a new address there
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(28.5708);
        fix.setLongitude(77.3261);
        fix.setTime(System.currentTimeMillis());
        shadowOf(location).simulateLocation(fix);
        // Compared exactly, since the camera is expected to take the coordinates as given.
        until(() -> map.getGoogleMap().getCameraPosition().target.latitude == 28.5708);
        tap(map.findViewById(R.id.content_layout));
        until(() -> sheet(map) != null && sheet(map).binding != null);
        AddressBottomSheetFragment form = sheet(map);
        assertEquals("Enter Complete Address", form.binding.title.getText().toString());
        // Exactly one locality lookup for the new point.
        assertTrue(backend.requests("latitude=28.5708&longitude=77.3261").size() == 1);

        // The locality as the user types it: MapmyIndia's places (with the token the panel hands out), less the cities
        until(() -> !form.pendingQuery.isEmpty());
        form.binding.actLocality.requestFocus();
        form.binding.actLocality.setText("Noida");
        until(() -> form.autoSuggestAdapter.getCount() > 0);
        // Two places are left once the cities are dropped from the results.
        assertEquals(2, form.autoSuggestAdapter.getCount());
        SuggestedLocations sector18 = (SuggestedLocations) form.autoSuggestAdapter.getItem(0);
        assertEquals("Sector 18", sector18.getPlaceName());
        assertTrue(backend.requests("GET /api/places/search/json?query=Noida&access_token=" + form.pendingQuery).size() == 1);
        // The popup has to be shown for its rows to be laid out and clicked.
        form.binding.actLocality.showDropDown(); // the list under the field the user types in
        ListView dropDown = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // Both rows must be laid out before the first is clicked.
        until(() -> dropDown.getChildCount() == 2);
        dropDown.performItemClick(dropDown.getChildAt(0), 0, 0);
        // Picking a place checks its zone by that place's code.
        until(() -> !backend.requests("checking-geofence-area-mapmyindia_2/?eloc=NOI018").isEmpty());
        assertEquals("Sector 18 Noida", form.binding.tvLocality.getText().toString());
        assertEquals("Sector 18 Noida", form.binding.actLocality.getText().toString());

        // Without its pincode the form is refused and nothing is sent
        form.binding.etHouseFlat.setText("B-12");
        form.binding.etApartment.setText("Tower 3");
        form.binding.etLandmark.setText("Near the metro");
        // Counted just before the tap, so the check below sees only what this tap sent.
        int sent = backend.requests("POST /api/v1/auth/address/").size();
        tap(form.binding.btnEdit.buttonLayout);
        // Always waits the whole 300 ms, giving a request time to go out before asserting none
        // did.
        until(() -> false, 300);
        assertEquals(sent, backend.requests("POST /api/v1/auth/address/").size());
        assertEquals("Mandatory fields should be filled", snackbar(form.requireView()));

        // With it: saved at the stand-in in Noida's zone, the map closes and the address book lists it
        form.binding.etPincode.setText("201301");
        tap(form.binding.btnEdit.buttonLayout);
        // A saved address closes the map screen.
        until(map::isFinishing);
        assertTrue(map.isFinishing());
        List<JsonObject> kept = backend.addresses.of(PHONE);
        assertEquals(1, kept.size());
        assertEquals("Sector 18 Noida", kept.get(0).get("address_line1").getAsString());
        assertEquals("its name is its city's", "Noida", kept.get(0).get("name").getAsString());
        assertEquals("Near the metro", kept.get(0).get("mobile").getAsString());
        assertEquals(1, kept.get(0).getAsJsonObject("city").get("customer_zone").getAsInt());
        // Pausing and resuming the address book makes it load its list again, now with the saved
        // address.
        mapController.pause().stop().destroy();
        bookController.pause().resume();
        until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // Matched character for character, including the trailing comma and space.
        assertEquals("B-12Tower 3, Sector 18 Noida, ", rowText(list));

        // Edit: the row's edit icon opens the form with the address; a new flat number is stored and listed
        tap(list.getChildAt(0).findViewById(R.id.iv_address_edit));
        until(() -> sheet(book) != null && sheet(book).binding != null);
        AddressBottomSheetFragment edit = sheet(book);
        assertEquals("Edit Address", edit.binding.title.getText().toString());
        assertEquals("B-12", edit.binding.etHouseFlat.getText().toString());
        edit.binding.etHouseFlat.setText("C-7");
        tap(edit.binding.btnEdit.buttonLayout);
        // The backend and the list update separately, so each is waited for in turn.
        until(() -> "C-7".equals(backend.addresses.of(PHONE).get(0).get("house_number").getAsString()));
        until(() -> list.getChildCount() == 1 && rowText(list).startsWith("C-7"));
        assertEquals("C-7Tower 3, Sector 18 Noida, ", rowText(list));
        assertEquals("201301", backend.addresses.of(PHONE).get(0).get("customer_pincode").getAsString());

        // Delete: from the form, confirmed; gone from the stand-in and the list
        until(() -> sheet(book) == null);
        tap(list.getChildAt(0).findViewById(R.id.iv_address_edit));
        until(() -> sheet(book) != null && sheet(book).binding != null);
        tap(sheet(book).binding.ivDelete);
        until(() -> book.getSupportFragmentManager().findFragmentByTag("AddressDeleteBottomSheetFragment") != null);
        DeleteAddressBottomSheetFragment confirm = (DeleteAddressBottomSheetFragment)
                book.getSupportFragmentManager().findFragmentByTag("AddressDeleteBottomSheetFragment");
        until(() -> confirm.getView() != null);
        tap(confirm.requireView().findViewById(R.id.btn_yes));
        until(() -> backend.addresses.of(PHONE).isEmpty() && list.getAdapter().getItemCount() == 0);
        assertTrue(backend.addresses.of(PHONE).isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        // Deleting leaves the address book open.
        assertFalse(book.isFinishing());
    }

    // The profile's "My Address" row, once the Dashboard tab shows the profile
    private static View myAddressRow(MainActivity main) {
        ProfileFragment profile = PackageScreens.profile(main);
        if (profile == null) {
            return null;
        }
        RecyclerView menu = profile.requireView().findViewById(R.id.rv_my_detail_menu_list);
        return menu.getChildCount() > 2 ? menu.getChildAt(2) : null;
    }

    /**
     * Null while no address sheet is added to the activity.
     */
    private static AddressBottomSheetFragment sheet(FragmentActivity activity) {
        return (AddressBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("AddressBottomSheetFragment");
    }

    private static String rowText(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_address_add)).getText().toString();
    }

    /**
     * The snackbar sits in the root view, not the fragment's; null when none is shown.
     */
    private static String snackbar(View view) {
        TextView text = view.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
