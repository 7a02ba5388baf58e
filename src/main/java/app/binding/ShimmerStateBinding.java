/*
 * One binding class serves four layouts, one per constructor, and every constructor fills the same
 * thirteen final fields. Those fields keep general types (View, ViewGroup, Object) so they can
 * accept each layout's widget classes. The first constructor also fills the family-screen names
 * and the second the city-sheet names. The third and fourth fill neither set, and each of the
 * first two leaves the other screen's names null. Callers must know which constructor built an
 * instance before casting a general field back.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import header.IncludeHeaderBinding;

public final class ShimmerStateBinding {
    /**
     * Holds a LinearLayout, an ImageButton, an IncludeHeaderBinding or an ImageView, depending on
     * the constructor.
     */
    @NonNull
    public final Object statusLayout;

    /**
     * Has package access only, like loader, so code outside app.binding reads the family list
     * through familyList instead.
     */
    @NonNull
    final View listView;

    @NonNull
    public final View scrollView;

    /**
     * Holds an IncludeHeaderBinding, a ConstraintLayout, a RelativeLayout or a LinearLayout,
     * depending on the constructor. Outside the package the family header is reached as
     * familyHeader.
     */
    @NonNull
    final Object loader;

    @NonNull
    public final View loadingView;

    /**
     * headerLayout, footerLayout, titleText and messageText have the same class in all four
     * constructors, so they can be used without knowing which constructor built the binding.
     */
    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View imageView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View shimmerView;

    /**
     * Holds the add-member ButtonItemBinding, the city search field, a NestedScrollView or an
     * ImageView, depending on the constructor.
     */
    @NonNull
    public final Object item;

    @NonNull
    public final RelativeLayout headerLayout;

    /** Family screen names (this constructor): root, add-member button, shimmer, empty state. */
    public LinearLayout familyParentView;
    public LinearLayout rootView;
    public ButtonItemBinding buttonLayout;
    public ShimmerFrameLayout progressTracker;
    public RelativeLayout statusText;
    /** Family screen: its header (title, back, merge) and member list, typed (app.ui reads them as loader/listView). */
    public IncludeHeaderBinding familyHeader;
    public RecyclerView familyList;

    /**
     * Family-screen constructor. The LinearLayout root arrives as container and is stored three
     * times: as container, familyParentView and rootView.
     */
    public ShimmerStateBinding(@NonNull LinearLayout container,
                               @NonNull ButtonItemBinding item,
                               @NonNull LinearLayout statusLayout,
                               @NonNull NestedScrollView scrollView,
                               @NonNull header.IncludeHeaderBinding loader,
                               @NonNull ImageView imageView,
                               @NonNull ProgressBar loadingView,
                               @NonNull RelativeLayout headerLayout,
                               @NonNull RelativeLayout footerLayout,
                               @NonNull RecyclerView listView,
                               @NonNull ShimmerFrameLayout shimmerView,
                               @NonNull TextView titleText,
                               @NonNull TextView messageText) {
        this.container = container;
        this.item = item;
        this.statusLayout = statusLayout;
        this.scrollView = scrollView;
        this.loader = loader;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.shimmerView = shimmerView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.familyParentView = container;
        this.rootView = container;
        this.buttonLayout = item;
        this.progressTracker = shimmerView;
        // statusText is the RelativeLayout given as footerLayout, not a TextView, and
        // progressTracker is the same ShimmerFrameLayout as shimmerView.
        this.statusText = footerLayout;
        this.familyHeader = loader;
        this.familyList = listView;
    }

    /** City sheet names (this constructor): the city search field, back button, city list, root. */
    public AppCompatAutoCompleteTextView actEtCity;
    public ImageButton backButton;
    public View cityListLayout;
    public View rlCityParentView;

    /**
     * City-sheet constructor. The root arrives as headerLayout, so rlCityParentView and
     * headerLayout are one view, and the city list RecyclerView arrives as listView and is also
     * cityListLayout.
     */
    public ShimmerStateBinding(@NonNull RelativeLayout headerLayout, @NonNull AppCompatAutoCompleteTextView item,
                                  @NonNull ImageButton statusLayout,
                                  @NonNull RecyclerView listView, @NonNull ConstraintLayout scrollView,
                                  @NonNull ConstraintLayout loader, @NonNull ProgressBar loadingView,
                                  @NonNull RelativeLayout footerLayout,
                                  @NonNull RelativeLayout container,
                                  @NonNull TextView titleText, @NonNull AppCompatTextView imageView,
                                  @NonNull TextView messageText,
                                  @NonNull View shimmerView) {
        this.headerLayout = headerLayout;
        this.item = item;
        this.statusLayout = statusLayout;
        this.listView = listView;
        this.scrollView = scrollView;
        this.loader = loader;
        this.loadingView = loadingView;
        this.footerLayout = footerLayout;
        this.container = container;
        this.titleText = titleText;
        // Here imageView holds an AppCompatTextView and shimmerView any plain View.
        this.imageView = imageView;
        this.messageText = messageText;
        this.shimmerView = shimmerView;
        this.actEtCity = item;
        this.backButton = statusLayout;
        this.cityListLayout = listView;
        this.rlCityParentView = headerLayout;
    }

    /**
     * Third constructor: it fills only the shared fields. imageView takes the ShimmerFrameLayout
     * while shimmerView takes a TextView, so these two names swap roles compared with the family
     * constructor.
     */
    public ShimmerStateBinding(@NonNull RelativeLayout headerLayout, @NonNull NestedScrollView item,
                                   @NonNull IncludeHeaderBinding statusLayout,
                                   @NonNull ImageView scrollView, @NonNull RelativeLayout footerLayout,
                                   @NonNull ProgressBar loadingView, @NonNull RelativeLayout container,
                                   @NonNull RelativeLayout loader,
                                   @NonNull RecyclerView listView, @NonNull ShimmerFrameLayout imageView,
                                   @NonNull TextView titleText, @NonNull TextView messageText,
                                   @NonNull TextView shimmerView) {
        this.headerLayout = headerLayout;
        this.item = item;
        this.statusLayout = statusLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.loadingView = loadingView;
        this.container = container;
        this.loader = loader;
        this.listView = listView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.shimmerView = shimmerView;
    }

    /**
     * Fourth constructor, for a CardView root. Most slots take ImageViews or TextViews, with
     * loadingView and imageView both TextViews, and the family and city names stay null.
     */
    public ShimmerStateBinding(@NonNull CardView container, @NonNull ImageView item,
                                @NonNull ImageView statusLayout,
                                @NonNull ImageView listView, @NonNull ImageView scrollView,
                                @NonNull LinearLayout loader, @NonNull RelativeLayout headerLayout,
                                @NonNull RelativeLayout footerLayout,
                                @NonNull TextView titleText, @NonNull TextView messageText,
                                @NonNull TextView loadingView, @NonNull TextView imageView,
                                @NonNull TextView shimmerView) {
        this.container = container;
        this.item = item;
        this.statusLayout = statusLayout;
        this.listView = listView;
        this.scrollView = scrollView;
        this.loader = loader;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.loadingView = loadingView;
        this.imageView = imageView;
        this.shimmerView = shimmerView;
    }
}
