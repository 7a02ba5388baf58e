/*
 * Holds the views of a slot-time item or an add-on package sheet in shared fields, tagged by kind
 * 0, 1 or 2 according to the constructor used. bind() builds kind 2 from an existing view with
 * unchecked findViewById lookups. inflate() inflates item_slot_time unattached, checks each
 * required child in turn, and builds kind 1, throwing with the name of the first missing id.
 * getRoot returns root for every kind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

public final class SlotTimeBinding {

    public final View leftView;
    public final RelativeLayout slotContainer;
    public final ViewGroup chipGroup;
    public final View radioView;
    public final View timeLabel;

    public final TextView expressLabel;
    public final TextView freeLabel;
    public final int kind;
    public final RelativeLayout root;

    /** The add-on packages sheet (fragment_addon_package, kind 2): close button, package list, slot labels. */
    public SlotTimeBinding(RelativeLayout root, View leftView, RecyclerView packageList, View radioView,
                           TextView expressLabel, TextView freeLabel, View timeLabel, int kind) {
        this.kind = kind;
        this.root = root;
        this.leftView = leftView;
        this.slotContainer = root;
        this.chipGroup = packageList;
        this.radioView = radioView;
        this.expressLabel = expressLabel;
        this.freeLabel = freeLabel;
        this.timeLabel = timeLabel;
    }

    public static SlotTimeBinding bind(View view) {
        // findViewById returns null for an absent id, so any field except root may be null. Only a
        // view of the wrong type fails, through a ClassCastException on its cast.
        return new SlotTimeBinding((RelativeLayout) view, view.findViewById(R.id.iv_premium),
                (RecyclerView) view.findViewById(R.id.rv_package_list), view.findViewById(R.id.rd_button),
                (TextView) view.findViewById(R.id.tv_express_slot), (TextView) view.findViewById(R.id.tv_free_slot),
                view.findViewById(R.id.tv_time), 2);
    }

    public SlotTimeBinding(RelativeLayout root, ImageButton leftView, RelativeLayout slotContainer, RecyclerView chipGroup, TextView expressLabel, TextView freeLabel, View radioView, View timeLabel) {
        this.kind = 0;
        this.root = root;
        this.leftView = leftView;
        this.slotContainer = slotContainer;
        this.chipGroup = chipGroup;
        this.expressLabel = expressLabel;
        this.freeLabel = freeLabel;
        this.radioView = radioView;
        this.timeLabel = timeLabel;
    }

    /**
     * For kind 1, the two LinearLayouts are stored as leftView and chipGroup.
     */
    public SlotTimeBinding(RelativeLayout root, LinearLayout ivPremium, LinearLayout llSlot, RadioButton icon, RelativeLayout slotContainer, TextView tvExpressSlot, TextView tvFreeSlot, TextView timeTextView) {
        this.kind = 1;
        this.root = root;
        this.leftView = ivPremium;
        this.chipGroup = llSlot;
        this.radioView = icon;
        this.slotContainer = slotContainer;
        this.expressLabel = tvExpressSlot;
        this.freeLabel = tvFreeSlot;
        this.timeLabel = timeTextView;
    }

    public final RelativeLayout getRoot() {
        // Both branches return the same field, so kind does not affect the result.
        switch(this.kind) {
            case 0: {
                return this.root;
            }
            default: {
                return this.root;
            }
        }
    }

    public static SlotTimeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated with attachToRoot false and is never added here, so the caller is
        // responsible for attaching it.
        View root = inflater.inflate(R.layout.item_slot_time, parent, false);
        // childIndex always holds the id being checked. If ll_slot is absent, for example, the
        // exception carries ll_slot's resource name.
        int childIndex = R.id.iv_premium;
        ImageView subtitleIcon = ViewBindings.findChildViewById(root, R.id.iv_premium);
        if (subtitleIcon != null) {
            childIndex = R.id.ll_slot;
            LinearLayout subtitleContainer = ViewBindings.findChildViewById(root, R.id.ll_slot);
            if (subtitleContainer != null) {
                childIndex = R.id.ll_slot_free;
                LinearLayout titleContainer = ViewBindings.findChildViewById(root, R.id.ll_slot_free);
                if (titleContainer != null) {
                    childIndex = R.id.rd_button;
                    RadioButton itemRadio = ViewBindings.findChildViewById(root, R.id.rd_button);
                    if (itemRadio != null) {
                        // The cast happens only after four children are found. A root that is not
                        // a RelativeLayout then fails with ClassCastException.
                        RelativeLayout container = (RelativeLayout) root;
                        childIndex = R.id.tv_express_slot;
                        TextView slotLabel = ViewBindings.findChildViewById(root, R.id.tv_express_slot);
                        if (slotLabel != null) {
                            childIndex = R.id.tv_free_slot;
                            TextView itemChip = ViewBindings.findChildViewById(root, R.id.tv_free_slot);
                            if (itemChip != null) {
                                childIndex = R.id.tv_time;
                                TextView timeTextView = ViewBindings.findChildViewById(root, R.id.tv_time);
                                if (timeTextView != null) {
                                    // ll_slot goes to leftView, ll_slot_free to chipGroup, and the
                                    // root to both root and slotContainer. The iv_premium view is
                                    // required to exist, but it is not stored.
                                    return new SlotTimeBinding(container, subtitleContainer, titleContainer, itemRadio, container, slotLabel, itemChip, timeTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource entry.
        String name = root.getResources().getResourceName(childIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
