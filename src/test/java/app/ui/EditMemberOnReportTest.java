/*
 * Drives the report-correction flow from start to end against a backend started for the test. It
 * signs in, sets the user's profile so the report's patient has a known age and gender, opens the
 * first member's reports and opens the edit sheet from a report. The sheet is then used twice, in
 * order. First a blank name must raise an alert and send nothing. Then a corrected name, once the
 * consent dialog is accepted, must produce exactly one ticket, whose fields are read back from the
 * backend.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Reports;
import com.google.gson.JsonObject;
import com.jallelia.MainActivity;
import com.jallelia.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// a recent report's "edit here" opens the patient's details; an empty name is refused on the sheet; the
// corrected details, once the user consents, raise a ticket at the stand-in, close the sheet and show the success
@RunWith(RobolectricTestRunner.class)
public class EditMemberOnReportTest {
    private static final String PHONE = "9876517201";

    @Test
    public void correctingThePatientRaisesATicket() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        // These values are what the sheet must prefill below: age 29 shows as "29", and gender
        // "female" shows as "Female" and reappears in the ticket.
        Family.profile(session, PHONE, "Meera", 29, "female");
        // The first member the backend lists is the user's own, and the ticket's "id" must equal
        // that member's id.
        int self = Family.self(session);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView members = ReportsTest.openReports(main, 1);
        tap(members.getChildAt(0));
        // Tapping the member row expands it, and its report rows are bound later, so the wait
        // lasts until exactly one is present.
        until(() -> ReportsTest.reportRows(members.getChildAt(0)).size() == 1);
        View report = ReportsTest.reportRows(members.getChildAt(0)).get(0);
        assertEquals("880201", ReportsTest.text(report, R.id.tv_booking_id_value));
        assertEquals(View.VISIBLE, report.findViewById(R.id.tv_edit_here).getVisibility());
        tap(report.findViewById(R.id.tv_edit_here));
        // The sheet is found by its fragment tag and must be resumed before its binding is read.
        until(() -> sheet(main) != null && sheet(main).isResumed());
        EditMemberOnReportFragment sheet = sheet(main);
        assertEquals("Meera", sheet.binding.etEditMemberName.getText().toString());
        assertEquals("29", sheet.binding.etEditMemberAge.getText().toString());
        assertEquals("Female", sheet.binding.etEditMemberGender.getText().toString());

        // An empty name is refused: the sheet says so and nothing is sent
        sheet.binding.etEditMemberName.setText(" ");
        tap(sheet.binding.patientEditLayout.clParent);
        until(() -> main.getSupportFragmentManager().findFragmentByTag("AlertFragment") != null);
        AlertFragment alert = (AlertFragment) main.getSupportFragmentManager().findFragmentByTag("AlertFragment");
        assertEquals("Name can not be empty", alert.message);
        alert.dismiss();
        assertTrue(backend.requests("customer-report-ticket").isEmpty());

        // The corrected name, with the user's consent, raises the ticket
        sheet.binding.etEditMemberName.setText("Meera Iyer");
        tap(sheet.binding.patientEditLayout.clParent);
        // The consent prompt is a platform AlertDialog, not a fragment, so it is taken from
        // Robolectric's record of the last dialog shown.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertEquals("Do you provide consent to update your report details?",
                ((TextView) consent.findViewById(android.R.id.message)).getText().toString());
        tap(consent.getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> main.getSupportFragmentManager().findFragmentByTag("EditMemberSuccessDialogFragment") != null);

        List<JsonObject> tickets = Reports.tickets(backend, PHONE);
        assertEquals(1, tickets.size());
        assertEquals(880201, tickets.get(0).get("booking_id").getAsInt());
        assertEquals(self, tickets.get(0).get("id").getAsInt());
        assertEquals("Meera Iyer", tickets.get(0).get("first_name").getAsString());
        assertEquals(29, tickets.get(0).get("customer_age").getAsInt());
        // Gender is compared lower-cased, so the ticket may carry it in either case.
        assertEquals("female", tickets.get(0).get("customer_gender").getAsString().toLowerCase());
        EditMemberSuccessDialogFragment success = (EditMemberSuccessDialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("EditMemberSuccessDialogFragment");
        assertTrue(success.message.startsWith("Your request to correct the report is raised"));
        // The sheet closes after the success dialog appears, so its removal is waited for on its
        // own.
        until(() -> sheet(main) == null);
        assertFalse("the sheet closed", sheet(main) != null);
    }

    private static EditMemberOnReportFragment sheet(MainActivity main) {
        return (EditMemberOnReportFragment) main.getSupportFragmentManager().findFragmentByTag("EditMemberOnReportFragment");
    }
}
