/*
 * Binds two screens through two constructors that fill the same seventeen fields. The first takes
 * a LinearLayout layout with a BookingActionsBinding strip and a row of TextViews. The second
 * takes the RedCash screen and also fills five extra fields under that screen's own names. toolbar
 * and drawer are typed Object because each holds a binding in one constructor and a view in the
 * other. Nothing is looked up here; callers pass the views in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import header.IncludeHeaderBinding;
import booking.BookingActionsBinding;

public final class PackageListBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * A BookingActionsBinding in the first constructor and a RelativeLayout in the second.
     */
    @NonNull
    public final Object toolbar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View actionView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View badgeView;

    @NonNull
    public final View footerView;

    @NonNull
    public final View headerView;

    @NonNull
    public final View sectionView;

    @NonNull
    public final View bottomView;

    /**
     * A TextView in the first constructor and an IncludeHeaderBinding in the second.
     */
    @NonNull
    public final Object drawer;

    /**
     * In this constructor every field from actionView to bottomView, drawer included, receives a
     * TextView, and the RedCash fields stay null.
     */
    public PackageListBinding(@NonNull LinearLayout container,
            @NonNull BookingActionsBinding toolbar,
            @NonNull ProgressBar progress,
            @NonNull RelativeLayout emptyView,
            @NonNull RecyclerView recycler,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView dateText,
            @NonNull TextView actionView,
            @NonNull TextView dividerView,
            @NonNull TextView drawer,
            @NonNull TextView badgeView,
            @NonNull TextView footerView,
            @NonNull TextView headerView,
            @NonNull TextView sectionView,
            @NonNull TextView bottomView) {
        this.container = container;
        this.toolbar = toolbar;
        this.progress = progress;
        this.emptyView = emptyView;
        this.recycler = recycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.actionView = actionView;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.sectionView = sectionView;
        this.bottomView = bottomView;
        this.drawer = drawer;
    }

    /** RedCash screen names (second constructor): root, title bar, balance card, details, list. */
    public View redcashParentView;
    public Object includeHeader;
    public View redCashDataLayout;
    public View detailsLayout;
    public RecyclerView rvRedCash;

    /**
     * The RelativeLayout root arrives as emptyView, so emptyView and redcashParentView are the
     * same view. Likewise, drawer is the title bar binding, actionView the balance card, badgeView
     * the details layout and recycler the list.
     */
    public PackageListBinding(@NonNull RelativeLayout emptyView, @NonNull ConstraintLayout actionView,
                              @NonNull ImageView dividerView, @NonNull IncludeHeaderBinding drawer,
                              @NonNull LinearLayout container, @NonNull LinearLayout badgeView,
                              @NonNull LinearLayout footerView, @NonNull LinearLayout headerView,
                              @NonNull ProgressBar progress, @NonNull RelativeLayout toolbar,
                              @NonNull RecyclerView recycler, @NonNull LinearLayout sectionView,
                              @NonNull TextView titleText, @NonNull TextView subtitleText,
                              @NonNull TextView priceText, @NonNull TextView dateText, @NonNull View bottomView) {
        this.emptyView = emptyView;
        this.actionView = actionView;
        this.dividerView = dividerView;
        this.drawer = drawer;
        this.container = container;
        this.badgeView = badgeView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.progress = progress;
        // Here toolbar is a RelativeLayout, not a binding, so code that casts it to
        // BookingActionsBinding must first know which constructor ran.
        this.toolbar = toolbar;
        this.recycler = recycler;
        this.sectionView = sectionView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.bottomView = bottomView;
        // The RedCash names are non-final fields, so assigning one of them later does not change
        // the final field it mirrors.
        this.redcashParentView = emptyView;
        this.includeHeader = drawer;
        this.redCashDataLayout = actionView;
        this.detailsLayout = badgeView;
        this.rvRedCash = recycler;
    }
}
