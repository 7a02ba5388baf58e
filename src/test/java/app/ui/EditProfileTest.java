/*
 * Checks the profile edit form against a test backend. The profile's edit icon must start the edit
 * activity, and that activity is then built from the started intent so it gets the same extras. A
 * blank name must send no request and show a snackbar while the activity stays open. A real name
 * must be saved together with the other fields and finish the activity, and it must appear on the
 * profile once the main activity resumes.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.EditProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// the profile's edit button opens the form; a saved name is stored at the backend and shown; an empty one is refused
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private static final String PHONE = "9876500003";

    @Test
    public void editingTheNameStoresItAndShowsIt() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);

        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        tap(main.findViewById(R.id.li_dashboard));
        // Both the profile fragment and the session's profile data must exist before the edit icon
        // is used.
        until(() -> profile(main) != null && session.getProfileData() != null);
        tap(profile(main).requireView().findViewById(R.id.iv_edit_profile));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());

        // An empty name is refused before anything is sent
        ActivityController<EditProfileActivity> editController = Robolectric.buildActivity(EditProfileActivity.class, next).setup();
        EditProfileActivity edit = editController.get();
        EditProfileFragment form = (EditProfileFragment) edit.getSupportFragmentManager().findFragmentByTag("EditProfileFragment");
        // The other fields hold valid values, so the only ground for refusal is the name.
        form.binding.emailEdit.setText("asha@example.com");
        form.binding.ageEdit.setText("34");
        form.binding.genderEdit.setText("Female");
        form.binding.fullNameEdit.setText("   ");
        // The count covers every request, not one path, so a refusal must send nothing of any
        // kind.
        int sent = backend.requests.size();
        tap(edit.findViewById(R.id.btn_save));
        // The condition never holds, so this only lets 300 ms pass for a stray request to arrive
        // before the count is compared.
        until(() -> false, 300);
        assertEquals(sent, backend.requests.size());
        TextView message = edit.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Name can not be empty", message.getText().toString());
        assertTrue(!edit.isFinishing());

        // A name: saved at the stand-in, the form closes, and the profile shows it when it comes back
        form.binding.fullNameEdit.setText("Asha Rao");
        tap(edit.findViewById(R.id.btn_save));
        until(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // The email set before the refused attempt is stored too, so the other fields survive the
        // refusal.
        assertEquals("Asha Rao", backend.userField(PHONE, "fullname"));
        assertEquals("asha@example.com", backend.userField(PHONE, "email"));
        // Destroying the edit activity and then pausing and resuming the main one acts out the
        // return to the profile, and the new name is expected only after that resume.
        editController.pause().stop().destroy();
        mainController.pause().resume();
        TextView name = profile(main).requireView().findViewById(R.id.tv_user_name);
        until(() -> "Asha Rao".equals(name.getText().toString()));
        assertEquals("Asha Rao", name.getText().toString());
        assertEquals("Asha Rao", session.getProfileData().getFullname());
    }
}
