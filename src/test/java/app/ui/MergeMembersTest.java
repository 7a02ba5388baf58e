/*
 * Checks merging two family members from the family screen. Two members of the same age, differing
 * only in the case of the first letter, are added through the backend's API, so the list shows the
 * signed-in user plus both. The merge sheet then needs two rows ticked, the next sheet a member to
 * keep, and a confirmation. The result is checked on the screen, in the backend's member list and
 * in the count of merge requests.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.showing;
import static app.ui.PackageScreens.shown;
import static org.junit.Assert.assertEquals;
import static app.ui.SignIn.until;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonItemBinding;
import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import com.jallelia.R;
import com.jallelia.activities.FamilyFriendsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// the family screen's merge icon: pick the duplicates (one alone is refused), choose the one to keep, confirm;
// the stand-in folds the other into it and the screen says so and lists the members again
@RunWith(RobolectricTestRunner.class)
public class MergeMembersTest {
    private static final String PHONE = "9876513002";

    @Test
    public void duplicatesAreMergedIntoTheOneKept() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        String token = session.getLoginResponse().getToken();
        // Added straight through the API with the session's token, so the family screen loads them
        // when it opens.
        addMember(token, "Meena", 62);
        addMember(token, "meena", 62);

        FamilyFriendsActivity activity = Robolectric.buildActivity(FamilyFriendsActivity.class, new Intent()).setup().get();
        FamilyFriendsFragment family = (FamilyFriendsFragment) activity.getSupportFragmentManager().findFragmentByTag("FamilyFriendsFragment");
        RecyclerView list = family.requireView().findViewById(R.id.rv_family_menu_list);
        // Three rows: the user and the two added members.
        until(() -> list.getChildCount() == 3);
        assertEquals(3, list.getChildCount());

        // The merge icon lists the members to pick; one picked alone is refused
        tap(activity.findViewById(R.id.iv_merge));
        MergeMemberFragment pick = shown(activity, "AddFamilyBottomSheet");
        RecyclerView candidates = pick.binding.rlMemberList;
        until(() -> candidates.getChildCount() == 3);
        // Both added rows read the same text, so this tick goes on match 0 and the second one,
        // below, on match 1.
        tap(row(candidates, "Meena | 62 | Female").findViewById(R.id.iv_arrow));
        tap(pick.binding.buttonProceed.contentLayout);
        AlertFragment alert = shown(activity, "AlertFragment");
        assertEquals("Please select 2 members", alert.message);
        alert.dismiss();

        // Both picked: the next sheet asks which one to keep, then confirms
        tap(row(candidates, "Meena | 62 | Female", 1).findViewById(R.id.iv_arrow));
        tap(pick.binding.buttonProceed.contentLayout);
        MergePatientsFragment keep = shown(activity, "MergeMemberFragment");
        RecyclerView patients = (RecyclerView) keep.binding.footerView;
        until(() -> patients.getChildCount() == 2);
        tap(patients.getChildAt(0).findViewById(R.id.iv_radio));
        // The id of the member chosen to keep, compared after the merge with the member the screen
        // lists.
        int kept = keep.selectedPatient.getId();
        tap(((ButtonItemBinding) keep.binding.actionView).contentLayout);
        PatientMergeConfirmationSheet confirm = shown(activity, "PatientDeleteConfirmationBottomSheetFragment");
        // Merge requests are counted just before confirming, so exactly one more must follow the
        // tap.
        int merges = backend.requests("POST /api/v1/lead/merge-member/").size();
        tap(((View) confirm.binding.headerLayout));

        // The stand-in keeps one of the two; the screen says so and lists the user and the kept member
        until(() -> list.getChildCount() == 2 && showing(activity, "AlertFragment") != null);
        assertEquals(2, list.getChildCount());
        assertEquals("Members Merged Successfully", ((AlertFragment) shown(activity, "AlertFragment")).message);
        List<String> members = FamilyMembersTest.members(token);
        assertEquals(members.toString(), 2, members.size());
        // Index 1 follows the user's own entry in the fragment's family list and must now be the
        // kept member.
        assertEquals(kept, family.getFamilyMembers().get(1).getId().intValue());
        assertEquals(merges + 1, backend.requests("POST /api/v1/lead/merge-member/").size());
    }

    /**
     * Posts a female member related as mother with the given first name and age; the name is put
     * into the JSON as it stands, so it must not contain quotes.
     */
    private static void addMember(String token, String name, int age) throws Exception {
        SignIn.call("POST", "/api/v1/cart/add-member/", token, "{\"first_name\":\"" + name + "\",\"customer_age\":" + age
                + ",\"customer_gender\":\"female\",\"relation\":\"mother\",\"designation\":\"Ms\"}");
    }

    private static View row(RecyclerView list, String text) {
        return row(list, text, 0);
    }

    // The nth row (from 0) showing this text
    private static View row(RecyclerView list, String text, int nth) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_member)).getText().toString().equals(text) && nth-- == 0) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not listed");
    }
}
