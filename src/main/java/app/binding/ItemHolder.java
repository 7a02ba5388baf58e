/*
 * Binds the bookings list screen on top of BookingFragmentBinding. bind takes the inflated root
 * and looks up the progress bar, footer, list and title by ID. The constructor then stores them
 * and also fills the inherited recyclerView field with the list. getRoot and getRlParentBooking
 * both go through getContainer, which returns the root layout.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends BookingFragmentBinding {
    /**
     * Holds the rootId given to the constructor; bind always passes 0, and getContainer returns
     * contentLayout whatever the value.
     */
    public final int getRootView;
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout getContainer() {
        switch (getRootView) {
            case 0:
                return contentLayout;
            default:
                return contentLayout;
        }
    }

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView titleText;

    public ItemHolder(@NonNull RelativeLayout contentLayout,
            @NonNull ProgressBar progress,
            @NonNull RelativeLayout footerLayout,
            @NonNull RecyclerView recycler,
            @NonNull TextView titleText,
            int rootId) {
        this.getRootView=rootId;
        this.contentLayout = contentLayout;
        this.progress = progress;
        this.footerLayout = footerLayout;
        this.recycler = recycler;
        this.recyclerView = recycler;
        this.titleText = titleText;
    }

    // The Bookings tab (fragment_bookings): its root, which BookingFragment also calls rlParentBooking
    @NonNull public final RelativeLayout getRoot() { return getContainer(); }
    @NonNull public final RelativeLayout getRlParentBooking() { return getContainer(); }

    public static ItemHolder bind(@NonNull android.view.View view) {
        // findViewById returns null for an absent ID and the result is passed on without a check,
        // so a missing view shows up later as a null field rather than failing here.
        return new ItemHolder((RelativeLayout) view, view.findViewById(com.jallelia.R.id.progress_bar), view.findViewById(com.jallelia.R.id.rl_booking_footer), view.findViewById(com.jallelia.R.id.rv_bookings), view.findViewById(com.jallelia.R.id.tv_booking_title), 0);
    }
}
