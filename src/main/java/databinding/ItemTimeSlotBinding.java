/*
 * Wraps app.binding.SlotTimeBinding so that code written against this name gets the same views.
 * inflate hands the inflation to SlotTimeBinding, and the constructor copies that binding's view
 * references into final fields. No view is looked up here, so each field points at the view that
 * SlotTimeBinding found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.SlotTimeBinding;

/** Binding of item_slot_time (a time slot row), as TimeSlotAdapter2 names it: the same views as app.binding.SlotTimeBinding. */
public final class ItemTimeSlotBinding {
    public final RelativeLayout root;
    public final RelativeLayout slotContainer;
    public final View radioView;
    public final View timeLabel;
    public final TextView expressLabel;
    public final TextView freeLabel;

    /**
     * Private, so inflate is the only way to get an instance.
     */
    private ItemTimeSlotBinding(SlotTimeBinding slot) {
        root = slot.getRoot();
        slotContainer = slot.slotContainer;
        radioView = slot.radioView;
        timeLabel = slot.timeLabel;
        expressLabel = slot.expressLabel;
        freeLabel = slot.freeLabel;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * parent goes straight to SlotTimeBinding.inflate, which decides whether the row is attached
     * to it.
     */
    public static ItemTimeSlotBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemTimeSlotBinding(SlotTimeBinding.inflate(inflater, parent));
    }
}
