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

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Cart;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.PackageActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

// Home's search bar opens the search; typing suggests names, submitting shows tests then packages, scrolling loads
// the next page of packages, Add puts a package in the cart and the strip counts it; a category tile opens that
// category, the plain search bar all, the mic the recognizer (stubs/backend/catalogue.json)
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static final String PHONE = "9876512001";

    @Test
    public void typingSuggestsSubmittingFindsScrollingPagesAndAddPutsInTheCart() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A known package on Home shows the catalogue has loaded before the search bar is tapped.
        until(() -> home(main) != null && texts(home(main).getView()).contains("Comprehensive Full Body Checkup"));

        tap(home(main).getView().findViewById(R.id.ll_search));
        SearchFragment search = PackageScreens.fragment(opened(main, PackageActivity.class), "SearchFragment", SearchFragment.class);
        assertNotNull("the search screen is open", search);
        SearchView bar = search.getView().findViewById(R.id.search_bar);

        // Two letters are not enough to ask for suggestions; three show the names holding them
        int suggested = backend.requests("/beta1/core/packages/autocomplete").size();
        bar.setQuery("li", false);
        // A never-true condition: the looper runs the full 200 ms, time enough for a suggestion
        // request to go out if two letters caused one.
        until(() -> false, 200);
        assertEquals(suggested, backend.requests("/beta1/core/packages/autocomplete").size());
        // false only changes the text; it does not submit.
        bar.setQuery("lip", false);
        RecyclerView suggestions = search.getView().findViewById(R.id.rl_suggestion);
        until(() -> texts(suggestions).contains("Lipid Profile"));
        assertTrue(texts(suggestions).toString(), texts(suggestions).contains("Lipid Profile"));

        // Submitting shows the tests, then the first page of packages
        bar.setQuery("Full Body", true);
        RecyclerView results = search.getView().findViewById(R.id.rv_packages);
        until(() -> texts(results).contains("Basic Full Body Checkup"));
        List<String> shown = texts(results);
        // The tests come before the header line, which counts 10 packages in all.
        assertTrue(shown.toString(), shown.indexOf("Complete Blood Count (CBC)") < shown.indexOf("Found 10 packages with “Full Body”"));
        // This package is only on the second page, so it must not be here yet.
        assertTrue(shown.toString(), !names(search).contains("Active Full Body Checkup"));

        // At the end of the list the next page of packages comes
        results.scrollToPosition(search.searchPackageAdapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> names(search).contains("Active Full Body Checkup"));
        // The most recent package request must be for page 2; on failure the message lists every
        // data request.
        assertTrue(backend.requests("/beta1/core/packages/data").toString(),
                backend.requests("package_or_test=package").get(backend.requests("package_or_test=package").size() - 1).contains("page=2"));
        // The names from both pages, tests included.
        assertEquals(11, names(search).size());

        // Add on a package: the user scrolls the list to its row; it goes into the stand-in's cart and the strip counts it
        results.scrollToPosition(position(search, "Basic Full Body Checkup"));
        until(() -> PackageScreens.row(results, "Basic Full Body Checkup") != null);
        ViewGroup row = PackageScreens.row(results, "Basic Full Body Checkup");
        tap(PackageScreens.withText(row, "Add"));
        // The strip counts the package as "1 Test".
        until(() -> texts(search.getView().findViewById(R.id.cart_strip)).contains("1 Test"));
        assertEquals(List.of("Basic Full Body Checkup"), Cart.packages(backend, PHONE));
        assertTrue(texts(search.getView().findViewById(R.id.cart_strip)).toString(),
                texts(search.getView().findViewById(R.id.cart_strip)).contains(" | ₹899"));
    }

    @Test
    public void aCategoryTileOpensItsCategoryThePlainSearchBarAllAndTheMicTheRecognizer() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, "9876512002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The category row must be laid out before it can be tapped.
        until(() -> home(main) != null && PackageScreens.row(home(main).getView().findViewById(R.id.rv_categories), "Diabetes") != null);

        int diabetes = backend.requests("category=Diabetes").size();
        tap(PackageScreens.row(home(main).getView().findViewById(R.id.rv_categories), "Diabetes"));
        SearchFragment category = PackageScreens.fragment(opened(main, PackageActivity.class), "SearchFragment", SearchFragment.class);
        until(() -> names(category).contains("Diabetes Care Package"));
        // Counted before the tap, so this proves the tap asked for the category.
        assertTrue(backend.requests("category=Diabetes").toString(), backend.requests("category=Diabetes").size() > diabetes);
        assertEquals(List.of("Diabetes Care Package"), names(category));

        // The plain search bar afterwards opens the search of all, not that category again
        int asked = backend.requests("/beta1/core/packages/data?").size();
        tap(home(main).getView().findViewById(R.id.ll_search));
        PackageActivity all = opened(main, PackageActivity.class);
        // 300 ms with no data request shows the plain bar does not search the earlier category
        // again.
        until(() -> false, 300);
        assertEquals(asked, backend.requests("/beta1/core/packages/data?").size());

        // Home's mic opens the search with the recognizer asked for; what it hears is searched
        tap(home(main).getView().findViewById(R.id.iv_mic));
        PackageActivity voice = opened(main, PackageActivity.class);
        // The recognizer is started for a result by the PackageActivity just opened, not by
        // MainActivity.
        ShadowActivity.IntentForResult recognizer = shadowOf(voice).getNextStartedActivityForResult();
        assertNotNull("the recognizer is started", recognizer);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.intent.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("thyroid"));
        // The result is returned as the recognizer would: a list of heard texts, here just
        // "thyroid".
        shadowOf(voice).receiveResult(recognizer.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        SearchFragment spoken = PackageScreens.fragment(voice, "SearchFragment", SearchFragment.class);
        until(() -> names(spoken).contains("Thyroid Profile Total (T3, T4, TSH)"));
        assertTrue(names(spoken).toString(), names(spoken).contains("Thyroid Profile Total (T3, T4, TSH)"));
    }

    // The position in the results list of the package or test of this name
    private static int position(SearchFragment search, String name) {
        // Every item counts, headers included, so the index can serve as a scroll position.
        for (int i = 0; i < search.searchPackageAdapter.items.size(); i++) {
            Object item = search.searchPackageAdapter.items.get(i);
            if (item instanceof app.model.PackageDataSlug && name.equals(((app.model.PackageDataSlug) item).getName())) {
                return i;
            }
        }
        // A name that is missing fails the test here.
        throw new AssertionError("no " + name + " in the results");
    }

    // The names of the packages and tests in the results list
    private static List<String> names(SearchFragment search) {
        List<String> names = new ArrayList<>();
        for (Object item : search.searchPackageAdapter.items) {
            // Items of other types and items without a name are left out.
            if (item instanceof app.model.PackageDataSlug && ((app.model.PackageDataSlug) item).getName() != null) {
                names.add(((app.model.PackageDataSlug) item).getName());
            }
        }
        return names;
    }
}
