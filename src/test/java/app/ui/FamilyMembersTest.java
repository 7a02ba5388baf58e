package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.showing;
import static app.ui.PackageScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.FamilyFriendsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// the profile's "My Family" screen lists the members the stand-in keeps; a member is added in the patient sheet
// (a bad age is refused first), a tap on a member offers its reports or the sheet, where it is edited and deleted
@RunWith(RobolectricTestRunner.class)
public class FamilyMembersTest {
    private static final String PHONE = "9876513001";

    @Test
    public void membersAreAddedEditedDeletedAndTheirReportsOpened() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        // Kept for members(), which asks the backend directly, outside the screens.
        String token = session.getLoginResponse().getToken();

        // The profile's "My Family" row opens the screen with no extras: the user is the one member
        FamilyFriendsActivity activity = Robolectric.buildActivity(FamilyFriendsActivity.class, new Intent()).setup().get();
        FamilyFriendsFragment family = (FamilyFriendsFragment) activity.getSupportFragmentManager().findFragmentByTag("FamilyFriendsFragment");
        RecyclerView list = family.requireView().findViewById(R.id.rv_family_menu_list);
        // Both the fetched list and the laid-out row are awaited; the adapter can hold the member
        // before the RecyclerView draws it.
        until(() -> family.getFamilyMembers().size() == 1 && list.getChildCount() == 1);
        assertEquals(1, list.getChildCount());

        // "+ Add Member": the patient sheet; an age of 3 is refused on the screen and nothing is sent
        int added = backend.requests("/v1/cart/add-member/").size();
        tap(family.getBinding().buttonLayout.contentLayout);
        PatientBottomSheetFragment add = shown(activity, "BottomSheetDialog");
        add.binding.etEditName.setText("Ravi");
        add.binding.etEditGender.setText("Male");
        add.binding.actRelation.setText("Father");
        // Setting the text does not fire the pick, so the listener is called by hand with 3 as
        // both position and id; the nulls stand for the list and the view.
        add.binding.actRelation.getOnItemClickListener().onItemClick(null, null, 3, 3); // "Father" picked in its list
        add.binding.etEditAge.setText("3");
        tap(add.binding.btnEdit.contentLayout);
        // The condition never holds; this only lets 300 pass so that a late request would be
        // counted.
        until(() -> false, 300);
        AlertFragment alert = shown(activity, "AlertFragment");
        // The allowed range is 5 to 99, so 3 falls below it.
        assertEquals("Age should be between 5 years to 99 years", alert.message);
        alert.dismiss();
        assertEquals(added, backend.requests("/v1/cart/add-member/").size());

        // A good age: the stand-in keeps the member and the list shows it at once
        add.binding.etEditAge.setText("40");
        tap(add.binding.btnEdit.contentLayout);
        // A row reads "name | age | gender": "Ravi | 40 | Male".
        until(() -> rowTexts(list).contains("Ravi | 40 | Male"));
        assertTrue(rowTexts(list).toString(), rowTexts(list).contains("Ravi | 40 | Male"));
        assertNull("the sheet closed", showing(activity, "BottomSheetDialog"));
        // The backend keeps the relation in lower case: "Ravi 40 father".
        assertTrue(members(token).toString(), members(token).contains("Ravi 40 father"));

        // A tap on the member offers its reports or the sheet; the sheet edits it
        tap(row(list, "Ravi | 40 | Male"));
        until(() -> showing(activity, "MemberOptionsSheet") != null);
        MemberOptionsSheet options = shown(activity, "MemberOptionsSheet");
        tap(options.requireView().findViewById(R.id.tv_edit_member));
        // Opened from the options sheet, the patient sheet has a different tag than the one from
        // "+ Add Member".
        PatientBottomSheetFragment edit = shown(activity, "PatientBottomSheetFragment");
        assertEquals("Edit member", edit.binding.tvLabelCity.getText().toString());
        assertEquals("Ravi", edit.binding.etEditName.getText().toString());
        edit.binding.etEditName.setText("Ravi Kumar");
        edit.binding.etEditAge.setText("41");
        tap(edit.binding.btnEdit.contentLayout);
        until(() -> rowTexts(list).contains("Ravi Kumar | 41 | Male"));
        assertTrue(rowTexts(list).toString(), rowTexts(list).contains("Ravi Kumar | 41 | Male"));
        assertTrue(members(token).toString(), members(token).contains("Ravi Kumar 41 father"));

        // The sheet's delete asks first; yes deletes the member at the stand-in and from the list
        tap(row(list, "Ravi Kumar | 41 | Male"));
        until(() -> showing(activity, "MemberOptionsSheet") != null);
        // The options sheet is opened again for the renamed row.
        tap(((MemberOptionsSheet) shown(activity, "MemberOptionsSheet")).requireView().findViewById(R.id.tv_edit_member));
        PatientBottomSheetFragment delete = shown(activity, "PatientBottomSheetFragment");
        tap(delete.binding.ivDelete);
        PatientDeleteConfirmationBottomSheet confirm = shown(activity, "PatientDeleteConfirmationBottomSheetFragment");
        tap(confirm.binding.btnYes);
        // One row left means only the user remains.
        until(() -> list.getChildCount() == 1);
        assertEquals(1, list.getChildCount());
        assertEquals(1, members(token).size());
        assertNull("the member sheet closed", showing(activity, "PatientBottomSheetFragment"));

        // The user's own reports: the reports screen opens for that member
        tap(list.getChildAt(0));
        until(() -> showing(activity, "MemberOptionsSheet") != null);
        tap(((MemberOptionsSheet) shown(activity, "MemberOptionsSheet")).requireView().findViewById(R.id.tv_view_reports));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("reportFragment", next.getStringExtra("openFragment"));
        // Picking the reports stores the tapped member's id in the session, as a string.
        assertEquals(String.valueOf(family.getFamilyMembers().get(0).getId()), session.getMemberId());
    }

    /**
     * Only the children laid out are read, not every item the adapter holds.
     */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_member)).getText().toString());
        }
        return texts;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_member)).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        // Fails with the rows that were shown, so a wrong text shows up in the message.
        throw new AssertionError(text + " not in " + rowTexts(list));
    }

    // The members the stand-in keeps for the user, "name age relation" each
    static List<String> members(String token) throws Exception {
        JsonArray members = SignIn.call("GET", "/api/v1/cart/family-member/", token, null).getAsJsonArray();
        List<String> found = new ArrayList<>();
        for (JsonElement member : members) {
            // first_name and customer_age are JSON elements, so the name prints with its quotes:
            // "\"Ravi\" 40 father".
            found.add(member.getAsJsonObject().get("first_name") + " " + member.getAsJsonObject().get("customer_age") + " "
                    + member.getAsJsonObject().get("relation").getAsString());
        }
        // Strips every double quote, including any inside a name, giving "Ravi 40 father".
        return found.stream().map(text -> text.replace("\"", "")).collect(java.util.stream.Collectors.toList());
    }
}
