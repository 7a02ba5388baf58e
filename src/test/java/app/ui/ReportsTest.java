package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import com.google.android.material.tabs.TabLayout;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.WebViewCommonActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

// the Bookings tab's Reports page lists the family; a member's reports open under them, download through the
// download manager (the booking's own report, and an added member's) and open the Smart Report page; a member with
// no report shows the page's "no data", and a report not ready yet is not asked for
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private static final String PHONE = "9876517101";

    @Test
    public void aMembersReportsOpenDownloadAndShowTheSmartReport() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        Family.profile(session, PHONE, "Kiran", 36, "male");
        Family.add(session, "Asha", 33, "female", "spouse");
        Family.add(session, "Ravi", 8, "male", "son");
        int self = Family.self(session);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView members = openReports(main, 3);
        assertEquals(3, members.getChildCount());
        assertEquals("Kiran | 36 | Male", text(members.getChildAt(0), R.id.tv_member));
        assertEquals("Asha | 33 | Female", text(members.getChildAt(1), R.id.tv_member));

        // Ravi has no report: his row opens on the page's "no data"
        tap(members.getChildAt(2));
        until(() -> members.getChildAt(2).findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, members.getChildAt(2).findViewById(R.id.tv_no_data).getVisibility());

        // Kiran's reports, newest first: one not ready, one ready
        tap(members.getChildAt(0));
        until(() -> reportRows(members.getChildAt(0)).size() == 2);
        List<View> rows = reportRows(members.getChildAt(0));
        assertEquals(View.GONE, members.getChildAt(0).findViewById(R.id.tv_no_data).getVisibility());
        assertEquals("880102", text(rows.get(0), R.id.tv_booking_id_value));
        assertEquals("In-Process", text(rows.get(0), R.id.tv_report_status_value));
        assertEquals("880101", text(rows.get(1), R.id.tv_booking_id_value));
        assertEquals("Ready", text(rows.get(1), R.id.tv_report_status_value));

        // The report not ready yet is not asked for
        tap(rows.get(0).findViewById(R.id.rl_download_report));
        until(() -> false, 200);
        assertTrue(backend.requests("report_status/880102").isEmpty());

        // The ready one downloads its PDF from the link the stand-in gave
        tap(rows.get(1).findViewById(R.id.rl_download_report));
        until(() -> downloads(main).size() == 1);
        assertEquals(1, backend.requests("GET /api/v1/booking/report_status/880101").size());
        Uri pdf = downloads(main).get(0);
        assertEquals(System.getProperty("jallelia.backend") + "/media/reports/880101.pdf", pdf.toString());
        assertTrue(new String(Family.fetch(pdf.toString()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));

        // Its Smart Report opens in the app's web page, for this booking and member
        tap(rows.get(1).findViewById(R.id.rl_view_report));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(WebViewCommonActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://jallelia.com/smart-report?bookingId=880101&customerId=" + self + "&abnormal=0&parameter=all",
                web.getStringExtra("url"));
        assertEquals("Kiran's Report", web.getStringExtra("pageName"));

        // Asha was added to that booking: her report is her own, and downloads as an added member's. Her row is below
        // Kiran's open reports: the user scrolls down to it first
        members.scrollToPosition(1);
        until(() -> member(members, 1) != null);
        tap(member(members, 1));
        until(() -> member(members, 1) != null && reportRows(member(members, 1)).size() == 1);
        View asha = reportRows(member(members, 1)).get(0);
        assertEquals("880151", text(asha, R.id.tv_booking_id_value));
        assertEquals("Partially Ready", text(asha, R.id.tv_report_status_value));
        tap(asha.findViewById(R.id.rl_download_report));
        until(() -> downloads(main).size() == 2);
        assertEquals(1, backend.requests("report_status/880151?additional_id=true").size());
        assertEquals(System.getProperty("jallelia.backend") + "/media/reports/880151.pdf", downloads(main).get(1).toString());
    }

    // The Bookings tab, then its Reports page, as a user taps them: the list of the family once it shows them all
    static RecyclerView openReports(MainActivity main, int family) throws InterruptedException {
        tap(main.findViewById(R.id.bnv_Package));
        until(() -> main.getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.BookingReportFragment") != null);
        Fragment bookings = main.getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.BookingReportFragment");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a user takes a moment on the screen (it settles on its tab)
        TabLayout tabs = bookings.requireView().findViewById(R.id.tab_layout);
        assertEquals("Reports", tabs.getTabAt(1).getText().toString());
        tap(tabs.getTabAt(1).view);
        PackageScreens.frames(main, () -> reports(bookings) != null);
        until(() -> reports(bookings) != null && members(reports(bookings)).getChildCount() == family);
        assertNotNull(reports(bookings));
        return members(reports(bookings));
    }

    private static ReportFragment reports(Fragment bookings) {
        for (Fragment fragment : bookings.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ReportFragment && fragment.isResumed() && ((ReportFragment) fragment).memberAdapter != null) {
                return (ReportFragment) fragment;
            }
        }
        return null;
    }

    private static RecyclerView members(ReportFragment page) {
        return page.binding.recyclerView;
    }

    // The row of the family member at this position of the list, once it is laid out
    static View member(RecyclerView members, int position) {
        RecyclerView.ViewHolder holder = members.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static List<View> reportRows(View member) {
        List<View> rows = new ArrayList<>();
        RecyclerView list = member.findViewById(R.id.rv_report);
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    // The files the app handed to the download manager, in order
    private static List<Uri> downloads(MainActivity main) {
        ShadowDownloadManager manager = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        List<Uri> uris = new ArrayList<>();
        for (long id = 0; uris.size() < manager.getRequestCount() && id < 100; id++) {
            DownloadManager.Request request = manager.getRequest(id);
            if (request != null) {
                uris.add(shadowOf(request).getUri());
            }
        }
        return uris;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
