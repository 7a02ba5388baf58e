/*
 * Holds typed references to the discount-breakdown sheet's views, all supplied through the
 * constructor. There is no inflate or bind here, so whoever creates the sheet has to find the
 * views and pass them in. The root LinearLayout is private and reached through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Binding of fragment_max_discount_bottom: the breakdown of the largest discount a booking can get (MaxDiscountBottomFragment). */
public final class MaxDiscountBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RelativeLayout cashbackLayout;

    @NonNull
    public final TextView couponLabel;

    @NonNull
    public final TextView couponValue;

    @NonNull
    public final TextView finalAmount;

    @NonNull
    public final TextView discountNote;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView cashbackText;

    /**
     * Typed only as View, so callers can change its visibility or layout but need a cast for
     * anything more specific.
     */
    @NonNull
    public final View view;

    /**
     * Stores each view as given, without looking anything up or checking it, so the annotations
     * are the only stated requirement on callers.
     */
    public MaxDiscountBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
                              @NonNull RelativeLayout cashbackLayout, @NonNull TextView couponLabel,
                              @NonNull TextView couponValue, @NonNull TextView finalAmount,
                              @NonNull TextView discountNote, @NonNull TextView amountText,
                              @NonNull TextView cashbackText, @NonNull View view) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.cashbackLayout = cashbackLayout;
        this.couponLabel = couponLabel;
        this.couponValue = couponValue;
        this.finalAmount = finalAmount;
        this.discountNote = discountNote;
        this.amountText = amountText;
        this.cashbackText = cashbackText;
        this.view = view;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
