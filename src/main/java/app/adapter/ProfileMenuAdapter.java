/*
 * Builds the rows of a profile menu in a RecyclerView from parallel lists of titles and icon
 * resources. onCreateViewHolder inflates the row, finds each required view in a fixed order and
 * wraps them in a DrawerBinding. If any view is missing it throws a NullPointerException naming
 * the first missing ID. onBindViewHolder sets the title and icon, hides the divider on the last
 * row only, and sends row taps through a ClickRouter built with the position and this adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.binding.DrawerBinding;

import java.util.ArrayList;
import java.util.List;

public final class ProfileMenuAdapter extends RecyclerView.Adapter {

    public final OnMenuClickListener listener;
    /**
     * Parallel to icons: binding reads the same position from both lists, so icons must be at
     * least as long as items.
     */
    public final List<String> items;
    public final List<Integer> icons;

    public interface OnMenuClickListener {
        void onMenuItemClick(String item);
    }

    /**
     * The lists are stored as given, not copied, so later changes to them appear only when rows
     * are rebound.
     */
    public ProfileMenuAdapter(OnMenuClickListener listener, ArrayList items, List iconList) {
        this.listener = listener;
        this.items = items;
        this.icons = iconList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_menu_row, parent, false);
        // Bind the row views, reporting the first one missing from the layout.
        int missingId = R.id.iv_profile_menu;
        ImageView menuIcon = view.findViewById(R.id.iv_profile_menu);
        if (menuIcon != null) {
            missingId = R.id.iv_profile_menu_next;
            ImageView nextIcon = view.findViewById(R.id.iv_profile_menu_next);
            if (nextIcon != null) {
                // The root is cast before the title lookup, so a root that is not a RelativeLayout
                // fails with ClassCastException instead of the missing-ID message.
                RelativeLayout rowLayout = (RelativeLayout) view;
                missingId = R.id.tv_profile_menu;
                TextView titleView = view.findViewById(R.id.tv_profile_menu);
                if (titleView != null) {
                    missingId = R.id.view;
                    View divider = view.findViewById(R.id.view);
                    if (divider != null) {
                        // The last argument selects the binding's layout variant.
                        DrawerBinding binding = new DrawerBinding(rowLayout, menuIcon, nextIcon, rowLayout, titleView, divider, 4);
                        return new ProfileMenuViewHolder(binding);
                    }
                }
            }
        }
        // missingId always holds the ID of the lookup that just failed, since each step sets it
        // before calling findViewById.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates no other holder type, so this cast holds for every holder
        // passed in.
        ProfileMenuViewHolder viewHolder = (ProfileMenuViewHolder) holder;
        String item = items.get(position);
        ((TextView) viewHolder.binding.titleView).setText(items.get(position));
        ((ImageView) viewHolder.binding.iconView).setImageResource(icons.get(position));
        ((RelativeLayout) viewHolder.binding.rowLayout).setOnClickListener(new ClickRouter(position, 14, this));
        // Only the last row hides its divider; the rest set it visible again because holders are
        // recycled between positions.
        if (position == items.size() - 1) {
            viewHolder.binding.divider.setVisibility(View.GONE);
        } else {
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ProfileMenuViewHolder extends RecyclerView.ViewHolder {
        public final DrawerBinding binding;

        public ProfileMenuViewHolder(DrawerBinding binding) {
            // The holder's item view is the binding's root, the inflated row layout.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
