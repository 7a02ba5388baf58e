package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.benefit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.RedCashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// My RedCash shows the wallet the stand-in keeps: the balance, what RedCash may pay, the history newest first,
// a page at a time as it is scrolled; a user with no RedCash left and no bookings gets the empty screen, nothing asked
@RunWith(RobolectricTestRunner.class)
public class RedCashTest {
    private static final String PHONE = "9876518032";

    @Test
    public void theWalletShowsBalanceAndPagedHistory() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, PHONE);
        backend.redCash.add(PHONE, 0, 150, 0, "Expired"); // the welcome RedCash has run out
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        tap(main.findViewById(R.id.li_dashboard));

        // No RedCash left: the wallet's empty screen, and nothing is asked of the stand-in
        Intent wallet0 = myRedCash(main, "0");
        int asked = backend.requests("/v1/coupon/redcash").size();
        ActivityController<RedCashActivity> empty = Robolectric.buildActivity(RedCashActivity.class, wallet0).setup();
        until(() -> false, 300);
        assertEquals(View.GONE, empty.get().findViewById(R.id.cl_redcash_data).getVisibility());
        assertEquals(View.GONE, empty.get().findViewById(R.id.ll_redcash_details).getVisibility());
        assertEquals(asked, backend.requests("/v1/coupon/redcash").size());
        empty.pause().stop().destroy();

        // Eleven bookings earned 50 each, the last one spent 30: 520 left, which the profile shows when it comes back
        for (int booking = 9001; booking <= 9011; booking++) {
            backend.redCash.add(PHONE, 50, 0, booking, "Cashback");
        }
        backend.redCash.add(PHONE, 0, 30, 9012, "Paid with RedCash");
        mainController.pause().resume();
        int secondPages = backend.requests("redcashdetails/?page_size=10&page=2").size();
        RedCashActivity screen = Robolectric.buildActivity(RedCashActivity.class, myRedCash(main, "520")).setup().get();
        RedCashFragment wallet = (RedCashFragment) screen.getSupportFragmentManager().findFragmentByTag("RedCashFragment");
        until(() -> wallet.redCashEntries.size() == 10 && "520".contentEquals(wallet.binding.titleText.getText()));
        assertEquals("520", wallet.binding.titleText.getText().toString());
        assertTrue(wallet.binding.titleText.isShown());
        assertEquals("Use RedCash to pay up to 10% of your booking amount", wallet.binding.subtitleText.getText().toString());
        RecyclerView list = wallet.binding.rvRedCash;
        until(() -> list.findViewHolderForAdapterPosition(1) != null);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Booking ID: 9012", text(newest, R.id.tv_used_with));
        assertEquals("₹30", text(newest, R.id.tv_used_value));
        assertEquals("₹520", text(newest, R.id.tv_balance));
        assertEquals("₹550", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_balance));

        // Scrolled to its end, the next page follows the first, down to the welcome RedCash
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        until(() -> wallet.redCashEntries.size() == 14);
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(150, (int) wallet.redCashEntries.get(13).getEarnCoins());
        assertEquals(secondPages + 1, backend.requests("redcashdetails/?page_size=10&page=2").size());
    }

    // The profile's "My RedCash" row, once it shows this balance: the screen it opens
    private static Intent myRedCash(MainActivity main, String balance) throws InterruptedException {
        until(() -> benefit(main, 0) != null && text(benefit(main, 0), R.id.tv_profile_submenu).endsWith("\u20B9" + balance));
        View row = benefit(main, 0);
        assertEquals("My RedCash", text(row, R.id.tv_profile_menu));
        assertEquals("Available Balance:  \u20B9" + balance, text(row, R.id.tv_profile_submenu).replace('\u00A0', ' '));
        shadowOf(main).clearNextStartedActivities();
        tap(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RedCashActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
