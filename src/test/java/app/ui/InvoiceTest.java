package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Bookings;
import com.google.gson.JsonObject;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.BookingDetailsActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

// J22: "Download Invoice" on a booking's details gets the invoice's link from the stand-in and hands it to the download
// manager; the stand-in serves the invoice there. Offline, the screen says so and asks for nothing.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the list and the details are laid out whole
public class InvoiceTest {
    private static final long WAIT = 20_000; // a loaded machine may take its time
    private static final String PHONE = "9876516022";

    @Test
    public void downloadTheInvoiceOfABooking() throws Exception {
        Backend backend = Backend.start();
        SignIn.signIn(backend, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bnv_Package).performClick();
        until(() -> list(main) != null && list(main).getChildCount() == 2, WAIT);
        JsonObject booking = Bookings.of(backend, PHONE).get(0);

        list(main).getChildAt(1).findViewById(R.id.view_booking).performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null, WAIT);
        Intent intent;
        do {
            intent = shadowOf(main).getNextStartedActivity(); // past the notification permission MainActivity asked for
        } while (intent.getComponent() == null);
        BookingDetailsActivity screen = Robolectric.buildActivity(BookingDetailsActivity.class, intent).setup().get();
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("ViewBookingFragment") != null, WAIT);
        View details = screen.getSupportFragmentManager().findFragmentByTag("ViewBookingFragment").requireView();
        TextView invoice = details.findViewById(R.id.tv_download_invoice);
        assertEquals(View.VISIBLE, invoice.getVisibility());
        assertEquals("Download Invoice", invoice.getText().toString());

        // Offline: the screen says so, nothing is asked
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        network.setDefaultNetworkActive(false);
        network.setActiveNetworkInfo(null);
        invoice.performClick();
        until(() -> false);
        String asked = "/api/v1/booking/invoice_for_web/" + booking.get("pk").getAsString();
        assertTrue(backend.requests(asked).isEmpty());
        assertTrue(shows(screen.getWindow().getDecorView(), "No internet connection"));

        // Online again: the link is fetched and its file queued for download
        network.setDefaultNetworkActive(true);
        network.setActiveNetworkInfo(online);
        invoice.performClick();
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        until(() -> shadowOf(downloads).getRequestCount() == 1, WAIT);
        assertEquals("GET " + asked, backend.requests(asked).get(0));
        DownloadManager.Request queued = null;
        for (long id = 0; queued == null && id < 10; id++) {
            queued = shadowOf(downloads).getRequest(id);
        }
        String url = shadowOf(queued).getUri().toString();
        assertTrue(url, url.startsWith(System.getProperty("jallelia.backend") + "/media/invoices/invoice_" + booking.get("pk").getAsString() + "_"));
        assertEquals(url.substring(url.lastIndexOf('/') + 1), shadowOf(queued).getTitle().toString());

        // What the download manager would fetch: the booking's invoice
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        assertEquals("application/pdf", http.getContentType());
        String pdf;
        try (InputStream in = http.getInputStream()) {
            pdf = new String(in.readAllBytes(), StandardCharsets.US_ASCII);
        }
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("Booking ID " + booking.get("pk").getAsString()));
    }

    // Whether a view under this one shows the text
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static RecyclerView list(MainActivity main) {
        Fragment tabs = main.getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.BookingReportFragment");
        if (tabs == null || !tabs.isResumed()) {
            return null;
        }
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof BookingFragment && page.isResumed()) {
                return page.requireView().findViewById(R.id.rv_bookings);
            }
        }
        return null;
    }
}
