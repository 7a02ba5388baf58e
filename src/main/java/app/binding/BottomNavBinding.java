/*
 * Holds typed references to the views of a bottom navigation bar with three tabs, each tab having
 * an icon, a slider indicator and a label. bind(View) looks up every required child by ID, in a
 * fixed order, under the given root. If any child is missing, it throws a NullPointerException
 * naming that ID. Otherwise it hands all views to the constructor. The constructor stores each
 * view under its layout-derived name and also under a second set of alias fields. Both names then
 * point at the same object, so code may use either.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

public final class BottomNavBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout homeTab;
    public final LinearLayout packageTab;
    public final ConstraintLayout navRoot;
    public final ImageView bookingIcon;
    public final ImageView bookingSliderIcon;
    public final ImageView dashboardSliderIcon;
    public final ImageView homeIcon;
    public final ImageView homeSliderIcon;
    public final ImageView moreIcon;
    public final LinearLayout dashboardTab;
    public final TextView bookTestText;
    public final TextView bookingReportText;
    public final TextView profileText;

    /** MainActivity's names: per tab its icon, slider indicator and label; the booking tab; the bar itself. */
    public final ImageView homeIndicator;
    public final TextView homeLabel;
    public final LinearLayout bookingTab;
    public final ImageView bookingIndicator;
    public final TextView bookingLabel;
    public final ImageView dashboardIcon;
    public final ImageView dashboardIndicator;
    public final TextView dashboardLabel;
    public final ConstraintLayout rootView;
    public final ConstraintLayout navCard;

    /**
     * Takes every view already resolved and null-checked by bind. Apart from storing them, it does
     * no lookup or validation, so direct callers must supply non-null views themselves.
     */
    public BottomNavBinding(ConstraintLayout rootLayout, LinearLayout homeTab, LinearLayout packageTab, 
                             ConstraintLayout navRoot, ImageView bookingIcon, ImageView bookingSliderIcon, 
                             ImageView dashboardSliderIcon, ImageView homeIcon, ImageView homeSliderIcon, 
                             ImageView moreIcon, LinearLayout dashboardTab, TextView bookTestText, 
                             TextView bookingReportText, TextView profileText) {
        this.rootLayout = rootLayout;
        this.homeTab = homeTab;
        this.packageTab = packageTab;
        this.navRoot = navRoot;
        this.bookingIcon = bookingIcon;
        this.bookingSliderIcon = bookingSliderIcon;
        this.dashboardSliderIcon = dashboardSliderIcon;
        this.homeIcon = homeIcon;
        this.homeSliderIcon = homeSliderIcon;
        this.moreIcon = moreIcon;
        this.dashboardTab = dashboardTab;
        this.bookTestText = bookTestText;
        this.bookingReportText = bookingReportText;
        this.profileText = profileText;
        // The aliases are plain reference copies, not new views. For example, homeIndicator and
        // homeSliderIcon are the same ImageView, so hiding one hides the other.
        this.homeIndicator = homeSliderIcon;
        this.homeLabel = bookTestText;
        this.bookingTab = packageTab;
        this.bookingIndicator = bookingSliderIcon;
        this.bookingLabel = bookingReportText;
        this.dashboardIcon = moreIcon;
        this.dashboardIndicator = dashboardSliderIcon;
        this.dashboardLabel = profileText;
        // rootLayout, navRoot, rootView and navCard all end up as the same ConstraintLayout when
        // built through bind, because bind passes the root for both the first and fourth
        // parameters.
        this.rootView = navRoot;
        this.navCard = navRoot;
    }

    /**
     * Walks the required IDs in a fixed nesting order, from bnv_Home through tv_profile, and
     * returns a binding only when all eleven children are found. The first lookup that returns
     * null ends the walk.
     */
    public static BottomNavBinding bind(View rootView) {
        // id always holds the ID of the lookup currently being tried. When a lookup fails, the
        // final throw reports exactly that ID. For example, if iv_booking is absent, id was just
        // set to R.id.iv_booking, so the message names it.
        int id = R.id.bnv_Home;
        LinearLayout homeTab = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bnv_Home);
        if (homeTab != null) {
            id = R.id.bnv_Package;
            LinearLayout packageTab = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bnv_Package);
            if (packageTab != null) {
                // The root itself is cast rather than looked up. If the inflated root is not a
                // ConstraintLayout, this throws ClassCastException instead of the missing-view
                // error.
                ConstraintLayout navRoot = (ConstraintLayout) rootView;
                id = R.id.iv_booking;
                ImageView bookingIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_booking);
                if (bookingIcon != null) {
                    id = R.id.iv_booking_slider;
                    ImageView bookingSlider = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_booking_slider);
                    if (bookingSlider != null) {
                        id = R.id.iv_dashboard_slider;
                        ImageView dashboardSlider = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dashboard_slider);
                        if (dashboardSlider != null) {
                            id = R.id.iv_home;
                            ImageView homeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_home);
                            if (homeIcon != null) {
                                id = R.id.iv_home_slider;
                                ImageView homeSlider = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_home_slider);
                                if (homeSlider != null) {
                                    id = R.id.iv_more;
                                    ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more);
                                    if (moreIcon != null) {
                                        id = R.id.li_dashboard;
                                        LinearLayout dashboardTab = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.li_dashboard);
                                        if (dashboardTab != null) {
                                            id = R.id.tv_book_test;
                                            TextView bookTest = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_test);
                                            if (bookTest != null) {
                                                id = R.id.tv_booking_and_report;
                                                TextView bookingReport = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_booking_and_report);
                                                if (bookingReport != null) {
                                                    id = R.id.tv_profile;
                                                    TextView profile = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_profile);
                                                    if (profile != null) {
                                                        // navRoot is passed twice, filling both rootLayout
                                                        // and navRoot. The constructor then copies it again
                                                        // into rootView and navCard.
                                                        return new BottomNavBinding(navRoot, homeTab, packageTab, navRoot, bookingIcon, bookingSlider, dashboardSlider, homeIcon, homeSlider, moreIcon, dashboardTab, bookTest, bookingReport, profile);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
