/*
 * Shows bookable time slots as radio rows, each labeled with its one-hour start and end times and
 * a "Free" tag. A row is checked when its slot equals the one stored in the
 * SharedPreferenceHelper. It is also checked when its raw time range matches EditSlotBottomSheet's
 * static booking range while the selected date is today. Taps go to an ItemClickListener with this
 * adapter and the row position.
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

import app.binding.SlotTimeBinding;
import app.prefs.SharedPreferenceHelper;
import app.listener.CartActionListener;
import app.model.TimeSlots;
import kotlin.text.StringsKt;
import app.ui.EditSlotBottomSheet;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TimeSlots> timeSlots;
    public CartActionListener slotTimeListener;
    public SharedPreferenceHelper slotHelper;


    public TimeSlotAdapter4(Context context, ArrayList<TimeSlots> timeSlotResults, SharedPreferenceHelper slotHelper, CartActionListener slotTimeListener) {
        Intrinsics.checkNotNullParameter(timeSlotResults, "timeSlotResults");
        Intrinsics.checkNotNullParameter(slotTimeListener, "slotTimeListener");
        this.timeSlots = timeSlotResults;
        // slotHelper is not checked here but is read on every bind, so it must be non-null before
        // rows are bound.
        this.slotHelper = slotHelper;
        this.slotTimeListener = slotTimeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SlotTimeBinding slotTimeBinding = SlotTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new TimeSlotViewHolder(slotTimeBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimeSlotViewHolder holder = (TimeSlotViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (!timeSlots.isEmpty()) {
            ((TextView) holder.binding.timeLabel).setText("" + StringsKt.replace(StringsKt.replace(AppUtils.formatTime(String.valueOf(timeSlots.get(position).getStartTime1hr())), " pm", " PM", false), " am", " AM", false) + "-" + StringsKt.replace(StringsKt.replace(AppUtils.formatTime(String.valueOf(timeSlots.get(position).getEndTime1hr())), " pm", " PM", false), " am", " AM", false));
            SlotTimeBinding binding = holder.binding;
            Intrinsics.checkNotNull(binding);
            binding.expressLabel.setVisibility(View.GONE);
            holder.binding.freeLabel.setText("Free");
            // The second test builds the range from the raw times (start, then "-", then end) with
            // no formatting, and counts only while todayDate equals selectedDate; areEqual is a
            // null-safe equals.
            if (Intrinsics.areEqual(slotHelper.getSelectedSlot(), timeSlots.get(position)) || (Intrinsics.areEqual(EditSlotBottomSheet.bookingRange, timeSlots.get(position).getStartTime1hr() + "-" + timeSlots.get(position).getEndTime1hr()) && Intrinsics.areEqual(EditSlotBottomSheet.todayDate, EditSlotBottomSheet.selectedDate))) {
                ((RadioButton) holder.binding.radioView).setChecked(true);
                // Checking a row also writes 0 into the static selectedIndex shared with
                // EditSlotBottomSheet, as a side effect of binding.
                EditSlotBottomSheet.selectedIndex = 0;
            } else {
                ((RadioButton) holder.binding.radioView).setChecked(false);
            }
            holder.binding.slotContainer.setOnClickListener(new ItemClickListener(this, position, 10));
        }

    }

    @Override
    public final int getItemCount() {
        return this.timeSlots.size();
    }

    public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
        public final SlotTimeBinding binding;

        public TimeSlotViewHolder(SlotTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
