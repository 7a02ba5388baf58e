/*
 * Both show overloads run split over the slot answer into the screen's own four lists, each with
 * its own express test. They then set section visibility on the screen's binding and refresh its
 * adapters. split clears the lists first, so each answer replaces the one before.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

import app.binding.AddressTimeBinding;
import app.binding.DateSelectBinding;
import app.model.TimeSlotResponse;
import app.model.TimeSlotResults;
import app.model.TimeSlots;
import app.util.AnalyticsUtils;

/** Sorts one date's time slots into the slot screens' sections (express, morning, afternoon, evening) and shows them. */
public final class TimeSlotSections {
    /**
     * Holds static helpers only.
     */
    private TimeSlotSections() {
    }

    /**
     * The express test is the screen's isSlotWithinWindow. The lists are filled even when the
     * binding is null, so the screen's data stays current without a view.
     */
    public static void show(AddressTimeFragment fragment, TimeSlotResponse response) {
        boolean any = split(response, fragment.morningSlots, fragment.noonSlots, fragment.eveningSlots, fragment.expressSlots,
                slot -> fragment.isSlotWithinWindow(slot));
        AddressTimeBinding binding = fragment.binding;
        // Only the display step is skipped when there is no view; the lists are already filled.
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        // The slot area and the "no slot" panel are opposites, so exactly one of them shows.
        binding.llSlots.setVisibility(any ? View.VISIBLE : View.GONE);
        binding.rlNoSlot.setVisibility(any ? View.GONE : View.VISIBLE);
        // Each divider follows its list and hides when that section has nothing.
        binding.llExpressSlot.setVisibility(fragment.expressSlots.isEmpty() ? View.GONE : View.VISIBLE);
        binding.viewExpress.setVisibility(fragment.expressSlots.isEmpty() ? View.GONE : View.VISIBLE);
        binding.viewOne.setVisibility(fragment.morningSlots.isEmpty() ? View.GONE : View.VISIBLE);
        binding.viewTwo.setVisibility(fragment.noonSlots.isEmpty() ? View.GONE : View.VISIBLE);
        // The morning adapter serves as the marker that the screen has set up its adapters. Before
        // that there is nothing to refresh.
        if (fragment.timeSlotAdapterMorning != null) {
            fragment.refreshSlotAdapters();
        }
    }

    public static void show(EditSlotBottomSheet sheet, TimeSlotResponse response) {
        // Today's date as yyyy-MM-dd, to compare with the static selectedDate.
        String today = AnalyticsUtils.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd");
        // A slot counts as express only when the chosen date is today and the slot is within the
        // window. On any other date every slot is sorted by its hour.
        boolean any = split(response, sheet.morningSlots, sheet.noonSlots, sheet.eveningSlots, sheet.expressSlots,
                slot -> today.equals(EditSlotBottomSheet.selectedDate) && sheet.isSlotWithinWindow(slot));
        DateSelectBinding binding = sheet.binding;
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.llSlots.setVisibility(any ? View.VISIBLE : View.GONE);
        binding.rlNoSlot.setVisibility(any ? View.GONE : View.VISIBLE);
        binding.viewExpress.setVisibility(sheet.expressSlots.isEmpty() ? View.GONE : View.VISIBLE);
        binding.viewOne.setVisibility(sheet.morningSlots.isEmpty() ? View.GONE : View.VISIBLE);
        binding.viewTwo.setVisibility(sheet.noonSlots.isEmpty() ? View.GONE : View.VISIBLE);
        if (sheet.timeSlotAdapterMorning != null) {
            sheet.notifyAdapters();
        }
    }

    /**
     * Checked before the hour, so an express slot never also lands in a time section.
     */
    interface ExpressTest {
        boolean isExpress(TimeSlots slot);
    }

    // Fills the four lists from the answer; true when the date has any slot
    static boolean split(TimeSlotResponse response, ArrayList<TimeSlots> morning, ArrayList<TimeSlots> noon,
                         ArrayList<TimeSlots> evening, ArrayList<TimeSlots> express, ExpressTest expressTest) {
        // Clears all four lists first, so a null answer leaves them empty and returns false.
        morning.clear();
        noon.clear();
        evening.clear();
        express.clear();
        ArrayList<TimeSlotResults> results = response != null ? response.getResults() : null;
        if (results == null) {
            return false;
        }
        for (TimeSlotResults result : results) {
            // Results or zone data that are missing are skipped, not treated as errors.
            ArrayList<TimeSlots> slots = result != null && result.getZoneData() != null ? result.getZoneData().getTimeSlots() : null;
            if (slots == null) {
                continue;
            }
            for (TimeSlots slot : slots) {
                if (slot == null) {
                    continue;
                }
                // Below 12 is morning, 12 to 15 is noon, and 16 or later is evening. For example
                // "09:30:00" gives 9 (morning), "14:00:00" gives 14 (noon) and "16:00:00" gives 16
                // (evening).
                int hour = hourOf(slot.getStartTime());
                if (expressTest.isExpress(slot)) {
                    express.add(slot);
                } else if (hour < 12) {
                    morning.add(slot);
                } else if (hour < 16) {
                    noon.add(slot);
                } else {
                    evening.add(slot);
                }
            }
        }
        return !(morning.isEmpty() && noon.isEmpty() && evening.isEmpty() && express.isEmpty());
    }

    // The hour of a "HH:mm:ss" start time (0 when it cannot be read)
    static int hourOf(String time) {
        if (time == null) {
            return 0;
        }
        // Reads the digits before the first colon, so "07:00:00" gives 7. With no colon the whole
        // string is parsed. A leading colon or unreadable text gives 0, which sorts as morning.
        int colon = time.indexOf(':');
        try {
            return Integer.parseInt((colon > 0 ? time.substring(0, colon) : time).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
