/*
 * Drives the package selector end to end under Robolectric against a local Backend. A signed-in
 * user with one profile taps Home's package link, and each screen the app starts is built from the
 * intent it sent. The member and question screens are then walked as a user would walk them. The
 * helpers keep no shared state: choose scrolls a question into view and taps its answer, find runs
 * pending fragment transactions before looking, and opened drains the started-activity queue.
 * Assertions check both the screen and the requests the Backend recorded, so a refused submit must
 * also show that no selector request was sent.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Cart;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.PackageSelectorActivity;
import com.jallelia.activities.PackageSelectorFamilyFriendsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Home's "Find the right package": the member, the stand-in's questions (going on with one unanswered is refused),
// the package its rule recommends for the answers; Book puts it in the cart for that member and opens the cart
@RunWith(RobolectricTestRunner.class)
public class PackageSelectorTest {
    /**
     * The user's phone number; the sign-in, the profile and the cart lookup at the end are all
     * keyed on it.
     */
    private static final String PHONE = "9876513009";

    @Test
    public void theRecommendedPackageIsBookedForTheMember() throws Exception {
        // The session token is kept for a direct cart call at the end, made outside the app.
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        String token = session.getLoginResponse().getToken();
        // This single profile is the only member the pick screen can list, and its name, age and
        // gender are what that row must read.
        Family.profile(session, PHONE, "Kiran", 45, "male");

        // Home's "Find the right package", then the selector's start
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home's views can attach after setup returns, so until waits for the link to exist;
        // tapping earlier would pass a null view.
        until(() -> main.findViewById(R.id.tv_find_package) != null);
        tap(main.findViewById(R.id.tv_find_package));
        // Robolectric does not launch a started activity, so the intent is read back and the next
        // screen is built from it, keeping its extras; each screen below is reached the same way.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PackageSelectorActivity.class.getName(), next.getComponent().getClassName());
        PackageSelectorActivity selector = Robolectric.buildActivity(PackageSelectorActivity.class, next).setup().get();
        PackageSelectorFragment start = find(selector, PackageSelectorFragment.class);
        tap(start.binding.action);
        next = shadowOf(selector).getNextStartedActivity();
        assertEquals(PackageSelectorFamilyFriendsActivity.class.getName(), next.getComponent().getClassName());

        // The member the packages are for: the user
        PackageSelectorFamilyFriendsActivity pick = Robolectric.buildActivity(PackageSelectorFamilyFriendsActivity.class, next).setup().get();
        RecyclerView members = pick.findViewById(R.id.rv_family_menu_list);
        // Exactly one row is expected, because only the user's own profile exists; any other count
        // would make the row read below the wrong one.
        until(() -> members.getChildCount() == 1);
        assertEquals("Kiran | 45 | Male", ((TextView) members.getChildAt(0).findViewById(R.id.tv_member)).getText().toString());
        tap(members.getChildAt(0));
        // Tapping the member shows the questions as a fragment in the same activity rather than as
        // a new activity, so the wait is on find and not on a started intent.
        until(() -> find(pick, MemberSelectionFragment.class) != null);
        MemberSelectionFragment questions = find(pick, MemberSelectionFragment.class);
        RecyclerView list = questions.binding.questionList;
        // Both conditions are needed: the adapter can hold its three questions before any row is
        // laid out, and choose needs laid-out rows.
        until(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());

        // Two of three answered: going on is refused on the screen and nothing is sent
        choose(list, 0, "Blood sugar");
        choose(list, 1, "Diabetes");
        // This request count is taken before submitting; the same count after the refused tap
        // shows that no selector request went out.
        int asked = backend.requests("/v1/health-risk/package-selector/").size();
        tap(questions.binding.submitButton.rootLayout);
        // A condition that is never true just lets the main loop run for the given span, so the
        // snackbar appears and any request would have arrived.
        until(() -> false, 300);
        // Snackbars attach to the window's decor view, so the text is found there by the Material
        // library's own id.
        TextView message = pick.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please ans all questions", message.getText().toString());
        assertEquals(asked, backend.requests("/v1/health-risk/package-selector/").size());

        // All answered: the stand-in recommends the package the answers point to most (diabetes), shown for the member
        choose(list, 2, "Fine");
        tap(questions.binding.submitButton.rootLayout);
        until(() -> find(pick, PackageSelectorPackagesResultFragment.class) != null);
        PackageSelectorPackagesResultFragment result = find(pick, PackageSelectorPackagesResultFragment.class);
        assertNotNull("the recommendation is shown", result);
        // The footer's label becomes Book once the package has loaded, and the package name is
        // read only after that.
        until(() -> "Book".equals(result.getBinding().footerView.actionLabel.getText().toString()));
        assertEquals("Diabetes Care Package", ((TextView) result.getBinding().footerView.tvPackageName).getText().toString());
        // The package data request names the recommended package by slug, which ties what the
        // screen shows to what was fetched.
        assertTrue(backend.requests("/beta1/core/packages/data").stream().anyMatch(r -> r.contains("slug=diabetes-care-package")));

        // Book: the package goes into the cart for Kiran, and the cart opens
        tap(result.getBinding().footerView.actionButton);
        // opened consumes the intents it reads, so a later call would not see the cart again; the
        // one-element array lets the lambda keep a true result across retries.
        boolean[] cart = {false};
        until(() -> cart[0] |= opened(pick, CartActivity.class));
        assertTrue("the cart opens", cart[0]);
        // The cart is read from the Backend rather than from the screen, so this shows that the
        // booking reached the server for this phone.
        assertEquals(List.of("Diabetes Care Package"), Cart.packages(backend, PHONE));
        // A direct API call with the session token checks that the cart item is filed under the
        // member's first name.
        assertTrue(SignIn.call("GET", "/api/v1/cart/family-cart-list-v2/?city=Noida", token, null).toString().contains("\"first_name\":\"Kiran\""));
    }

    // Picks the choice with this text in the question's row (its radio button or check box), scrolled to as a user does
    private static void choose(RecyclerView list, int question, String choice) throws InterruptedException {
        // smoothScrollToPosition only starts a scroll, and the row's holder exists only once
        // frames run, which is why until waits; a question below the visible rows would otherwise
        // have no holder.
        list.smoothScrollToPosition(question);
        until(() -> list.findViewHolderForAdapterPosition(question) != null);
        RecyclerView choices = list.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.rv_answer_choice);
        for (int i = 0; i < choices.getChildCount(); i++) {
            // Every choice row carries both a radio button and a check box, so both ids are tried;
            // the visible one whose text matches exactly is tapped.
            for (int id : new int[]{R.id.rb_text, R.id.checkbox_text}) {
                CompoundButton button = choices.getChildAt(i).findViewById(id);
                if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(choice)) {
                    tap(button);
                    // A short run of the main loop lets the answer's listener take effect before
                    // the next question is scrolled to.
                    until(() -> false, 50);
                    return;
                }
            }
        }
        // Nothing matched, so the error lists each row as radio/check-box text, followed by the
        // list's width, to show what was on offer.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < choices.getChildCount(); i++) {
            shown.append(((TextView) choices.getChildAt(i).findViewById(R.id.rb_text)).getText()).append('/')
                    .append(((TextView) choices.getChildAt(i).findViewById(R.id.checkbox_text)).getText()).append(' ');
        }
        // question + 1 turns the zero-based position into a count from one, so position 2 reads as
        // question 3.
        throw new AssertionError(choice + " is not a choice of question " + (question + 1) + ": " + shown + choices.getWidth());
    }

    // Whether the screen has started this activity (the system's own intents, such as a permission request, aside)
    private static boolean opened(FragmentActivity activity, Class<?> screen) {
        // Each getNextStartedActivity call removes the intent it returns. The loop skips intents
        // with no component, and a match returns at once, leaving any later intents queued.
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = shadowOf(activity).getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return true;
            }
        }
        // The queue ran out without the screen; the caller's until retries, so an activity started
        // later is still caught.
        return false;
    }

    /**
     * Returns the first fragment of the type that has a view; one that is added but has no view
     * yet counts as not shown. Unlike PackageScreens.showing, it matches by class rather than by
     * tag.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Committed transactions run later on the main thread; executing them here brings
        // getFragments up to date.
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
