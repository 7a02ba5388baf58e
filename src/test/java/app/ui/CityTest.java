/*
 * Opens Home for a signed-in user, checks that it starts on Noida, opens the city sheet from the
 * city label and picks New Delhi. It then checks what the pick leaves behind: the city stored in
 * SharedPreferenceHelper, the label, the city sent in the latest packages request and the names
 * and offer prices held by Home's best-packages adapter. The Vitamin D package marks Home's reload
 * for the new city.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.home;
import static app.ui.PackageScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import city.CityInfo;
import backend.Backend;
import com.jallelia.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Home's city opens the city sheet with the backend's cities; the city picked is kept and Home's packages are asked
// for it (stubs/backend/catalogue.json)
@RunWith(RobolectricTestRunner.class)
public class CityTest {
    private static final String PHONE = "9876500005";

    @Test
    public void theCityPickedOnHomeIsKeptAndSentWithHomesPackages() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> home(main) != null && texts(home(main).getView()).contains("Comprehensive Full Body Checkup"));
        HomeFragment home = home(main);
        assertNotNull("Home is shown after sign-in", home);
        // Before the switch, the Vitamin D package is not on Home.
        assertTrue(texts(home.getView()).toString(), !texts(home.getView()).contains("Vitamin D and B12 Package"));

        // Home's city (tv_city) opens the sheet, which lists the backend's cities
        TextView city = home.getView().findViewById(com.jallelia.R.id.tv_city);
        assertEquals("Noida", city.getText().toString());
        tap(city);
        until(() -> sheet(main) != null && sheet(main).getView() != null
                && texts(sheet(main).getView()).contains("Gurgaon"));
        CityBottomSheetFragment sheet = sheet(main);
        assertNotNull("the city sheet is open", sheet);
        List<String> listed = texts(sheet.getView());
        // The failure message includes the city requests logged by the backend.
        assertTrue(listed + " " + backend.requests("/v1/core/cities/"), listed.containsAll(List.of("Noida", "Gurgaon", "New Delhi")));

        // Picking New Delhi in the list: it is kept, shown by its display name, and Home asks its best packages for it
        int before = backend.requests("/beta1/core/packages/data").size();
        RecyclerView list = sheet.getView().findViewById(com.jallelia.R.id.city_list_Layout);
        View delhi = null;
        // Only laid-out rows are searched; the last one showing "New Delhi" is kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("New Delhi")) {
                delhi = list.getChildAt(i);
            }
        }
        assertNotNull("New Delhi's row", delhi);
        tap(delhi);
        until(() -> texts(home.getView()).contains("Vitamin D and B12 Package"));

        CityInfo kept = new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).getSelectedCity();
        assertNotNull("the city is kept", kept);
        // The stored name uses an underscore, while the label shows the display name "New Delhi".
        assertEquals("New_Delhi", kept.getCityName());
        assertEquals("New Delhi", city.getText().toString());
        List<String> asked = backend.requests("/beta1/core/packages/data");
        // The request for the new city is the latest one made, so it is the one that must carry
        // city=New_Delhi.
        assertTrue(asked.toString(), asked.size() > before && asked.get(asked.size() - 1).contains("city=New_Delhi"));
        // New Delhi's best packages at New Delhi's prices: the Vitamin D one is not priced in Noida
        List<String> packages = new ArrayList<>();
        // The offer prices are doubles, so they print as "2199.0" and so on.
        home.bannerAdapter.packages.forEach(pkg -> packages.add(pkg.getName() + " " + pkg.getPackageCityPrices().getOfferPrice()));
        assertEquals(List.of("Comprehensive Full Body Checkup 2199.0", "Diabetes Care Package 1049.0",
                "Vitamin D and B12 Package 1249.0"), packages);
        // After a pick, the sheet is no longer found by its tag.
        assertTrue("the sheet is closed", sheet(main) == null);
    }

    private static CityBottomSheetFragment sheet(MainActivity main) {
        return PackageScreens.fragment(main, "CityBottomSheetFragment", CityBottomSheetFragment.class);
    }
}
