/*
 * Follows a call-back request from a best-package card on the home screen. That card's "Get Info"
 * opens a short detail sheet, and the sheet's own "Get Info" opens the form. The form is submitted
 * twice, in order. An empty name must leave the lead request count unchanged. A name must send
 * exactly one lead carrying the typed name, the typed number and the package's title, and it must
 * then close the form and show a thanks toast.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.PackageScreens.home;
import static app.ui.PackageScreens.texts;
import static app.ui.SignIn.until;

import android.widget.EditText;

import backend.Backend;
import backend.Packages;
import com.jallelia.MainActivity;
import com.jallelia.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// a best package's "Get Info" opens its short sheet, whose "Get Info" opens the call-back form; the lead goes to
// the lead host with the name, number and city typed; an empty name is refused on the screen
@RunWith(RobolectricTestRunner.class)
public class GetInfoTest {
    private static final String PHONE = "9876512031";

    @Test
    public void theCallBackFormSendsTheLeadTypedAndRefusesAnEmptyName() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment must have bound the package's title before that package's row can be
        // found in the best-packages pager.
        until(() -> home(main) != null && texts(home(main).getView()).contains("Comprehensive Full Body Checkup"));

        PackageScreens.click(PackageScreens.row(home(main).getView().findViewById(R.id.pager_best),
                "Comprehensive Full Body Checkup"), "Get Info");
        until(() -> PackageScreens.fragment(main, "PackageShortDetailFragment", PackageShortDetailFragment.class) != null);
        PackageShortDetailFragment sheet = PackageScreens.fragment(main, "PackageShortDetailFragment", PackageShortDetailFragment.class);
        // The sheet's view can still be null just after the fragment is added, so the wait covers
        // both the view and its button text.
        until(() -> sheet.getView() != null && texts(sheet.getView()).contains("Get Info"));
        PackageScreens.click(sheet.getView(), "Get Info");
        until(() -> PackageScreens.fragment(main, "GetInfoDialogFragment", GetInfoDialogFragment.class) != null);
        GetInfoDialogFragment form = PackageScreens.fragment(main, "GetInfoDialogFragment", GetInfoDialogFragment.class);
        assertNotNull("the call-back form is open", form);
        until(() -> form.getView() != null);

        // Without a name nothing is sent
        int sent = backend.requests("/generate-lead-by-user/").size();
        EditText name = form.getView().findViewById(R.id.editTextName);
        name.setText("");
        ((EditText) form.getView().findViewById(R.id.editTextNumber)).setText("9876512999");
        ((EditText) form.getView().findViewById(R.id.editTextCity)).setText("Noida");
        tap(form.getView().findViewById(R.id.rl_send_request_callback));
        // This lets 300 ms pass for any request to be made before the count is compared.
        until(() -> false, 300);
        assertEquals(sent, backend.requests("/generate-lead-by-user/").size());

        // With one, the lead host gets what was typed, for this package
        name.setText("Asha Verma");
        tap(form.getView().findViewById(R.id.rl_send_request_callback));
        // The expected lead includes this package's title, not only the typed values, so a lead
        // sent for another package would not match.
        until(() -> Packages.leads(backend).contains("Asha Verma 9876512999 Comprehensive Full Body Checkup"));
        // The count rises by exactly one, so the earlier refused attempt sent nothing that arrived
        // late.
        assertEquals(sent + 1, backend.requests("/generate-lead-by-user/").size());
        assertTrue(Packages.leads(backend).toString(),
                Packages.leads(backend).contains("Asha Verma 9876512999 Comprehensive Full Body Checkup"));
        until(() -> PackageScreens.fragment(main, "GetInfoDialogFragment", GetInfoDialogFragment.class) == null);
        assertEquals("Thank you! We will call you back shortly.", ShadowToast.getTextOfLatestToast());
    }
}
