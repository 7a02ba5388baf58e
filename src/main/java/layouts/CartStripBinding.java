/*
 * Binds the views of the cart strip layout to typed fields. bind looks up each child under the
 * given root by its id. Once all four are found, it wraps them, with the root, in one holder whose
 * fields are final. Callers then set the count, price and proceed texts and the cart layout
 * directly through these fields.
 */
package layouts;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/** The cart strip at the foot of a screen (layout cart_strip): number of tests, total price and the way to the cart. */
public final class CartStripBinding {
    @NonNull
    public final RelativeLayout root;

    // shown while the cart holds tests
    @NonNull
    public final RelativeLayout cartLayout;

    @NonNull
    public final TextView testCountText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView proceedText;

    public CartStripBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout cartLayout,
                            @NonNull TextView testCountText, @NonNull TextView priceText,
                            @NonNull TextView proceedText) {
        this.root = root;
        this.cartLayout = cartLayout;
        this.testCountText = testCountText;
        this.priceText = priceText;
        this.proceedText = proceedText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartStripBinding bind(@NonNull View rootView) {
        // The lookups run in a fixed order, and each success moves id on to the next one, so on
        // failure id still holds the first id that was not found. For example, if cart_layout and
        // test_count_text are present but price_text is missing, the exception names price_text.
        int id = R.id.cart_layout;
        RelativeLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
        if (cartLayout != null) {
            id = R.id.test_count_text;
            TextView testCountText = ViewBindings.findChildViewById(rootView, id);
            if (testCountText != null) {
                id = R.id.price_text;
                TextView priceText = ViewBindings.findChildViewById(rootView, id);
                if (priceText != null) {
                    id = R.id.proceed_text;
                    TextView proceedText = ViewBindings.findChildViewById(rootView, id);
                    if (proceedText != null) {
                        // The root itself is cast, so bind needs a RelativeLayout as its root
                        // view; any other view type throws ClassCastException here.
                        return new CartStripBinding((RelativeLayout) rootView, cartLayout, testCountText, priceText,
                                proceedText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
