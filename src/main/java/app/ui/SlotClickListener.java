/*
 * Handles three clicks on an AddressTimeFragment, chosen by the action passed at construction.
 * Action 0 is the Next button: it blocks with a prompt unless a slot was chosen and the static
 * CartActivity.cartTotal is positive, and otherwise moves the cart flow to step 3 and logs
 * rcl_next_address_time. Action 1 and every other value select the date one or four days ahead of
 * today. Each date tap is debounced by its own timestamp on the fragment, records the date in the
 * static selectedDate and in preferences, fetches slots for it, highlights its chip, and clears
 * any chosen slot. Clearing the slot resets the Next button's tag, which is the state that action
 * 0 reads.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.util.AnalyticsUtils;
import app.binding.AddressTimeBinding;
import app.listener.CartOnClickListener;
import common.BundleFactory;
import app.prefs.SharedPreferenceHelper;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class SlotClickListener implements View.OnClickListener {
    /**
     * 0 is the Next button, 1 is the one-day-ahead date chip, and any other value is the
     * four-day-ahead date chip.
     */
    public final int action;
    public final AddressTimeFragment fragment;

    public SlotClickListener(AddressTimeFragment addressTimeFragment, int action) {
        this.action = action;
        this.fragment = addressTimeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Declared before the switch so that both step-3 sequences in case 0 reuse the same
        // locals.
        SdkInstance analyticsTracker;
        Properties analyticsParams;
        switch (this.action) {
            case 0:
                AddressTimeFragment addressTimeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(addressTimeFragment, "this$0");
                AddressTimeBinding addressTimeBinding = addressTimeFragment.binding;
                Intrinsics.checkNotNull(addressTimeBinding);
                // Advancing needs both a Next tag of exactly next (the date paths below reset it
                // to empty) and a cart total strictly above zero; failing either shows a prompt.
                if (!Intrinsics.areEqual(addressTimeBinding.nextButton.getTag(), "next") || !(CartActivity.cartTotal > 0.0)) {
                    // With at least one address, the user is asked to pick a slot; with none, the
                    // add-address prompt is shown instead.
                    if (addressTimeFragment.addresses.size() > 0) {
                        Activity requireActivity = addressTimeFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity, R.style.CustomAlertDialog).create();
                        View inflate = requireActivity.getLayoutInflater().inflate(R.layout.layout_custom_dialog_select_slot, null);
                        ((TextView) inflate.findViewById(R.id.tv_title)).setText("Select Slot");
                        alertDialog.setView(inflate);
                        alertDialog.setCanceledOnTouchOutside(true);
                        // The dialog is skipped while the activity is finishing, because showing a
                        // window for a finishing activity can fail.
                        if (!requireActivity.isFinishing() && !alertDialog.isShowing()) {
                            alertDialog.show();
                        }
                        // Auto-dismisses after 1000 ms; the isShowing check matters because a
                        // touch outside may already have closed it.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> { if (alertDialog.isShowing()) alertDialog.dismiss(); }, 1000L);
                        return;
                    }
                    FragmentActivity requireActivity2 = addressTimeFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    AnalyticsUtils.showAddAddressPrompt(requireActivity2, "Add Address");
                    return;
                }
                SharedPreferenceHelper sharedPreferenceManager = addressTimeFragment.sharedPreference;
                // sharedPreference is late-initialised; if it was never set, this throws instead
                // of treating the slot as unchosen.
                if (sharedPreferenceManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                // When isSlotWithinWindow returns true for the stored slot time, the
                // express-confirmation flag is checked first; when it returns false, the flow goes
                // straight to the step-3 sequence at the end of this case.
                if (addressTimeFragment.isSlotWithinWindow(sharedPreferenceManager.getSelectedSlotTime())) {
                    SharedPreferenceHelper sharedPreferenceManager2 = addressTimeFragment.sharedPreference;
                    if (sharedPreferenceManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    // Only an explicit Boolean.FALSE blocks: a null flag is not equal to FALSE, so
                    // it proceeds to step 3 just like TRUE.
                    if (Intrinsics.areEqual(sharedPreferenceManager2.isExpressSlotConfirmed(), Boolean.FALSE)) {
                        FragmentActivity requireActivity3 = addressTimeFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                        // The user sees the price-change message and stays on this step; nothing
                        // is logged.
                        AnalyticsUtils.showMessage("Changed in Express Slot", requireActivity3, "Due to high demand, slot price has increased!", addressTimeFragment);
                        return;
                    }
                    CartOnClickListener cartOnClickListener = addressTimeFragment.cartOnClickListener;
                    if (cartOnClickListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartOnClickListener");
                        throw null;
                    }
                    // Step 3 is requested through cartOnClickListener, which throws if that
                    // listener was never initialised.
                    cartOnClickListener.openStep(3);
                    Context requireContext = addressTimeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The Firebase event carries no parameters; screen name and class go only to
                    // MoEngage.
                    FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_next_address_time", null);
                    analyticsParams = new Properties();
                    analyticsParams.addAttribute("screen_name", "rcl_address_time_view");
                    analyticsParams.addAttribute("screen_class", "AddressTimeFragment");
                    Context requireContext2 = addressTimeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    // Without a default MoEngage instance, the step change and the Firebase event
                    // still happen and only the MoEngage event is skipped.
                    if (analyticsTracker == null) {
                        return;
                    }
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext2, "rcl_next_address_time", analyticsParams);
                    return;
                }
                // Same step-3 sequence as above, reached when isSlotWithinWindow returns false,
                // with no express-flag check.
                CartOnClickListener cartOnClickListener2 = addressTimeFragment.cartOnClickListener;
                if (cartOnClickListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartOnClickListener");
                    throw null;
                }
                cartOnClickListener2.openStep(3);
                Context requireContext3 = addressTimeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                FirebaseAnalytics.getInstance(requireContext3).logEvent("rcl_next_address_time", null);
                analyticsParams = new Properties();
                analyticsParams.addAttribute("screen_name", "rcl_address_time_view");
                analyticsParams.addAttribute("screen_class", "AddressTimeFragment");
                Context requireContext4 = addressTimeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (analyticsTracker == null) {
                    return;
                }
                androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext4, "rcl_next_address_time", analyticsParams);
                return;
            case 1:
                AddressTimeFragment addressTimeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(addressTimeFragment2, "this$0");
                // Ignores taps within two seconds of the previous one.
                if (SystemClock.elapsedRealtime() - addressTimeFragment2.lastCheckTimeB < 2000) {
                    return;
                }
                AddressTimeBinding addressTimeBinding2 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding2);
                // The slot and address sections are hidden and the progress bar shown before
                // fetchTimeSlots is called for the new date.
                addressTimeBinding2.slotContainer.setVisibility(View.GONE);
                AddressTimeBinding addressTimeBinding3 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding3);
                addressTimeBinding3.addressContainer.setVisibility(View.GONE);
                AddressTimeBinding addressTimeBinding4 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding4);
                addressTimeBinding4.progressBar.setVisibility(View.VISIBLE);
                // The timestamp is recorded only after a tap passes the check, so rejected taps do
                // not extend the two-second wait.
                addressTimeFragment2.lastCheckTimeB = SystemClock.elapsedRealtime();
                Calendar calendar = Calendar.getInstance();
                // Calendar.add rolls over month and year ends, so the day after a month's last day
                // becomes the first of the next month.
                calendar.add(Calendar.DATE, 1);
                String formatDate = AnalyticsUtils.formatDate(calendar, "yyyy-MM-dd");
                // selectedDate is static, so every AddressTimeFragment instance sees this date,
                // and it stays set after this fragment is gone.
                AddressTimeFragment.selectedDate = formatDate;
                addressTimeFragment2.fetchTimeSlots(formatDate);
                AddressTimeBinding addressTimeBinding5 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding5);
                addressTimeBinding5.slotHeader.setVisibility(View.GONE);
                SharedPreferenceHelper sharedPreferenceManager3 = addressTimeFragment2.sharedPreference;
                if (sharedPreferenceManager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                // The date is also persisted in yyyy-MM-dd form, the same string that is passed to
                // fetchTimeSlots.
                sharedPreferenceManager3.saveSelectedDate(formatDate);
                // pendingSlots is emptied for the newly chosen date.
                addressTimeFragment2.pendingSlots.clear();
                AddressTimeBinding addressTimeBinding6 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding6);
                TextView textView = addressTimeBinding6.dateTitle;
                Context requireContext5 = addressTimeFragment2.requireContext();
                // Text colours: dateChip1, the chip for the one-day offset, gets madison, while
                // dateTitle and the other chips get black.
                textView.setTextColor(ContextCompat.getColor(requireContext5, R.color.black));
                AddressTimeBinding addressTimeBinding7 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding7);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment2, R.color.madison, addressTimeBinding7.dateChip1);
                AddressTimeBinding addressTimeBinding8 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding8);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment2, R.color.black, addressTimeBinding8.dateChip2);
                AddressTimeBinding addressTimeBinding9 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding9);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment2, R.color.black, addressTimeBinding9.dateChip3);
                AddressTimeBinding addressTimeBinding10 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding10);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment2, R.color.black, addressTimeBinding10.dateChip4);
                AddressTimeBinding addressTimeBinding11 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding11);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment2, R.color.black, addressTimeBinding11.dateChip5);
                AddressTimeBinding addressTimeBinding12 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding12);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment2, R.color.black, addressTimeBinding12.dateChip6);
                AddressTimeBinding addressTimeBinding13 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding13);
                // Backgrounds follow the same split: dateChip1 gets the selected drawable, and
                // dateTitle plus chips 2 to 6 get the unselected one.
                BundleFactory.applyBackground(addressTimeFragment2, R.drawable.bg_rounded_selected_date, null, addressTimeBinding13.dateChip1);
                AddressTimeBinding addressTimeBinding14 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding14);
                BundleFactory.applyBackground(addressTimeFragment2, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding14.dateTitle);
                AddressTimeBinding addressTimeBinding15 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding15);
                BundleFactory.applyBackground(addressTimeFragment2, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding15.dateChip2);
                AddressTimeBinding addressTimeBinding16 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding16);
                BundleFactory.applyBackground(addressTimeFragment2, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding16.dateChip3);
                AddressTimeBinding addressTimeBinding17 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding17);
                BundleFactory.applyBackground(addressTimeFragment2, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding17.dateChip4);
                AddressTimeBinding addressTimeBinding18 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding18);
                BundleFactory.applyBackground(addressTimeFragment2, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding18.dateChip5);
                AddressTimeBinding addressTimeBinding19 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding19);
                BundleFactory.applyBackground(addressTimeFragment2, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding19.dateChip6);
                AnalyticsUtils.formatDate(calendar, "d MMM (EEE)");
                SharedPreferenceHelper sharedPreferenceManager4 = addressTimeFragment2.sharedPreference;
                if (sharedPreferenceManager4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                // A new date invalidates any slot picked for the old one, so the stored selection
                // is cleared.
                sharedPreferenceManager4.clearSelectedSlot(null);
                AddressTimeBinding addressTimeBinding20 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding20);
                // An empty tag makes the Next check in case 0 fail, so Next prompts again until a
                // slot is chosen for the new date.
                addressTimeBinding20.nextButton.setTag("");
                AddressTimeBinding addressTimeBinding21 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding21);
                // The disabled background keeps the button's look in step with the cleared tag.
                addressTimeBinding21.nextButton.setBackground(addressTimeFragment2.getResources().getDrawable(R.drawable.bg_cart_next_disable));
                AddressTimeBinding addressTimeBinding22 = addressTimeFragment2.binding;
                Intrinsics.checkNotNull(addressTimeBinding22);
                // The selected-slot label is blanked to match the cleared selection.
                addressTimeBinding22.selectedSlotText.setText("");
                return;
            // Four-day-ahead chip: same sequence as case 1, but with its own timestamp
            // lastCheckTimeE and with dateChip4 highlighted.
            default:
                AddressTimeFragment addressTimeFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(addressTimeFragment3, "this$0");
                // Ignores taps within two seconds of the previous one.
                if (SystemClock.elapsedRealtime() - addressTimeFragment3.lastCheckTimeE < 2000) {
                    return;
                }
                AddressTimeBinding addressTimeBinding23 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding23);
                addressTimeBinding23.slotContainer.setVisibility(View.GONE);
                AddressTimeBinding addressTimeBinding24 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding24);
                addressTimeBinding24.addressContainer.setVisibility(View.GONE);
                AddressTimeBinding addressTimeBinding25 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding25);
                addressTimeBinding25.progressBar.setVisibility(View.VISIBLE);
                // The timer is kept separate from lastCheckTimeB, so a recent tap on one chip does
                // not block a tap on the other.
                addressTimeFragment3.lastCheckTimeE = SystemClock.elapsedRealtime();
                Calendar calendar2 = Calendar.getInstance();
                // Four days ahead, again rolling over month and year ends as needed.
                calendar2.add(Calendar.DATE, 4);
                String formatDate3 = AnalyticsUtils.formatDate(calendar2, "yyyy-MM-dd");
                AddressTimeFragment.selectedDate = formatDate3;
                addressTimeFragment3.fetchTimeSlots(formatDate3);
                AddressTimeBinding addressTimeBinding26 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding26);
                addressTimeBinding26.slotHeader.setVisibility(View.GONE);
                SharedPreferenceHelper sharedPreferenceManager5 = addressTimeFragment3.sharedPreference;
                if (sharedPreferenceManager5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                sharedPreferenceManager5.saveSelectedDate(formatDate3);
                addressTimeFragment3.pendingSlots.clear();
                AddressTimeBinding addressTimeBinding27 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding27);
                TextView textView2 = addressTimeBinding27.dateTitle;
                Context requireContext6 = addressTimeFragment3.requireContext();
                textView2.setTextColor(ContextCompat.getColor(requireContext6, R.color.black));
                AddressTimeBinding addressTimeBinding28 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding28);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment3, R.color.black, addressTimeBinding28.dateChip1);
                AddressTimeBinding addressTimeBinding29 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding29);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment3, R.color.black, addressTimeBinding29.dateChip2);
                AddressTimeBinding addressTimeBinding30 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding30);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment3, R.color.black, addressTimeBinding30.dateChip3);
                AddressTimeBinding addressTimeBinding31 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding31);
                // dateChip4 is the chip for the four-day offset, so it alone gets madison text
                // here.
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment3, R.color.madison, addressTimeBinding31.dateChip4);
                AddressTimeBinding addressTimeBinding32 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding32);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment3, R.color.black, addressTimeBinding32.dateChip5);
                AddressTimeBinding addressTimeBinding33 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding33);
                androidx.activity.ViewInflater.setTextColor(addressTimeFragment3, R.color.black, addressTimeBinding33.dateChip6);
                AddressTimeBinding addressTimeBinding34 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding34);
                // dateChip4 gets the selected background, and dateTitle and the other five chips
                // get the unselected one.
                BundleFactory.applyBackground(addressTimeFragment3, R.drawable.bg_rounded_selected_date, null, addressTimeBinding34.dateChip4);
                AddressTimeBinding addressTimeBinding35 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding35);
                BundleFactory.applyBackground(addressTimeFragment3, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding35.dateChip3);
                AddressTimeBinding addressTimeBinding36 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding36);
                BundleFactory.applyBackground(addressTimeFragment3, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding36.dateChip1);
                AddressTimeBinding addressTimeBinding37 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding37);
                BundleFactory.applyBackground(addressTimeFragment3, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding37.dateChip2);
                AddressTimeBinding addressTimeBinding38 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding38);
                BundleFactory.applyBackground(addressTimeFragment3, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding38.dateTitle);
                AddressTimeBinding addressTimeBinding39 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding39);
                BundleFactory.applyBackground(addressTimeFragment3, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding39.dateChip5);
                AddressTimeBinding addressTimeBinding40 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding40);
                BundleFactory.applyBackground(addressTimeFragment3, R.drawable.bg_rounded_date_unselected, null, addressTimeBinding40.dateChip6);
                AnalyticsUtils.formatDate(calendar2, "d MMM (EEE)");
                SharedPreferenceHelper sharedPreferenceManager6 = addressTimeFragment3.sharedPreference;
                if (sharedPreferenceManager6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                // Clearing the slot here, together with the tag reset below, again forces Next to
                // prompt until a slot is chosen.
                sharedPreferenceManager6.clearSelectedSlot(null);
                AddressTimeBinding addressTimeBinding41 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding41);
                addressTimeBinding41.nextButton.setTag("");
                AddressTimeBinding addressTimeBinding42 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding42);
                addressTimeBinding42.nextButton.setBackground(addressTimeFragment3.getResources().getDrawable(R.drawable.bg_cart_next_disable));
                AddressTimeBinding addressTimeBinding43 = addressTimeFragment3.binding;
                Intrinsics.checkNotNull(addressTimeBinding43);
                addressTimeBinding43.selectedSlotText.setText("");
                return;
        }
    }
}
