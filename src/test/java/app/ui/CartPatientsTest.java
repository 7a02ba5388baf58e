/*
 * Drives the cart's patients step against a backend started for each test: the user's profile and
 * two cart packages are set up through direct API calls, the first step ("f0") is left for the
 * patients step ("f1"), a member is added through the patient sheet, and packages are toggled per
 * member by tapping row views. Most changes are checked on screen, through the package count each
 * member's row shows, and on the backend, through cart(). The helpers find rows by their exact
 * name line, "name | age | Gender". The second test makes the cart reload fail and checks that the
 * session survives it.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.showing;
import static app.ui.PackageScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static app.ui.SignIn.until;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// the cart's second step lists the members; the user alone gets the cart's packages, a member added in the sheet
// (an empty name is refused first) shows at once, and packages are given to and taken from members at the stand-in
@RunWith(RobolectricTestRunner.class)
public class CartPatientsTest {
    private static final String PHONE = "9876513012";
    /**
     * Compared with the package names the backend's cart list returns, in the cart's order.
     */
    private static final String FULL_BODY = "Comprehensive Full Body Checkup";
    private static final String DIABETES = "Diabetes Care Package";

    @Test
    public void packagesAreGivenToAndTakenFromTheMembers() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        // The token lets the test call the API directly, setting up and reading state without
        // going through the screens.
        String token = session.getLoginResponse().getToken();
        // This profile is what makes the user's row read "Asha | 34 | Female".
        Family.profile(session, PHONE, "Asha", 34, "female");
        // The cart is filled through the API, so the cart screen opens with two lines already in
        // it.
        SignIn.call("POST", "/api/v1/cart/", token, "{\"package\":101}");
        SignIn.call("POST", "/api/v1/cart/", token, "{\"package\":102}");

        // The cart's first step, then Next: the patients step gives the user, the one member, the cart's packages
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, new Intent()).setup().get();
        until(() -> showing(cart, "f0") != null);
        tap(((ConfirmTestsFragment) showing(cart, "f0")).binding.primaryView);
        until(() -> showing(cart, "f1") != null);
        AddPatientsFragment patients = (AddPatientsFragment) showing(cart, "f1");
        RecyclerView rows = patients.requireView().findViewById(R.id.rv_patients);
        until(() -> count(rows, "Asha | 34 | Female").equals("(2)"));
        assertEquals("(2)", count(rows, "Asha | 34 | Female"));
        // Read from the backend, so this proves that both packages are assigned to Asha on the
        // server and not only shown.
        assertEquals(List.of(FULL_BODY + ": Asha", DIABETES + ": Asha"), cart(token));

        // A new patient from the sheet: an empty name is refused on the screen, then the member shows at once
        int added = backend.requests("/v1/cart/add-member/").size();
        // The header opens the patient sheet as a bottom sheet.
        tap(patients.binding.headerLayout);
        PatientBottomSheetFragment sheet = (PatientBottomSheetFragment) shown(cart, "PatientBottomSheetFragment");
        sheet.binding.etEditGender.setText("Male");
        sheet.binding.actRelation.setText("Father");
        // Setting the text of an AutoCompleteTextView does not fire its item-click listener, so
        // the listener is called directly; passing null parent and view works only while the
        // listener ignores them.
        sheet.binding.actRelation.getOnItemClickListener().onItemClick(null, null, 3, 3); // "Father" picked in its list
        sheet.binding.etEditAge.setText("60");
        tap(sheet.binding.btnEdit.contentLayout);
        // The name is still empty here, so the sheet's check shows an AlertFragment instead of
        // sending the member.
        assertEquals("Name can not be empty", ((AlertFragment) shown(cart, "AlertFragment")).message);
        ((AlertFragment) shown(cart, "AlertFragment")).dismiss();
        // An unchanged request count shows that no add-member call reached the backend.
        assertEquals(added, backend.requests("/v1/cart/add-member/").size());
        sheet.binding.etEditName.setText("Ravi");
        tap(sheet.binding.btnEdit.contentLayout);
        until(() -> row(rows, "Ravi | 60 | Male") != null);
        assertNotNull("the new member is listed", row(rows, "Ravi | 60 | Male"));

        // Ravi's check box gives him every package of the cart
        tap(row(rows, "Ravi | 60 | Male").findViewById(R.id.ll_checkbox));
        // The count reads the number of packages in parentheses, so "(2)" means both cart
        // packages.
        until(() -> "(2)".equals(count(rows, "Ravi | 60 | Male")));
        assertEquals("(2)", count(rows, "Ravi | 60 | Male"));
        assertEquals(List.of(FULL_BODY + ": Asha, Ravi", DIABETES + ": Asha, Ravi"), cart(token));

        // The Diabetes package taken from Ravi (remove-family-cart)
        tap(packageRow(rows, "Ravi | 60 | Male", DIABETES).findViewById(R.id.cl_member));
        // A tap on a package row inside Ravi's row toggles that one package, taking it from him
        // because he has it.
        until(() -> "(1)".equals(count(rows, "Ravi | 60 | Male")));
        assertEquals("(1)", count(rows, "Ravi | 60 | Male"));
        assertEquals(List.of(FULL_BODY + ": Asha, Ravi", DIABETES + ": Asha"), cart(token));

        // Asha's check box, checked, takes all her packages from her (remove-packages-from-member)
        tap(row(rows, "Asha | 34 | Female").findViewById(R.id.ll_checkbox));
        // A member with no packages shows an empty count rather than "(0)".
        until(() -> "".equals(count(rows, "Asha | 34 | Female")));
        assertEquals("", count(rows, "Asha | 34 | Female"));
        // A package with no members joins an empty list to "", which is why DIABETES reads "name:
        // ".
        assertEquals(List.of(FULL_BODY + ": Ravi", DIABETES + ": "), cart(token));

        // The Diabetes package given back to Ravi alone (add-member-to-package)
        tap(packageRow(rows, "Ravi | 60 | Male", DIABETES).findViewById(R.id.cl_member));
        until(() -> "(2)".equals(count(rows, "Ravi | 60 | Male")));
        assertEquals("(2)", count(rows, "Ravi | 60 | Male"));
        assertEquals(List.of(FULL_BODY + ": Ravi", DIABETES + ": Ravi"), cart(token));
    }

    @Test
    public void aCartThatFailsToLoadOnThePatientsStepLeavesTheUserSignedIn() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, "9876513019");
        SignIn.call("POST", "/api/v1/cart/", session.getLoginResponse().getToken(), "{\"package\":101}");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, new Intent()).setup().get();
        // Waiting for the first fetch makes the count below include it, so a later increase can
        // only come from the failing request.
        until(() -> showing(cart, "f0") != null && !backend.requests("GET /api/v1/cart/family-cart-list-v2/").isEmpty());
        int fetched = backend.requests("GET /api/v1/cart/family-cart-list-v2/").size();
        // Only the next request to this path gets a 500.
        backend.answerNext("/v1/cart/family-cart-list-v2/", 500);
        tap(((ConfirmTestsFragment) showing(cart, "f0")).binding.primaryView);
        until(() -> showing(cart, "f1") != null && backend.requests("GET /api/v1/cart/family-cart-list-v2/").size() > fetched);
        // The condition never holds, so this only gives the app time to handle the failed answer
        // before the check.
        until(() -> false, 300);
        assertNotNull("still signed in", session.getLoginResponse());
    }

    // The member's row of the patients step, by the name line it shows
    private static View row(RecyclerView rows, String member) {
        // Only children the RecyclerView has laid out are searched; the first row whose name line
        // matches is returned, and null if none matches.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tv_member)).getText().toString().equals(member)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Null when the member has no row; otherwise the row's package count text.
     */
    private static String count(RecyclerView rows, String member) {
        View row = row(rows, member);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_package_count)).getText().toString();
    }

    /**
     * Searches the member's nested package list and fails with the member and package names rather
     * than returning null.
     */
    private static View packageRow(RecyclerView rows, String member, String name) {
        RecyclerView packages = row(rows, member).findViewById(R.id.rv_member_packages);
        for (int i = 0; i < packages.getChildCount(); i++) {
            if (((TextView) packages.getChildAt(i).findViewById(R.id.tv_package_name)).getText().toString().equals(name)) {
                return packages.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed for " + member);
    }

    // The stand-in's cart: "package: member, member" for each package
    private static List<String> cart(String token) throws Exception {
        List<String> found = new ArrayList<>();
        // The list is asked for Noida.
        for (JsonElement element : SignIn.call("GET", "/api/v1/cart/family-cart-list-v2/?city=Noida", token, null).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            List<String> names = new ArrayList<>();
            // Members are listed by first name, so Ravi is added as "Ravi" and shows as such here.
            item.getAsJsonArray("members").forEach(member -> names.add(member.getAsJsonObject().get("first_name").getAsString()));
            found.add(item.getAsJsonObject("product").getAsJsonObject("package").get("name").getAsString() + ": " + String.join(", ", names));
        }
        return found;
    }
}
