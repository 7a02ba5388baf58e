/*
 * Walks one user from Home through the search and back to the cart: Gurgaon is picked on Home, two
 * packages are added from the search screen, the cart strip is checked on the search screen and on
 * Home, and then the strip opens CartActivity, where a line is removed through its confirmation
 * dialog. State passes between screens through the backend's cart, read with Cart.packages, and
 * the city stored in SharedPreferenceHelper. The city is picked before any package is added, so
 * the cart's prices and total are Gurgaon's.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.PackageScreens.home;
import static app.ui.PackageScreens.opened;
import static app.ui.PackageScreens.texts;
import static app.ui.SignIn.until;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Cart;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.PackageActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

// packages added from the search are counted with their total in the search's and Home's cart strip;
// the strip opens the cart on its first step, listing them at the city's prices, without losing the city picked; a
// line's cross deletes that cart line once confirmed
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private static final String PHONE = "9876512041";

    @Test
    public void theStripCountsTheCartAndOpensItsListWhereAPackageIsRemovedAndTheCityStays() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, PHONE);
        // The controller is kept so that Home can later be paused and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Home's packages must have loaded before its city view is tapped.
        until(() -> home(main) != null && texts(home(main).getView()).contains("Comprehensive Full Body Checkup"));

        // Gurgaon picked on Home
        tap(home(main).getView().findViewById(R.id.tv_city));
        until(() -> citySheet(main) != null && texts(citySheet(main).getView()).contains("Gurgaon"));
        tap(PackageScreens.row(citySheet(main).getView().findViewById(R.id.city_list_Layout), "Gurgaon"));
        // The Vitamin D package's appearance marks Home's reload for the newly picked city.
        until(() -> texts(home(main).getView()).contains("Vitamin D and B12 Package"));

        // Two packages added from the search; its strip counts them at Gurgaon's prices
        tap(home(main).getView().findViewById(R.id.ll_search));
        PackageActivity screen = opened(main, PackageActivity.class);
        SearchFragment search = PackageScreens.fragment(screen, "SearchFragment", SearchFragment.class);
        SearchView bar = search.getView().findViewById(R.id.search_bar);
        RecyclerView results = search.getView().findViewById(R.id.rv_packages);
        // The second argument submits the query, as pressing search would.
        bar.setQuery("Thyroid", true);
        until(() -> PackageScreens.row(results, "Thyroid Profile Total (T3, T4, TSH)") != null);
        PackageScreens.click(PackageScreens.row(results, "Thyroid Profile Total (T3, T4, TSH)"), "Add");
        // Waiting for the backend cart keeps the two adds in order before the query changes.
        until(() -> Cart.packages(backend, PHONE).size() == 1);
        bar.setQuery("Basic", true);
        until(() -> PackageScreens.row(results, "Basic Full Body Checkup") != null);
        PackageScreens.click(PackageScreens.row(results, "Basic Full Body Checkup"), "Add");
        // Adding this package opens an upgrade sheet, which must be closed before the strip is
        // read.
        until(() -> PackageScreens.fragment(screen, "UpgradeBottomSheetFragment", UpgradePackageFragment.class) != null);
        PackageScreens.fragment(screen, "UpgradeBottomSheetFragment", UpgradePackageFragment.class).dismiss();
        until(() -> texts(search.getView().findViewById(R.id.cart_strip)).contains("2 Tests"));
        // The total is the sum of the two Gurgaon prices listed in the cart below: 449 + 949 =
        // 1398.
        assertTrue(texts(search.getView().findViewById(R.id.cart_strip)).contains(" | ₹1398"));
        screen.finish();

        // Back on Home its strip counts them too, and opens the cart on its first step, listing them
        controller.pause().resume();
        View strip = main.findViewById(R.id.cart_strip);
        until(() -> texts(strip).contains("2 Tests"));
        // The strip's first two texts are the count and the total.
        assertEquals(List.of("2 Tests", " | ₹1398"), texts(strip).subList(0, 2));
        // Its last text is tapped to open the cart.
        PackageScreens.click(strip, texts(strip).get(texts(strip).size() - 1));
        CartActivity cart = opened(main, CartActivity.class);
        View content = cart.findViewById(android.R.id.content);
        until(() -> texts(content).contains("Basic Full Body Checkup"));
        List<String> listed = texts(content);
        assertTrue(listed.toString(), listed.containsAll(List.of("Thyroid Profile Total (T3, T4, TSH)", "₹449",
                "Basic Full Body Checkup", "₹949")));
        // A new SharedPreferenceHelper reads the stored city, so this checks that it was persisted
        // and not only held in memory.
        assertEquals("the cart keeps the city picked", "Gurgaon",
                new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).getSelectedCity().getCityName());

        // A line's cross asks first: "No" keeps it, "Yes" deletes that cart line (the second, not the first)
        RecyclerView lines = PackageScreens.showing(cart, "f0").requireView().findViewById(R.id.rl_cart_packages);
        View basic = PackageScreens.row(lines, "Basic Full Body Checkup");
        assertTrue("not the first line", lines.indexOfChild(basic) > 0);
        tap(basic.findViewById(R.id.iv_cross));
        // The negative button is "No": nothing should be deleted.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        // Gives any stray delete request time to arrive before the cart is counted.
        until(() -> false, 200);
        assertEquals(2, Cart.packages(backend, PHONE).size());
        // The row is looked up again because the list may have rebound its views since the first
        // tap.
        tap(PackageScreens.row(lines, "Basic Full Body Checkup").findViewById(R.id.iv_cross));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> !texts(content).contains("Basic Full Body Checkup"));
        assertEquals(List.of("Thyroid Profile Total (T3, T4, TSH)"), Cart.packages(backend, PHONE));
        assertTrue(texts(content).toString(), texts(content).contains("Thyroid Profile Total (T3, T4, TSH)"));

        // Home, resumed, still shows Gurgaon
        controller.pause().resume();
        // After the resume, the label still reads the stored city.
        assertEquals("Gurgaon", ((android.widget.TextView) home(main).getView().findViewById(R.id.tv_city)).getText().toString());
    }

    private static CityBottomSheetFragment citySheet(MainActivity main) {
        return PackageScreens.fragment(main, "CityBottomSheetFragment", CityBottomSheetFragment.class);
    }
}
