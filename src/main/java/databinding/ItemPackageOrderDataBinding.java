/*
 * Holds the five views of one package row so an adapter can fill them without looking them up
 * again. The constructor only stores the views it is given, and getRoot returns the same
 * RelativeLayout that was passed in as root.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** A package of an order (layout item_package_order_data, looked up by its adapter): name, offer price, list price. */
public final class ItemPackageOrderDataBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout rlPackage;

    @NonNull
    public final TextView tvActualPrice;

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvPackagePrice;

    /**
     * Each argument is stored as given, with no lookup or check here, so the caller must pass the
     * views of an already inflated item_package_order_data layout.
     */
    public ItemPackageOrderDataBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rlPackage,
                                       @NonNull TextView tvActualPrice, @NonNull TextView tvPackageName,
                                       @NonNull TextView tvPackagePrice) {
        this.root = root;
        this.rlPackage = rlPackage;
        this.tvActualPrice = tvActualPrice;
        this.tvPackageName = tvPackageName;
        this.tvPackagePrice = tvPackagePrice;
    }

    /**
     * The outermost view of the row, which a holder or parent attaches.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
