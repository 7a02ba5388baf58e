/*
 * Holds the views of four list-style screens under shared generic field names. variant records
 * which of the four constructors ran, from 0 to 3. Each constructor puts different view or binding
 * types into the same slot. Slots that receive both views and binding holders are therefore typed
 * Object, and callers must cast according to variant. subtitleText is the one mutable field, and
 * every constructor seeds it.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import booking.BookingActionsBinding;
import header.IncludeHeaderBinding;

public final class ListItemBinding {
    /**
     * Variants 0 and 3 store a ButtonItemBinding here; variants 1 and 2 store an image view.
     */
    public final Object actionButton;
    public final View overlayView;
    public final Object emptyLayout;
    public final LinearLayout listContainer;
    public final View shadowView;
    public final Object headerLayout;
    public final Object footerLayout;
    public final RelativeLayout contentLayout;
    public final TextView itemTitle;
    public final Object separatorView;
    /**
     * A TextView only in variant 1; variants 0, 2 and 3 put a ProgressBar here.
     */
    public final View titleText;
    public final int variant;
    /** The profile's detail-menu list / the upload screen's title bar (= separatorView). */
    public Object subtitleText;
    public final RelativeLayout root;

    /**
     * Each branch returns root unchanged, so the variant never affects the result.
     */
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            default:
                return this.root;
        }
    }

    // For type 1
    public ListItemBinding(RelativeLayout root, ImageButton actionButton, RelativeLayout contentLayout,
                         RelativeLayout headerLayout, LinearLayout listContainer,
                         RelativeLayout footerLayout, RelativeLayout emptyLayout,
                         TextView itemTitle, TextView separatorView, TextView shadowView,
                         TextView titleText, View overlayView) {
        variant = 1;
        this.root = root;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.listContainer = listContainer;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.itemTitle = itemTitle;
        this.separatorView = separatorView;
        // In variant 1, subtitleText and separatorView are the same TextView.
        this.subtitleText = separatorView;
        this.shadowView = shadowView;
        this.titleText = titleText;
        this.overlayView = overlayView;
    }

    // For type 2
    public ListItemBinding(RelativeLayout root, IncludeHeaderBinding headerLayout, ImageView shadowView, ImageView actionButton,
                         LinearLayout listContainer, LinearLayout footerLayout, RelativeLayout contentLayout,
                         ProgressBar titleText, RecyclerView emptyLayout, RecyclerView separatorView,
                         TextView itemTitle, TextView overlayView) {
        variant = 2;
        this.root = root;
        this.headerLayout = headerLayout;  // IncludeHeaderBinding
        this.shadowView = shadowView;
        this.actionButton = actionButton;
        this.listContainer = listContainer;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.separatorView = shadowView; // the edit-profile image; the detail-menu list is subtitleText
        // Variant 2 is the only variant in which subtitleText and separatorView differ. Here the
        // field separatorView holds the same image as shadowView.
        this.subtitleText = separatorView;
        this.itemTitle = itemTitle;
        this.overlayView = overlayView;
    }

    // For type 0
    public ListItemBinding(RelativeLayout root, ButtonItemBinding actionButton, CheckBox footerLayout,
                         PhoneInputBinding emptyLayout, IncludeHeaderBinding separatorView,
                         ImageView shadowView, LinearLayout listContainer, RelativeLayout contentLayout,
                         ProgressBar titleText, RelativeLayout headerLayout, TextView itemTitle,
                         AppCompatTextView overlayView) {
        variant = 0;
        this.root = root;
        this.actionButton = actionButton;  // ButtonItemBinding
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.separatorView = separatorView;
        // Variant 0 stores the IncludeHeaderBinding in both separatorView and subtitleText, the
        // PhoneInputBinding in emptyLayout and the CheckBox in footerLayout.
        this.subtitleText = separatorView;
        this.shadowView = shadowView;
        this.listContainer = listContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.itemTitle = itemTitle;
        this.overlayView = overlayView;
    }

    // For type 3
    public ListItemBinding(RelativeLayout root, ButtonItemBinding actionButton, IncludeHeaderBinding separatorView,
                         BookingActionsBinding footerLayout, LinearLayout listContainer,
                         LinearLayout emptyLayout, RelativeLayout contentLayout,
                         ProgressBar titleText, RecyclerView shadowView,
                         ScrollView overlayView, TextView itemTitle, RelativeLayout headerLayout) {
        variant = 3;
        this.root = root;
        this.actionButton = actionButton;  // ButtonItemBinding
        this.separatorView = separatorView;   // IncludeHeaderBinding
        this.subtitleText = separatorView;
        this.footerLayout = footerLayout;  // BookingActionsBinding
        this.listContainer = listContainer;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.shadowView = shadowView;
        // In variant 3, overlayView holds a ScrollView and shadowView a RecyclerView.
        this.overlayView = overlayView;
        this.itemTitle = itemTitle;
        this.headerLayout = headerLayout;
    }
}
