/*
 * Holds the views of a screen that uses a toolbar button, a scroll view, an included header, a
 * list and a shimmer placeholder. The constructor stores some of these views under a second set of
 * field names, so those fields alias the same objects.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import header.IncludeHeaderBinding;

public final class RecentPackagesBinding {
    // Views
    public final ButtonItemBinding toolbar;
    public final NestedScrollView scrollView;
    public final IncludeHeaderBinding emptyState;
    public final LinearLayout filterLayout;
    public final RelativeLayout priceLayout;
    public final RelativeLayout actionLayout;
    public final RecyclerView packageList;
    public final ShimmerFrameLayout shimmerLayout;

    /** The package-selector family screen's names: root, add-family button, title bar, add-member row, member list. */
    public final LinearLayout packageSelectorParentView;
    public final ButtonItemBinding btnAddFamily;
    public final IncludeHeaderBinding includeHeader;
    public final RelativeLayout rlAddNewMember;
    public final RecyclerView rvFamilyMenuList;

    /**
     * btnAddFamily aliases toolbar, includeHeader aliases emptyState, rlAddNewMember aliases
     * priceLayout, and rvFamilyMenuList aliases packageList. The container argument is stored only
     * as packageSelectorParentView. scrollView, filterLayout, actionLayout and shimmerLayout have
     * no alias.
     */
    public RecentPackagesBinding(LinearLayout container, ButtonItemBinding headerView, NestedScrollView scrollView, IncludeHeaderBinding emptyState, LinearLayout headerLayout, RelativeLayout priceLayout, RelativeLayout actionLayout, RecyclerView recentPackages, ShimmerFrameLayout shimmerLayout) {
        this.toolbar = headerView;
        this.scrollView = scrollView;
        this.emptyState = emptyState;
        this.filterLayout = headerLayout;
        this.priceLayout = priceLayout;
        this.actionLayout = actionLayout;
        this.packageList = recentPackages;
        this.shimmerLayout = shimmerLayout;
        this.packageSelectorParentView = container;
        this.btnAddFamily = headerView;
        this.includeHeader = emptyState;
        this.rlAddNewMember = priceLayout;
        this.rvFamilyMenuList = recentPackages;
    }
}
