package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.model.AddressResults;
import app.model.ProfileData;
import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallelia.activities.CartActivity;

import java.time.Duration;

// What the cart's first two steps leave for the address and slot step, made through the stand-in's own endpoints
// after a sign-in: the name on the profile (kept in the session as Home keeps it), a package in the cart for the
// user's own member, a Noida address kept as the chosen one. The payment step is then reached through the address and
// slot step's views, as a user goes: tomorrow's first slot, then Next
final class CartReady {
    private CartReady() {
    }

    /**
     * Builds the state the cart's first two steps would leave, through backend calls rather than
     * screens, and returns the signed-in session. The profile is written before the member lookup
     * in give, and the address is added last.
     */
    static SharedPreferenceHelper prepare(Backend backend, String phone, int packageId) throws Exception {
        SharedPreferenceHelper session = SignIn.signIn(backend, phone);
        String token = session.getLoginResponse().getToken();
        Family.profile(session, phone, "Asha Verma", 34, "female");
        // the profile as Home keeps it in the session
        session.saveProfile(new Gson().fromJson(SignIn.call("GET", "/api/v1/auth/shortprofile/", token, null)
                .getAsJsonObject().get("profile"), ProfileData.class));
        give(session, Family.self(session), packageId);
        JsonElement address = SignIn.call("POST", "/api/v1/auth/address/", token, "{\"address_line1\":\"Sector 18\",\"house_number\":\"B-12\","
                + "\"street_name\":\"Atta Market\",\"customer_pincode\":\"201301\",\"latitude\":\"28.5708\",\"longitude\":\"77.3261\","
                + "\"mobile\":\"Near the metro\",\"booking_for\":\"home\",\"email\":\"asha@example.com\"}");
        // The address, as the backend returns it, is kept as the chosen one, so the address step
        // opens with exactly one address row (paymentStep waits for that).
        session.setSelectedAddress(new Gson().fromJson(address, AddressResults.class));
        return session;
    }

    // A package put in the cart for this member, as the patients step gives it
    static void give(SharedPreferenceHelper session, int memberId, int packageId) throws Exception {
        String token = session.getLoginResponse().getToken();
        // Adding the package alone puts no member on it. The family cart list is read back for the
        // cart product id, which add-member-to-package takes in place of the package id. Every
        // line of that package gets the member; if none matches, no member is added and nothing
        // fails here.
        SignIn.call("POST", "/api/v1/cart/", token, "{\"package\":" + packageId + "}");
        for (JsonElement item : SignIn.call("GET", "/api/v1/cart/family-cart-list-v2/?city=Noida", token, null).getAsJsonArray()) {
            JsonObject product = item.getAsJsonObject().getAsJsonObject("product");
            if (product.getAsJsonObject("package").get("id").getAsInt() == packageId) {
                SignIn.call("POST", "/api/v1/cart/add-member-to-package/", token,
                        "{\"product\":" + product.get("id") + ",\"members\":[" + memberId + "]}");
            }
        }
    }

    // The cart at its payment step, through the address and slot step: tomorrow's first slot, then Next
    static PaymentFragment paymentStep(CartActivity cart) throws InterruptedException {
        // Step 2 is the address and slot step.
        cart.onCartStep(2); // as the patients step's Next does
        // The fragment can be resumed before its binding is set, so both are waited for.
        until(() -> addressStep(cart) != null && addressStep(cart).binding != null);
        AddressTimeFragment step = addressStep(cart);
        // Nothing is tapped until the chosen address is laid out and the cart total has been
        // loaded.
        until(() -> step.binding.rlCartAddress.getChildCount() == 1 && CartActivity.cartTotal > 0);
        // tomorrow, as the step picks it at its start; the emulated phone has just started, within the 2 s in which the
        // step takes no second date tap, so the user picks it once that has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(step.binding.tvTwo);
        until(() -> step.binding.rvSlotListMorning.isShown() && step.binding.rvSlotListMorning.getChildCount() > 0);
        tap(step.binding.rvSlotListMorning.getChildAt(0));
        // The step sets the tag "next" on its Next button once it can go on; a tap before that is
        // not relied on.
        until(() -> "next".equals(step.binding.rlNext.getTag()));
        tap(step.binding.rlNext);
        // The payment step counts as ready only when both its cart items and its coupons have
        // arrived.
        until(() -> payment(cart) != null && !payment(cart).cartItemList.isEmpty() && !payment(cart).couponList.isEmpty());
        // a user takes a moment on the step (the checkout ignores a tap within a second of the last one, or of the start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return payment(cart);
    }

    static AddressTimeFragment addressStep(CartActivity cart) {
        return (AddressTimeFragment) resumed(cart, AddressTimeFragment.class);
    }

    static PaymentFragment payment(CartActivity cart) {
        return (PaymentFragment) resumed(cart, PaymentFragment.class);
    }

    /**
     * Only a resumed fragment counts, so one left in the manager by an earlier step is not
     * returned. Returns null when none is resumed.
     */
    private static Fragment resumed(CartActivity cart, Class<? extends Fragment> type) {
        for (Fragment fragment : cart.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }
}
