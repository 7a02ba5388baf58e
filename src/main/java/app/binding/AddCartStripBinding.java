/*
 * Holds the views of the add-to-cart strip exactly as the caller passes them in. The constructor
 * stores each one without looking anything up or checking it, and getRoot returns the outer
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of the package detail's add-to-cart strip (add_cart_strip include): prices, discount and the add button. */
public final class AddCartStripBinding extends CreateBookingPaymentViewModel {
    public final RelativeLayout rootView;
    public final RelativeLayout addCartContainer;
    public final RelativeLayout rlBtnSubmit;
    public final TextView tvActualPrice;
    public final TextView tvButtonName;
    public final TextView tvCutPrice;
    public final TextView tvOff;
    public final View view;

    public AddCartStripBinding(RelativeLayout rootView, RelativeLayout addCartContainer, RelativeLayout rlBtnSubmit,
            TextView tvActualPrice, TextView tvButtonName, TextView tvCutPrice, TextView tvOff, View view) {
        this.rootView = rootView;
        this.addCartContainer = addCartContainer;
        this.rlBtnSubmit = rlBtnSubmit;
        // The submit layout is also stored in the inherited actionLayout field. Code that reads
        // actionLayout through the parent type therefore gets the same view as rlBtnSubmit.
        this.actionLayout = rlBtnSubmit;
        this.tvActualPrice = tvActualPrice;
        this.tvButtonName = tvButtonName;
        this.tvCutPrice = tvCutPrice;
        this.tvOff = tvOff;
        this.view = view;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
