/*
 * Handles taps on the slot-editing bottom sheet's three quick date shortcuts: today, three days
 * ahead and six days ahead, chosen by kind. Each tap is debounced by a two-second window kept in
 * its own timestamp field on the sheet. An accepted tap hides the slot and no-slot views, shows
 * the loading view, formats the target date as yyyy-MM-dd, asks the sheet for that date's slots
 * and stores it as the selected date. It then restyles the seven day labels so only the chosen one
 * carries the selected background, sets the sheet's static todayDate and clears the stored
 * selected slot.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import app.binding.DateSelectBinding;
import androidx.activity.ViewInflater;
import androidx.core.content.ContextCompat;
import common.BundleFactory;
import app.util.AppUtils;
import app.prefs.SharedPreferenceHelper;

import com.jallelia.R;

import java.util.Calendar;

/**
 * One instance is attached per shortcut view. kind 0 means today, 1 means three days ahead, and
 * every other value falls to the six-days-ahead branch. All state it changes lives on the
 * fragment, so the listener itself holds nothing mutable.
 */
public final class DateShortcutListener implements View.OnClickListener {
    public final int kind;
    public final EditSlotBottomSheet fragment;

    public DateShortcutListener(EditSlotBottomSheet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The three branches follow the same steps. They differ in the day offset, the highlighted
        // label, and the timestamp field that guards repeated taps. Only case 0 also records the
        // date as pendingTime.
        switch (this.kind) {
            case 0:
                // today
                EditSlotBottomSheet editSlotBottomSheet = this.fragment;
                // ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - editSlotBottomSheet.startTime >= 2000) {
                    // Results are hidden and the spinner shown before the request starts (8 is
                    // View.GONE, 0 is View.VISIBLE), so the user sees loading instead of the
                    // previous date's slots.
                    DateSelectBinding dateSelectBinding = editSlotBottomSheet.binding;
                    dateSelectBinding.slotsView.setVisibility(8);
                    DateSelectBinding dateSelectBinding2 = editSlotBottomSheet.binding;
                    dateSelectBinding2.noSlotsView.setVisibility(8);
                    DateSelectBinding dateSelectBinding3 = editSlotBottomSheet.binding;
                    dateSelectBinding3.loadingView.setVisibility(0);
                    // The timestamp is stored before any work, so a quick second tap already sees
                    // the new time. Example: last accepted tap at 10,000 ms and next at 11,500
                    // gives 1,500 < 2,000, so it is ignored; a tap at 12,000 passes.
                    // elapsedRealtime counts from boot, so changing the device clock does not move
                    // the window.
                    editSlotBottomSheet.startTime = SystemClock.elapsedRealtime();
                    // Calendar.getInstance uses the default time zone and locale, so the date is
                    // the device's local day.
                    Calendar calendar = Calendar.getInstance();

                    // The same yyyy-MM-dd string goes to the slot request, the preference store
                    // and todayDate, so all three agree on one date.
                    String formattedDate = AppUtils.format(calendar, "yyyy-MM-dd");
                    editSlotBottomSheet.requestSlotUpdate(formattedDate);
                    SharedPreferenceHelper sharedPreference = editSlotBottomSheet.sharedPreference;
                    sharedPreference.setSelectedDate(formattedDate);
                    // Slots picked for the previously shown date are dropped so they do not carry
                    // over to the new date.
                    editSlotBottomSheet.pendingSlots.clear();
                    DateSelectBinding dateSelectBinding4 = editSlotBottomSheet.binding;
                    // day0Text gets madison directly through ContextCompat, while the other six
                    // labels are passed R.color.black through ViewInflater.setTextColor. After
                    // this, only day0Text is highlighted.
                    dateSelectBinding4.day0Text.setTextColor(ContextCompat.getColor(editSlotBottomSheet.requireContext(), R.color.madison));
                    DateSelectBinding dateSelectBinding5 = editSlotBottomSheet.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding5.day1Text);
                    DateSelectBinding dateSelectBinding6 = editSlotBottomSheet.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding6.day2Text);
                    DateSelectBinding dateSelectBinding7 = editSlotBottomSheet.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding7.day3Text);
                    DateSelectBinding dateSelectBinding8 = editSlotBottomSheet.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding8.day4Text);
                    DateSelectBinding dateSelectBinding9 = editSlotBottomSheet.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding9.day5Text);
                    DateSelectBinding dateSelectBinding10 = editSlotBottomSheet.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding10.day6Text);
                    DateSelectBinding dateSelectBinding11 = editSlotBottomSheet.binding;
                    // Backgrounds mirror the text colors. The selected drawable goes on day0Text
                    // and the unselected one on the other six, replacing whatever an earlier
                    // shortcut left.
                    BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_selected_date, null, dateSelectBinding11.day0Text);
                    DateSelectBinding dateSelectBinding12 = editSlotBottomSheet.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding12.day1Text);
                    DateSelectBinding dateSelectBinding13 = editSlotBottomSheet.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding13.day2Text);
                    DateSelectBinding dateSelectBinding14 = editSlotBottomSheet.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding14.day3Text);
                    DateSelectBinding dateSelectBinding15 = editSlotBottomSheet.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding15.day4Text);
                    DateSelectBinding dateSelectBinding16 = editSlotBottomSheet.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding16.day5Text);
                    DateSelectBinding dateSelectBinding17 = editSlotBottomSheet.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding17.day6Text);
                    // todayDate is static, so it is shared by every EditSlotBottomSheet instance
                    // even though it is set through this one. It holds the chosen date here.
                    EditSlotBottomSheet.todayDate = formattedDate;

                    AppUtils.format(calendar, "d MMM (EEE)");
                    // Only the today branch records the date in pendingTime; the other two
                    // branches leave it as it was.
                    editSlotBottomSheet.pendingTime = formattedDate;
                    SharedPreferenceHelper sharedPreference2 = editSlotBottomSheet.sharedPreference;
                    // Storing null means no slot chosen for an earlier date stays saved next to
                    // the new selected date.
                    sharedPreference2.setSelectedSlot(null);
                }
                break;
            case 1:
                // three days ahead
                EditSlotBottomSheet editSlotBottomSheet2 = this.fragment;
                // This branch uses lastRefresh instead of startTime, so its two-second window is
                // separate from the today shortcut's. Tapping today and then three-days-ahead in
                // quick succession runs both.
                if (SystemClock.elapsedRealtime() - editSlotBottomSheet2.lastRefresh >= 2000) {
                    DateSelectBinding dateSelectBinding18 = editSlotBottomSheet2.binding;
                    dateSelectBinding18.slotsView.setVisibility(8);
                    DateSelectBinding dateSelectBinding19 = editSlotBottomSheet2.binding;
                    dateSelectBinding19.noSlotsView.setVisibility(8);
                    DateSelectBinding dateSelectBinding20 = editSlotBottomSheet2.binding;
                    dateSelectBinding20.loadingView.setVisibility(0);
                    editSlotBottomSheet2.lastRefresh = SystemClock.elapsedRealtime();
                    Calendar calendar3 = Calendar.getInstance();
                    // Calendar.add rolls over month and year boundaries: day 30 of a 31-day month
                    // plus 3 gives day 2 of the next month, and the formatted string follows.
                    calendar3.add(Calendar.DATE, 3);
                    String formattedDate2 = AppUtils.format(calendar3, "yyyy-MM-dd");
                    editSlotBottomSheet2.requestSlotUpdate(formattedDate2);
                    SharedPreferenceHelper sharedPreference3 = editSlotBottomSheet2.sharedPreference;
                    sharedPreference3.setSelectedDate(formattedDate2);
                    editSlotBottomSheet2.pendingSlots.clear();
                    DateSelectBinding dateSelectBinding21 = editSlotBottomSheet2.binding;
                    // Here day0Text is reset to black, and the highlight moves to day3Text, the
                    // fourth of the seven labels.
                    dateSelectBinding21.day0Text.setTextColor(ContextCompat.getColor(editSlotBottomSheet2.requireContext(), R.color.black));
                    DateSelectBinding dateSelectBinding22 = editSlotBottomSheet2.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet2, R.color.black, dateSelectBinding22.day1Text);
                    DateSelectBinding dateSelectBinding23 = editSlotBottomSheet2.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet2, R.color.black, dateSelectBinding23.day2Text);
                    DateSelectBinding dateSelectBinding24 = editSlotBottomSheet2.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet2, R.color.madison, dateSelectBinding24.day3Text);
                    DateSelectBinding dateSelectBinding25 = editSlotBottomSheet2.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet2, R.color.black, dateSelectBinding25.day4Text);
                    DateSelectBinding dateSelectBinding26 = editSlotBottomSheet2.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet2, R.color.black, dateSelectBinding26.day5Text);
                    DateSelectBinding dateSelectBinding27 = editSlotBottomSheet2.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet2, R.color.black, dateSelectBinding27.day6Text);
                    DateSelectBinding dateSelectBinding28 = editSlotBottomSheet2.binding;
                    // The selected background goes on day3Text. The other six, including day0Text,
                    // get the unselected drawable, so the earlier highlight is cleared.
                    BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_selected_date, null, dateSelectBinding28.day3Text);
                    DateSelectBinding dateSelectBinding29 = editSlotBottomSheet2.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding29.day1Text);
                    DateSelectBinding dateSelectBinding30 = editSlotBottomSheet2.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding30.day2Text);
                    DateSelectBinding dateSelectBinding31 = editSlotBottomSheet2.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding31.day0Text);
                    DateSelectBinding dateSelectBinding32 = editSlotBottomSheet2.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding32.day4Text);
                    DateSelectBinding dateSelectBinding33 = editSlotBottomSheet2.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding33.day5Text);
                    DateSelectBinding dateSelectBinding34 = editSlotBottomSheet2.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding34.day6Text);
                    EditSlotBottomSheet.todayDate = formattedDate2;

                    AppUtils.format(calendar3, "d MMM (EEE)");
                    SharedPreferenceHelper sharedPreference4 = editSlotBottomSheet2.sharedPreference;
                    sharedPreference4.setSelectedSlot(null);
                }
                break;
            default:
                // six days ahead
                EditSlotBottomSheet editSlotBottomSheet3 = this.fragment;
                // The default branch guards with its own duration field and is reached by any kind
                // other than 0 or 1.
                if (SystemClock.elapsedRealtime() - editSlotBottomSheet3.duration >= 2000) {
                    DateSelectBinding dateSelectBinding35 = editSlotBottomSheet3.binding;
                    dateSelectBinding35.slotsView.setVisibility(8);
                    DateSelectBinding dateSelectBinding36 = editSlotBottomSheet3.binding;
                    dateSelectBinding36.noSlotsView.setVisibility(8);
                    DateSelectBinding dateSelectBinding37 = editSlotBottomSheet3.binding;
                    dateSelectBinding37.loadingView.setVisibility(0);
                    editSlotBottomSheet3.duration = SystemClock.elapsedRealtime();
                    Calendar calendar5 = Calendar.getInstance();
                    // Offset 6 pairs with the highlight on day6Text, the last of the seven labels.
                    // As with offset 3, the day count rolls into the next month when needed.
                    calendar5.add(Calendar.DATE, 6);
                    String formattedDate3 = AppUtils.format(calendar5, "yyyy-MM-dd");
                    editSlotBottomSheet3.requestSlotUpdate(formattedDate3);
                    SharedPreferenceHelper sharedPreference5 = editSlotBottomSheet3.sharedPreference;
                    sharedPreference5.setSelectedDate(formattedDate3);
                    editSlotBottomSheet3.pendingSlots.clear();
                    DateSelectBinding dateSelectBinding38 = editSlotBottomSheet3.binding;
                    dateSelectBinding38.day0Text.setTextColor(ContextCompat.getColor(editSlotBottomSheet3.requireContext(), R.color.black));
                    DateSelectBinding dateSelectBinding39 = editSlotBottomSheet3.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet3, R.color.black, dateSelectBinding39.day1Text);
                    DateSelectBinding dateSelectBinding40 = editSlotBottomSheet3.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet3, R.color.black, dateSelectBinding40.day2Text);
                    DateSelectBinding dateSelectBinding41 = editSlotBottomSheet3.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet3, R.color.black, dateSelectBinding41.day3Text);
                    DateSelectBinding dateSelectBinding42 = editSlotBottomSheet3.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet3, R.color.black, dateSelectBinding42.day4Text);
                    DateSelectBinding dateSelectBinding43 = editSlotBottomSheet3.binding;
                    ViewInflater.setTextColor(editSlotBottomSheet3, R.color.black, dateSelectBinding43.day5Text);
                    DateSelectBinding dateSelectBinding44 = editSlotBottomSheet3.binding;
                    // Only day6Text gets madison; the other six labels are black.
                    ViewInflater.setTextColor(editSlotBottomSheet3, R.color.madison, dateSelectBinding44.day6Text);
                    DateSelectBinding dateSelectBinding45 = editSlotBottomSheet3.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding45.day3Text);
                    DateSelectBinding dateSelectBinding46 = editSlotBottomSheet3.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding46.day1Text);
                    DateSelectBinding dateSelectBinding47 = editSlotBottomSheet3.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding47.day2Text);
                    DateSelectBinding dateSelectBinding48 = editSlotBottomSheet3.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding48.day0Text);
                    DateSelectBinding dateSelectBinding49 = editSlotBottomSheet3.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding49.day4Text);
                    DateSelectBinding dateSelectBinding50 = editSlotBottomSheet3.binding;
                    BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding50.day5Text);
                    DateSelectBinding dateSelectBinding51 = editSlotBottomSheet3.binding;
                    // day6Text receives the selected background last, after the other six have
                    // been set to unselected.
                    BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_selected_date, null, dateSelectBinding51.day6Text);
                    // As in the other branches, the static todayDate becomes the chosen date and
                    // the stored slot is then cleared.
                    EditSlotBottomSheet.todayDate = formattedDate3;

                    AppUtils.format(calendar5, "d MMM (EEE)");
                    SharedPreferenceHelper sharedPreference6 = editSlotBottomSheet3.sharedPreference;
                    sharedPreference6.setSelectedSlot(null);
                }
                break;
        }
    }
}
