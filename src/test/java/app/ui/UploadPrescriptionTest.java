/*
 * Drives a prescription upload end to end against a started Backend. It signs in, gives the user a
 * profile and one added family member, opens the upload screen from Home, chooses that member and
 * hands back a PDF as the document picker would. It then continues and checks the requests the
 * backend received, the prescription it holds and what the success screen shows. The picked file
 * reaches the app through a content provider registered for its authority and an input stream
 * registered for its URI, so the app can read the file's display name, type and bytes.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.home;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.OpenableColumns;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Prescriptions;
import com.google.gson.JsonObject;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.UploadActivity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

// Home's "Upload Prescription" opens the upload screen with the customers of the user's number; a file picked
// from the document picker, for the member tapped, is sent for the lead Continue makes; the upload's state shows on
// the success screen. Continue is not offered before a file is picked.
@RunWith(RobolectricTestRunner.class)
public class UploadPrescriptionTest {
    /**
     * The number signed in with, and the one the customer lookup at 171 must be asked for.
     */
    private static final String PHONE = "9876517301";

    @Test
    public void aPickedFileIsUploadedForTheMemberChosen() throws Exception {
        Backend backend = Backend.start();
        // The session returned here is what Family uses to make the user's own profile and to add
        // a member.
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        Family.profile(session, PHONE, "Nina", 30, "female");
        // Family.add returns the new member's id, which is later matched against the selection,
        // the CRM request and the stored prescription's family_member.
        int dev = Family.add(session, "Dev", 61, "male", "father");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> home(main) != null);
        tap(home(main).requireView().findViewById(R.id.rl_upload_prescription));
        // Robolectric records a started activity without launching it, so the intent is taken here
        // and UploadActivity is built from it by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), next.getComponent().getClassName());
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, next).setup().get();
        // Cast to the fragment's own class so the test can read its lastSelectedId and uploadItems
        // fields.
        UploadPrescriptionFragment screen = (UploadPrescriptionFragment)
                upload.getSupportFragmentManager().findFragmentByTag("UploadPrescriptionFragment");

        // Whose it is: the customers of the user's number
        RecyclerView customers = upload.findViewById(R.id.rl_prescription_list);
        // Two rows: the user's own profile first, then Dev, which is why index 1 is tapped below.
        until(() -> customers.getChildCount() == 2);
        assertEquals(1, backend.requests("get-unique-customer/?phonenumber=" + PHONE + "&is_active=true").size());
        // Dev was added with the gender "male", but the row shows it capitalised.
        assertEquals("Dev | 61 | Male", ((TextView) customers.getChildAt(1).findViewById(R.id.tv_member)).getText().toString());
        tap(customers.getChildAt(1));
        // The choice is kept as the member's id, the same id that Family.add returned.
        assertEquals(Integer.valueOf(dev), screen.lastSelectedId);

        // Nothing picked yet: there is no Continue
        assertEquals(View.GONE, upload.findViewById(R.id.layout_upload_prescription).getVisibility());

        // A file from the document picker, handed back as the system would
        tap(upload.findViewById(R.id.ll_gallery));
        // The gallery tap starts an activity for a result, and the result must be handed back on
        // this same intent.
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // ISO-8859-1 encodes each character of this text as one byte, so the upload can be
        // compared byte for byte at 209 and 210.
        byte[] bytes = "%PDF-1.4 Rx: Tab. Metformin 500 mg".getBytes(StandardCharsets.ISO_8859_1);
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/prescription.pdf");
        // Both the provider and the stream are registered before the result is handed back, so
        // anything that reads the URI after the result already finds its name, type and bytes.
        ShadowContentResolver.registerProviderInternal(document.getAuthority(), new Documents("prescription.pdf", "application/pdf"));
        shadowOf(upload.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(bytes));
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        until(() -> upload.findViewById(R.id.layout_upload_prescription).getVisibility() == View.VISIBLE);
        assertEquals(1, screen.uploadItems.size());
        ImageView picked = upload.findViewById(R.id.iv_prescription);
        // The preview image is chosen from the file's type, which the provider reports as
        // application/pdf.
        assertEquals("the file shown by its type", R.drawable.ic_pdf_icon, shadowOf(picked.getDrawable()).getCreatedFromResId());

        // Continue: the lead, the file sent for it, and the upload's state on the success screen
        // Continue makes a lead at most once in 5 s of the phone's uptime: the emulated phone has just started
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(upload.findViewById(R.id.ll_continue));
        until(() -> upload.getSupportFragmentManager().findFragmentByTag("UploadSuccessFragment") != null);
        Fragment success = upload.getSupportFragmentManager().findFragmentByTag("UploadSuccessFragment");
        assertNotNull(success);
        List<JsonObject> held = Prescriptions.of(backend, PHONE);
        assertEquals(1, held.size());
        JsonObject prescription = held.get(0);
        // Each of the three requests is made exactly once. The PATCH carries the prescription's
        // id, and the CRM call carries Dev's customer id.
        assertEquals(1, backend.requests("POST /api/v1/booking/prescription_upload/?lead=true").size());
        assertEquals(1, backend.requests("PATCH /api/v1/booking/prescription/upload-images/" + prescription.get("id").getAsInt()).size());
        assertEquals(1, backend.requests("prescription_upload-crm/?customer=" + dev).size());
        assertEquals(dev, prescription.get("family_member").getAsInt());
        String link = prescription.getAsJsonArray("prescription_images").get(0).getAsString();
        // The bytes match both through the backend's store and when the stored link is fetched.
        assertArrayEquals(bytes, Prescriptions.file(backend, link));
        assertArrayEquals(bytes, Family.fetch(link));
        assertEquals("Dev", ((TextView) success.requireView().findViewById(R.id.tv_name)).getText().toString());
        RecyclerView theirs = success.requireView().findViewById(R.id.rv_other_prescriptions);
        until(() -> theirs.getChildCount() == 1);
        assertEquals("1", ((TextView) theirs.getChildAt(0).findViewById(R.id.tv_prescription_count)).getText().toString());
        // The picked file is cleared from the screen once the upload has gone through.
        assertTrue(screen.uploadItems.isEmpty());
    }

    // The system's documents provider as it answers for one picked file: its name and its type
    private static final class Documents extends ContentProvider {
        /**
         * The name and type are answered for every URI, because the provider serves only this one
         * file.
         */
        private final String name;
        private final String type;

        Documents(String name, String type) {
            this.name = name;
            this.type = type;
        }

        @Override
        public boolean onCreate() {
            // Returning true tells the platform that the provider is ready.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the display-name column is returned, whatever projection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{name});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return type;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported. Insert gives no URI, and delete and update below report no
            // rows changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
