package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.AddressActivity;
import com.jallelia.activities.BMIActivity;
import com.jallelia.activities.FamilyFriendsActivity;
import com.jallelia.activities.HeartRateActivity;
import com.jallelia.activities.MyPrescriptionActivity;
import com.jallelia.activities.RedCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The profile's two menus: each row of the details and each benefit opens its screen
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {
    private static final String PHONE = "9876501101";

    @Test
    public void eachMenuRowOpensItsScreen() throws Exception {
        SignIn.signIn(Backend.start(), PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.li_dashboard));
        until(() -> profile(main) != null && profile(main).adapter != null && rows(main, R.id.rv_my_benefits_menu_list) == 4);
        ProfileFragment profile = profile(main);
        assertEquals("the benefits, for a member who is not VIP", 4, rows(main, R.id.rv_my_benefits_menu_list));

        assertEquals(RedCashActivity.class, open(main, R.id.rv_my_benefits_menu_list, 0, "My RedCash"));
        tapRow(main, R.id.rv_my_benefits_menu_list, 1, "Become a VIP member");
        until(() -> main.getSupportFragmentManager().findFragmentByTag("PremiumBottomSheetFragment") != null);
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PremiumBottomSheetFragment")).dismiss();
        assertEquals(BMIActivity.class, open(main, R.id.rv_my_benefits_menu_list, 2, "Measure your health"));
        assertEquals(HeartRateActivity.class, open(main, R.id.rv_my_benefits_menu_list, 3, "Heart Rate Monitor"));

        assertEquals(4, rows(main, R.id.rv_my_detail_menu_list));
        assertEquals(FamilyFriendsActivity.class, open(main, R.id.rv_my_detail_menu_list, 0, "My Family"));
        assertEquals(MyPrescriptionActivity.class, open(main, R.id.rv_my_detail_menu_list, 1, "My Prescription"));
        assertEquals(AddressActivity.class, open(main, R.id.rv_my_detail_menu_list, 2, "My Address"));
        tapRow(main, R.id.rv_my_detail_menu_list, 3, "Bookings & Reports");
        until(() -> main.getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.BookingReportFragment") != null);
        Fragment reports = main.getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.BookingReportFragment");
        assertTrue(reports instanceof BookingReportFragment);
        assertTrue("the bookings and reports replace the profile", !profile.isAdded());
    }

    private static int rows(MainActivity main, int list) {
        ProfileFragment profile = profile(main);
        return profile == null ? 0 : ((RecyclerView) profile.requireView().findViewById(list)).getChildCount();
    }

    // Taps the row as a user does, after checking what it reads
    private static void tapRow(MainActivity main, int list, int position, String text) throws InterruptedException {
        View row = ((RecyclerView) profile(main).requireView().findViewById(list)).getChildAt(position);
        assertEquals(text, ((TextView) row.findViewById(R.id.tv_profile_menu)).getText().toString());
        tap(row);
    }

    private static Class<?> open(MainActivity main, int list, int position, String text) throws Exception {
        tapRow(main, list, position, text);
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(text + " opens a screen", next);
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(screen, next).setup();
        return screen;
    }
}
