package app.binding;

import android.view.View;

/** The first included binding of a ContentHomeBinding (the package detail's add-to-cart strip is one: AddCartStripBinding). */
public abstract class CreateBookingPaymentViewModel {
    /** The strip's action (the add-to-cart button); a tap elsewhere on the page may forward to it. */
    public View actionLayout;

    /** The strip's root (shown or hidden as the page scrolls). */
    public abstract View getRoot();
}
