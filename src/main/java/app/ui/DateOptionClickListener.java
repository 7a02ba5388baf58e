/*
 * Handles taps on an EditSlotBottomSheet's controls, with clickType choosing the action. 0
 * dismisses the sheet, 1 selects the date two days from today, and any other value selects the
 * date five days from today. Both date actions work directly on the sheet's state. They throttle
 * taps with a timestamp field, switch the binding to its loading view, request slots for the new
 * date, save the date and clear the saved slot through sharedPreference, empty pendingSlots,
 * restyle the date cards and set the static todayDate. The binding must exist before either date
 * action runs. If sharedPreference is unset, the action throws after the slot request has already
 * gone out.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.jallelia.R;

import common.BundleFactory;
import app.util.AppUtils;
import app.binding.DateSelectBinding;
import app.prefs.SharedPreferenceHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import java.util.Calendar;

public final class DateOptionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, or any other value.
     */
    public final int clickType;
    /**
     * Sheet whose views, preferences and timestamps every branch reads or writes.
     */
    public final EditSlotBottomSheet owner;

    public DateOptionClickListener(EditSlotBottomSheet editSlotBottomSheet, int i) {
        this.clickType = i;
        this.owner = editSlotBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                EditSlotBottomSheet editSlotBottomSheet = this.owner;
                Intrinsics.checkNotNullParameter(editSlotBottomSheet, "this$0");
                // Dismisses only when the sheet is added, has a context and has a dialog that is
                // showing. A tap that arrives after detachment, or after the dialog has closed,
                // does nothing.
                if (editSlotBottomSheet.isAdded() && editSlotBottomSheet.getContext() != null && editSlotBottomSheet.getDialog() != null) {
                    Dialog dialog = editSlotBottomSheet.getDialog();
                    Intrinsics.checkNotNull(dialog);
                    if (dialog.isShowing()) {
                        editSlotBottomSheet.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                EditSlotBottomSheet editSlotBottomSheet2 = this.owner;
                Intrinsics.checkNotNullParameter(editSlotBottomSheet2, "this$0");
                // Ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - editSlotBottomSheet2.lastUpdate >= 2000) {
                    DateSelectBinding binding = editSlotBottomSheet2.binding;
                    Intrinsics.checkNotNull(binding);
                    // 8 is View.GONE and 0 is View.VISIBLE. The slot list and the empty message
                    // are hidden while the loading view shows for the new date.
                    binding.slotsContainer.setVisibility(8);
                    DateSelectBinding binding2 = editSlotBottomSheet2.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.emptyText.setVisibility(8);
                    DateSelectBinding binding3 = editSlotBottomSheet2.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.loadingView.setVisibility(0);
                    // The timestamp is stored only for accepted taps, so ignored taps don't extend
                    // the window. Example: after a tap accepted at 10000 ms, a tap at 11500 (diff
                    // 1500) is dropped and one at 12000 (diff 2000) proceeds. elapsedRealtime is
                    // unaffected by wall-clock changes.
                    editSlotBottomSheet2.lastUpdate = SystemClock.elapsedRealtime();
                    // Calendar.add rolls over month and year, so two days after the last day of a
                    // month gives the 2nd of the next month. The yyyy-MM-dd string is what gets
                    // requested, saved and stored in todayDate.
                    Calendar instance = Calendar.getInstance();
                    instance.add(Calendar.DATE, 2);
                    String formatDate = AppUtils.formatDate(instance, "yyyy-MM-dd");
                    // The slot request is made before sharedPreference is checked. If that field
                    // is unset, the request still goes out and the click then throws
                    // UninitializedPropertyAccessException.
                    editSlotBottomSheet2.requestSlotUpdate(formatDate);
                    SharedPreferenceHelper sharedPreferenceHelper = editSlotBottomSheet2.sharedPreference;
                    if (sharedPreferenceHelper != null) {
                        sharedPreferenceHelper.saveSelectedDate(formatDate);
                        // Clears pendingSlots so nothing gathered for the previous date carries
                        // over.
                        editSlotBottomSheet2.pendingSlots.clear();
                        DateSelectBinding binding4 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding4);
                        Context context = editSlotBottomSheet2.requireContext();
                        // This option's card is dateCardTomorrow, which gets madison text here and
                        // the selected background below. dateTitle and every other card get black
                        // text and the unselected background, which clears whatever was
                        // highlighted before.
                        binding4.dateTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
                        DateSelectBinding binding5 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding5);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet2, R.color.black, binding5.dateCardToday);
                        DateSelectBinding binding6 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding6);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet2, R.color.madison, binding6.dateCardTomorrow);
                        DateSelectBinding binding7 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding7);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet2, R.color.black, binding7.dateCardThird);
                        DateSelectBinding binding8 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding8);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet2, R.color.black, binding8.dateCardFourth);
                        DateSelectBinding binding9 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding9);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet2, R.color.black, binding9.dateCardFifth);
                        DateSelectBinding binding10 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding10);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet2, R.color.black, binding10.dateCardSixth);
                        DateSelectBinding binding11 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding11);
                        // Backgrounds follow the same split as the text colours, with only
                        // dateCardTomorrow drawn as selected.
                        BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_selected_date, null, binding11.dateCardTomorrow);
                        DateSelectBinding binding12 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding12);
                        BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, binding12.dateCardToday);
                        DateSelectBinding binding13 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding13);
                        BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, binding13.dateTitle);
                        DateSelectBinding binding14 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding14);
                        BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, binding14.dateCardThird);
                        DateSelectBinding binding15 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding15);
                        BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, binding15.dateCardFourth);
                        DateSelectBinding binding16 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding16);
                        BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, binding16.dateCardFifth);
                        DateSelectBinding binding17 = editSlotBottomSheet2.binding;
                        Intrinsics.checkNotNull(binding17);
                        BundleFactory.applyBackground(editSlotBottomSheet2, R.drawable.bg_rounded_date_unselected, null, binding17.dateCardSixth);
                        // todayDate is static, so the chosen date is seen by every
                        // EditSlotBottomSheet instance and outlives this one.
                        EditSlotBottomSheet.todayDate = formatDate;
                        AppUtils.formatDate(instance, "d MMM (EEE)");
                        SharedPreferenceHelper sharedPreferenceHelper2 = editSlotBottomSheet2.sharedPreference;
                        if (sharedPreferenceHelper2 != null) {
                            // Clears the saved slot so a slot chosen for the earlier date is not
                            // kept with the new date.
                            sharedPreferenceHelper2.saveSelectedSlot((String) null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                // Any clickType other than 0 or 1 lands here.
                EditSlotBottomSheet editSlotBottomSheet3 = this.owner;
                Intrinsics.checkNotNullParameter(editSlotBottomSheet3, "this$0");
                // Ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - editSlotBottomSheet3.remainingTime >= 2000) {
                    // Same sequence as the two-day option, but throttled on remainingTime, so the
                    // two options have independent windows. Example: if the two-day option is
                    // accepted and this one is tapped 500 ms later, this one still proceeds.
                    DateSelectBinding binding18 = editSlotBottomSheet3.binding;
                    Intrinsics.checkNotNull(binding18);
                    binding18.slotsContainer.setVisibility(8);
                    DateSelectBinding binding19 = editSlotBottomSheet3.binding;
                    Intrinsics.checkNotNull(binding19);
                    binding19.emptyText.setVisibility(8);
                    DateSelectBinding binding20 = editSlotBottomSheet3.binding;
                    Intrinsics.checkNotNull(binding20);
                    binding20.loadingView.setVisibility(0);
                    editSlotBottomSheet3.remainingTime = SystemClock.elapsedRealtime();
                    Calendar instance2 = Calendar.getInstance();
                    // Five days ahead; month and year ends roll over the same way as in the
                    // two-day option.
                    instance2.add(Calendar.DATE, 5);
                    String formatDate2 = AppUtils.formatDate(instance2, "yyyy-MM-dd");
                    // As in the two-day branch, the slot request is made before the
                    // sharedPreference check.
                    editSlotBottomSheet3.requestSlotUpdate(formatDate2);
                    SharedPreferenceHelper sharedPreferenceHelper3 = editSlotBottomSheet3.sharedPreference;
                    if (sharedPreferenceHelper3 != null) {
                        sharedPreferenceHelper3.saveSelectedDate(formatDate2);
                        // Pending slots from the previous date are discarded here as well.
                        editSlotBottomSheet3.pendingSlots.clear();
                        DateSelectBinding binding21 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding21);
                        Context context2 = editSlotBottomSheet3.requireContext();
                        // This option's card is dateCardFifth, which gets madison text and the
                        // selected background. dateTitle and all the other cards reset to black
                        // text and the unselected background.
                        binding21.dateTitle.setTextColor(ContextCompat.getColor(context2, R.color.black));
                        DateSelectBinding binding22 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding22);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet3, R.color.black, binding22.dateCardToday);
                        DateSelectBinding binding23 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding23);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet3, R.color.black, binding23.dateCardTomorrow);
                        DateSelectBinding binding24 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding24);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet3, R.color.black, binding24.dateCardThird);
                        DateSelectBinding binding25 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding25);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet3, R.color.black, binding25.dateCardFourth);
                        DateSelectBinding binding26 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding26);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet3, R.color.madison, binding26.dateCardFifth);
                        DateSelectBinding binding27 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding27);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet3, R.color.black, binding27.dateCardSixth);
                        DateSelectBinding binding28 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding28);
                        BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, binding28.dateCardThird);
                        DateSelectBinding binding29 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding29);
                        BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, binding29.dateCardToday);
                        DateSelectBinding binding30 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding30);
                        BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, binding30.dateCardTomorrow);
                        DateSelectBinding binding31 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding31);
                        BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, binding31.dateTitle);
                        DateSelectBinding binding32 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding32);
                        BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, binding32.dateCardFourth);
                        DateSelectBinding binding33 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding33);
                        // dateCardFifth is the only card drawn with the selected background in
                        // this branch.
                        BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_selected_date, null, binding33.dateCardFifth);
                        DateSelectBinding binding34 = editSlotBottomSheet3.binding;
                        Intrinsics.checkNotNull(binding34);
                        BundleFactory.applyBackground(editSlotBottomSheet3, R.drawable.bg_rounded_date_unselected, null, binding34.dateCardSixth);
                        // Overwrites the static date shared by every sheet instance.
                        EditSlotBottomSheet.todayDate = formatDate2;
                        AppUtils.formatDate(instance2, "d MMM (EEE)");
                        SharedPreferenceHelper sharedPreferenceHelper4 = editSlotBottomSheet3.sharedPreference;
                        if (sharedPreferenceHelper4 != null) {
                            // Clears the saved slot for the new date.
                            sharedPreferenceHelper4.saveSelectedSlot((String) null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
