package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SlotTimeBinding;
import listener.CartActionListener;
import app.model.TimeSlots;
import prefs.SharedPreferenceHelper;
import app.ui.EditSlotBottomSheet;
import util.AppUtils;

import java.util.ArrayList;
import java.util.List;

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

        se.g_2.f(timeSlots, "timeSlotResults");
        se.g_2.f(slotTimeListener, "slotTimeListener");

        this.timeSlots = timeSlots;
        this.selector = selector;
        this.slotListener = slotTimeListener;
    }

    @Override
    public TimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        se.g_2.f(parent, "parent");
        SlotTimeBinding binding = SlotTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new TimeSlotViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    @Override
    public void onBindViewHolder(TimeSlotViewHolder timeSlotViewHolder, int i2) {
        se.g_2.f(timeSlotViewHolder, "holder");
        if (timeSlots.isEmpty()) {
            return;
        }
        String startTime = ze.j_2.B0(ze.j_2.B0(AppUtils.formatTime(String.valueOf(timeSlots.get(i2).getStartTime1hr())), " pm", " PM"), " am", " AM");
        TextView textView = (TextView) timeSlotViewHolder.binding.timeLabel;
        textView.setText(startTime + "-" + ze.j_2.B0(ze.j_2.B0(AppUtils.formatTime(String.valueOf(timeSlots.get(i2).getEndTime1hr())), " pm", " PM"), " am", " AM"));
        SlotTimeBinding binding = timeSlotViewHolder.binding;
        se.g_2.c(binding);
        binding.expressLabel.setVisibility(8);
        timeSlotViewHolder.binding.freeLabel.setText("Free");

         if (!se.g_2.a(selector.getSelectedSlot(), timeSlots.get(i2)) && (
                 !se.g_2.a(EditSlotBottomSheet.bookingRange, timeSlots.get(i2).getStartTime1hr() + "-" + timeSlots.get(i2).getEndTime1hr()) ||
                         !se.g_2.a(EditSlotBottomSheet.todayDate, EditSlotBottomSheet.selectedDate))) {
            ((RadioButton) timeSlotViewHolder.binding.radioView).setChecked(false);
        } else {
            ((RadioButton) timeSlotViewHolder.binding.radioView).setChecked(true);
            EditSlotBottomSheet.selectedIndex = 0;
        }
        timeSlotViewHolder.binding.slotContainer.setOnClickListener(new CouponClickListener(this, i2, 11));
    }
}
