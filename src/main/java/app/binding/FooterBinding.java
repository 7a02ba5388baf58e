/*
 * Holds the booking-details screen's views: a FrameLayout root, nested bindings for the toolbar,
 * header, price breakup and five status steps, a progress bar and four text views. A single
 * constructor takes everything and stores it as final references, and getRoot hands back the root.
 * Some fields are second names for one object, so callers written against different names reach
 * the same view.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import header.IncludeHeaderBinding;

public final class FooterBinding {
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ProgressBar progress;

    /**
     * Types go by the code, not the field names: navigation holds a PriceBreakupBinding, toolbar a
     * BookingDetailsBinding and drawer an IncludeHeaderBinding.
     */
    @NonNull
    public final PriceBreakupBinding navigation;

    @NonNull
    public final BookingDetailsBinding toolbar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final BookingStatusBinding itemTwo;

    @NonNull
    public final BookingStatusBinding itemThree;

    @NonNull
    public final BookingStatusBinding itemOne;

    @NonNull
    public final BookingStatusBinding itemFour;

    @NonNull
    public final IncludeHeaderBinding drawer;

    @NonNull
    public final BookingStatusBinding itemFive;

    /** The booking-details screen root (snackbar anchor): viewBookingParentView = root. */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout viewBookingParentView;
    /** The report-consultation step (itemThree), whose action reads "Schedule a call". */
    @NonNull
    public final BookingStatusBinding consultationLayout;
    @NonNull
    public final BookingStatusBinding bookingStatus;

    /**
     * Returns the same FrameLayout that viewBookingParentView refers to.
     */
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    public FooterBinding(@NonNull FrameLayout root, @NonNull BookingDetailsBinding toolbar, @NonNull IncludeHeaderBinding drawer,
                          @NonNull PriceBreakupBinding navigation, @NonNull ProgressBar progress,
                          @NonNull BookingStatusBinding itemOne, @NonNull BookingStatusBinding itemTwo,
                          @NonNull BookingStatusBinding itemThree, @NonNull BookingStatusBinding itemFour,
                          @NonNull BookingStatusBinding itemFive, @NonNull TextView titleText,
                          @NonNull TextView subtitleText, @NonNull TextView messageText,
                          @NonNull TextView footerText, @NonNull FrameLayout frame) {
        this.root = root;
        this.viewBookingParentView = root;
        // The third step is stored three times, as itemThree, consultationLayout and
        // bookingStatus. A change made through any of these names affects the same included
        // layout.
        this.consultationLayout = itemThree;
        this.bookingStatus = itemThree;
        this.toolbar = toolbar;
        this.drawer = drawer;
        this.navigation = navigation;
        this.progress = progress;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.footerText = footerText;
        this.frame = frame;
    }
}
