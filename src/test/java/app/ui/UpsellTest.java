/*
 * Checks the upsell sheets that appear after a package is added to the cart, once with Home as the
 * entry point and once with Search. The test against Home first views two packages in Search's
 * short sheet, so that they appear among Home's recently viewed packages, and books them from
 * there. The test against Search adds them from the result list. Each test reads the cart from the
 * backend before and after a sheet's action, to show which lines were added, removed or left
 * alone.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.PackageScreens.home;
import static app.ui.PackageScreens.opened;
import static app.ui.PackageScreens.texts;
import static app.ui.SignIn.until;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Cart;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.PackageActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// adding a package that has an upgrade offers it, and taking it swaps its cart line for the better package; adding
// one with add-ons offers those, and one of them goes into the cart; from Home (its recently viewed packages) and from
// Search (stubs/backend/catalogue.json)
@RunWith(RobolectricTestRunner.class)
public class UpsellTest {

    @Test
    public void homeOffersTheUpgradeAndTheAddOnsOfWhatIsBooked() throws Exception {
        // Each test signs in its own number and reads the cart kept at the backend for that
        // number.
        String phone = "9876512021";
        Backend backend = Backend.start();
        SignIn.signIn(backend, phone);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // A package name on Home shows that Home's data has loaded before the search is opened.
        until(() -> home(main) != null && texts(home(main).getView()).contains("Comprehensive Full Body Checkup"));

        // Two packages seen in the search's short sheet are then among Home's recently viewed packages
        SearchFragment search = search(main, "Lipid");
        glance(search, "Lipid Profile");
        ((SearchView) search.getView().findViewById(R.id.search_bar)).setQuery("Basic", true);
        until(() -> texts(search.getView().findViewById(R.id.rv_packages)).contains("Basic Full Body Checkup"));
        glance(search, "Basic Full Body Checkup");
        // Search lives in its own activity, so finishing it returns to the main screen. Pausing
        // and resuming Home is what the next wait relies on for the recently viewed pager to show
        // the packages just viewed.
        search.requireActivity().finish();
        controller.pause().resume();
        View recent = home(main).getView().findViewById(R.id.pager_recent);
        until(() -> texts(recent).contains("Basic Full Body Checkup"));

        // Booking the Basic checkup offers the Comprehensive one; taken, it removes the Basic checkup's cart line and adds it
        PackageScreens.click(page(recent, "Basic Full Body Checkup"), "Book");
        UpgradeBottomSheetFragment upgrade = sheet(main, "UpgradeBottomSheetFragment", UpgradeBottomSheetFragment.class);
        assertTrue(texts(upgrade.getView()).toString(), texts(upgrade.getView()).contains("Comprehensive Full Body Checkup"));
        // The upgrade is offered after the Basic checkup has been added, so the cart already holds
        // it before the offer is taken.
        assertEquals(List.of("Basic Full Body Checkup"), Cart.packages(backend, phone));
        // The DELETE count taken before accepting lets the test show that taking the upgrade
        // removes exactly one line.
        int deleted = backend.requests("DELETE /api/v1/cart/").size();
        PackageScreens.click(upgrade.getView(), main.getString(R.string.upgrade_yes));
        until(() -> Cart.packages(backend, phone).contains("Comprehensive Full Body Checkup"));
        assertEquals(List.of("Comprehensive Full Body Checkup"), Cart.packages(backend, phone));
        assertEquals(deleted + 1, backend.requests("DELETE /api/v1/cart/").size());

        // Booking Lipid Profile offers its add-on, whose Add puts it in the cart too
        PackageScreens.click(page(recent, "Lipid Profile"), "Book");
        AddonPackageFragment addons = sheet(main, "AddonPackageFragment", AddonPackageFragment.class);
        until(() -> texts(addons.getView()).contains("Vitamin B12"));
        PackageScreens.click(addons.getView(), "Add");
        until(() -> Cart.packages(backend, phone).contains("Vitamin B12"));
        // The add-on is added as its own cart line, after Lipid Profile.
        assertEquals(List.of("Comprehensive Full Body Checkup", "Lipid Profile", "Vitamin B12"), Cart.packages(backend, phone));
    }

    @Test
    public void searchOffersTheAddOnsAndTheUpgrade() throws Exception {
        String phone = "9876512022";
        Backend backend = Backend.start();
        SignIn.signIn(backend, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> home(main) != null && texts(home(main).getView()).contains("Comprehensive Full Body Checkup"));

        // Lipid Profile's add-on is offered once it is added; closing the offer leaves the cart as it is
        SearchFragment search = search(main, "Lipid");
        RecyclerView results = search.getView().findViewById(R.id.rv_packages);
        PackageScreens.click(PackageScreens.row(results, "Lipid Profile"), "Add");
        // The sheet is looked up in the search activity, which hosts the result list, and not in
        // the main screen.
        AddonPackageFragment addons = sheet(search.requireActivity(), "AddonPackageFragment", AddonPackageFragment.class);
        until(() -> texts(addons.getView()).contains("Vitamin B12"));
        assertTrue(texts(addons.getView()).toString(), texts(addons.getView()).contains("₹299"));
        assertTrue("why it is offered, a reason a line: " + texts(addons.getView()), texts(addons.getView()).containsAll(
                List.of("Low B12 raises heart risk.", "Often low in vegetarians and people over 50.")));
        // Dismissing with the left button closes the sheet without touching the cart, as the next
        // two lines check.
        tap(addons.binding.leftView);
        until(() -> PackageScreens.fragment(search.requireActivity(), "AddonPackageFragment", AddonPackageFragment.class) == null);
        assertEquals(List.of("Lipid Profile"), Cart.packages(backend, phone));

        // The Basic checkup's upgrade is offered once it is added; taking it swaps its cart line for the better package
        ((SearchView) search.getView().findViewById(R.id.search_bar)).setQuery("Basic", true);
        until(() -> PackageScreens.row(results, "Basic Full Body Checkup") != null);
        PackageScreens.click(PackageScreens.row(results, "Basic Full Body Checkup"), "Add");
        // Search shows its upgrade as an UpgradePackageFragment, found under the same tag as
        // Home's UpgradeBottomSheetFragment.
        UpgradePackageFragment upgrade = sheet(search.requireActivity(), "UpgradeBottomSheetFragment", UpgradePackageFragment.class);
        until(() -> texts(upgrade.getView()).contains("Comprehensive Full Body Checkup"));
        // The order follows the order in which the packages were added.
        assertEquals(List.of("Lipid Profile", "Basic Full Body Checkup"), Cart.packages(backend, phone));
        tap(upgrade.binding.submitButton);
        until(() -> Cart.packages(backend, phone).contains("Comprehensive Full Body Checkup"));
        assertEquals(List.of("Lipid Profile", "Comprehensive Full Body Checkup"), Cart.packages(backend, phone));
    }

    /**
     * Opens Search from Home and submits a query. It returns once the results show more than three
     * texts, which is a count of texts and not of rows.
     */
    private static SearchFragment search(MainActivity main, String text) throws Exception {
        tap(home(main).getView().findViewById(R.id.ll_search));
        SearchFragment search = PackageScreens.fragment(opened(main, PackageActivity.class), "SearchFragment", SearchFragment.class);
        ((SearchView) search.getView().findViewById(R.id.search_bar)).setQuery(text, true);
        RecyclerView results = search.getView().findViewById(R.id.rv_packages);
        until(() -> texts(results).size() > 3);
        return search;
    }

    // The page of a pager that shows this package
    private static View page(View pager, String name) {
        // The pager is searched like a list, for the child that shows the given name. If none
        // does, the assertion message lists what the pager does show.
        View page = PackageScreens.row((android.view.ViewGroup) pager, name);
        assertNotNull(name + " in " + texts(pager), page);
        return page;
    }

    // Opens a result's short sheet and closes it again
    private static void glance(SearchFragment search, String name) throws Exception {
        // Clicks the result by its name, which opens its short sheet.
        PackageScreens.click(search.getView().findViewById(R.id.rv_packages), name);
        PackageShortDetailFragment sheet = sheet(search.requireActivity(), "PackageShortDetailFragment", PackageShortDetailFragment.class);
        // Waiting until the sheet is gone keeps a later lookup of the same tag from finding this
        // closed one.
        sheet.dismiss();
        until(() -> PackageScreens.fragment(search.requireActivity(), "PackageShortDetailFragment", PackageShortDetailFragment.class) == null);
    }

    private static <T extends androidx.fragment.app.Fragment> T sheet(FragmentActivity activity, String tag, Class<T> type) throws Exception {
        // Waits for the view as well as the fragment, because every caller reads getView right
        // after this returns.
        until(() -> PackageScreens.fragment(activity, tag, type) != null && PackageScreens.fragment(activity, tag, type).getView() != null);
        T sheet = PackageScreens.fragment(activity, tag, type);
        assertNotNull(tag + " is shown", sheet);
        return sheet;
    }
}
