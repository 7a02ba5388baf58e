/*
 * Handles three kinds of click on AddressTimeFragment, chosen by the mode passed to the
 * constructor. Mode 0 sends an add-address event to two analytics trackers and opens
 * GoogleMapsAddressActivity. Mode 1 selects the date two days from now, and every other mode
 * selects the date five days from now. Each date branch writes the chosen date to the static
 * AddressTimeFragment.selectedDate and to preferences, starts a slot fetch for it, restyles the
 * seven day labels and clears any time slot picked before. The date branches read and write the
 * fragment's binding, preferences, slot list and click timestamps directly, so they need the
 * fragment's view to exist.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import com.jallelia.activities.GoogleMapsAddressActivity;

import java.util.Calendar;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.binding.AddressTimeBinding;
import common.BundleFactory;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;

/**
 * One instance per clickable view: mode is fixed when it is built, and owner is the fragment whose
 * state every branch reads and writes.
 */
public final class AddressDateClickListener implements View.OnClickListener {
    /**
     * 0 selects the add-address branch and 1 the two-day branch; any other value falls through to
     * the five-day branch in the default case.
     */
    public final int mode;
    public final AddressTimeFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    // Add a new address
                    AddressTimeFragment fragment = this.owner;
                    // Static field set through the class, so the value is shared across the app
                    // rather than kept per fragment.
                    AppUtils.lastAction = "click";
                    Context context = fragment.requireContext();
                    // Sends the event to Firebase with no parameters; the same event name is sent
                    // again below with screen name and screen class attributes.
                    FirebaseAnalytics.getInstance(context).logEvent("rcl_add_address", null);
                    Properties params = new Properties();
                    params.addAttribute("screen_name", "rcl_address_time_view");
                    params.addAttribute("screen_class", "AddressTimeFragment");
                    Context eventContext = fragment.requireContext();
                    SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    // The second tracker call is skipped when no default SDK instance exists, so
                    // in that case the event reaches Firebase only.
                    if (tracker != null) {
                        ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, eventContext, "rcl_add_address", params);
                    }
                    // Opens the map address screen with a plain intent; no result is requested, so
                    // nothing here handles an address coming back.
                    fragment.startActivity(new Intent(fragment.requireContext(), GoogleMapsAddressActivity.class));
                    return;
                }
            case 1:
                {
                    // Select the date two days ahead
                    AddressTimeFragment fragment = this.owner;
                    // Ignores clicks that come within 2000 ms of the last accepted one, measured
                    // on the elapsed-realtime clock so changes to the wall clock don't affect it.
                    // For example, an accepted click at 10000 ms blocks a click at 11500 ms (1500
                    // < 2000) but allows one at 12000 ms; the timestamp moves only on accepted
                    // clicks.
                    if (SystemClock.elapsedRealtime() - fragment.lastTwoDaysClickTime >= 2000L) {
                        // Hides both the slot list and the no-slot message (8 is View.GONE) and
                        // shows the progress bar (0 is View.VISIBLE) while slots load for the new
                        // date.
                        fragment.binding.slotLayout.setVisibility(8);
                        fragment.binding.noSlotLayout.setVisibility(8);
                        fragment.binding.slotProgressBar.setVisibility(0);
                        fragment.lastTwoDaysClickTime = SystemClock.elapsedRealtime();
                        // Today in the default time zone plus two calendar days; Calendar rolls
                        // month and year over as needed, so the end of a month moves into the next
                        // month.
                        Calendar instance = Calendar.getInstance();
                        instance.add(Calendar.DATE, 2);
                        // This yyyy-MM-dd string is the one value written to the static
                        // selectedDate, passed to fetchTimeSlots and saved in preferences, so all
                        // three agree.
                        String date = AppUtils.formatCalendar(instance, "yyyy-MM-dd");
                        AddressTimeFragment.selectedDate = date;
                        fragment.fetchTimeSlots(date);
                        fragment.binding.selectedSlotLayout.setVisibility(8);
                        SharedPreferenceHelper preferences = fragment.sharedPreference;
                        preferences.setSelectedDate(date);
                        // Drops the slots of the date selected before from the fragment's list.
                        fragment.timeSlots.clear();
                        AddressTimeBinding binding = fragment.binding;
                        TextView todayText = binding.todayText;
                        Context context = fragment.requireContext();
                        // Every day label gets black text except dayTwoText, which gets madison to
                        // mark it as the chosen day; the default branch does the same for
                        // dayFiveText.
                        todayText.setTextColor(ContextCompat.getColor(context, R.color.black));
                        ViewInflater.setTextColor(fragment, R.color.black, fragment.binding.tomorrowText);
                        ViewInflater.setTextColor(fragment, R.color.madison, fragment.binding.dayTwoText);
                        ViewInflater.setTextColor(fragment, R.color.black, fragment.binding.dayThreeText);
                        ViewInflater.setTextColor(fragment, R.color.black, fragment.binding.dayFourText);
                        ViewInflater.setTextColor(fragment, R.color.black, fragment.binding.dayFiveText);
                        ViewInflater.setTextColor(fragment, R.color.black, fragment.binding.daySixText);
                        // Same pattern for backgrounds: the selected-date drawable goes to
                        // dayTwoText only, and the unselected drawable goes to the other six
                        // labels.
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_selected_date, null, fragment.binding.dayTwoText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.tomorrowText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.todayText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.dayThreeText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.dayFourText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.dayFiveText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.daySixText);
                        AppUtils.formatCalendar(instance, "d MMM (EEE)");
                        SharedPreferenceHelper slotPreferences = fragment.sharedPreference;
                        // Clears the stored slot, empties the next button's tag, gives the button
                        // the disabled background and blanks the slot text, so a slot chosen for
                        // the old date does not carry over to the new one.
                        slotPreferences.setTimeSlot(null);
                        fragment.binding.nextButton.setTag("");
                        fragment.binding.nextButton.setBackground(fragment.getResources().getDrawable(R.drawable.bg_cart_next_disable));
                        fragment.binding.selectedSlotText.setText("");
                    }
                    return;
                }
            default:
                {
                    // Select the date five days ahead
                    AddressTimeFragment fragment = this.owner;
                    // Same 2000 ms guard as the two-day branch but with its own timestamp, so a
                    // two-day click does not block a five-day click made right after it.
                    if (SystemClock.elapsedRealtime() - fragment.lastFiveDaysClickTime >= 2000L) {
                        fragment.binding.slotLayout.setVisibility(8);
                        fragment.binding.noSlotLayout.setVisibility(8);
                        fragment.binding.slotProgressBar.setVisibility(0);
                        fragment.lastFiveDaysClickTime = SystemClock.elapsedRealtime();
                        Calendar instance = Calendar.getInstance();
                        // Five days ahead, matched with the dayFiveText label that is highlighted
                        // below.
                        instance.add(Calendar.DATE, 5);
                        String date = AppUtils.formatCalendar(instance, "yyyy-MM-dd");
                        AddressTimeFragment.selectedDate = date;
                        fragment.fetchTimeSlots(date);
                        fragment.binding.selectedSlotLayout.setVisibility(8);
                        SharedPreferenceHelper preferences = fragment.sharedPreference;
                        preferences.setSelectedDate(date);
                        fragment.timeSlots.clear();
                        AddressTimeBinding binding = fragment.binding;
                        TextView todayText = binding.todayText;
                        Context context = fragment.requireContext();
                        todayText.setTextColor(ContextCompat.getColor(context, R.color.black));
                        ViewInflater.setTextColor(fragment, R.color.black, fragment.binding.tomorrowText);
                        ViewInflater.setTextColor(fragment, R.color.black, fragment.binding.dayTwoText);
                        ViewInflater.setTextColor(fragment, R.color.black, fragment.binding.dayThreeText);
                        ViewInflater.setTextColor(fragment, R.color.black, fragment.binding.dayFourText);
                        ViewInflater.setTextColor(fragment, R.color.madison, fragment.binding.dayFiveText);
                        ViewInflater.setTextColor(fragment, R.color.black, fragment.binding.daySixText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.dayThreeText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.tomorrowText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.dayTwoText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.todayText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.dayFourText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_selected_date, null, fragment.binding.dayFiveText);
                        BundleFactory.applyBackground(fragment, R.drawable.bg_rounded_date_unselected, null, fragment.binding.daySixText);
                        AppUtils.formatCalendar(instance, "d MMM (EEE)");
                        SharedPreferenceHelper slotPreferences = fragment.sharedPreference;
                        slotPreferences.setTimeSlot(null);
                        fragment.binding.nextButton.setTag("");
                        fragment.binding.nextButton.setBackground(fragment.getResources().getDrawable(R.drawable.bg_cart_next_disable));
                        fragment.binding.selectedSlotText.setText("");
                    }
                    return;
                }
        }
    }

    /**
     * The fragment is held for as long as the listener lives; the date branches read
     * fragment.binding, so they depend on the fragment's view still existing when a click arrives.
     */
    public AddressDateClickListener(AddressTimeFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }
}
