/*
 * Checks two ways a signed-in session ends and the login screen opens: pressing Logout on the
 * profile, and the backend refusing a saved token. Each test starts the backend, sets up the
 * session, opens MainActivity on its Dashboard tab and then waits until a LoginActivity start is
 * requested and the saved login is cleared.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import com.google.gson.Gson;
import com.jallelia.LoginActivity;
import com.jallelia.MainActivity;
import com.jallelia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// the profile's Logout ends the session and opens the login
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private static final String PHONE = "9876500001";

    @Test
    public void logoutFromTheDashboardOpensTheLogin() throws Exception {
        Backend backend = Backend.start();
        // signIn returns the session preferences; the next line checks a token was stored in them.
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        assertNotNull(session.getLoginResponse().getToken());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.li_dashboard));
        // The profile fragment and its binding can appear some time after the tab tap, so both are
        // waited for before use.
        until(() -> profile(main) != null && profile(main).binding != null);
        ProfileFragment profile = profile(main);
        assertNotNull("the Dashboard tab shows the profile", profile);
        until(() -> session.getProfileData() != null);
        assertEquals(PHONE, session.getProfileData().getPhonenumber());

        TextView logout = profile.requireView().findViewById(R.id.tv_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        assertEquals("Logout", logout.getText().toString());
        until(() -> false); // the screen's calls answered first, so that no late answer lands after the logout
        tap(logout);
        // Both conditions are waited for together because the started screen and the cleared login
        // are each checked below.
        until(() -> shadowOf(main).peekNextStartedActivity() != null && session.getLoginResponse() == null);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(session.getLoginResponse());
        // Logout clears the stored profile as well as the login.
        assertNull(session.getProfileData());
    }

    @Test
    public void anEndedSessionAtTheBackendOpensTheLogin() throws Exception {
        Backend.start();
        // The session is written straight into the app's preferences instead of signing in, so the
        // saved token is not one a sign-in produced.
        SharedPreferenceHelper session = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        // A token the backend no longer knows: the profile call answers 401
        session.saveUser(new Gson().fromJson("{\"token\":\"ended\",\"mobile\":\"" + PHONE + "\"}", OtpVerifyUserResponse.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.li_dashboard));
        until(() -> shadowOf(main).peekNextStartedActivity() != null && session.getLoginResponse() == null);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(session.getLoginResponse());
    }
}
