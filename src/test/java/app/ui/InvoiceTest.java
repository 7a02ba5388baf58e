package app.ui;

import static app.ui.PackageScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

// "Download Invoice" on a booking's details gets the invoice's link from the stand-in and hands it to the download
// manager; the stand-in serves the invoice there. Offline, the screen says so and asks for nothing.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the list and the details are laid out whole
public class InvoiceTest {
    private static final long WAIT = 20_000; // a loaded machine may take its time
    private static final String PHONE = "9876516022";

    @Test
    public void downloadTheInvoiceOfABooking() throws Exception {
        Backend backend = Backend.start();
        MainActivity main = BookingScreens.bookingsTab(backend, PHONE, 2);
        JsonObject booking = Bookings.of(backend, PHONE).get(0);

        BookingDetailsActivity screen = BookingScreens.details(main, 1);
        View details = BookingScreens.booking(screen);
        TextView invoice = details.findViewById(R.id.tv_download_invoice);
        assertEquals(View.VISIBLE, invoice.getVisibility());
        assertEquals("Download Invoice", invoice.getText().toString());

        // Offline: the screen says so, nothing is asked
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        network.setDefaultNetworkActive(false);
        network.setActiveNetworkInfo(null);
        tap(invoice);
        until(() -> false);
        String asked = "/api/v1/booking/invoice_for_web/" + booking.get("pk").getAsString();
        assertTrue(backend.requests(asked).isEmpty());
        assertNotNull(PackageScreens.withText(screen.getWindow().getDecorView(), "No internet connection"));

        // Online again: the link is fetched and its file queued for download
        network.setDefaultNetworkActive(true);
        network.setActiveNetworkInfo(online);
        tap(invoice);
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
}
