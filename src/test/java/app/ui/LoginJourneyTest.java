/*
 * Drives the phone-and-OTP login through the real screens under Robolectric, against a backend
 * started before each test that records the codes it sends. Each test fills in and submits the
 * number with sendOtp, reads any issued code back from the backend and enters it with typeCode.
 * The helper until pumps the main looper so asynchronous calls and fragment changes finish before
 * a check, and shown finds the fragment on screen. The tests cover a correct code, a wrong one and
 * a number too short to send.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.OnBoardingActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

// log in by phone and OTP, from the launcher, as a user does it
@RunWith(RobolectricTestRunner.class)
public class LoginJourneyTest {
    private static final String PHONE = "9876543210";
    private Backend backend;
    private FragmentActivity activity;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
    }

    /**
     * Polls for up to 3 s of wall-clock time, draining the main looper with 5 ms sleeps between
     * checks, then drains once more. It never fails by itself, so callers assert afterwards; a
     * condition that is always false simply waits the full 3 s.
     */
    private void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 3_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks only at the activity's top-level fragments and returns the first of the type that is
     * resumed, so one that is added but paused or leaving counts as not shown; null when none is.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    // Types the number, ticks the terms when asked, and presses Send OTP
    private OnBoardingFragment sendOtp(String phone, boolean agree) throws InterruptedException {
        OnBoardingFragment screen = shown(OnBoardingFragment.class);
        assertNotNull(screen);
        assertEquals(activity.getString(R.string.enter_mobile_number), ((EditText) screen.binding.etPhoneNumber.etPhoneNumber).getHint().toString());
        assertTrue(screen.binding.tvTerm.getText().toString().startsWith("By continuing, you agree to our Terms & Conditions"));
        ((EditText) screen.binding.etPhoneNumber.etPhoneNumber).setText(phone);
        if (agree) tap(screen.binding.agreeCheckBox);
        // The emulated clock is moved 6 s on before the press, so the press does not come at the
        // instant the screen started.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        tap(screen.binding.btnContinue.container);
        return screen;
    }

    private OtpFragment typeCode(String code) throws InterruptedException {
        until(() -> shown(OtpFragment.class) != null);
        OtpFragment otp = shown(OtpFragment.class);
        assertNotNull("the OTP screen shows", otp);
        assertEquals("Verify", otp.binding.viewModelHolder.buttonNameText.getText().toString());
        EditText[] boxes = {otp.binding.secondDigitInput, otp.binding.fourthDigitInput, otp.binding.thirdDigitInput, otp.binding.firstDigitInput};
        // Each of the code's first four characters goes into the box at the same position of this
        // array, so "1234" puts 1 in secondDigitInput and 4 in firstDigitInput; a code shorter
        // than four characters throws here.
        for (int i = 0; i < 4; i++) boxes[i].setText(code.substring(i, i + 1));
        tap(otp.binding.viewModelHolder.contentLayout);
        return otp;
    }

    @Test
    public void phoneAndCodeOpenTheMainScreen() throws Exception {
        sendOtp(PHONE, true);
        until(() -> backend.lastCode(PHONE) != null);
        String code = backend.lastCode(PHONE);
        assertNotNull("the stand-in sent a code", code);
        typeCode(code);
        // Success is a start request for MainActivity plus a saved login token; building
        // MainActivity from that intent then checks the screen starts with the saved session.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(new SharedPreferenceHelper(activity).getLoginResponse().getToken());
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void aWrongCodeStaysOnTheOtpScreen() throws Exception {
        sendOtp(PHONE, true);
        until(() -> backend.lastCode(PHONE) != null);
        // Always differs from the issued code: 2222 when the issued one is 1111, otherwise 1111.
        String wrong = backend.lastCode(PHONE).equals("1111") ? "2222" : "1111";
        OtpFragment otp = typeCode(wrong);
        until(() -> otp.binding.resendLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, otp.binding.resendLayout.getVisibility());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertNull(new SharedPreferenceHelper(activity).getLoginResponse());
    }

    @Test
    public void aShortNumberIsRefusedAndNothingIsSent() throws Exception {
        int sent = backend.outbox.size();
        sendOtp("98765", true);
        // A condition that never holds makes until wait its full 3 s, giving any send request time
        // to reach the backend before the outbox count is compared.
        until(() -> false);
        assertEquals(sent, backend.outbox.size());
        assertNull(shown(OtpFragment.class));
        assertTrue(texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.mobile_number_size)));
    }

    /**
     * Joins the text of every TextView under the view, depth first, one per line; an EditText
     * counts too, so typed text is included.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
