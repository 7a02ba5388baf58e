/*
 * Wraps the views of the cart strip layout. bind looks up each child by id under the given root,
 * and the constructor only stores them, so every field is non-null once a binding exists. Callers
 * pass the strip's root to bind and then read the fields or getRoot.
 */
package app.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jallelia.R;

/** The search screen's cart strip (included cart_strip): test count, price and the way to the cart. */
public final class BookingActionsBinding {
    @NonNull
    public final RelativeLayout root;
    /** Shown while the cart holds tests. */
    @NonNull
    public final RelativeLayout stripLayout;
    @NonNull
    public final TextView testCountText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView viewCartButton;

    public BookingActionsBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout stripLayout,
                                 @NonNull TextView testCountText, @NonNull TextView priceText,
                                 @NonNull TextView viewCartButton) {
        this.root = root;
        this.stripLayout = stripLayout;
        this.testCountText = testCountText;
        this.priceText = priceText;
        this.viewCartButton = viewCartButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static BookingActionsBinding bind(@NonNull View view) {
        // id always holds the id of the latest lookup, so when one fails the exception below names
        // exactly that view. The lookups stop at the first missing one.
        int id = R.id.cart_layout;
        RelativeLayout strip = view.findViewById(id);
        if (strip != null) {
            id = R.id.test_count_text;
            TextView count = view.findViewById(id);
            if (count != null) {
                id = R.id.price_text;
                TextView price = view.findViewById(id);
                if (price != null) {
                    // The button field is bound to the proceed_text id.
                    id = R.id.proceed_text;
                    TextView proceed = view.findViewById(id);
                    if (proceed != null) {
                        // The passed view itself must be the strip's RelativeLayout root; any
                        // other view type fails this cast with a ClassCastException.
                        return new BookingActionsBinding((RelativeLayout) view, strip, count, price, proceed);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
