package app.ui;

import static app.ui.PackageScreens.home;
import static app.ui.PackageScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;

import android.view.ViewGroup;


import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Cart;
import com.jallelia.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// after sign-in, Home shows the backend's categories and best packages (stubs/backend/catalogue.json)
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String PHONE = "9876500004";

    @Test
    public void homeShowsTheCategoriesAndBestPackagesOfTheBackend() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        // A token in the session shows that sign-in went through before Home is built.
        assertNotNull(session.getLoginResponse().getToken());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Categories and best packages come from separate requests, so both names are awaited.
        until(() -> home(main) != null && texts(home(main).getView()).contains("Full Body Checkup")
                && texts(home(main).getView()).contains("Comprehensive Full Body Checkup"));
        HomeFragment home = home(main);
        assertNotNull("Home is shown after sign-in", home);
        List<String> texts = texts(home.getView());
        assertTrue("the category row shows several tiles: " + texts, texts.containsAll(List.of("Full Body Checkup", "Diabetes")));
        assertTrue("a best package priced in Noida: " + texts, texts.contains("Comprehensive Full Body Checkup"));
        // The category row holds the catalogue's categories but the Covid one, in order
        List<String> categories = new ArrayList<>();
        home.categoryAdapter.items.forEach(category -> categories.add(category.getName()));
        // Order counts: the row keeps the catalogue's order.
        assertEquals(List.of("Full Body Checkup", "Diabetes", "Thyroid", "Heart", "Vitamins"), categories);
        // The best packages priced in Noida (the default city) that are not premium (Home asks is_premium=false): not a
        // plain test, not the premium heart package, not one priced only in Gurgaon
        List<String> packages = new ArrayList<>();
        home.bannerAdapter.packages.forEach(pkg -> packages.add(pkg.getName()));
        // Only two packages are left once tests, premium packages and packages priced only in
        // Gurgaon are taken out.
        assertEquals(List.of("Comprehensive Full Body Checkup", "Diabetes Care Package"), packages);
        // Not a best package, and one priced only in Gurgaon: neither is among Home's best packages
        assertTrue(texts.toString(), !texts.contains("Thyroid Profile Total (T3, T4, TSH)")
                && !texts.contains("Vitamin D and B12 Package"));

        // The CMS's family-care banners, and the doctors' testimonials of the home page
        until(() -> home.banners.size() == 2 && texts(home.getView()).contains("Dr. Meera Sharma"));
        // A banner links to a package by its slug.
        assertEquals("comprehensive-full-body-checkup", home.banners.get(0).getAttributes().getLink());
        assertTrue(texts(home.getView()).contains("Accurate reports, on time, every time."));

        // A best package sold through a call offers Get Info; another is booked from Home into the stand-in's cart
        android.view.ViewGroup best = home.getView().findViewById(com.jallelia.R.id.pager_best);
        assertTrue(texts(PackageScreens.row(best, "Comprehensive Full Body Checkup")).contains("Get Info"));
        PackageScreens.click(PackageScreens.row(best, "Diabetes Care Package"), "Book");
        // Booking reaches the backend's cart without leaving Home, so the cart is polled.
        until(() -> Cart.packages(backend, PHONE).contains("Diabetes Care Package"));
        assertEquals(List.of("Diabetes Care Package"), Cart.packages(backend, PHONE));
    }
}
