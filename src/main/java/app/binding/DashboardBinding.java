/*
 * Gathers view references for several layouts into one shared set of fields, so callers can use
 * one type for screens that differ in root type. Three constructors fill the fields. A protected
 * one serves a BMI result screen that supplies only its root and loader. The other two build from
 * a RelativeLayout-rooted or a ConstraintLayout-rooted layout. Fields whose element type differs
 * between layouts are declared as Object, View or ViewGroup. A caller must therefore know which
 * constructor built an instance before casting a field to a concrete type. root and clParentBmi
 * stay mutable, and every constructor starts them at the main ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.utils.SwipeDisabledViewPager;

import header.IncludeHeaderBinding;
import booking.BookingActionsBinding;
import app.binding.AddBookingBinding;

public class DashboardBinding {
    /**
     * Declared as ViewGroup because the variants store either a RelativeLayout or a
     * ConstraintLayout here.
     */
    public final ViewGroup rootView;
    /**
     * The type depends on the constructor: AddBookingBinding in the RelativeLayout variant,
     * ConstraintLayout in the ConstraintLayout variant, and null for the BMI screen.
     */
    public final Object appBinding;
    public final Object contentBinding;
    public final ImageView sliderIcon;
    public final IncludeHeaderBinding toolbarHolder;
    public final ImageView menuIcon;
    public final LinearLayout upcomingLayout;
    public final LinearLayout reportLayout;
    public final LinearLayout historyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final ViewGroup sliderContainer;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView actionText;
    /**
     * The type also varies: a TextView in the RelativeLayout variant, a BookingActionsBinding in
     * the ConstraintLayout variant, and null on the BMI screen.
     */
    public final Object navBinding;
    public final View emptyView;
    /**
     * Holds a TextView in the RelativeLayout variant, a SwipeDisabledViewPager in the
     * ConstraintLayout variant, and null on the BMI screen.
     */
    public final View pager;
    public final View separator;
    /** The BMI result screen's root, also its snackbar anchor (clParentBmi). */
    public ConstraintLayout root;
    public View clParentBmi;

    /** The BMI result screen (databinding.BmiResultBinding): only its root and loader are shared. */
    protected DashboardBinding(ConstraintLayout root, ProgressBar progressBar) {
        // rootView, mainLayout, root and clParentBmi all point at the same ConstraintLayout here.
        // Every field this screen does not supply is set to null, so callers must null-check
        // before use.
        this.rootView = root;
        this.appBinding = null;
        this.contentBinding = null;
        this.sliderIcon = null;
        this.toolbarHolder = null;
        this.menuIcon = null;
        this.upcomingLayout = null;
        this.reportLayout = null;
        this.historyLayout = null;
        this.progressBar = progressBar;
        this.listView = null;
        this.sliderContainer = null;
        this.mainLayout = root;
        this.titleText = null;
        this.subtitleText = null;
        this.dateText = null;
        // findViewById searches the view's descendants, so timeText is null if no btn_next exists
        // under root. Because the call is generic, a view that is not a TextView fails with
        // ClassCastException right here.
        this.timeText = root.findViewById(com.jallelia.R.id.btn_next); // "Next", then "Check your BMI" (BmiPageChangeListener)
        this.priceText = null;
        this.statusText = null;
        this.actionText = null;
        this.navBinding = null;
        this.emptyView = null;
        this.pager = null;
        this.separator = null;
        this.root = root;
        this.clParentBmi = root;
    }

    // Layout variant rooted in a RelativeLayout
    public DashboardBinding(RelativeLayout rootView, AddBookingBinding appBinding, BottomNavBinding contentBinding, 
                           ImageView sliderIcon, IncludeHeaderBinding toolbarHolder, ImageView menuIcon, 
                           LinearLayout upcomingLayout, LinearLayout reportLayout, LinearLayout historyLayout, 
                           ProgressBar progressBar, RecyclerView listView, RelativeLayout sliderContainer, 
                           ConstraintLayout mainLayout, TextView titleText, TextView subtitleText, 
                           TextView dateText, TextView timeText, TextView priceText, 
                           TextView statusText, TextView actionText, TextView navBinding, 
                           TextView emptyView, TextView pager, View separator) {
        // Stores each argument unchanged. Note that root and clParentBmi come from mainLayout, not
        // from the RelativeLayout passed as rootView.
        this.rootView = rootView;
        this.appBinding = appBinding;
        this.contentBinding = contentBinding;
        this.sliderIcon = sliderIcon;
        this.toolbarHolder = toolbarHolder;
        this.menuIcon = menuIcon;
        this.upcomingLayout = upcomingLayout;
        this.reportLayout = reportLayout;
        this.historyLayout = historyLayout;
        this.progressBar = progressBar;
        this.listView = listView;
        this.sliderContainer = sliderContainer;
        this.mainLayout = mainLayout;
        // Setting both mutable aliases to mainLayout keeps snackbar anchoring pointed at the same
        // ConstraintLayout in every variant.
        this.root = mainLayout;
        this.clParentBmi = mainLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.navBinding = navBinding;
        this.emptyView = emptyView;
        this.pager = pager;
        this.separator = separator;
    }

    // Layout variant rooted in a ConstraintLayout, sharing the same fields
    public DashboardBinding(ConstraintLayout mainLayout, LinearLayout upcomingLayout, LinearLayout reportLayout, 
                           BookingActionsBinding navBinding, ConstraintLayout rootView, ConstraintLayout appBinding, 
                           ConstraintLayout contentBinding, IncludeHeaderBinding toolbarHolder, ImageView sliderIcon, 
                           ImageView menuIcon, LinearLayout historyLayout, LinearLayout sliderContainer, 
                           ProgressBar progressBar, RecyclerView listView, TextView titleText, 
                           TextView subtitleText, TextView dateText, TextView timeText, 
                           TextView priceText, TextView statusText, TextView actionText, 
                           View separator, View emptyView, SwipeDisabledViewPager pager) {
        // Like the RelativeLayout variant, but here mainLayout and rootView are separate
        // ConstraintLayout parameters. root and clParentBmi follow mainLayout.
        this.mainLayout = mainLayout;
        this.root = mainLayout;
        this.clParentBmi = mainLayout;
        this.upcomingLayout = upcomingLayout;
        this.reportLayout = reportLayout;
        this.navBinding = navBinding;
        this.rootView = rootView;
        this.appBinding = appBinding;
        this.contentBinding = contentBinding;
        this.toolbarHolder = toolbarHolder;
        this.sliderIcon = sliderIcon;
        this.menuIcon = menuIcon;
        this.historyLayout = historyLayout;
        this.sliderContainer = sliderContainer;
        this.progressBar = progressBar;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.separator = separator;
        this.emptyView = emptyView;
        this.pager = pager;
    }
}
