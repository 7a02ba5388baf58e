package app.util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import app.listener.ActionListener;

/** Date, time-of-day and network helpers the edit-slot sheet imports statically; they use AnalyticsUtils' own. */
public final class Utils {
    private Utils() {
    }

    // The label of a date chip, e.g. "5 Mar (Tue)"
    public static String formatDayLabel(Calendar calendar) {
        return AnalyticsUtils.formatDayLabel(calendar);
    }

    public static String formatTime(Calendar calendar, String pattern) {
        return AnalyticsUtils.formatCalendar(calendar, pattern);
    }

    public static boolean isNetworkConnected(Context context) {
        return AnalyticsUtils.isNetworkConnected(context);
    }

    public static boolean isTimeBefore(String time, String other) {
        return AnalyticsUtils.isTimeBefore(time, other);
    }

    public static long secondsBetween(String from, String to) {
        return AnalyticsUtils.secondsBetween(from, to);
    }

    // Minutes from one time of day to another
    public static int timeDifference(String from, String to) {
        return (int) AnalyticsUtils.minutesBetween(from, to);
    }

    public static void showDialog(String purpose, FragmentActivity activity, String message, ActionListener listener) {
        AnalyticsUtils.showDialog(purpose, activity, message, listener);
    }
}
