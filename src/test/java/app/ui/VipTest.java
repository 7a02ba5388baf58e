/*
 * Runs a VIP purchase from the profile's benefits list through to the stored membership. A first
 * tap on Pay is not completed at the gateway and must leave no payment recorded. Checkout.payNext
 * then lets the next tap succeed, which is recorded once and shows the success fragment. A freshly
 * built main screen shows that the profile now reads as a membership, both on screen and in the
 * saved profile data.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.SignIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.RedPlushSubscriptionPaymentActivity;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// the profile's VIP entry lists the plans; Buy pays the plan at the gateway, the payment is recorded for the
// user's own uuid, the success page shows, and the profile then shows the membership
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private static final String PHONE = "9876515301";

    @Test
    public void buyingAPlanMakesTheUserAMember() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, PHONE);
        // dashboard() waits until the profile lists all four benefits, so position 1 exists.
        MainActivity main = dashboard();
        assertEquals("Become a VIP member", benefit(main, 1).getText().toString());
        // The tap goes to the label's parent, the whole row, and not to the text view itself.
        tap(((View) benefit(main, 1).getParent()));
        // The plans sheet is polled until its list holds both plans.
        until(() -> plans(main) != null && plans(main).items.size() == 2);
        PremiumBottomSheetFragment plans = plans(main);
        assertEquals(Integer.valueOf(1), plans.items.get(0).getId());

        // Buy: the plan's payment screen, for the user's own uuid
        tap(plans.binding.vipMemberImage);
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RedPlushSubscriptionPaymentActivity.class.getName(), next.getComponent().getClassName());
        // The payment screen is given the uuid that the backend holds for this phone, so the
        // payment is made for the user's own account.
        assertEquals(backend.userField(PHONE, "user_uuid"), next.getStringExtra("uuid"));
        RedPlushSubscriptionPaymentActivity pay = Robolectric.buildActivity(RedPlushSubscriptionPaymentActivity.class, next).setup().get();

        // Not completed at the gateway: nothing recorded, no membership
        int opened = Checkout.opened.size();
        int recorded = backend.requests("/v1/payment/order_payment/").size();
        tap(pay.findViewById(R.id.btn_pay));
        until(() -> PackageScreens.shows(pay, "Payment was not completed"));
        // Checkout.opened keeps the options of each gateway opening; index opened is the one made
        // by this tap.
        assertEquals(49900, Checkout.opened.get(opened).getLong("amount"));
        assertTrue("on an order made for the plan", Checkout.opened.get(opened).getString("order_id").startsWith("order_"));
        // A payment that was not completed sends nothing to the payment-recording endpoint.
        assertEquals(recorded, backend.requests("/v1/payment/order_payment/").size());

        // Paid: recorded, the success page, and the membership held
        Checkout.payNext();
        tap(pay.findViewById(R.id.btn_pay));
        until(() -> pay.getSupportFragmentManager().findFragmentByTag("VipMemberShipSuccessFragment") != null);
        assertNotNull(pay.getSupportFragmentManager().findFragmentByTag("VipMemberShipSuccessFragment"));
        assertEquals(recorded + 1, backend.requests("/v1/payment/order_payment/").size());

        // The profile now shows the membership
        MainActivity again = dashboard();
        assertEquals("VIP Membership", benefit(again, 1).getText().toString());
        // The saved profile now lists a subscription, and the first one has an active-till value.
        assertFalse(new app.prefs.SharedPreferenceHelper(again).getProfileData().getSubscription().isEmpty());
        assertTrue(new app.prefs.SharedPreferenceHelper(again).getProfileData().getSubscription().get(0).getActiveTill() != null);
    }

    // The Dashboard tab's profile, once its benefits are drawn
    private static MainActivity dashboard() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.li_dashboard));
        until(() -> benefits(main) != null && benefits(main).getChildCount() == 4);
        return main;
    }

    private static RecyclerView benefits(MainActivity main) {
        ProfileFragment profile = PackageScreens.profile(main);
        // Returns null until the profile fragment and its adapter both exist, so the wait at 483
        // can poll safely before the list is drawn.
        return profile != null && profile.adapter != null ? profile.requireView().findViewById(R.id.rv_my_benefits_menu_list) : null;
    }

    private static TextView benefit(MainActivity main, int position) {
        // Each benefit row keeps its label in tv_profile_menu.
        return benefits(main).getChildAt(position).findViewById(R.id.tv_profile_menu);
    }

    private static PremiumBottomSheetFragment plans(MainActivity main) {
        return PackageScreens.fragment(main, "PremiumBottomSheetFragment", PremiumBottomSheetFragment.class);
    }
}
