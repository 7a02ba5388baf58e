/*
 * Declares the abstract data-binding type for the home content layout. It holds final references
 * to nested include bindings and to the many views on the screen, plus one mutable package-data
 * variable. The constructor only forwards the view and the binding component object to
 * PackageDetailViews and stores each argument. Setting the bound data goes through the abstract
 * setFragment, which a concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.model.PackageDataSlug;

import me.relex.circleindicator.CircleIndicator;

import include.BenefitsBinding;
import booking.BookingActionsBinding;

/**
 * Abstract, so instances come only from a concrete subclass that implements setFragment.
 */
public abstract class ContentHomeBinding extends PackageDetailViews {
    /**
     * A blank final constant, given its value of 0 by the static initializer below rather than
     * inline.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The bound package data. It is the one non-final field, and the constructor leaves it null
     * until something assigns it.
     */
    public PackageDataSlug fragment;
    /**
     * These four fields hold nested bindings for included layouts rather than single views. They
     * are kept exactly as passed, including null.
     */
    public final CreateBookingPaymentViewModel topBarBinding;
    public final BenefitsBinding bottomSheetBinding;
    public final BookingActionsBinding navBinding;
    public final AmountInputFragment contentBinding;
    public final CircleIndicator pageIndicator;
    public final ImageView bannerImage;
    public final LinearLayout categoryLayout;
    public final LinearLayout offerLayout;
    public final LinearLayout serviceLayout;
    public final LinearLayout reportLayout;
    public final LinearLayout historyLayout;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout topLayout;
    public final RelativeLayout bookingLayout;
    public final RelativeLayout packageLayout;
    public final RelativeLayout profileLayout;
    public final TextView welcomeText;
    public final TextView nameText;
    public final TextView cityText;
    public final TextView ageText;
    public final TextView priceText;
    public final TextView offerText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView footerText;
    public final TextView actionText;
    public final TextView hintText;
    public final VideoView videoView;
    public final ViewPager viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Implemented by the concrete subclass. Callers rely on it, not on writing the field directly,
     * to bind new package data.
     */
    public abstract void setFragment(PackageDataSlug packageData);

    /**
     * Takes one argument per field in declaration order and performs no lookup or null checks.
     */
    public ContentHomeBinding(Object obj, View view, CreateBookingPaymentViewModel topBarBinding, BenefitsBinding bottomSheetBinding, 
                                BookingActionsBinding navBinding, AmountInputFragment contentBinding, CircleIndicator pageIndicator, 
                                ImageView bannerImage, LinearLayout categoryLayout, LinearLayout offerLayout, 
                                LinearLayout serviceLayout, LinearLayout reportLayout, LinearLayout historyLayout, 
                                NestedScrollView scrollView, ProgressBar progressBar, RecyclerView recyclerView, 
                                RelativeLayout topLayout, RelativeLayout bookingLayout, RelativeLayout packageLayout, 
                                RelativeLayout profileLayout, TextView welcomeText, TextView nameText, 
                                TextView cityText, TextView ageText, TextView priceText, 
                                TextView offerText, TextView titleText, TextView subtitleText, 
                                TextView descriptionText, TextView dateText, TextView timeText, 
                                TextView statusText, TextView footerText, TextView actionText, 
                                TextView hintText, VideoView videoView, ViewPager viewPager) {
        // The order flips here: PackageDetailViews receives the view first and obj second,
        // although this constructor takes obj first.
        super(view, obj);
        this.topBarBinding = topBarBinding;
        this.bottomSheetBinding = bottomSheetBinding;
        this.navBinding = navBinding;
        this.contentBinding = contentBinding;
        this.pageIndicator = pageIndicator;
        this.bannerImage = bannerImage;
        this.categoryLayout = categoryLayout;
        this.offerLayout = offerLayout;
        this.serviceLayout = serviceLayout;
        this.reportLayout = reportLayout;
        this.historyLayout = historyLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
        this.bookingLayout = bookingLayout;
        this.packageLayout = packageLayout;
        this.profileLayout = profileLayout;
        this.welcomeText = welcomeText;
        this.nameText = nameText;
        this.cityText = cityText;
        this.ageText = ageText;
        this.priceText = priceText;
        this.offerText = offerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }
}
