/*
 * Drives sign-in, the main screen's drawer and the Help & Support screen under Robolectric, and
 * checks each tap only by the intent it hands to the system, since nothing really opens. Shadows
 * queue every started activity, so each check takes the next one off the queue, and an empty queue
 * reads as null. WhatsApp's presence is switched by registering its package with the shadow
 * package manager between two taps on the same row.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;


import backend.Backend;
import com.google.android.material.navigation.NavigationView;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.HelpSupportActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// the drawer's Help opens Help & Support; call, WhatsApp and email hand the app's help number and address to
// the dialer, WhatsApp and a mail app; WhatsApp not installed is said on the screen and nothing is opened
@RunWith(RobolectricTestRunner.class)
public class HelpSupportTest {
    private static final String PHONE = "9876518035";

    @Test
    public void callWhatsAppAndEmailOpenTheirAppsWithTheHelpContacts() throws Exception {
        // Signs in first, so the main screen is built with a session already stored.
        SignIn.signIn(Backend.start(), PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.navigation_drawer);
        PackageScreens.openDrawer(main);
        tap(drawer.getHeaderView(0).findViewById(R.id.rl_help_support));
        // The drawer tap only records the intent, so the help screen is then built by hand from
        // that same intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpSupportActivity.class.getName(), next.getComponent().getClassName());

        HelpSupportActivity help = Robolectric.buildActivity(HelpSupportActivity.class, next).setup().get();
        // Waits until the help screen's layout holds the call row before any row is tapped.
        until(() -> help.findViewById(R.id.ll_call_mobile) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // Home's notification permission ask

        tap(help.findViewById(R.id.ll_call_mobile));
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+910000000000", dial.getDataString());

        // WhatsApp is not on the phone: the screen says so and opens nothing
        tap(help.findViewById(R.id.ll_whatsapp));
        assertEquals("Whats app not installed on your device", ShadowToast.getTextOfLatestToast());
        // Null means the toast was the whole response and no activity was started.
        assertNull(shadowOf(help).getNextStartedActivity());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // A bare PackageInfo under WhatsApp's package name is enough for the screen's installed
        // check to pass on the next tap.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        tap(help.findViewById(R.id.ll_whatsapp));
        Intent chat = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("http://api.whatsapp.com/send?phone=+910000000000&text=Hi, can you assist me?", chat.getDataString());

        tap(help.findViewById(R.id.ll_email));
        Intent chooser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent travels wrapped in a chooser, so it is read back from the chooser's
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto: support@diagnostics.example", mail.getDataString());
        assertEquals("Email us", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
