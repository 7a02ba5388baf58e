// The express time slots of a day (the "Express" label shown); picking one tells the slot listener.
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import java.util.Objects;

/**
 * Shows each TimeSlots as a one-hour range with the Express label and a radio button. Whether the
 * button is checked comes from comparing the slot with the stored selection and the edit sheet's
 * static state.
 */
public final class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder> {
    public List<TimeSlots> timeSlots;
    /**
     * Its getSelectedSlot gives the stored slot that each row is compared with.
     */
    public SharedPreferenceHelper selector;
    public CartActionListener slotListener;

    public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
        public final SlotTimeBinding binding;

        public TimeSlotViewHolder(SlotTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The context is not kept, and the slot list is held by reference.
     */
    public TimeSlotAdapter(Context context, ArrayList<TimeSlots> timeSlots, SharedPreferenceHelper selector,
            CartActionListener slotListener) {
        this.timeSlots = timeSlots;
        this.selector = selector;
        this.slotListener = slotListener;
    }

    @Override
    public TimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeSlotViewHolder(SlotTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    /**
     * Upper-cases the meridiem of whatever AppUtils.formatTime returns: if it returns "9:00 am",
     * the result is "9:00 AM". Any other text is left alone.
     */
    private static String time(String value) {
        return AppUtils.formatTime(value).replace(" pm", " PM").replace(" am", " AM");
    }

    @Override
    public void onBindViewHolder(TimeSlotViewHolder holder, int position) {
        if (timeSlots.isEmpty()) {
            return;
        }
        TimeSlots slot = timeSlots.get(position);
        ((TextView) holder.binding.timeLabel).setText(time(String.valueOf(slot.getStartTime1hr())) + "-"
                + time(String.valueOf(slot.getEndTime1hr())));
        // Every row shows the express label, and freeLabel reads "Express"; this adapter has no
        // non-express case.
        holder.binding.expressLabel.setVisibility(View.VISIBLE);
        holder.binding.freeLabel.setText("Express");
        // A row is checked when it equals the stored slot, or when its start-end text matches
        // EditSlotBottomSheet.bookingRange and the sheet's selected date is today. With start 9
        // and end 10, the text compared is "9-10".
        boolean selected = Objects.equals(selector.getSelectedSlot(), slot)
                || (Objects.equals(EditSlotBottomSheet.bookingRange, slot.getStartTime1hr() + "-" + slot.getEndTime1hr())
                        && Objects.equals(EditSlotBottomSheet.todayDate, EditSlotBottomSheet.selectedDate));
        ((RadioButton) holder.binding.radioView).setChecked(selected);
        // The click listener is remade on each bind with this row's position, kind 16 and this
        // adapter.
        holder.binding.slotContainer.setOnClickListener(new ClickRouter(position, 16, this));
    }
}
