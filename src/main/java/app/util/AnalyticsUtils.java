package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.List;

import app.listener.ActionListener;
import app.model.PackageCartResponse;
import app.ui.AlertFragment;
import state.LoadingState;

// The second set of static helpers the screens call: the shared operations are AppUtils' own, plus the slot-time
// arithmetic of the address and time step, the booking dialogs and the session end.
public final class AnalyticsUtils {
    // Back from a screen that a deep link opened goes to the main screen (read and cleared by that screen)
    public static boolean openMainOnBack;
    public static boolean restartRequired;

    private AnalyticsUtils() {
    }

    // Network

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static boolean isInternetAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    // Messages

    public static void showSnackbar(View view, String message) {
        AppUtils.showSnackbar(view, message);
    }

    public static void showMessage(View view, String message) {
        AppUtils.showSnackbar(view, message);
    }

    public static void showToast(Context context, String message) {
        AppUtils.showToast(context, message);
    }

    public static void hideKeyboard(Context context, View view) {
        AppUtils.hideKeyboard(context, view);
    }

    public static boolean isValidMobile(String phone) {
        return AppUtils.isValidMobile(phone);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    // Dialogs: the listener hears the purpose when the user answers

    public static void showDialog(String purpose, Activity activity, String message, ActionListener listener) {
        AppUtils.showConfirmDialog(purpose, activity, message, listener);
    }

    public static void showAlert(String purpose, Activity activity, String message, ActionListener listener) {
        AppUtils.showAlert(purpose, activity, message, listener);
    }

    public static void showAlertDialog(String purpose, Activity activity, String message, ActionListener listener) {
        AppUtils.showAlert(purpose, activity, message, listener);
    }

    public static void showInfoDialog(String purpose, Activity activity, String message, ActionListener listener) {
        AppUtils.showAlert(purpose, activity, message, listener);
    }

    public static void showMessage(String purpose, Activity activity, String message, ActionListener listener) {
        AppUtils.showAlert(purpose, activity, message, listener);
    }

    // Help on a booking: "Call" hands the listener the purpose "call" (it dials the help line)
    public static void showHelpDialog(Activity activity, String message, ActionListener listener) {
        AppUtils.showButtonsDialog(activity, null, message, "Call", "Cancel", "call", listener);
    }

    // The slot step without an address: a short notice titled with what to do
    public static void showAddAddressPrompt(Activity activity, String title) {
        AppUtils.showNotice(activity, title);
    }

    // The app's alert popup with the message, while the activity is alive
    public static void showDialog(FragmentActivity activity, AppCompatActivity compatActivity, String message) {
        if (activity == null || compatActivity == null || activity.isDestroyed()) {
            return;
        }
        AlertFragment alert = new AlertFragment();
        alert.message = message == null ? "" : message;
        alert.show(compatActivity.getSupportFragmentManager(), "AlertFragment");
    }

    // The session is over: back to the login screen, on a task of its own
    public static void logout(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.jallelia.LoginActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    // Reports

    public static void downloadReport(String url, Activity activity) {
        AppUtils.openUrl(url, activity);
    }

    public static void downloadFile(String url, Activity activity) {
        AppUtils.openUrl(url, activity);
    }

    // Analytics

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static void logEvent(Context context, String name, Bundle bundle) {
        AppUtils.logEvent(context, name, bundle);
    }

    public static void logScreenView(Context context, String screenName, String screenClass) {
        AppUtils.logScreenView(context, screenName, screenClass);
    }

    public static void logEvent(Context context, String screenName, String screenClass, String eventName) {
        AppUtils.logClickEvent(context, screenName, screenClass, eventName);
    }

    public static void logScreenClick(Context context, String screenName, String screenClass, String eventName) {
        AppUtils.logClickEvent(context, screenName, screenClass, eventName);
    }

    public static void trackEvent(Context context, String screenName, String screenClass, String eventName) {
        AppUtils.logClickEvent(context, screenName, screenClass, eventName);
    }

    public static void trackScreenEvent(Context context, String screenName, String screenClass, String eventName) {
        AppUtils.logClickEvent(context, screenName, screenClass, eventName);
    }

    public static void reportError(Context context, String message) {
        AppUtils.handleApiError(context, message);
    }

    public static void showError(Context context, String message) {
        AppUtils.handleApiError(context, message);
    }

    // Cart

    public static Integer positionOf(int packageId, List<PackageCartResponse> cart) {
        return AppUtils.indexOfPackage(packageId, cart);
    }

    public static Integer findPosition(int packageId, List<PackageCartResponse> cart) {
        return AppUtils.indexOfPackage(packageId, cart);
    }

    public static LoadingState buildTestSummary(List<PackageCartResponse> cart) {
        return AppUtils.toLoadingState(cart);
    }

    public static LoadingState cartStateOf(List<PackageCartResponse> cart) {
        return AppUtils.toLoadingState(cart);
    }

    // Dates and slot times

    public static String formatCalendar(Calendar calendar, String pattern) {
        return AppUtils.formatDate(calendar, pattern);
    }

    public static String formatDate(Calendar calendar, String pattern) {
        return AppUtils.formatDate(calendar, pattern);
    }

    // The label of a day on the date chips, in the app's day format
    public static String formatDayLabel(Calendar calendar) {
        return AppUtils.formatDate(calendar, "d MMM (EEE)");
    }

    // Minutes from one time of day to another (negative when the second is earlier); 0 when either is not a time
    public static long minutesBetween(String from, String to) {
        return secondsBetween(from, to) / 60L;
    }

    public static long secondsBetween(String from, String to) {
        long start = AppUtils.secondsOfDay(from);
        long end = AppUtils.secondsOfDay(to);
        if (start < 0 || end < 0) {
            return 0L;
        }
        return end - start;
    }

    public static boolean isTimeBefore(String time, String other) {
        long first = AppUtils.secondsOfDay(time);
        long second = AppUtils.secondsOfDay(other);
        return first >= 0 && second >= 0 && first < second;
    }
}
