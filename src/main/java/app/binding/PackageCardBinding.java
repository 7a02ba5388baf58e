/*
 * Holds the views of the package selector results screen under named fields. inflate() inflates
 * the layout without attaching it, adds it to the parent only on request, then finds each child by
 * id and wraps nested includes in their own bindings before calling the constructor. Several
 * fields share objects: root and packageResultParentView are the same layout, and when built by
 * inflate, headerView, actionLayout and footerView are the same card binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import booking.BookingActionsBinding;

import header.IncludeHeaderBinding;

import com.jallelia.R;

public final class PackageCardBinding {
    public final PackageItemBinding headerView;
    public final BottomNavBinding dataBinder;
    public final BookingActionsBinding priceView;
    public final IncludeHeaderBinding shimmerLayout;
    public final RelativeLayout contentLayout;
    public final ProgressBar progressBar;
    public final PackageItemBinding footerView;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView priceLabel;
    public final TextView discountLabel;

    public final RelativeLayout root;

    /** The recommended package's card (its action button) and the screen root (snackbar anchor). */
    public final PackageItemBinding actionLayout;
    public final RelativeLayout packageResultParentView;

    /**
     * Parameters are assigned by position, not by name. For example, the ninth argument goes to
     * titleLabel and the eleventh to priceLabel.
     */
    public PackageCardBinding(RelativeLayout root, PackageItemBinding header, BottomNavBinding footer, BookingActionsBinding priceTag, IncludeHeaderBinding pricePlaceholder, RelativeLayout labelContainer, ProgressBar progressBar, PackageItemBinding container, TextView nameLabel, TextView teleVootLabel, TextView logoLabel, TextView circleIndicator) {
        this.root = root;
        this.actionLayout = header;
        this.packageResultParentView = root;
        this.headerView = header;
        this.dataBinder = footer;
        this.priceView = priceTag;
        this.shimmerLayout = pricePlaceholder;
        this.contentLayout = labelContainer;
        this.progressBar = progressBar;
        this.footerView = container;
        this.titleLabel = nameLabel;
        this.subtitleLabel = teleVootLabel;
        this.priceLabel = logoLabel;
        this.discountLabel = circleIndicator;
    }

    /** The package selector's results screen (fragment_package_selector_packages_result): title bar, member line, cart strip, bottom bar,
     *  and the recommended package's card (its header and footer: one card, whose action is "Get Info" or "Book"). */
    public static PackageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that attachToParent alone decides attachment. With
        // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.fragment_package_selector_packages_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's top view must be a RelativeLayout, otherwise this cast throws a
        // ClassCastException.
        RelativeLayout root = (RelativeLayout) view;
        // This one card binding is passed twice, as header and as container, so headerView and
        // footerView point to the same object. findViewById returns null for an absent id, and
        // casting null succeeds, so a missing plain view leaves its field null.
        PackageItemBinding card = PackageItemBinding.bind(view.findViewById(R.id.recommended_package));
        return new PackageCardBinding(root, card,
                BottomNavBinding.bind(view.findViewById(R.id.bottom_nav)),
                BookingActionsBinding.bind(view.findViewById(R.id.cart_strip)),
                IncludeHeaderBinding.bind(view.findViewById(R.id.include_header)),
                (RelativeLayout) view.findViewById(R.id.rl_labels),
                (ProgressBar) view.findViewById(R.id.progressBar), card,
                (TextView) view.findViewById(R.id.tv_title_label),
                (TextView) view.findViewById(R.id.tv_subtitle_label),
                (TextView) view.findViewById(R.id.tv_price_label),
                (TextView) view.findViewById(R.id.tv_discount_label));
    }
}
