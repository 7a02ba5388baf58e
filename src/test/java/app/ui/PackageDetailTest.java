/*
 * Two tests open a package from the signed-in home screen: from the best-sellers pager to its full
 * page, and through search to its short sheet. The PackageScreens helpers find fragments, started
 * activities and shown texts; texts gives a list of whole strings, so each contains check needs an
 * exact match. Request counts are read from the backend before an action and compared after it,
 * proving the action made exactly one matching call.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ui.PackageScreens.home;
import static app.ui.PackageScreens.opened;
import static app.ui.PackageScreens.texts;
import static app.ui.SignIn.until;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Cart;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.PackageActivity;
import com.jallelia.activities.PackageDetailActivity;
import com.jallelia.activities.WebViewCommonActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// a package opens its full page (city price, included tests and their parameters, Add to cart that then opens the
// cart) or its short sheet (the packages to compare it with, found by their codes) (stubs/backend/catalogue.json)
@RunWith(RobolectricTestRunner.class)
public class PackageDetailTest {
    private static final String PHONE = "9876512011";

    @Test
    public void thePackagePageShowsItsTestsAndAddsToTheCartOnce() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen loads asynchronously; the wait ends once the package name is among its
        // texts.
        until(() -> home(main) != null && texts(home(main).getView()).contains("Comprehensive Full Body Checkup"));

        // Requests on the pack-parameter path for 101 are counted before the tap, so opening the
        // page must add exactly one.
        int parameters = backend.requests("/v1/package/pack-parameter/101/").size();
        PackageScreens.click(home(main).getView().findViewById(R.id.pager_best), "Comprehensive Full Body Checkup");
        PackageDetailActivity page = opened(main, PackageDetailActivity.class);
        PackageDetailFragment detail = PackageScreens.fragment(page, "PackageDetailFragment", PackageDetailFragment.class);
        assertNotNull("the package page is open", detail);
        View root = detail.getView();
        // "Included Tests" showing marks the page as loaded before the price is checked.
        until(() -> texts(root).contains("Included Tests"));
        assertTrue("Noida's price: " + texts(root), texts(root).contains("₹1999"));
        assertEquals(parameters + 1, backend.requests("/v1/package/pack-parameter/101/").size());

        // The included tests, then a test's parameters, open on a tap
        PackageScreens.click(root, "Included Tests");
        // Each included test shows with a bracketed number after its name, as in "Lipid Profile
        // (4)"; tapping one then lists names such as "HDL Cholesterol".
        until(() -> texts(root).contains("Lipid Profile (4)"));
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("Thyroid Profile Total (T3, T4, TSH) (3)",
                "Lipid Profile (4)", "Complete Blood Count (CBC) (3)")));
        PackageScreens.click(root, "Lipid Profile (4)");
        until(() -> texts(root).contains("HDL Cholesterol"));
        assertTrue(texts(root).toString(), texts(root).contains("HDL Cholesterol"));

        // Add To Cart puts it in the cart and marks it so; pressed again it opens the cart, not a second add
        View add = root.findViewById(R.id.btn_add_to_cart);
        // POSTs to the cart are counted before the first press, so after both presses only one
        // more is allowed.
        int posted = backend.requests("POST /api/v1/cart/").size();
        PackageScreens.click(add, "Add To Cart");
        // The same button changes its label to "View Cart" once the package is in the cart;
        // Cart.packages reads the backend's cart for the phone.
        until(() -> texts(add).contains("View Cart"));
        assertEquals(List.of("Comprehensive Full Body Checkup"), Cart.packages(backend, PHONE));
        PackageScreens.click(add, "View Cart");
        // A brief wait so that any request from the second press reaches the backend before the
        // count.
        until(() -> false, 200);
        assertEquals(posted + 1, backend.requests("POST /api/v1/cart/").size());
        opened(page, CartActivity.class);
    }

    @Test
    public void theShortSheetShowsThePackagesToCompareByTheirCodes() throws Exception {
        Backend backend = Backend.start();
        // A second phone number, so this test signs in as a different user than the first.
        SignIn.signIn(backend, "9876512012");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> home(main) != null && texts(home(main).getView()).contains("Comprehensive Full Body Checkup"));

        tap(home(main).getView().findViewById(R.id.ll_search));
        PackageActivity screen = opened(main, PackageActivity.class);
        SearchFragment search = PackageScreens.fragment(screen, "SearchFragment", SearchFragment.class);
        // Both compared codes go in one request, with the comma URL-encoded as %2C; its count is
        // taken before the search.
        int compared = backend.requests("codes=PKG110%2CPKG111").size();
        ((SearchView) search.getView().findViewById(R.id.search_bar)).setQuery("Basic", true);
        RecyclerView results = search.getView().findViewById(R.id.rv_packages);
        until(() -> texts(results).contains("Basic Full Body Checkup"));
        PackageScreens.click(results, "Basic Full Body Checkup");
        until(() -> PackageScreens.fragment(screen, "PackageShortDetailFragment", PackageShortDetailFragment.class) != null);
        PackageShortDetailFragment sheet = PackageScreens.fragment(screen, "PackageShortDetailFragment", PackageShortDetailFragment.class);
        // The sheet's view and the compared packages arrive after it is added, hence this separate
        // wait.
        until(() -> sheet.getView() != null && texts(sheet.getView()).contains("Women's Full Body Checkup"));
        List<String> shown = texts(sheet.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Basic Full Body Checkup", "Senior Citizen Full Body Checkup",
                "₹1299", "Women's Full Body Checkup", "₹1499")));
        assertTrue("the fasting and the age group read in order: " + shown, shown.containsAll(List.of("10-12 Hrs", "Age Group: 18-60")));
        assertEquals(compared + 1, backend.requests("codes=PKG110%2CPKG111").size());

        // Compare opens the comparison page for this package and the ones ticked
        tap(sheet.getView().findViewById(R.id.rl_btn_compare));
        // The URL ends with three comma-separated codes, the two compared ones last, with the
        // commas not encoded.
        Intent compare = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewCommonActivity.class.getName(), compare.getComponent().getClassName());
        assertTrue(compare.getStringExtra("url"), compare.getStringExtra("url").endsWith("codes=PKG106,PKG110,PKG111"));
    }
}
