/*
 * Ties the bookings-list heading layout to code: inflate builds item_booking_heading and hands its
 * root to bind, which finds the one required TextView and wraps both; a layout without
 * tv_active_booking ends in a NullPointerException naming that id.
 */
package com.jallelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/** The heading of a group in the bookings list (layout item_booking_heading), e.g. the active bookings. */
public final class ItemBookingHeadingBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvActiveBooking;

    public ItemBookingHeadingBinding(@NonNull LinearLayout root, @NonNull TextView tvActiveBooking) {
        this.root = root;
        this.tvActiveBooking = tvActiveBooking;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBookingHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The view is inflated unattached and added by hand, so the inflated LinearLayout itself,
        // not the parent, goes to bind; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_booking_heading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemBookingHeadingBinding bind(@NonNull View rootView) {
        TextView tvActiveBooking = ViewBindings.findChildViewById(rootView, R.id.tv_active_booking);
        if (tvActiveBooking == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_active_booking);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new ItemBookingHeadingBinding((LinearLayout) rootView, tvActiveBooking);
    }
}
