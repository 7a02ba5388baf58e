/*
 * Holds the home screen's views: a RelativeLayout root, two nested bindings, four ViewPagers and
 * four CircleIndicators, a progress bar, an empty-state layout, a list and several containers. A
 * single constructor takes every view and stores it; nothing is looked up or inflated here, so the
 * caller must find the views first. getRoot returns the root under its screen name,
 * homeParentView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class HomeScreenBinding {
    /**
     * The names and types differ here: bannerHolder holds a FragmentLabsLocationBinding and
     * sectionHolder a DrawerBinding, so go by the type when reaching into them.
     */
    @NonNull
    public final FragmentLabsLocationBinding bannerHolder;

    @NonNull
    public final DrawerBinding sectionHolder;

    /**
     * The pagers are numbered One to Four and match the indicators by name only; nothing in this
     * class links a pager to its indicator.
     */
    @NonNull
    public final ViewPager pagerOne;

    @NonNull
    public final ViewPager pagerThree;

    @NonNull
    public final ViewPager pagerTwo;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout sidebar;

    @NonNull
    public final ViewPager pagerFour;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final CircleIndicator indicatorTwo;

    @NonNull
    public final CircleIndicator indicatorThree;

    @NonNull
    public final CircleIndicator indicatorOne;

    @NonNull
    public final CircleIndicator indicatorFour;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final LinearLayout dotsContainer;

    /** HomeFragment's names: the screen root (snackbar anchor) and the page loader (= progress). */
    @NonNull
    public final RelativeLayout homeParentView;

    @NonNull
    public final ProgressBar loader;

    /**
     * Parameter order differs from field order. Each argument goes to the field with its own name,
     * except root, which goes to homeParentView, and progress, which also fills loader.
     */
    public HomeScreenBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout header,
                              @NonNull FragmentLabsLocationBinding bannerHolder,
                              @NonNull DrawerBinding sectionHolder,
                              @NonNull CircleIndicator indicatorOne,
                              @NonNull CircleIndicator indicatorTwo,
                              @NonNull CircleIndicator indicatorThree, @NonNull CircleIndicator indicatorFour,
                              @NonNull ImageView imageView, @NonNull LinearLayout dotsContainer,
                              @NonNull LinearLayout footerContainer, @NonNull ProgressBar progress,
                              @NonNull RelativeLayout emptyView, @NonNull RecyclerView recyclerView,
                              @NonNull LinearLayout sidebar, @NonNull RelativeLayout toolbar,
                              @NonNull TextView titleText, @NonNull LinearLayout bottomBar,
                              @NonNull ViewPager pagerOne, @NonNull ViewPager pagerTwo,
                              @NonNull ViewPager pagerThree, @NonNull ViewPager pagerFour) {
        this.header = header;
        // The root has no field under its own name; it is reachable only as homeParentView, for
        // example through getRoot.
        this.homeParentView = root;
        // loader and progress hold the same ProgressBar, so showing or hiding one shows or hides
        // the other.
        this.loader = progress;
        this.bannerHolder = bannerHolder;
        this.sectionHolder = sectionHolder;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.indicatorThree = indicatorThree;
        this.indicatorFour = indicatorFour;
        this.imageView = imageView;
        this.dotsContainer = dotsContainer;
        this.footerContainer = footerContainer;
        this.progress = progress;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.sidebar = sidebar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.pagerOne = pagerOne;
        this.pagerTwo = pagerTwo;
        this.pagerThree = pagerThree;
        this.pagerFour = pagerFour;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return homeParentView;
    }
}
