/*
 * Follows a push from arrival to the inbox. After signing in, the test waits for the push SDK to
 * hold the same token the app stored, finds the messaging service the manifest declares and feeds
 * it two pushes as Intents. It then checks the posted notifications, the drawer's inbox rows and
 * their read state. Row text and boldness are read through the text and bold helpers, and the
 * inbox list is laid out by hand so its rows exist.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.SignIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.inbox.ui.view.InboxActivity;

import app.inbox.ui.InboxFragment;
import backend.Backend;
import com.jallelia.MainActivity;
import com.jallelia.R;
import repository.SdkInstanceCache;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// a push reaches the app, shows as a notification and lands in the drawer's Notifications inbox
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private static final String PHONE = "9876519201";

    @Test
    public void aPushIsShownAndListedInTheInboxWhereOpeningItMarksItRead() throws Exception {
        SdkInstanceCache.repositories.clear(); // the SDK's per-process cache, from an earlier test's app
        SignIn.signIn(Backend.start(), PHONE);
        Application app = RuntimeEnvironment.getApplication();
        // At start the push token was fetched and handed to the push SDK
        until(() -> MoEFireBaseHelper.getInstance().pushToken != null && MoEFireBaseHelper.getInstance().pushToken.equals(
                app.getSharedPreferences("fcm_registration", Context.MODE_PRIVATE).getString("token", null)));
        assertTrue(MoEFireBaseHelper.getInstance().pushToken.equals(
                app.getSharedPreferences("fcm_registration", Context.MODE_PRIVATE).getString("token", null)));

        // Firebase Messaging hands each push to the service the manifest declares for its messaging event
        ResolveInfo declared = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        FirebaseMessagingService messaging = (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(declared.serviceInfo.name).asSubclass(Service.class)).create().get();
        // handleIntent is given each Intent directly, with no broadcast involved.
        messaging.handleIntent(push("report-ready").putExtra("gcm_title", "Your report is ready").putExtra("gcm_alert", "Open it in the app"));
        // one without a title is shown with its text alone
        messaging.handleIntent(push("sample-collected").putExtra("gcm_alert", "Your sample was collected"));

        // Each posted notification becomes one "title|text" line; a missing title appends as null,
        // and the check below matches from the bar onward.
        StringBuilder shown = new StringBuilder();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            shown.append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append('|').append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        // Two lines means exactly two notifications were posted, since split drops the trailing
        // empty string.
        assertEquals(2, shown.toString().split("\n").length);
        assertTrue(shown.toString(), shown.toString().contains("Your report is ready|Open it in the app\n") && shown.toString().contains("|Your sample was collected\n"));

        // The drawer's Notifications lists both, unread
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Notifications entry sits in the navigation drawer's first header view, not in its
        // menu.
        View drawer = ((NavigationView) main.binding.navigationDrawer).getHeaderView(0);
        PackageScreens.openDrawer(main);
        tap(drawer.findViewById(R.id.rl_notifications));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(InboxActivity.class.getName(), opened.getComponent().getClassName());
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class, opened).setup().get();
        InboxFragment fragment = (InboxFragment) inbox.getSupportFragmentManager().findFragmentByTag("InboxFragment");
        RecyclerView list = fragment.inboxRecyclerView;
        // A RecyclerView adds rows only during layout, so it is measured and laid out at a fixed
        // 480×800 before its children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        assertEquals(2, list.getChildCount());
        String texts = text(list.getChildAt(0)) + text(list.getChildAt(1));
        assertTrue(texts, texts.contains("Your report is ready|Open it in the app") && texts.contains("|Your sample was collected"));

        // Opening one marks it read, in the row and in the inbox the next time it opens
        View row = list.getChildAt(0);
        String title = ((TextView) row.findViewById(R.id.moeInboxTitle)).getText().toString();
        assertTrue(bold(row));
        tap(row);
        // The list is laid out again so the row reflects the tap before its style is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertFalse(bold(list.getChildAt(0)));
        // The repository, queried with an empty string, must hold a clicked message with the
        // tapped row's title, so the read state outlives this row.
        assertTrue(fragment.viewModel.repository.fetchMessages("").messages.stream()
                .anyMatch(m -> m.isClicked && m.title.equals(title)));
    }

    // A MoEngage data message as Firebase Messaging delivers it
    private static Intent push(String campaign) {
        // Only the campaign id differs between pushes; the action and the "push_from" and "from"
        // extras are the same for each.
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("push_from", "moengage")
                .putExtra("gcm_campaign_id", campaign).putExtra("from", "1234567890");
    }

    // Unread rows have a bold title
    private static boolean bold(View row) {
        TextView title = row.findViewById(R.id.moeInboxTitle);
        // A title counts as bold when its typeface has the bold style or its paint draws fake
        // bold, so either way of styling is caught.
        return (title.getTypeface() != null && (title.getTypeface().getStyle() & Typeface.BOLD) != 0) || title.getPaint().isFakeBoldText();
    }

    private static String text(View row) {
        // Joins a row's title and message with "|", the same form the notification check uses.
        return ((TextView) row.findViewById(R.id.moeInboxTitle)).getText() + "|" + ((TextView) row.findViewById(R.id.moeInboxMessage)).getText();
    }
}
