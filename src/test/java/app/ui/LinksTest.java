/*
 * Feeds VIEW intents for web links into the onboarding activity, logs in with the phone and code,
 * and checks which screen the intent started by the login names. The shared logIn helper types the
 * number, accepts the terms, moves the clock on, sends, then reads the code the backend recorded
 * and types it into the four boxes; shown finds the resumed fragment of a type. The first test
 * then calls the portal WebView's client and JavaScript interface directly, as the WebView would,
 * to check that portal links open app screens. A followed link is marked on AppUtils for the whole
 * process, so an @After hook clears that flag between tests.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.SignIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.helper.JavaScriptBridge;
import app.model.PackageDataSlug;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import backend.Backend;
import com.jallelia.MainActivity;
import com.jallelia.activities.MyHealthActivity;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.OnBoardingActivity;
import com.jallelia.activities.PackageActivity;
import com.jallelia.activities.PackageDetailActivity;
import com.jallelia.activities.PackageSelectorActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

// a link opened on the phone, followed after the login; the My Health portal's links
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    private static final String PHONE = "9876519001";

    @Test
    public void aMyHealthLinkOpensThePortalAndItsLinksGoIntoTheApp() throws Exception {
        Backend backend = Backend.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://diagnostics.example/myhealth?tab=reports"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Asks the package manager which activity the manifest maps the browsable link to; null
        // would mean no intent filter matches it.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("the app opens the link", handler);
        assertEquals(OnBoardingActivity.class.getName(), handler.activityInfo.name);

        FragmentActivity launcher = Robolectric.buildActivity(OnBoardingActivity.class, link).setup().get();
        Intent next = logIn(backend, launcher);
        assertEquals(MyHealthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://diagnostics.example/myhealth?tab=reports", next.getStringExtra("url"));
        // After the login follows the link, nothing is left under the DeepLink preference; the
        // empty default covers a missing key as well as a cleared one.
        assertEquals("", new SharedPreferenceHelper(launcher).preferences.getString("DeepLink", ""));

        MyHealthActivity health = Robolectric.buildActivity(MyHealthActivity.class, next).setup().get();
        // The cast throws if the first fragment the activity holds is not the portal.
        MyHealthWebViewFragment portal = (MyHealthWebViewFragment) health.getSupportFragmentManager().getFragments().get(0);
        WebView web = (WebView) portal.binding.webview;
        // The shadow records the URL last passed to the WebView for loading, here the url extra
        // carried by the intent.
        assertEquals("https://diagnostics.example/myhealth?tab=reports", shadowOf(web).getLastLoadedUrl());

        // The portal's recommendation link opens the package selector
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://portal.example/recommendation")));
        // True from shouldOverrideUrlLoading means the WebView does not load the page itself; the
        // client starts the selector instead.
        assertEquals(PackageSelectorActivity.class.getName(), shadowOf(health).getNextStartedActivity().getComponent().getClassName());

        // The portal's search opens the app's search
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, "https://portal.example/search", false);
        // The search is caught in doUpdateVisitedHistory rather than in shouldOverrideUrlLoading,
        // so the test fires that callback as the WebView would after navigating.
        assertEquals(PackageActivity.class.getName(), shadowOf(health).getNextStartedActivity().getComponent().getClassName());

        // The portal names a package by its slug: that package's page opens
        JavaScriptBridge bridge = (JavaScriptBridge) shadowOf(web).getJavascriptInterface("MyJSClient");
        // Calls the object registered under MyJSClient as page script would.
        bridge.postMessage("diabetes-care-package");
        // The package page opens asynchronously, so the test waits for a queued activity before
        // taking it.
        until(() -> shadowOf(health).peekNextStartedActivity() != null);
        Intent page = shadowOf(health).getNextStartedActivity();
        assertEquals(PackageDetailActivity.class.getName(), page.getComponent().getClassName());
        // The slug comes back inside a parcelable PackageDataSlug under bundle_key.
        assertEquals("diabetes-care-package", ((PackageDataSlug) page.getParcelableExtra("bundle_key")).getSlug());

        // Back from the portal goes to the main screen: the login screen it came from is gone
        health.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(health).getNextStartedActivity().getComponent().getClassName());
        assertTrue(health.isFinishing());
    }

    // A link naming a package by its slug opens that package's page after the login
    @Test
    public void aPackageLinkOpensItsPageAfterTheLogin() throws Exception {
        Backend backend = Backend.start();
        // The test expects the last path segment as the slug; the city segment before it is not
        // part of it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://diagnostics.example/delhi/advanced-heart-care"));
        FragmentActivity launcher = Robolectric.buildActivity(OnBoardingActivity.class, link).setup().get();
        Intent page = logIn(backend, launcher);
        assertEquals(PackageDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("advanced-heart-care", ((PackageDataSlug) page.getParcelableExtra("bundle_key")).getSlug());
    }

    // A checkout link opens the cart after the login; the phone's back on its first step goes to the main screen
    @Test
    public void aCheckoutLinkOpensTheCartWhoseBackGoesToTheMainScreen() throws Exception {
        Backend backend = Backend.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://diagnostics.example/checkout"));
        FragmentActivity launcher = Robolectric.buildActivity(OnBoardingActivity.class, link).setup().get();
        Intent opened = logIn(backend, launcher);
        assertEquals(CartActivity.class.getName(), opened.getComponent().getClassName());
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, opened).setup().get();
        // Both halves of the key press are sent, as a real back press delivers them, so the check
        // holds whether the screen acts on the down or the up event.
        cart.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        cart.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cart.isFinishing());
    }

    // A link to a host the app does not know is not kept: the login opens the main screen
    @Test
    public void aLinkToAnotherHostOpensTheAppNormally() throws Exception {
        Backend backend = Backend.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/myhealth"));
        FragmentActivity launcher = Robolectric.buildActivity(OnBoardingActivity.class, link).setup().get();
        // Checked right after setup, before any login: a link to an unknown host is dropped at
        // launch.
        assertEquals("", new SharedPreferenceHelper(launcher).preferences.getString("DeepLink", ""));
        assertEquals(MainActivity.class.getName(), logIn(backend, launcher).getComponent().getClassName());
    }

    @After
    public void noLinkLeft() {
        // JUnit runs @After even when a test fails, so a failing test cannot leave the flag set
        // for the next one.
        AppUtils.deepLinkHandled = false; // the followed link left for the screen it opens, in this process
    }

    // The number, the terms and Send OTP, then the code the stand-in sent: the screen the login opens
    private static Intent logIn(Backend backend, FragmentActivity launcher) throws Exception {
        OnBoardingFragment phone = shown(launcher, OnBoardingFragment.class);
        ((EditText) phone.binding.etPhoneNumber.etPhoneNumber).setText(PHONE);
        tap(phone.binding.agreeCheckBox);
        // Moves Robolectric's virtual clock six seconds forward before Continue, so no real
        // waiting happens.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        tap(phone.binding.btnContinue.container);
        // Waits for both the backend to have issued a code for this number and the code screen to
        // be resumed, since either may come second.
        until(() -> backend.lastCode(PHONE) != null && shown(launcher, OtpFragment.class) != null);
        String code = backend.lastCode(PHONE);
        OtpFragment otp = shown(launcher, OtpFragment.class);
        // Digit i of the code goes into boxes[i]: for a code 1234, secondDigitInput gets 1,
        // fourthDigitInput 2, thirdDigitInput 3 and firstDigitInput 4.
        EditText[] boxes = {otp.binding.secondDigitInput, otp.binding.fourthDigitInput, otp.binding.thirdDigitInput, otp.binding.firstDigitInput};
        // substring(i, i + 1) needs a code of at least four characters, or it throws.
        for (int i = 0; i < 4; i++) boxes[i].setText(code.substring(i, i + 1));
        tap(otp.binding.viewModelHolder.contentLayout);
        // The login's result is a started activity rather than a fragment change, so the wait
        // watches the launcher's queue.
        until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        // Unlike peek above, this removes the intent from the queue, so each caller sees it once.
        return shadowOf(launcher).getNextStartedActivity();
    }

    /**
     * Returns the first resumed fragment of the given type, or null; fragments still in the
     * manager but not resumed are skipped, so the onboarding step is not picked once the code step
     * has replaced it.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    /**
     * A hand-built request for a top-level GET with a user gesture, no redirect and no headers,
     * enough for the client to decide from the URL alone.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
