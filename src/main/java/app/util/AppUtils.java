/*
 * Collects the app's static helpers, plus public static flags that screens share. Most public
 * methods are aliases that forward to one implementation per concern: isNetworkAvailable,
 * showSnackbar, showButtonsDialog, logEvent and logClickEvent, setColorWithFont, listOf,
 * formatDate and getDayOfMonthSuffix. Date and time reading goes through parseDate, dayOfMonth and
 * secondsOfDay, which return null, 0 or -1 instead of throwing, so callers can fall back to the
 * raw text. The dialog and popup helpers do nothing when the activity is null, finishing or
 * destroyed. The flags are plain static fields with no synchronization, so each write is seen by
 * every later reader.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.jallelia.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.listener.ActionListener;
import app.model.Member;
import app.model.PackageCart;
import app.model.PackageCartResponse;
import app.model.PackageCityPrices;
import app.model.Product;
import app.ui.AlertFragment;
import state.LoadingState;

// The app's static helpers: network state, messages and dialogs, dates and times, analytics events, cart summaries,
// and the flags a deep link leaves for the back navigation of the screen it opened.
public final class AppUtils {
    // Back from a screen that a deep link opened goes to the main screen (read and cleared by that screen); the OTP
    // screen sets deepLinkHandled as it follows the link, and the screen's host hands it on (takeDeepLink)
    public static boolean returnToMain;
    /**
     * Consumed only through takeDeepLink, which resets it after reading it.
     */
    public static boolean deepLinkHandled;
    public static boolean openedFromLink;
    public static boolean launchMainOnBack;
    // "click" while an address is being added from the slot step, "done" once it was added
    public static String pendingAction = "";
    public static String lastAction = "";
    // "done" once the selected address is in another city than the selected one
    public static String cityChangeStatus = "";

    /**
     * Not anchored at the end, so any time part after the date is ignored. Group 3 is the one- or
     * two-digit day that dayOfMonth reads, so a day written "07" gives 7.
     */
    private static final Pattern DATE_PREFIX = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})");
    /**
     * Group 1 keeps the seconds and the first three fraction digits, so replaceFirst("$1") drops
     * the rest: ":30.123456" becomes ":30.123".
     */
    private static final Pattern LONG_FRACTION = Pattern.compile("(:\\d{2}\\.\\d{3})\\d+");
    /**
     * Exactly ten digits, the first one 6 to 9. isValidMobile trims first, so surrounding spaces
     * pass, but a leading "+", a country code or inner spaces fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^[6-9]\\d{9}$");
    /**
     * secondsOfDay tries these in order and accepts only a pattern that consumes the whole text.
     * "14:30" fails both hh forms because there is no AM/PM marker, then fails "HH:mm:ss" because
     * there are no seconds, and matches "HH:mm".
     */
    private static final String[] TIME_PATTERNS = {"hh:mm:ss a", "hh:mm a", "HH:mm:ss", "HH:mm"};

    /**
     * No instances; every member is static.
     */
    private AppUtils() {
    }

    // The link the OTP screen followed, handed once to the screen it opened (the host sets the flag its screen reads)
    public static boolean takeDeepLink() {
        boolean handled = deepLinkHandled;
        // Cleared before returning, so a second call gets false until the flag is set again and
        // one link is handed on only once.
        deepLinkHandled = false;
        return handled;
    }

    // Network

    public static boolean isNetworkAvailable(Context context) {
        // A null context counts as offline instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // The active network's capabilities are checked first. Any one of the internet capability
        // or a Wi-Fi, cellular or Ethernet transport counts, so a network whose access is not
        // validated still returns true.
        Network network = manager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null && (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                return true;
            }
        }
        // The legacy NetworkInfo check is used when there is no active network or none of those
        // capabilities, and its isConnected decides the result.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * isOnline, isConnected, isInternetAvailable, isNetworkConnected and isLoggedIn all forward to
     * isNetworkAvailable and share its null and fallback rules.
     */
    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isInternetAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    // Guards an API call as the other network checks do
    public static boolean isLoggedIn(Context context) {
        return isNetworkAvailable(context);
    }

    // Messages

    public static void showSnackbar(View view, String message) {
        if (view == null || message == null) {
            return;
        }
        // Snackbar.make throws IllegalArgumentException when no suitable parent is found from the
        // view. That exception is caught and logged, so showing a message never crashes the
        // caller.
        try {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(Color.parseColor("#0E3F6C"));
            // R.id.snackbar_text is the Material library's id for the message view. The null check
            // guards against a layout without it, and three lines let longer messages wrap.
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setMaxLines(3);
            }
            // The value is in pixels, not dp, so the height varies with screen density.
            snackbarView.setMinimumHeight(100);
            snackbar.show();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * showSnackBar, showMessage(View, String) and showAlert(View, String) all forward to
     * showSnackbar.
     */
    public static void showSnackBar(View view, String message) {
        showSnackbar(view, message);
    }

    public static void showMessage(View view, String message) {
        showSnackbar(view, message);
    }

    public static void showAlert(View view, String message) {
        showSnackbar(view, message);
    }

    /**
     * A null context or message shows nothing, and the toast uses the short duration.
     */
    public static void showToast(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // The app's alert popup (icon and message, closes itself)
    public static void showMessage(FragmentActivity activity, String message) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertFragment alert = new AlertFragment();
        // A null message is stored as an empty string.
        alert.message = message == null ? "" : message;
        // "AlertFragment" is the fragment manager tag under which the popup is added.
        alert.show(activity.getSupportFragmentManager(), "AlertFragment");
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Hides the keyboard for the window the view belongs to. Flag 0 hides it however it was
        // opened.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Made visible before the animation starts. stopShimmer does the reverse order, and both
     * ignore null.
     */
    public static void showShimmer(ShimmerFrameLayout shimmer) {
        if (shimmer == null) {
            return;
        }
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
    }

    public static void stopShimmer(ShimmerFrameLayout shimmer) {
        if (shimmer == null) {
            return;
        }
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }

    public static void setVisibilityGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setVisibilityVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // Dialogs: the listener hears the purpose when the user confirms

    public static void showConfirmDialog(String purpose, Activity activity, String message, ActionListener listener) {
        // Yes calls the listener with the purpose. No only closes the dialog, and such a dialog
        // can also be closed by back or an outside tap, neither of which calls the listener.
        showButtonsDialog(activity, null, message, "Yes", "No", purpose, listener);
    }

    /**
     * This method and the next two forward unchanged to showConfirmDialog.
     */
    public static void showConfirmationDialog(String purpose, Activity activity, String message, ActionListener listener) {
        showConfirmDialog(purpose, activity, message, listener);
    }

    public static void showDialog(String purpose, Activity activity, String message, ActionListener listener) {
        showConfirmDialog(purpose, activity, message, listener);
    }

    public static void showConsentDialog(String purpose, Activity activity, String message, ActionListener listener) {
        showConfirmDialog(purpose, activity, message, listener);
    }

    // An information with one button; a non-empty purpose is also its title
    public static void showAlert(String purpose, Activity activity, String message, ActionListener listener) {
        // A null or empty purpose gives a dialog with no title. The showMessage(Activity, …) and
        // showInfo overloads pass "", so they show only the message and OK.
        String title = purpose == null || purpose.length() == 0 ? null : purpose;
        // A null negative label makes this a one-button dialog that back and outside taps cannot
        // close.
        showButtonsDialog(activity, title, message, "OK", null, purpose, listener);
    }

    public static void showMessage(String purpose, Activity activity, String message, ActionListener listener) {
        showAlert(purpose, activity, message, listener);
    }

    /**
     * The listener comes before the message here. The empty purpose means the listener hears "" on
     * OK.
     */
    public static void showMessage(Activity activity, ActionListener listener, String message) {
        showAlert("", activity, message, listener);
    }

    public static void showInfo(Activity activity, ActionListener listener, String message) {
        showAlert("", activity, message, listener);
    }

    /**
     * Builds every dialog in this class. Positive closes the dialog before calling the listener.
     */
    static void showButtonsDialog(Activity activity, String title, String message, String positive, String negative,
                                  String purpose, ActionListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        // Parsed as HTML, so markup from setColorWithFont shows in color, while a literal "<" in
        // plain text may be read as a tag. A null message becomes empty.
        builder.setMessage(Html.fromHtml(message == null ? "" : message, Html.FROM_HTML_MODE_LEGACY));
        builder.setPositiveButton(positive, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                // A null purpose is passed as "", so listeners can compare it without null checks.
                listener.onDialogAction(purpose == null ? "" : purpose);
            }
        });
        if (negative != null) {
            // The negative button only closes the dialog; no callback reports a No.
            builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());
        }
        // With one button only that button closes it, so the listener always hears the answer
        builder.setCancelable(negative != null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(negative != null);
        dialog.show();
    }

    // A short notice with a title only, gone after a second
    static void showNotice(Activity activity, String title) {
        // Same guard as showButtonsDialog, since a finishing or destroyed activity has no window
        // to show the dialog in.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Runs on the main thread after 1000 ms. The isShowing check skips the dismiss when an
        // outside tap has already closed the notice.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 1000L);
    }

    // Reports: the PDF at the URL goes to Downloads (or to the app that views it when it can't be downloaded)

    public static void openUrl(String url, Activity activity) {
        if (activity == null || url == null || url.length() == 0) {
            return;
        }
        Uri uri = Uri.parse(url);
        // The last path segment names the file, and the query is not part of it. A URL with no
        // path segment gets report.pdf.
        String name = uri.getLastPathSegment();
        if (name == null || name.length() == 0) {
            name = "report.pdf";
        }
        // The manager may be null. Building or enqueuing can also throw, for example
        // IllegalArgumentException for a non-HTTP(S) URI or IllegalStateException when the
        // Downloads directory is unavailable. Each of these cases falls through to the viewer
        // intent below.
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(name);
            request.setMimeType("application/pdf");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            if (manager != null) {
                manager.enqueue(request);
                // Returns only after a successful enqueue, so the viewer is opened only as the
                // fallback.
                return;
            }
        } catch (IllegalArgumentException | IllegalStateException | SecurityException e) {
            e.printStackTrace();
        }
        // Asks an app that views PDFs to open the URI. With none installed,
        // ActivityNotFoundException is logged and nothing else happens.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to openUrl.
     */
    public static void openReport(String url, Activity activity) {
        openUrl(url, activity);
    }

    // Analytics: Firebase events, and screen views and clicks to both Firebase and MoEngage

    public static void logEvent(Context context, String name, Bundle bundle) {
        // A null context drops the event. The name and bundle reach Firebase as given, and nothing
        // is sent to MoEngage.
        if (context == null) {
            return;
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }

    /**
     * trackEvent and logFirebaseEvent forward here unchanged.
     */
    public static void trackEvent(Context context, String name, Bundle bundle) {
        logEvent(context, name, bundle);
    }

    public static void logFirebaseEvent(Context context, String name, Bundle bundle) {
        logEvent(context, name, bundle);
    }

    /**
     * A screen view is sent as a click event named "screen_view", so it reaches both Firebase and
     * MoEngage.
     */
    public static void logScreenView(Context context, String screenName, String screenClass) {
        logClickEvent(context, screenName, screenClass, "screen_view");
    }

    /**
     * This overload differs from logEvent(Context, String, Bundle) only in the third parameter's
     * type, so a literal null as the third argument will not compile, because it matches both.
     */
    public static void logEvent(Context context, String screenName, String screenClass) {
        logScreenView(context, screenName, screenClass);
    }

    public static void logScreenEvent(Context context, String screenName, String screenClass) {
        logScreenView(context, screenName, screenClass);
    }

    public static void trackScreen(Context context, String screenName, String screenClass) {
        logScreenView(context, screenName, screenClass);
    }

    // The event, with the screen it happened on
    public static void logClickEvent(Context context, String screenName, String screenClass, String eventName) {
        if (context == null) {
            return;
        }
        // Firebase and MoEngage receive the same two attributes under the same keys.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        Properties properties = new Properties();
        properties.addAttribute("screen_name", screenName);
        properties.addAttribute("screen_class", screenClass);
        // Sent through MoEngage's singleton helper with the same event name that Firebase
        // received.
        MoEAnalyticsHelper.INSTANCE.trackEvent(context, eventName, properties);
    }

    /**
     * logScreenEvent, trackScreenEvent and the four-argument trackScreen forward to logClickEvent
     * unchanged.
     */
    public static void logScreenEvent(Context context, String screenName, String screenClass, String eventName) {
        logClickEvent(context, screenName, screenClass, eventName);
    }

    public static void trackScreenEvent(Context context, String screenName, String screenClass, String eventName) {
        logClickEvent(context, screenName, screenClass, eventName);
    }

    public static void trackScreen(Context context, String screenName, String screenClass, String eventName) {
        logClickEvent(context, screenName, screenClass, eventName);
    }

    // An API error the screen showed, as the app reports them elsewhere
    public static void handleApiError(Context context, String message) {
        // The message is stored under "error_type" in an "rcl_api_error" Firebase event. It goes
        // through logEvent, so a null context drops it and MoEngage is not called.
        Bundle bundle = new Bundle();
        bundle.putString("error_type", message);
        logEvent(context, "rcl_api_error", bundle);
    }

    /**
     * reportApiError and logError forward to handleApiError unchanged.
     */
    public static void reportApiError(Context context, String message) {
        handleApiError(context, message);
    }

    public static void logError(Context context, String message) {
        handleApiError(context, message);
    }

    // Text

    public static String setColorWithFont(String text, String color) {
        // Builds markup for showButtonsDialog. The color is inserted unquoted and the text as is,
        // so ("Paid", "red") gives <font color=red>Paid</font>, and markup inside the text stays
        // markup.
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * colorText and colorize forward to setColorWithFont.
     */
    public static String colorText(String text, String color) {
        return setColorWithFont(text, color);
    }

    public static String colorize(String text, String color) {
        return setColorWithFont(text, color);
    }

    public static boolean isValidMobile(String phone) {
        // Trimmed before matching: " 9000000000 " passes, while "5000000000" and "+919000000000"
        // fail. Null returns false.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isValidMobileNumber(String phone) {
        return isValidMobile(phone);
    }

    // Lists

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Copied into a new ArrayList, so unlike the Arrays.asList view, the result can grow and
        // shrink. Passing a null array throws NullPointerException.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> toList(T[] items) {
        return listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> toList(T first, T... rest) {
        // Presized for first plus rest. The first item is always added, so a single argument
        // yields a one-item list.
        List<T> list = new ArrayList<>(rest.length + 1);
        list.add(first);
        list.addAll(Arrays.asList(rest));
        return list;
    }

    @SafeVarargs
    public static <T> List<T> setFragments(T... fragments) {
        return listOf(fragments);
    }

    // Cart

    // The id of the cart line holding the package (what DELETE v1/cart/{id}/ takes), 0 when it is not there
    public static Integer indexOfPackage(int packageId, List<PackageCartResponse> cart) {
        if (cart == null) {
            return 0;
        }
        for (int i = 0; i < cart.size(); i++) {
            // Entries are read as Object and checked with instanceof, so a null entry, or one of
            // another runtime type slipped in by an unchecked cast, is skipped.
            Object item = cart.get(i);
            if (item instanceof PackageCartResponse) {
                Product product = ((PackageCartResponse) item).getProduct();
                PackageCart packages = product == null ? null : product.getPackages();
                Integer id = packages == null ? null : packages.getId();
                // intValue compares numbers. Integer == would compare object identity, which fails
                // for values outside the small Integer cache. The first matching line wins, and a
                // match with a null product id returns 0, just like no match.
                if (id != null && id.intValue() == packageId) {
                    return product.getId() == null ? 0 : product.getId();
                }
            }
        }
        return 0;
    }

    // Tests in the cart and what they come to: each package at its city price (else its offer price), once per member
    public static LoadingState toLoadingState(List<PackageCartResponse> cart) {
        int count = 0;
        double amount = 0.0;
        if (cart != null) {
            for (Object item : cart) {
                if (!(item instanceof PackageCartResponse)) {
                    continue;
                }
                PackageCartResponse response = (PackageCartResponse) item;
                // Every PackageCartResponse line counts, even one with no product or price.
                count++;
                Product product = response.getProduct();
                PackageCart packages = product == null ? null : product.getPackages();
                double price = 0.0;
                if (packages != null) {
                    PackageCityPrices cityPrices = packages.getPackageCityPrices();
                    // A city-prices object whose offer price is null also falls back to the
                    // package's offer price. When both are null, the price is 0.
                    Double offer = cityPrices != null && cityPrices.getOfferPrice() != null
                            ? cityPrices.getOfferPrice() : packages.getOfferPrice();
                    price = offer == null ? 0.0 : offer.doubleValue();
                }
                List<Member> members = response.getMembers();
                // An empty or null member list still charges the line once. A line at 499.0 with
                // two members plus one at 300.0 with none gives count 2 and 499 × 2 + 300 = 1298.
                int times = members == null || members.isEmpty() ? 1 : members.size();
                amount += price * times;
            }
        }
        // Rounded only once, at the end, so fractions from different lines add up first: 99.5 +
        // 99.5 gives 199.
        return new LoadingState(count, (int) Math.round(amount));
    }

    public static LoadingState summarize(List<PackageCartResponse> cart) {
        return toLoadingState(cart);
    }

    // Dates and times

    public static String formatDate(Calendar calendar, String pattern) {
        // Locale.ENGLISH keeps month and day names English whatever the device language. A new
        // formatter is made per call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
    }

    public static String format(Calendar calendar, String pattern) {
        return formatDate(calendar, pattern);
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        return formatDate(calendar, pattern);
    }

    // The date in the input pattern rewritten in the output pattern; the value itself when it does not parse
    public static String formatDate(String value, String inputPattern, String outputPattern) {
        // Null gives "".
        if (value == null) {
            return "";
        }
        Date date = parseDate(value, inputPattern);
        if (date == null) {
            // Unparseable input is returned unchanged, so the caller shows the raw text.
            return value;
        }
        return new SimpleDateFormat(outputPattern, Locale.ENGLISH).format(date);
    }

    public static String convertDate(String value, String inputPattern, String outputPattern) {
        return formatDate(value, inputPattern, outputPattern);
    }

    public static String reformatDate(String value, String inputPattern, String outputPattern) {
        return formatDate(value, inputPattern, outputPattern);
    }

    /**
     * The value must not be null, because trim would throw; both callers check first. Parsing is
     * lenient and ignores text after the pattern, so "yyyy-MM-dd" reads the date part of a full
     * timestamp. Returns null when parsing fails.
     */
    static Date parseDate(String value, String pattern) {
        String text = value.trim();
        String format = pattern;
        // SimpleDateFormat reads S as milliseconds: keep three digits of a longer fraction
        if (pattern.contains("SSSS")) {
            // Every run of S becomes SSS, and the fraction is cut to three digits. Otherwise
            // ".123456" would be read as 123456 ms, adding about two minutes.
            format = pattern.replaceAll("S+", "SSS");
            text = LONG_FRACTION.matcher(text).replaceFirst("$1");
        }
        try {
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            // Retries without ".SSS" when the first parse fails, so a value with no fractional
            // seconds still parses against a pattern that has them.
            if (format.contains(".SSS")) {
                try {
                    return new SimpleDateFormat(format.replace(".SSS", ""), Locale.ENGLISH).parse(text);
                } catch (ParseException ignored) {
                    return null;
                }
            }
            return null;
        }
    }

    // "st", "nd", "rd" or "th" for the day of the month of a date (yyyy-MM-dd…) or of a day number
    public static String getDayOfMonthSuffix(String date) {
        int day = dayOfMonth(date);
        // 11, 12 and 13 take "th" although they end in 1 to 3: 12 gives th, 22 gives nd, 31 gives
        // st. A day of 0 (nothing found) falls to the default case and gives "th".
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * getDaySuffix, dayOf and formatDay forward to getDayOfMonthSuffix.
     */
    public static String getDaySuffix(String date) {
        return getDayOfMonthSuffix(date);
    }

    public static String dayOf(String date) {
        return getDayOfMonthSuffix(date);
    }

    public static String formatDay(String date) {
        return getDayOfMonthSuffix(date);
    }

    /**
     * Prefers a leading date, then a bare number of one or two digits; anything else gives 0.
     * There is no range check, so "45" returns 45.
     */
    static int dayOfMonth(String date) {
        if (date == null) {
            return 0;
        }
        String text = date.trim();
        Matcher matcher = DATE_PREFIX.matcher(text);
        if (matcher.find()) {
            // Group 3 has at most two digits, so parseInt cannot overflow or fail here.
            return Integer.parseInt(matcher.group(3));
        }
        if (text.matches("\\d{1,2}")) {
            return Integer.parseInt(text);
        }
        return 0;
    }

    // Whole days from the date (yyyy-MM-dd…) to today; Integer.MAX_VALUE when it has no date
    public static Integer getDayDifference(String date) {
        Date parsed = date == null ? null : parseDate(date, "yyyy-MM-dd");
        if (parsed == null) {
            return Integer.MAX_VALUE;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(parsed);
        Calendar today = Calendar.getInstance();
        startOfDay(then);
        startOfDay(today);
        // Both calendars are set to midnight in the default zone. The gap is divided by a day's
        // length and rounded, so a 23- or 25-hour day still counts as one. A past date gives a
        // positive count and a future one a negative count; yesterday gives 1.
        return (int) Math.round((today.getTimeInMillis() - then.getTimeInMillis()) / 86_400_000.0);
    }

    public static Integer daysSince(String date) {
        return getDayDifference(date);
    }

    /**
     * Changes the calendar in place; only the time fields are reset, and the date stays.
     */
    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    // A slot time (HH:mm:ss, HH:mm or hh:mm a) as hh:mm a; the value itself when it is not a time
    public static String formatTime(String time) {
        // "14:30:00" gives 14 × 3600 + 30 × 60 = 52200 seconds, printed as "02:30 PM". Seconds are
        // not shown.
        long seconds = secondsOfDay(time);
        if (seconds < 0) {
            // Returns the input as it came, which is null for a null input.
            return time;
        }
        Calendar calendar = Calendar.getInstance();
        startOfDay(calendar);
        // Today's midnight plus the seconds gives a calendar whose only use is printing the time
        // of day.
        calendar.add(Calendar.SECOND, (int) seconds);
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(calendar.getTime());
    }

    // Seconds since midnight of a time of day, -1 when the text is not one
    static long secondsOfDay(String time) {
        if (time == null) {
            return -1;
        }
        String text = time.trim();
        for (String pattern : TIME_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Non-lenient, so out-of-range fields such as "25:00" or "10:75" fail instead of
            // rolling over.
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            // The position ends at the first unread character. Requiring it at the end rejects
            // text with anything left over, so "10:30 later" returns -1.
            if (date != null && position.getIndex() == text.length()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Only hour, minute and second of the parsed Date are used, so its date does not
                // matter: "12:15 AM" gives 0 × 3600 + 15 × 60 = 900.
                return calendar.get(Calendar.HOUR_OF_DAY) * 3600L + calendar.get(Calendar.MINUTE) * 60L
                        + calendar.get(Calendar.SECOND);
            }
        }
        return -1;
    }
}
