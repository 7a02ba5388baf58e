/*
 * Covers the pages the app shows in a web view. Two pages are opened from the side drawer and one
 * from each of the login screen's two links, and the test checks the address each loads and that
 * back returns to the screen beneath. The compare page's JavaScript bridge is driven directly. An
 * empty message must send no cart request, while a list of ids fills the cart at the backend,
 * marks the ids as in the cart in the session and opens the cart.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.SignIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;


import com.google.android.material.navigation.NavigationView;

import app.helper.JavaScriptBridge;
import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Cart;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.OnBoardingActivity;
import com.jallelia.activities.WebViewCommonActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// the drawer's web pages, and the compare page's "add to cart"
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static final String PHONE = "9876519101";

    // Each drawer page opens over the main screen; back from it returns there, the main screen as it was
    @Test
    public void drawerPagesOpenOverTheMainScreenAndBackReturnsToIt() throws Exception {
        SignIn.signIn(Backend.start(), PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer's entries are in its header view, not in its menu.
        View drawer = ((NavigationView) main.binding.navigationDrawer).getHeaderView(0);

        // The drawer is opened again before each tap, as a user would open it.
        PackageScreens.openDrawer(main);
        tap(drawer.findViewById(R.id.rl_faq));
        WebViewCommonActivity faq = page(main, "https://diagnostics.example/faq", "FAQ");
        // Both ways back, system back here and the header's back button at 558, finish only the
        // page and leave the main screen running.
        faq.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(faq.isFinishing());
        assertFalse(main.isFinishing());

        PackageScreens.openDrawer(main);
        tap(drawer.findViewById(R.id.rl_blog));
        WebViewCommonActivity blog = page(main, "https://diagnostics.example/blog", "Blog");
        tap(webPage(blog).binding.header.backButton);
        assertTrue(blog.isFinishing());
        assertFalse(main.isFinishing());
    }

    // The terms and privacy links of the login screen open their pages over it; back returns to the login
    @Test
    public void theTermsAndPrivacyLinksOpenOverTheLogin() throws Exception {
        Backend.start();
        // No one is signed in, so the launcher shows the login screen with its terms line.
        OnBoardingActivity launcher = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        OnBoardingFragment login = (OnBoardingFragment) launcher.getSupportFragmentManager().findFragmentByTag("OnBoardingFragment");
        Spanned line = (Spanned) login.binding.tvTerm.getText();
        String[] pages = {"https://diagnostics.example/terms-of-use", "https://diagnostics.example/privacy-policy"};
        // The two links are expected in the order of pages: terms first, then privacy.
        ClickableSpan[] links = line.getSpans(0, line.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            links[i].onClick(login.binding.tvTerm);
            // The condition never holds, so this only lets 100 ms pass before the fragment is
            // looked up.
            until(() -> false, 100);
            // The page replaces the login in the flFragment container, and back pops it so the
            // login resumes.
            WebViewFragment page = (WebViewFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.flFragment);
            assertEquals(pages[i], shadowOf(page.binding.webview).getLastLoadedUrl());
            launcher.getOnBackPressedDispatcher().onBackPressed();
            until(() -> false, 100);
            assertTrue(login.isResumed());
            assertFalse(launcher.isFinishing());
        }
    }

    // The compare page sends the packages to add: they go into the cart at the backend and the cart opens;
    // a message with no packages sends nothing
    @Test
    public void theComparePagesAddToCartFillsTheCart() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        Intent compare = new Intent(RuntimeEnvironment.getApplication(), WebViewCommonActivity.class)
                .putExtra("url", "https://northwind-diagnostics.example/compare-packages?codes=PKG102,PKG104")
                .putExtra("pageName", "Compare Package");
        WebViewCommonActivity page = Robolectric.buildActivity(WebViewCommonActivity.class, compare).setup().get();
        // The page talks to the app through the interface registered under MyJSClient.
        JavaScriptBridge site = (JavaScriptBridge) shadowOf(webPage(page).binding.webview).getJavascriptInterface("MyJSClient");

        site.postMessage("");
        // This waits 300 ms, so a request sent late would still be counted.
        until(() -> false, 300);
        assertEquals(0, backend.requests("POST /v1/cart/multiple/").size());

        // The message carries the numeric ids, without the PKG prefix the page's address uses. The
        // cart lines come back in the same order.
        site.postMessage("102,104");
        until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("Diabetes Care Package", "Advanced Heart Care Package"), Cart.packages(backend, PHONE));
        // The session also records each id as in the cart.
        assertTrue(session.isInCart("102") && session.isInCart("104"));
    }

    private static WebViewCommonActivity page(MainActivity main, String url, String name) {
        // This takes and clears the intent the tap started, so each call reads only the page just
        // opened.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewCommonActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        WebViewCommonActivity page = Robolectric.buildActivity(WebViewCommonActivity.class, intent).setup().get();
        WebViewFragment fragment = webPage(page);
        assertEquals(url, shadowOf(fragment.binding.webview).getLastLoadedUrl());
        assertEquals(name, fragment.binding.header.title.getText().toString());
        return page;
    }

    private static WebViewFragment webPage(WebViewCommonActivity page) {
        // WebViewCommonActivity adds its fragment under this tag, and the helpers reach the web
        // view and header through it.
        return (WebViewFragment) page.getSupportFragmentManager().findFragmentByTag("WebViewFragment");
    }
}
