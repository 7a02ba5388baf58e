/*
 * Builds the rows of a benefits menu in a RecyclerView from parallel lists of titles and icon
 * resources, with a balance shown above the first row. onCreateViewHolder inflates the row layout,
 * looks up each required view in a fixed order and wraps them in an ItemRowBinding. If any view is
 * missing it throws a NullPointerException naming the first missing ID. onBindViewHolder then
 * fills the title, icon, optional header text and divider for each position, and routes row taps
 * through an ItemClickListener built with this adapter and the position.
 */
package app.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.ItemRowBinding;
import com.jallelia.R;

import app.ui.ProfileFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class BenefitMenuAdapter extends RecyclerView.Adapter {

    /**
     * Assigned from a ProfileFragment in the constructor, which compiles only because that
     * fragment implements this interface.
     */
    public final OnBenefitClickListener listener;
    /**
     * Parallel to icons: each position reads both lists, so icons must be at least as long as
     * items or binding throws IndexOutOfBoundsException.
     */
    public final List<String> items;
    public final List<Integer> icons;
    /**
     * Fixed at construction; shown only in the header of the first row, so a new balance needs a
     * new adapter.
     */
    public final int balance;

    public interface OnBenefitClickListener {
        void onItemClick(String item);
    }

    /**
     * The lists are stored as given, not copied, so later changes to them appear only when rows
     * are rebound.
     */
    public BenefitMenuAdapter(ProfileFragment listener, ArrayList items, List iconList, int balance) {
        this.listener = listener;
        this.items = items;
        this.icons = iconList;
        this.balance = balance;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_benefit_row, parent, false);
        // Bind the row views, reporting the first one missing from the layout.
        int missingId = R.id.iv_profile_menu;
        ImageView menuIcon = view.findViewById(R.id.iv_profile_menu);
        if (menuIcon != null) {
            missingId = R.id.iv_profile_menu_next;
            ImageView nextIcon = view.findViewById(R.id.iv_profile_menu_next);
            if (nextIcon != null) {
                // The root is cast before the remaining lookups, so a layout whose root is not a
                // RelativeLayout fails with ClassCastException instead of the missing-ID message.
                RelativeLayout rowLayout = (RelativeLayout) view;
                missingId = R.id.rl_profile_text;
                RelativeLayout textLayout = view.findViewById(R.id.rl_profile_text);
                if (textLayout != null) {
                    missingId = R.id.tv_profile_menu;
                    TextView titleView = view.findViewById(R.id.tv_profile_menu);
                    if (titleView != null) {
                        missingId = R.id.tv_profile_submenu;
                        TextView subtitleView = view.findViewById(R.id.tv_profile_submenu);
                        if (subtitleView != null) {
                            missingId = R.id.view;
                            View divider = view.findViewById(R.id.view);
                            if (divider != null) {
                                // The last argument selects the binding's layout variant.
                                ItemRowBinding binding = new ItemRowBinding(rowLayout,
                                        menuIcon, nextIcon, rowLayout, textLayout, titleView, subtitleView, divider, 2);
                                return new BenefitViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the ID of the lookup that just failed, because each step sets it
        // before calling findViewById.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates no other holder type, so this cast holds for every holder it
        // receives.
        BenefitViewHolder viewHolder = (BenefitViewHolder) holder;
        String item = items.get(position);
        Spanned toRs = null;
        // Only positions 0 and 2 show header text; every other row hides it again so a recycled
        // holder does not carry over an earlier header.
        if (position == 0 || position == 2) {
            ((TextView) viewHolder.binding.h).setVisibility(View.VISIBLE);
        } else {
            ((TextView) viewHolder.binding.h).setVisibility(View.GONE);
        }
        if (position == 0) {
            int balance = this.balance;
            // The grey label and the blue bold amount are coloured separately, then joined and
            // parsed as HTML; with balance 250 the header reads the label, two non-breaking
            // spaces, then ₹250.
            String balanceTitle = AppUtils.colorText("Available Balance:", "#9D9FA1");
            toRs = Html.fromHtml(balanceTitle + AppUtils.colorText("&nbsp;&nbsp;<b>\u20B9" + balance + "</b>", "#659AC9"), Html.FROM_HTML_MODE_LEGACY);
            ((TextView) viewHolder.binding.h).setText(toRs);

        } else if (position == 2) {
            // Position 2 always gets this fixed header, whatever its item text is.
            toRs = Html.fromHtml("<font color=#9D9FA1>Calculate your BMI</font>");
            ((TextView) viewHolder.binding.h).setText(toRs);
        }
        ((TextView) viewHolder.binding.g).setText(items.get(position));
        ((ImageView) viewHolder.binding.c).setImageResource(icons.get(position));
        ((RelativeLayout) viewHolder.binding.e).setOnClickListener(new ItemClickListener(this, position, 8));
        // Only the last row hides its divider; the rest set it visible again because holders are
        // recycled between positions.
        if (position == items.size() - 1) {
            ((View) viewHolder.binding.i).setVisibility(View.GONE);
        } else {
            ((View) viewHolder.binding.i).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so binding can reach the row views without further lookups.
     */
    public final class BenefitViewHolder extends RecyclerView.ViewHolder {
        public final ItemRowBinding binding;

        public BenefitViewHolder(ItemRowBinding binding) {
            super((RelativeLayout) binding.b);

            this.binding = binding;
        }
    }
}
