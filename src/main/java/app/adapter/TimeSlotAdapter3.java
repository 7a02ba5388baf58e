/*
 * Lists time slots as radio rows, each labelled with its formatted start and end time and a "Free"
 * tag. A row is checked when it equals the slot stored as selected, or when it matches
 * EditSlotBottomSheet's booking range while the selected date is today. Taps go to
 * CouponClickListener with kind 11 and the row position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SlotTimeBinding;
import app.listener.CartActionListener;
import app.model.TimeSlots;
import app.prefs.SharedPreferenceHelper;
import app.ui.EditSlotBottomSheet;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimeSlotAdapter3 extends RecyclerView.Adapter<TimeSlotAdapter3.TimeSlotViewHolder> {

    public List<TimeSlots> timeSlots;
    public SharedPreferenceHelper selector;
    public CartActionListener slotListener;


    public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
        public final SlotTimeBinding binding;


        public TimeSlotViewHolder(SlotTimeBinding fVar) {
           super(fVar.getRoot());

           this.binding = fVar;
        }
    }

    public TimeSlotAdapter3(Context context, ArrayList<TimeSlots> timeSlots, SharedPreferenceHelper selector, CartActionListener slotTimeListener) {

        super();

        // Kotlin null checks throw NullPointerException naming "timeSlotResults" or
        // "slotTimeListener"; context is accepted but not kept.
        Intrinsics.checkNotNullParameter(timeSlots, "timeSlotResults");
        Intrinsics.checkNotNullParameter(slotTimeListener, "slotTimeListener");

        this.timeSlots = timeSlots;
        this.selector = selector;
        this.slotListener = slotTimeListener;
    }

    @Override
    public TimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SlotTimeBinding binding = SlotTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new TimeSlotViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    @Override
    public void onBindViewHolder(TimeSlotViewHolder timeSlotViewHolder, int i2) {
        Intrinsics.checkNotNullParameter(timeSlotViewHolder, "holder");
        if (timeSlots.isEmpty()) {
            return;
        }
        // AppUtils.formatTime output has " pm" and " am" upper-cased, so "9:00 am" becomes "9:00
        // AM". The label joins start and end with "-".
        String startTime = StringsKt.replace(StringsKt.replace(AppUtils.formatTime(String.valueOf(timeSlots.get(i2).getStartTime1hr())), " pm", " PM", false), " am", " AM", false);
        TextView textView = (TextView) timeSlotViewHolder.binding.timeLabel;
        textView.setText(startTime + "-" + StringsKt.replace(StringsKt.replace(AppUtils.formatTime(String.valueOf(timeSlots.get(i2).getEndTime1hr())), " pm", " PM", false), " am", " AM", false));
        SlotTimeBinding binding = timeSlotViewHolder.binding;
        Intrinsics.checkNotNull(binding);
        // 8 is View.GONE, which hides the express label and frees its space.
        binding.expressLabel.setVisibility(8);
        timeSlotViewHolder.binding.freeLabel.setText("Free");

         // Unchecked unless the stored selected slot equals this slot, or both hold: bookingRange
         // equals the raw "start-end" hour values and todayDate equals selectedDate.
         if (!Intrinsics.areEqual(selector.getSelectedSlot(), timeSlots.get(i2)) && (
                 !Intrinsics.areEqual(EditSlotBottomSheet.bookingRange, timeSlots.get(i2).getStartTime1hr() + "-" + timeSlots.get(i2).getEndTime1hr()) ||
                         !Intrinsics.areEqual(EditSlotBottomSheet.todayDate, EditSlotBottomSheet.selectedDate))) {
            ((RadioButton) timeSlotViewHolder.binding.radioView).setChecked(false);
        } else {
            ((RadioButton) timeSlotViewHolder.binding.radioView).setChecked(true);
            // Every checked row resets the shared EditSlotBottomSheet.selectedIndex to 0.
            EditSlotBottomSheet.selectedIndex = 0;
        }
        // The position is captured now, at bind time, for use on click.
        timeSlotViewHolder.binding.slotContainer.setOnClickListener(new CouponClickListener(this, i2, 11));
    }
}
