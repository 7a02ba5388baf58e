/*
 * Handles taps in a date-and-slot picker sheet, with branch choosing the action. Branches 0 and 1
 * each pick a fixed day ahead of today, one and four days, and throttle repeat taps for two
 * seconds. Each then hides the slot views, shows the progress bar and requests slots for that
 * date. It stores the date as selected, clears the pending and selected slots, and restyles the
 * seven day tiles so only the chosen one is highlighted. Any other branch submits the reschedule:
 * it needs a stored selected slot, which the date branches reset to null, and a loaded order, and
 * builds its request from the static selectedDate that a date tap last wrote.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.jallelia.R;

import java.util.Calendar;

import app.binding.DateSelectBinding;
import app.model.MyOrderResults;
import app.model.OtpVerifyUserResponse;
import app.model.TimeSlots;
import app.viewmodel.RescheduleBookingCoroutine;
import app.viewmodel.RescheduleBookingViewModel;
import common.BundleFactory;
import app.prefs.SharedPreferenceHelper;
import request.RescheduleRequest;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DateSelectClickListener implements View.OnClickListener {
    /**
     * 0 selects the day-one tile, 1 the day-four tile, and every other value submits the
     * reschedule.
     */
    public final int branch;
    /**
     * Bottom sheet whose binding, preferences, tap timers and order all three branches read; the
     * listener holds no other state.
     */
    public final EditSlotBottomSheet fragment;

    public DateSelectClickListener(EditSlotBottomSheet editSlotBottomSheet, int branch) {
        this.branch = branch;
        this.fragment = editSlotBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        EditSlotBottomSheet editSlotBottomSheet = this.fragment;
        switch (this.branch) {
            case 0: {
                Intrinsics.checkNotNullParameter(editSlotBottomSheet, "this$0");
                // Per-tile tap throttle: a tap counts only when at least 2000 ms of
                // elapsedRealtime have passed since the last accepted tap. If a tap at 10000 ms
                // was accepted, one at 11500 is ignored and one at 12000 is accepted;
                // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes.
                if (SystemClock.elapsedRealtime() - editSlotBottomSheet.dayOneClickTime >= 2000L) {
                    DateSelectBinding dateSelectBinding = editSlotBottomSheet.binding;
                    Intrinsics.checkNotNull(dateSelectBinding);
                    // Old slots and the no-slots message are hidden and the progress bar shown
                    // before the new request, so slots for the previous date are not left on
                    // screen while loading.
                    dateSelectBinding.slotsGroup.setVisibility(8);
                    DateSelectBinding dateSelectBinding2 = editSlotBottomSheet.binding;
                    Intrinsics.checkNotNull(dateSelectBinding2);
                    dateSelectBinding2.noSlotsText.setVisibility(8);
                    DateSelectBinding dateSelectBinding3 = editSlotBottomSheet.binding;
                    Intrinsics.checkNotNull(dateSelectBinding3);
                    dateSelectBinding3.progressBar.setVisibility(0);
                    // The time is recorded only for accepted taps, so ignored taps do not extend
                    // the 2000 ms window.
                    editSlotBottomSheet.dayOneClickTime = SystemClock.elapsedRealtime();
                    // Calendar.add rolls over month and year ends, so one day after the last day
                    // of a month is the first of the next; the date is sent as yyyy-MM-dd.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 1);
                    String slotDate = AppUtils.formatDate(calendar, "yyyy-MM-dd");
                    // fetchSlots is called before the sharedPreference check below, so with no
                    // helper the request has already started when the uninitialized-property
                    // exception is thrown.
                    editSlotBottomSheet.fetchSlots(slotDate);
                    SharedPreferenceHelper sharedPreferenceHelper = editSlotBottomSheet.sharedPreference;
                    if (sharedPreferenceHelper != null) {
                        sharedPreferenceHelper.setSelectedDate(slotDate);
                        // Slots picked for the previous date are discarded, and the stored
                        // selected slot is cleared at the end, so the submit branch does nothing
                        // until a slot is stored again.
                        editSlotBottomSheet.pendingSlots.clear();
                        DateSelectBinding dateSelectBinding4 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding4);
                        // Of day tiles 0 to 6, only dayTile1 gets madison text and the selected
                        // background; the other six get black text and the unselected background.
                        // dayTile0 is colored through ContextCompat directly, the rest through the
                        // helper.
                        TextView textView = dateSelectBinding4.dayTile0;
                        Context requireContext = editSlotBottomSheet.requireContext();
                        textView.setTextColor(ContextCompat.getColor(requireContext, R.color.black));
                        DateSelectBinding dateSelectBinding5 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding5);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.madison, dateSelectBinding5.dayTile1);
                        DateSelectBinding dateSelectBinding6 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding6);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding6.dayTile2);
                        DateSelectBinding dateSelectBinding7 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding7);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding7.dayTile3);
                        DateSelectBinding dateSelectBinding8 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding8);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding8.dayTile4);
                        DateSelectBinding dateSelectBinding9 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding9);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding9.dayTile5);
                        DateSelectBinding dateSelectBinding10 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding10);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding10.dayTile6);
                        DateSelectBinding dateSelectBinding11 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding11);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_selected_date, null, dateSelectBinding11.dayTile1);
                        DateSelectBinding dateSelectBinding12 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding12);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding12.dayTile0);
                        DateSelectBinding dateSelectBinding13 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding13);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding13.dayTile2);
                        DateSelectBinding dateSelectBinding14 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding14);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding14.dayTile3);
                        DateSelectBinding dateSelectBinding15 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding15);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding15.dayTile4);
                        DateSelectBinding dateSelectBinding16 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding16);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding16.dayTile5);
                        DateSelectBinding dateSelectBinding17 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding17);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding17.dayTile6);
                        // The submit branch reads this static selectedDate, not the preference, as
                        // the request date; because it is static, every EditSlotBottomSheet
                        // instance shares it.
                        EditSlotBottomSheet.selectedDate = slotDate;
                        AppUtils.formatDate(calendar, "d MMM (EEE)");
                        SharedPreferenceHelper sharedPreferenceHelper2 = editSlotBottomSheet.sharedPreference;
                        if (sharedPreferenceHelper2 != null) {
                            // Clearing the slot turns the next submit into a silent return until a
                            // new slot is stored.
                            sharedPreferenceHelper2.setSelectedSlot(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                    }
                    // Reached only when sharedPreference was null at the check above, after the
                    // views have already changed and the slot request has been made.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                // A throttled tap returns without changing anything.
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(editSlotBottomSheet, "this$0");
                // Same flow as branch 0 but with its own timer, elapsedTime, so the two tiles
                // throttle independently and a tap on one right after the other is accepted.
                if (SystemClock.elapsedRealtime() - editSlotBottomSheet.elapsedTime >= 2000L) {
                    DateSelectBinding dateSelectBinding19 = editSlotBottomSheet.binding;
                    Intrinsics.checkNotNull(dateSelectBinding19);
                    dateSelectBinding19.slotsGroup.setVisibility(8);
                    DateSelectBinding dateSelectBinding20 = editSlotBottomSheet.binding;
                    Intrinsics.checkNotNull(dateSelectBinding20);
                    dateSelectBinding20.noSlotsText.setVisibility(8);
                    DateSelectBinding dateSelectBinding21 = editSlotBottomSheet.binding;
                    Intrinsics.checkNotNull(dateSelectBinding21);
                    dateSelectBinding21.progressBar.setVisibility(0);
                    editSlotBottomSheet.elapsedTime = SystemClock.elapsedRealtime();
                    Calendar calendar2 = Calendar.getInstance();
                    // Four days ahead, matched to dayTile4 for text color and background.
                    calendar2.add(Calendar.DATE, 4);
                    String slotDate = AppUtils.formatDate(calendar2, "yyyy-MM-dd");
                    editSlotBottomSheet.fetchSlots(slotDate);
                    SharedPreferenceHelper sharedPreferenceHelper3 = editSlotBottomSheet.sharedPreference;
                    if (sharedPreferenceHelper3 != null) {
                        sharedPreferenceHelper3.setSelectedDate(slotDate);
                        editSlotBottomSheet.pendingSlots.clear();
                        DateSelectBinding dateSelectBinding22 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding22);
                        TextView textView = dateSelectBinding22.dayTile0;
                        Context requireContext = editSlotBottomSheet.requireContext();
                        textView.setTextColor(ContextCompat.getColor(requireContext, R.color.black));
                        DateSelectBinding dateSelectBinding23 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding23);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding23.dayTile1);
                        DateSelectBinding dateSelectBinding24 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding24);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding24.dayTile2);
                        DateSelectBinding dateSelectBinding25 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding25);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding25.dayTile3);
                        DateSelectBinding dateSelectBinding26 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding26);
                        // Here dayTile4 alone gets madison text and, further down, the selected
                        // background.
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.madison, dateSelectBinding26.dayTile4);
                        DateSelectBinding dateSelectBinding27 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding27);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding27.dayTile5);
                        DateSelectBinding dateSelectBinding28 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding28);
                        androidx.activity.ViewInflater.setTextColor(editSlotBottomSheet, R.color.black, dateSelectBinding28.dayTile6);
                        DateSelectBinding dateSelectBinding29 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding29);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding29.dayTile3);
                        DateSelectBinding dateSelectBinding30 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding30);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding30.dayTile1);
                        DateSelectBinding dateSelectBinding31 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding31);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding31.dayTile2);
                        DateSelectBinding dateSelectBinding32 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding32);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding32.dayTile0);
                        DateSelectBinding dateSelectBinding33 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding33);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_selected_date, null, dateSelectBinding33.dayTile4);
                        DateSelectBinding dateSelectBinding34 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding34);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding34.dayTile5);
                        DateSelectBinding dateSelectBinding35 = editSlotBottomSheet.binding;
                        Intrinsics.checkNotNull(dateSelectBinding35);
                        BundleFactory.applyBackground(editSlotBottomSheet, R.drawable.bg_rounded_date_unselected, null, dateSelectBinding35.dayTile6);
                        EditSlotBottomSheet.selectedDate = slotDate;
                        AppUtils.formatDate(calendar2, "d MMM (EEE)");
                        SharedPreferenceHelper sharedPreferenceHelper4 = editSlotBottomSheet.sharedPreference;
                        if (sharedPreferenceHelper4 != null) {
                            sharedPreferenceHelper4.setSelectedSlot(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(editSlotBottomSheet, "this$0");
                // Submit path: an unset sharedPreference throws at once; after that, a missing
                // slot or a missing order returns silently, with no feedback.
                SharedPreferenceHelper sharedPreferenceHelper5 = editSlotBottomSheet.sharedPreference;
                if (sharedPreferenceHelper5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                if (!(sharedPreferenceHelper5.getSelectedSlot() == null)) {
                    if (!(editSlotBottomSheet.myOrderResults == null)) {
                        String slotDate = EditSlotBottomSheet.selectedDate;
                        SharedPreferenceHelper sharedPreferenceHelper6 = editSlotBottomSheet.sharedPreference;
                        if (sharedPreferenceHelper6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        // The slot is read again from preferences; its id may be null, and then
                        // the request carries a null slot id.
                        TimeSlots timeSlot = sharedPreferenceHelper6.getSelectedSlot();
                        Integer slotId = null;
                        if (timeSlot != null) {
                            slotId = timeSlot.getId();
                        }
                        RescheduleRequest rescheduleRequest = new RescheduleRequest(slotDate, slotId);
                        SharedPreferenceHelper sharedPreferenceHelper7 = editSlotBottomSheet.sharedPreference;
                        if (sharedPreferenceHelper7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        OtpVerifyUserResponse userResponse = sharedPreferenceHelper7.getUserResponse();
                        // The token value is "Token " followed by the stored user token;
                        // stringPlus appends an absent token as the text null.
                        String token = Intrinsics.stringPlus("Token ", userResponse != null ? userResponse.getToken() : null);
                        RescheduleBookingViewModel rescheduleBookingViewModel = editSlotBottomSheet.rescheduleBookingViewModel;
                        if (rescheduleBookingViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rescheduleBookingViewModel");
                            throw null;
                        }
                        MyOrderResults myOrderResults = editSlotBottomSheet.myOrderResults;
                        if (myOrderResults == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myOrderResults");
                            throw null;
                        }
                        // The booking id is the order's pk as text.
                        String bookingId = String.valueOf(myOrderResults.getPk());
                        Intrinsics.checkNotNullParameter(token, "token");
                        // The reschedule runs asynchronously in the view model's scope with
                        // default start, so onClick returns at once and the work is cancelled if
                        // the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(rescheduleBookingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new RescheduleBookingCoroutine(rescheduleBookingViewModel, token, bookingId, "2", rescheduleRequest, null));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
