/*
 * Ties one bookings-list row layout to code. inflate builds item_booking_row unattached, adds it
 * to parent only when asked (parent must then be non-null), and passes the inflated root to bind.
 * bind looks up fifteen child views in a fixed order and binds the included add_booking_view
 * through AddBookingBinding; it calls the constructor only when every lookup succeeds. The first
 * view not found stops the search and throws a NullPointerException naming its resource id.
 */
package com.jallelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.AddBookingBinding;
import com.jallelia.R;

/**
 * One booking in the bookings list (layout item_booking_row): date, id, amount, collection status and time, the
 * booked member with their packages (item_booking_data), the other members, Pay now, Book again / Edit, View booking,
 * and the loading bar shown under the last row.
 */
public final class ItemBookingRowBinding {
    /**
     * The row's outer LinearLayout, the same object getRoot returns; bind casts the view it is
     * given to this type.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * A nested binding rather than a view: the included add_booking_view wrapped by
     * AddBookingBinding.bind, so its own views are reached through it.
     */
    @NonNull
    public final AddBookingBinding addBookingView;

    /**
     * The loading bar; it is required like every other view, so a row layout without it cannot be
     * bound.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The RelativeLayout bound from rl_btn_pay_now; tvPayNow is held separately.
     */
    @NonNull
    public final RelativeLayout rlBtnPayNow;

    /**
     * A RecyclerView, so each row carries a list of its own inside the bookings list.
     */
    @NonNull
    public final RecyclerView rlCartItem;

    @NonNull
    public final TextView tvBookingAmount;

    @NonNull
    public final TextView tvBookingId;

    /**
     * tvCollectionDateTime and tvCollectionSchedule come from separate ids,
     * tv_collection_date_time and tv_collection_schedule, and bind requires both.
     */
    @NonNull
    public final TextView tvCollectionDateTime;

    @NonNull
    public final TextView tvCollectionSchedule;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvPayNow;

    @NonNull
    public final TextView tvPayable;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReorder;

    /**
     * Bound from R.id.view_booking, the last lookup in bind's chain.
     */
    @NonNull
    public final TextView viewBooking;

    /**
     * Stores the views as given and checks nothing; bind is the path that verifies each one exists
     * before calling it.
     */
    public ItemBookingRowBinding(@NonNull LinearLayout root, @NonNull AddBookingBinding addBookingView,
                                 @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBtnPayNow,
                                 @NonNull RecyclerView rlCartItem, @NonNull TextView tvBookingAmount,
                                 @NonNull TextView tvBookingId, @NonNull TextView tvCollectionDateTime,
                                 @NonNull TextView tvCollectionSchedule, @NonNull TextView tvDate,
                                 @NonNull TextView tvDownload, @NonNull TextView tvPayNow, @NonNull TextView tvPayable,
                                 @NonNull TextView tvPrice, @NonNull TextView tvReorder, @NonNull TextView viewBooking) {
        this.root = root;
        this.addBookingView = addBookingView;
        this.progressBar = progressBar;
        this.rlBtnPayNow = rlBtnPayNow;
        this.rlCartItem = rlCartItem;
        this.tvBookingAmount = tvBookingAmount;
        this.tvBookingId = tvBookingId;
        this.tvCollectionDateTime = tvCollectionDateTime;
        this.tvCollectionSchedule = tvCollectionSchedule;
        this.tvDate = tvDate;
        this.tvDownload = tvDownload;
        this.tvPayNow = tvPayNow;
        this.tvPayable = tvPayable;
        this.tvPrice = tvPrice;
        this.tvReorder = tvReorder;
        this.viewBooking = viewBooking;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBookingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated with attachToParent false and added afterwards, so bind receives the row's own
        // root rather than the parent.
        View view = inflater.inflate(R.layout.item_booking_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Goes through bind, so an inflated layout missing any required view fails right here
        // rather than later, when a field is read.
        return bind(view);
    }

    @NonNull
    public static ItemBookingRowBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress; when a lookup returns null, the nested
        // ifs fall through to the final throw with id unchanged, so if tv_date is missing the
        // message names R.id.tv_date.
        int id = R.id.add_booking_view;
        View addBookingView = ViewBindings.findChildViewById(rootView, id);
        if (addBookingView != null) {
            // The included layout is bound as soon as it is found, before any of the row's
            // remaining lookups run.
            AddBookingBinding addBooking = AddBookingBinding.bind(addBookingView);
            id = R.id.progressBar;
            // Each later lookup runs only if the one before it found its view, so a layout missing
            // several views reports just the first in this order.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.rl_btn_pay_now;
                RelativeLayout rlBtnPayNow = ViewBindings.findChildViewById(rootView, id);
                if (rlBtnPayNow != null) {
                    id = R.id.rl_cart_item;
                    RecyclerView rlCartItem = ViewBindings.findChildViewById(rootView, id);
                    if (rlCartItem != null) {
                        id = R.id.tv_booking_amount;
                        TextView tvBookingAmount = ViewBindings.findChildViewById(rootView, id);
                        if (tvBookingAmount != null) {
                            id = R.id.tv_booking_id;
                            TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
                            if (tvBookingId != null) {
                                id = R.id.tv_collection_date_time;
                                TextView tvCollectionDateTime = ViewBindings.findChildViewById(rootView, id);
                                if (tvCollectionDateTime != null) {
                                    id = R.id.tv_collection_schedule;
                                    TextView tvCollectionSchedule = ViewBindings.findChildViewById(rootView, id);
                                    if (tvCollectionSchedule != null) {
                                        id = R.id.tv_date;
                                        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDate != null) {
                                            id = R.id.tv_download;
                                            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDownload != null) {
                                                id = R.id.tv_pay_now;
                                                TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
                                                if (tvPayNow != null) {
                                                    id = R.id.tv_payable;
                                                    TextView tvPayable = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPayable != null) {
                                                        id = R.id.tv_price;
                                                        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvPrice != null) {
                                                            id = R.id.tv_reorder;
                                                            TextView tvReorder = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvReorder != null) {
                                                                id = R.id.view_booking;
                                                                TextView viewBooking = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewBooking != null) {
                                                                    // Reached only when all fifteen lookups succeeded; a
                                                                    // root that is not a LinearLayout throws
                                                                    // ClassCastException at this cast.
                                                                    return new ItemBookingRowBinding((LinearLayout) rootView,
                                                                            addBooking, progressBar, rlBtnPayNow, rlCartItem,
                                                                            tvBookingAmount, tvBookingId, tvCollectionDateTime,
                                                                            tvCollectionSchedule, tvDate, tvDownload, tvPayNow,
                                                                            tvPayable, tvPrice, tvReorder, viewBooking);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, since the success path returns inside the innermost
        // if; getResourceName turns id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
