/*
 * Lists time slots as rows, each with a start-end label and a radio button. A row is marked when
 * it matches the booking's saved slot or the range stored in EditSlotBottomSheet. Binding formats
 * both times, hides the express label, sets the free label, and writes
 * EditSlotBottomSheet.selectedIndex when a row is marked. Taps on a row's container go to an
 * ItemClickListener3 built with the position and kind 11.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.EditSlotBottomSheet;
import databinding.ItemTimeSlotBinding;
import kotlin.jvm.internal.Intrinsics;
import app.listener.CartActionListener;
import app.model.TimeSlots;
import app.prefs.SharedPreferenceHelper;
import kotlin.text.StringsKt;
import app.util.AppUtils;

public final class TimeSlotAdapter2 extends RecyclerView.Adapter {
    /**
     * Slot list held from the constructor; its size is the row count.
     */
    public List<TimeSlots> timeSlots;

    /**
     * Must be non-null once rows bind, because each bind with slots reads the saved slot from it.
     */
    public SharedPreferenceHelper bookingSession;
    public CartActionListener slotTimeListener;

    public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {


        public final ItemTimeSlotBinding binding;

        public TimeSlotViewHolder(ItemTimeSlotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TimeSlotAdapter2(final Context context, ArrayList timeSlotResults, SharedPreferenceHelper bookingSession, CartActionListener slotTimeListener) {
        Intrinsics.checkNotNullParameter(timeSlotResults, "timeSlotResults");
        Intrinsics.checkNotNullParameter(slotTimeListener, "slotTimeListener");
        
        timeSlots = timeSlotResults;
        this.bookingSession = bookingSession;
        this.slotTimeListener = slotTimeListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new TimeSlotViewHolder(ItemTimeSlotBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TimeSlotViewHolder this_with = (TimeSlotViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(this_with, "holder");
        if (!this.timeSlots.isEmpty()) {
            TextView textView = (TextView) this_with.binding.timeLabel;
            StringBuilder sb = new StringBuilder();
            // Each time is formatted by AppUtils.formatTime and its am/pm marker is uppercased
            // with a case-sensitive replace, so text ending in 10:00 am becomes 10:00 AM. The two
            // halves are joined with a hyphen.
            String startTime = AppUtils.formatTime(String.valueOf(this.timeSlots.get(position).getStartTime()));
            String pmMarker = " pm";
            String amMarker = " am";
            String formattedStart = StringsKt.replace(StringsKt.replace(startTime, pmMarker, " PM", false), amMarker, " AM", false);
            sb.append(formattedStart);
            sb.append("-");
            sb.append(StringsKt.replace(StringsKt.replace(AppUtils.formatTime(String.valueOf(this.timeSlots.get(position).getEndTime())), pmMarker, " PM", false), amMarker, " AM", false));
            textView.setText(sb.toString());

            ItemTimeSlotBinding binding = this_with.binding;
            Intrinsics.checkNotNull(binding);
            binding.expressLabel.setVisibility(View.GONE);
            this_with.binding.freeLabel.setText("Free");

            // A row is marked when it equals the booking's selected slot, or when its raw start
            // and end joined by a hyphen equal bookingRange while todayDate equals selectedDate.
            // The range check uses the unformatted times, not the label text.
            if (Intrinsics.areEqual(this.bookingSession.getSelectedSlot(), this.timeSlots.get(position)) || (Intrinsics.areEqual(EditSlotBottomSheet.bookingRange, this.timeSlots.get(position).getStartTime() + "-" + this.timeSlots.get(position).getEndTime()) && Intrinsics.areEqual(EditSlotBottomSheet.todayDate, EditSlotBottomSheet.selectedDate))) {
                ((RadioButton) this_with.binding.radioView).setChecked(true);
                // Any marked row sets selectedIndex to 0, not to its own position.
                EditSlotBottomSheet.selectedIndex = 0;
            } else {
                ((RadioButton) this_with.binding.radioView).setChecked(false);
            }
            this_with.binding.slotContainer.setOnClickListener(new ItemClickListener3(position, 11, this));
        }
    }

    @Override
    public final int getItemCount() {
        return this.timeSlots.size();
    }
}
