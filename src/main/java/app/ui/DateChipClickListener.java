/*
 * Handles taps on the date chips of the address-and-time screen. Mode 0 selects today, mode 1
 * selects three days ahead, and any other mode selects six days ahead. Each branch ignores repeat
 * taps using its own timestamp field, hides the chip rows, and shows the progress bar. It then
 * stores the date as a yyyy-MM-dd string in the fragment's static selectedDate and in shared
 * preferences, and asks the fragment to fetch time slots for that date. Finally it repaints all
 * seven chips so only the chosen one is highlighted, and resets the stored slot, the next button
 * and the date label.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.binding.AddressTimeBinding;
import com.jallelia.R;
import compat.ColorCompat;
import app.prefs.SharedPreferenceHelper;
import kotlin.jvm.internal.Intrinsics;
import common.BundleFactory;
import app.util.AppUtils;

import java.util.Calendar;

public final class DateChipClickListener implements View.OnClickListener {
    /**
     * This is the fragment whose binding, preferences, timestamps and slot list every branch reads
     * and writes. Its sharedPreference must be set before an accepted tap, or the branch throws
     * partway through.
     */
    public final AddressTimeFragment owner;
    public final int mode;

    public DateChipClickListener(AddressTimeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Every mode value other than 0 and 1 falls to the default branch, so all of them select
        // the date six days ahead.
        switch (this.mode) {
            case 0:
                AddressTimeFragment todayFragment = this.owner;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                // ignore taps within two seconds of the last one
                if (SystemClock.elapsedRealtime() - todayFragment.lastCheckTimeA >= 2000L) {
                    // Each read of binding is null-checked again. If binding has been cleared, the
                    // check throws NullPointerException instead of drawing on views that are gone.
                    AddressTimeBinding todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    // 8 is View.GONE. Both chip rows leave the layout, and the progress bar is
                    // made visible before the fetch starts.
                    todayBinding.chipsRowPrimary.setVisibility(8);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    todayBinding.chipsRowSecondary.setVisibility(8);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    todayBinding.progressBar.setVisibility(View.VISIBLE);
                    // The timestamp is recorded only after the tap is accepted, so dropped taps
                    // never extend the two-second window.
                    todayFragment.lastCheckTimeA = SystemClock.elapsedRealtime();
                    Calendar todayCalendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(todayCalendar, "calendar");
                    // Calendar.getInstance uses the device's default time zone, so today means the
                    // local date. The yyyy-MM-dd string built here is passed to selectedDate, to
                    // fetchTimeSlots and to preferences, so all three hold the same value.
                    String todayDate = AppUtils.formatDate(todayCalendar, "yyyy-MM-dd");
                    // selectedDate is a static field, so its value is shared by every
                    // AddressTimeFragment and is not tied to this instance.
                    AddressTimeFragment.selectedDate = todayDate;
                    // The fetch is started before the preference write and before the chip repaint
                    // below.
                    todayFragment.fetchTimeSlots(todayDate);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    // Only the today branch makes the clear-date button visible; the three-day and
                    // six-day branches set it to GONE.
                    todayBinding.clearDateButton.setVisibility(View.VISIBLE);
                    SharedPreferenceHelper todayPreference = todayFragment.sharedPreference;
                    // sharedPreference is a late-initialised property. If it is unset, the
                    // intrinsic throws UninitializedPropertyAccessException, and by that point
                    // selectedDate has already changed and fetchTimeSlots has already been called.
                    if (todayPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    todayPreference.setSelectedDate(todayDate);
                    // pendingSlots is emptied on every accepted date change, whichever chip was
                    // tapped.
                    todayFragment.pendingSlots.clear();
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    TextView todayChip = todayBinding.chipToday;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached. The chosen chip's madison colour is resolved through ColorCompat
                    // with this context.
                    Context todayContext = todayFragment.requireContext();
                    todayChip.setTextColor(ColorCompat.helper.getColor(todayContext, R.color.madison));
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    // The other six chips are each passed R.color.black. With the line above, all
                    // seven chips get a colour on every accepted tap, not only the chip chosen
                    // before.
                    androidx.activity.ViewInflater.setTextColor(todayFragment, R.color.black, todayBinding.chipDay1);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    androidx.activity.ViewInflater.setTextColor(todayFragment, R.color.black, todayBinding.chipDay2);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    androidx.activity.ViewInflater.setTextColor(todayFragment, R.color.black, todayBinding.chipDay3);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    androidx.activity.ViewInflater.setTextColor(todayFragment, R.color.black, todayBinding.chipDay4);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    androidx.activity.ViewInflater.setTextColor(todayFragment, R.color.black, todayBinding.chipDay5);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    androidx.activity.ViewInflater.setTextColor(todayFragment, R.color.black, todayBinding.chipDay6);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    // Backgrounds follow the same rule as the text colours: the chosen chip gets
                    // bg_rounded_selected_date and the other six get bg_rounded_date_unselected.
                    BundleFactory.applyBackground(todayFragment, R.drawable.bg_rounded_selected_date, null, todayBinding.chipToday);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    BundleFactory.applyBackground(todayFragment, R.drawable.bg_rounded_date_unselected, null, todayBinding.chipDay1);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    BundleFactory.applyBackground(todayFragment, R.drawable.bg_rounded_date_unselected, null, todayBinding.chipDay2);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    BundleFactory.applyBackground(todayFragment, R.drawable.bg_rounded_date_unselected, null, todayBinding.chipDay3);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    BundleFactory.applyBackground(todayFragment, R.drawable.bg_rounded_date_unselected, null, todayBinding.chipDay4);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    BundleFactory.applyBackground(todayFragment, R.drawable.bg_rounded_date_unselected, null, todayBinding.chipDay5);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    BundleFactory.applyBackground(todayFragment, R.drawable.bg_rounded_date_unselected, null, todayBinding.chipDay6);
                    AppUtils.formatDate(todayCalendar, "d MMM (EEE)");
                    todayFragment.unusedText = todayDate;
                    SharedPreferenceHelper todaySlotPreference = todayFragment.sharedPreference;
                    if (todaySlotPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    // Clearing the stored slot goes together with the next-button reset below, so
                    // once the date changes no slot remains chosen.
                    todaySlotPreference.clearSelectedSlot(null);
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    // The next button gets an empty tag and the bg_cart_next_disable background,
                    // which marks it as having no slot picked.
                    todayBinding.nextButton.setTag("");
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    todayBinding.nextButton.setBackground(todayFragment.getResources().getDrawable(R.drawable.bg_cart_next_disable));
                    todayBinding = todayFragment.binding;
                    Intrinsics.checkNotNull(todayBinding);
                    // The date label is blanked so text from an earlier pick does not stay on
                    // screen.
                    todayBinding.selectedDateText.setText("");
                }
                break;
            case 1:
                AddressTimeFragment threeDayFragment = this.owner;
                Intrinsics.checkNotNullParameter(threeDayFragment, "this$0");
                // Same flow as the today branch, but throttled by lastCheckTimeD. A tap on the
                // today chip inside its own window does not block this one.
                if (SystemClock.elapsedRealtime() - threeDayFragment.lastCheckTimeD >= 2000L) {
                    AddressTimeBinding threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    threeDayBinding.chipsRowPrimary.setVisibility(8);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    threeDayBinding.chipsRowSecondary.setVisibility(8);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    threeDayBinding.progressBar.setVisibility(View.VISIBLE);
                    threeDayFragment.lastCheckTimeD = SystemClock.elapsedRealtime();
                    Calendar threeDayCalendar = Calendar.getInstance();
                    // 5 is Calendar.DAY_OF_MONTH
                    threeDayCalendar.add(Calendar.DATE, 3);
                    String threeDayDate = AppUtils.formatDate(threeDayCalendar, "yyyy-MM-dd");
                    AddressTimeFragment.selectedDate = threeDayDate;
                    threeDayFragment.fetchTimeSlots(threeDayDate);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    // Here the clear-date button is hidden, unlike in the today branch.
                    threeDayBinding.clearDateButton.setVisibility(8);
                    SharedPreferenceHelper threeDayPreference = threeDayFragment.sharedPreference;
                    if (threeDayPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    threeDayPreference.setSelectedDate(threeDayDate);
                    threeDayFragment.pendingSlots.clear();
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    TextView threeDayTodayChip = threeDayBinding.chipToday;
                    Context threeDayContext = threeDayFragment.requireContext();
                    // chipToday is set to black because it is no longer the chosen chip. chipDay3
                    // gets madison a few lines below, matching the three-day offset.
                    threeDayTodayChip.setTextColor(ColorCompat.helper.getColor(threeDayContext, R.color.black));
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    androidx.activity.ViewInflater.setTextColor(threeDayFragment, R.color.black, threeDayBinding.chipDay1);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    androidx.activity.ViewInflater.setTextColor(threeDayFragment, R.color.black, threeDayBinding.chipDay2);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    androidx.activity.ViewInflater.setTextColor(threeDayFragment, R.color.madison, threeDayBinding.chipDay3);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    androidx.activity.ViewInflater.setTextColor(threeDayFragment, R.color.black, threeDayBinding.chipDay4);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    androidx.activity.ViewInflater.setTextColor(threeDayFragment, R.color.black, threeDayBinding.chipDay5);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    androidx.activity.ViewInflater.setTextColor(threeDayFragment, R.color.black, threeDayBinding.chipDay6);

                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    // chipDay3 gets the selected background and the other six get the unselected
                    // one. Each call touches a different chip, so their order does not matter.
                    BundleFactory.applyBackground(threeDayFragment, R.drawable.bg_rounded_selected_date, null, threeDayBinding.chipDay3);

                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    BundleFactory.applyBackground(threeDayFragment, R.drawable.bg_rounded_date_unselected, null, threeDayBinding.chipDay1);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    BundleFactory.applyBackground(threeDayFragment, R.drawable.bg_rounded_date_unselected, null, threeDayBinding.chipDay2);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    BundleFactory.applyBackground(threeDayFragment, R.drawable.bg_rounded_date_unselected, null, threeDayBinding.chipToday);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    BundleFactory.applyBackground(threeDayFragment, R.drawable.bg_rounded_date_unselected, null, threeDayBinding.chipDay4);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    BundleFactory.applyBackground(threeDayFragment, R.drawable.bg_rounded_date_unselected, null, threeDayBinding.chipDay5);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    BundleFactory.applyBackground(threeDayFragment, R.drawable.bg_rounded_date_unselected, null, threeDayBinding.chipDay6);
                    AppUtils.formatDate(threeDayCalendar, "d MMM (EEE)");
                    SharedPreferenceHelper threeDaySlotPreference = threeDayFragment.sharedPreference;
                    if (threeDaySlotPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    // As in the today branch, the stored slot, the next button's tag and
                    // background, and the date label are reset once the new date is chosen.
                    threeDaySlotPreference.clearSelectedSlot(null);
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    threeDayBinding.nextButton.setTag("");
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    threeDayBinding.nextButton.setBackground(threeDayFragment.getResources().getDrawable(R.drawable.bg_cart_next_disable));
                    threeDayBinding = threeDayFragment.binding;
                    Intrinsics.checkNotNull(threeDayBinding);
                    threeDayBinding.selectedDateText.setText("");
                }
                break;
            default:
                AddressTimeFragment sixDayFragment = this.owner;
                Intrinsics.checkNotNullParameter(sixDayFragment, "this$0");
                // This branch is reached for every mode other than 0 and 1. It is throttled by
                // lastCheckTimeG and otherwise follows the same steps as the branches above.
                if (SystemClock.elapsedRealtime() - sixDayFragment.lastCheckTimeG >= 2000L) {
                    AddressTimeBinding sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    sixDayBinding.chipsRowPrimary.setVisibility(8);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    sixDayBinding.chipsRowSecondary.setVisibility(8);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    sixDayBinding.progressBar.setVisibility(View.VISIBLE);
                    sixDayFragment.lastCheckTimeG = SystemClock.elapsedRealtime();
                    Calendar sixDayCalendar = Calendar.getInstance();
                    // Six days are added. For example, the 28th of a 31-day month becomes 28 + 6 =
                    // 34, minus 31, which is the 3rd of the next month.
                    sixDayCalendar.add(Calendar.DATE, 6);
                    String sixDayDate = AppUtils.formatDate(sixDayCalendar, "yyyy-MM-dd");
                    AddressTimeFragment.selectedDate = sixDayDate;
                    sixDayFragment.fetchTimeSlots(sixDayDate);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    // The clear-date button is hidden here, as in the three-day branch.
                    sixDayBinding.clearDateButton.setVisibility(8);
                    SharedPreferenceHelper sixDayPreference = sixDayFragment.sharedPreference;
                    if (sixDayPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    sixDayPreference.setSelectedDate(sixDayDate);
                    sixDayFragment.pendingSlots.clear();
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    TextView sixDayTodayChip = sixDayBinding.chipToday;
                    Context sixDayContext = sixDayFragment.requireContext();
                    sixDayTodayChip.setTextColor(ColorCompat.helper.getColor(sixDayContext, R.color.black));
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    androidx.activity.ViewInflater.setTextColor(sixDayFragment, R.color.black, sixDayBinding.chipDay1);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    androidx.activity.ViewInflater.setTextColor(sixDayFragment, R.color.black, sixDayBinding.chipDay2);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    androidx.activity.ViewInflater.setTextColor(sixDayFragment, R.color.black, sixDayBinding.chipDay3);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    androidx.activity.ViewInflater.setTextColor(sixDayFragment, R.color.black, sixDayBinding.chipDay4);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    androidx.activity.ViewInflater.setTextColor(sixDayFragment, R.color.black, sixDayBinding.chipDay5);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    // chipDay6 gets madison text, matching the six-day offset. chipDay3, which
                    // mode 1 may have highlighted, is set to black like the rest.
                    androidx.activity.ViewInflater.setTextColor(sixDayFragment, R.color.madison, sixDayBinding.chipDay6);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    BundleFactory.applyBackground(sixDayFragment, R.drawable.bg_rounded_date_unselected, null, sixDayBinding.chipDay3);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    BundleFactory.applyBackground(sixDayFragment, R.drawable.bg_rounded_date_unselected, null, sixDayBinding.chipDay1);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    BundleFactory.applyBackground(sixDayFragment, R.drawable.bg_rounded_date_unselected, null, sixDayBinding.chipDay2);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    BundleFactory.applyBackground(sixDayFragment, R.drawable.bg_rounded_date_unselected, null, sixDayBinding.chipToday);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    BundleFactory.applyBackground(sixDayFragment, R.drawable.bg_rounded_date_unselected, null, sixDayBinding.chipDay4);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    BundleFactory.applyBackground(sixDayFragment, R.drawable.bg_rounded_date_unselected, null, sixDayBinding.chipDay5);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    // chipDay6 is the only chip given the selected background. It is set after the
                    // six unselected calls, and since each call targets a different chip, the
                    // order does not matter.
                    BundleFactory.applyBackground(sixDayFragment, R.drawable.bg_rounded_selected_date, null, sixDayBinding.chipDay6);
                    AppUtils.formatDate(sixDayCalendar, "d MMM (EEE)");
                    SharedPreferenceHelper sixDaySlotPreference = sixDayFragment.sharedPreference;
                    if (sixDaySlotPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    // The same reset of slot, next button and label as in the other branches. No
                    // break follows because this is the last branch of the switch.
                    sixDaySlotPreference.clearSelectedSlot(null);
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    sixDayBinding.nextButton.setTag("");
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    sixDayBinding.nextButton.setBackground(sixDayFragment.getResources().getDrawable(R.drawable.bg_cart_next_disable));
                    sixDayBinding = sixDayFragment.binding;
                    Intrinsics.checkNotNull(sixDayBinding);
                    sixDayBinding.selectedDateText.setText("");
                }
        }
    }
}
