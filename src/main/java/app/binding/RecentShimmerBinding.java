/*
 * Plain holder for the views of a screen with two button bindings, an included header, a progress
 * bar, a list and a shimmer placeholder; it does no lookup or checking of its own.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import header.IncludeHeaderBinding;

public final class RecentShimmerBinding {
    // Views
    public final ButtonItemBinding firstList;
    public final ButtonItemBinding secondList;
    public final IncludeHeaderBinding emptyState;
    public final ProgressBar progressBar;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final NestedScrollView containerScroll;
    public final LinearLayout headerLayout;

    /** The address screen's root (snackbar anchor). */
    public final LinearLayout addressParentView;

    /**
     * Fields are filled by position, not by parameter name. For example, the third argument, a
     * NestedScrollView, goes to containerScroll, and the sixth, an IncludeHeaderBinding, goes to
     * emptyState. No argument is checked for null.
     */
    public RecentShimmerBinding(LinearLayout root, LinearLayout container, NestedScrollView cardView, ButtonItemBinding header, ButtonItemBinding divider, IncludeHeaderBinding containerScroll, ProgressBar contentLayout, RelativeLayout recyclerView, RecyclerView shimmerLayout, ShimmerFrameLayout nsvPackage) {
        this.headerLayout = container;
        this.addressParentView = root;
        this.containerScroll = cardView;
        this.firstList = header;
        this.secondList = divider;
        this.emptyState = containerScroll;
        this.progressBar = contentLayout;
        this.contentLayout = recyclerView;
        this.recyclerView = shimmerLayout;
        this.shimmerLayout = nsvPackage;
    }
}
