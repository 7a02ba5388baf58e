/*
 * Walks one user's prescriptions end to end against a backend whose prescription records
 * Prescriptions.of reads back. The test reaches MyPrescriptionActivity from the profile menu,
 * expands the self member's two cards, opens one, deletes the other after a refused first attempt,
 * then uploads a camera photo from UploadActivity and assigns it on the member sheet. At each step
 * the screen is checked alongside the backend: the requests it saw, matched by a path fragment,
 * and the records it holds. The helpers cards and sheet return null while their view is not shown,
 * so until can poll them.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Prescriptions;
import com.google.gson.JsonObject;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.MyPrescriptionActivity;
import com.jallelia.activities.UploadActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// the profile's "My Prescription" lists the family; a member's prescriptions open under them; a tap shows a
// prescription's pages; one is deleted once the user confirms (answering No keeps it); the member's Upload opens the
// upload, where a photo from the camera, whose member is not chosen first, is given to another member on
// AddMemberBottomSheet
@RunWith(RobolectricTestRunner.class)
public class MyPrescriptionTest {
    private static final String PHONE = "9876517401";

    @Test
    public void aMembersPrescriptionsShowDeleteAndGoToAnotherMember() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        Family.profile(session, PHONE, "Omar", 40, "male");
        // zara and self are the backend's member ids, used to match per-member requests and the
        // uploaded record.
        int zara = Family.add(session, "Zara", 12, "female", "daughter");
        int self = Family.self(session);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.li_dashboard));
        // Four menu rows must be present before row 1 is read; profile is checked first so menu is
        // only called once the fragment exists.
        until(() -> profile(main) != null && menu(main).getChildCount() == 4);
        View row = menu(main).getChildAt(1);
        assertEquals("My Prescription", ((TextView) row.findViewById(R.id.tv_profile_menu)).getText().toString());
        tap(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyPrescriptionActivity.class.getName(), next.getComponent().getClassName());
        MyPrescriptionActivity mine = Robolectric.buildActivity(MyPrescriptionActivity.class, next).setup().get();

        // The family, then Omar's prescriptions, newest first
        RecyclerView family = mine.findViewById(R.id.rl_prescription_member);
        until(() -> family.getChildCount() == 2);
        assertEquals("Omar | 40 | Male", ((TextView) family.getChildAt(0).findViewById(R.id.tv_member)).getText().toString());
        tap(family.getChildAt(0).findViewById(R.id.ll_member));
        // Expanding a member loads its prescriptions with a single request, as the count below
        // confirms.
        until(() -> cards(family) != null && cards(family).getChildCount() == 2);
        assertEquals(1, backend.requests("prescription_upload-crm/?family_member=" + self).size());
        RecyclerView cards = cards(family);
        // Card 0 is the record at index 1 of the backend's list and card 1 the one at index 0, so
        // deleting card 1 below acts on the record at index 0.
        assertEquals("2", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_prescription_count)).getText().toString());
        assertEquals("1", ((TextView) cards.getChildAt(1).findViewById(R.id.tv_prescription_count)).getText().toString());

        // A tap shows its pages
        tap(cards.getChildAt(0).findViewById(R.id.cv_prescription));
        until(() -> mine.getSupportFragmentManager().findFragmentByTag("AlertFragment") != null);
        // The pages viewer is found under the tag "AlertFragment"; its image count must match the
        // images on the record, and ll_images holds two image views.
        PrescriptionViewerFragment viewer = (PrescriptionViewerFragment) mine.getSupportFragmentManager().findFragmentByTag("AlertFragment");
        assertEquals(Prescriptions.of(backend, PHONE).get(1).getAsJsonArray("prescription_images").size(), viewer.imageUrls.size());
        assertEquals(2, ((LinearLayout) viewer.requireView().findViewById(R.id.ll_images)).getChildCount());
        viewer.dismiss();

        // Delete asks first: No keeps it, Yes deletes it at the stand-in and the list shows what is left
        int older = Prescriptions.of(backend, PHONE).get(0).get("id").getAsInt();
        tap(cards.getChildAt(1).findViewById(R.id.iv_delete));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this prescription?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // After No, pending work is let run briefly; no edit request of any kind may have reached
        // the backend.
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        until(() -> false, 200);
        assertTrue(backend.requests("prescription/edit/").isEmpty());
        tap(cards.getChildAt(1).findViewById(R.id.iv_delete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> cards(family) != null && cards(family).getChildCount() == 1);
        // The delete is a PUT on the record's edit path; the record stays at index 0 of the
        // backend's list, flagged inactive, rather than being removed.
        assertEquals(1, backend.requests("PUT /api/v1/booking/prescription/edit/" + older).size());
        assertEquals("inactive", Prescriptions.of(backend, PHONE).get(0).get("flag").getAsString());
        assertEquals("Prescription deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cards(family).getChildCount());

        // Upload from here: the upload screen
        tap(family.getChildAt(0).findViewById(R.id.tv_upload_prescription));
        Intent uploading = shadowOf(mine).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), uploading.getComponent().getClassName());
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, uploading).setup().get();

        // A photo from the camera, handed back as the camera app would; no member chosen before Continue
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(upload.findViewById(R.id.ll_camera));
        ShadowActivity.IntentForResult camera = shadowOf(upload).getNextStartedActivityForResult();
        assertNotNull(camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // ACTION_IMAGE_CAPTURE with no output file hands back a small bitmap under the "data"
        // extra; here it is a blank 40×60 bitmap.
        Intent photo = new Intent();
        photo.putExtra("data", Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888));
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        // The upload layout turning visible shows the photo was taken in.
        until(() -> upload.findViewById(R.id.layout_upload_prescription).getVisibility() == View.VISIBLE);
        // Continue makes a lead at most once in 5 s of the phone's uptime: the emulated phone has just started
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(upload.findViewById(R.id.ll_continue));

        // Whose it is, asked on AddMemberBottomSheet: Zara
        until(() -> sheet(upload) != null && members(sheet(upload)) != null && members(sheet(upload)).getChildCount() == 2);
        RecyclerView choices = members(sheet(upload));
        assertEquals("Zara | 12 | Female", ((TextView) choices.getChildAt(1).findViewById(R.id.tv_member)).getText().toString());
        tap(choices.getChildAt(1));
        until(() -> upload.getSupportFragmentManager().findFragmentByTag("UploadSuccessFragment") != null);
        List<JsonObject> held = Prescriptions.of(backend, PHONE);
        // The newest record is the last in the backend's list; it must have had exactly one PATCH,
        // belong to Zara and hold one path ending in .jpg.
        JsonObject uploaded = held.get(held.size() - 1);
        assertEquals(1, backend.requests("PATCH /api/v1/booking/prescription/edit/" + uploaded.get("id").getAsInt()).size());
        assertEquals(zara, uploaded.get("family_member").getAsInt());
        assertEquals(1, uploaded.getAsJsonArray("prescription_images").size());
        assertTrue(uploaded.getAsJsonArray("prescription_images").get(0).getAsString().endsWith(".jpg"));
        Fragment success = upload.getSupportFragmentManager().findFragmentByTag("UploadSuccessFragment");
        RecyclerView theirs = success.requireView().findViewById(R.id.rv_other_prescriptions);
        // The success screen lists Zara's other prescriptions after exactly one request for them.
        until(() -> theirs.getChildCount() == 1);
        assertEquals(1, backend.requests("prescription_upload-crm/?family_member=" + zara).size());
    }

    /**
     * Looks inside family row 0 only and returns null while the nested list is missing or not
     * visible, so until keeps polling until the member is expanded.
     */
    private static RecyclerView cards(RecyclerView family) {
        View row = family.getChildAt(0);
        RecyclerView cards = row == null ? null : row.findViewById(R.id.rl_prescription_list);
        return cards == null || cards.getVisibility() != View.VISIBLE ? null : cards;
    }

    /**
     * Null unless the fragment under that tag is an AddMemberBottomSheet and resumed, so a sheet
     * still starting or already closing is not used.
     */
    private static AddMemberBottomSheet sheet(UploadActivity upload) {
        Fragment fragment = upload.getSupportFragmentManager().findFragmentByTag("AddMemberBottomSheet");
        return fragment instanceof AddMemberBottomSheet && fragment.isResumed() ? (AddMemberBottomSheet) fragment : null;
    }

    private static RecyclerView members(AddMemberBottomSheet sheet) {
        return sheet.requireView().findViewById(R.id.rv_member_list);
    }

    /**
     * Assumes the profile fragment is shown; profile(main) is not null-checked here.
     */
    private static RecyclerView menu(MainActivity main) {
        return profile(main).requireView().findViewById(R.id.rv_my_detail_menu_list);
    }
}
