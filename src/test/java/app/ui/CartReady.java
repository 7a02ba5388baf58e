package app.ui;

import androidx.fragment.app.Fragment;

import app.model.AddressResults;
import app.model.ProfileData;
import app.model.TimeSlots;
import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import com.google.gson.Gson;
import com.jallelia.activities.CartActivity;
import com.google.gson.JsonElement;

import java.time.LocalDate;

// What the cart's first three steps leave for the payment step, made through the stand-in's own endpoints after a
// sign-in: the name on the profile (kept in the session as Home keeps it), a package in the cart for the user's own member, a Noida
// address kept as the chosen one; tomorrow's first free slot there is chosen on the address and slot step
final class CartReady {
    private CartReady() {
    }

    static SharedPreferenceHelper prepare(Backend backend, String phone, int packageId) throws Exception {
        SharedPreferenceHelper session = SignIn.signIn(backend, phone);
        String token = session.getLoginResponse().getToken();
        Family.profile(session, phone, "Asha Verma", 34, "female");
        // the profile as Home keeps it in the session
        session.saveProfile(new Gson().fromJson(SignIn.call("GET", "/api/v1/auth/shortprofile/", token, null)
                .getAsJsonObject().get("profile"), ProfileData.class));
        SignIn.call("POST", "/api/v1/cart/", token, "{\"package\":" + packageId + "}");
        // the patients step: the package for the user's own member
        JsonElement self = SignIn.call("GET", "/api/v1/cart/family-member/", token, null).getAsJsonArray().get(0);
        JsonElement item = SignIn.call("GET", "/api/v1/cart/family-cart-list-v2/?city=Noida", token, null).getAsJsonArray().get(0);
        SignIn.call("POST", "/api/v1/cart/add-member-to-package/", token, "{\"product\":" + item.getAsJsonObject()
                .getAsJsonObject("product").get("id") + ",\"members\":[" + self.getAsJsonObject().get("id") + "]}");
        JsonElement address = SignIn.call("POST", "/api/v1/auth/address/", token, "{\"address_line1\":\"Sector 18\",\"house_number\":\"B-12\","
                + "\"street_name\":\"Atta Market\",\"customer_pincode\":\"201301\",\"latitude\":\"28.5708\",\"longitude\":\"77.3261\","
                + "\"mobile\":\"Near the metro\",\"booking_for\":\"home\",\"email\":\"asha@example.com\"}");
        session.setSelectedAddress(new Gson().fromJson(address, AddressResults.class));
        String date = LocalDate.now().plusDays(1).toString();
        JsonElement slots = SignIn.call("GET", "/api/v1/booking/booking_slot_collection_date/?collection_date=" + date + "&customer_zone=1", token, null);
        JsonElement slot = slots.getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject()
                .getAsJsonObject("zone_data").getAsJsonArray("time_slots").get(0);
        chosenSlot = new Gson().fromJson(slot, TimeSlots.class);
        chosenDate = date;
        return session;
    }

    private static TimeSlots chosenSlot;
    private static String chosenDate;

    // The cart at its payment step: through the address and slot step, where the slot is chosen, as a user goes
    static PaymentFragment paymentStep(CartActivity cart) throws InterruptedException {
        cart.onCartStep(2);
        SignIn.until(() -> addressStep(cart) != null);
        SharedPreferenceHelper session = new SharedPreferenceHelper(cart);
        session.setSelectedDate(chosenDate);
        session.setSelectedSlot(chosenSlot);
        return Screens.paymentStep(cart);
    }

    private static AddressTimeFragment addressStep(CartActivity cart) {
        for (Fragment fragment : cart.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddressTimeFragment && fragment.isResumed()) {
                return (AddressTimeFragment) fragment;
            }
        }
        return null;
    }
}
