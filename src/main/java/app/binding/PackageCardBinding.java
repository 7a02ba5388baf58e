package app.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import booking.BookingActionsBinding;

import header.IncludeHeaderBinding;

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

    public PackageCardBinding(RelativeLayout root, PackageItemBinding header, BottomNavBinding footer, BookingActionsBinding priceTag, IncludeHeaderBinding pricePlaceholder, RelativeLayout labelContainer, ProgressBar progressBar, PackageItemBinding container, TextView nameLabel, TextView teleVootLabel, TextView logoLabel, TextView circleIndicator) {
        this.root = root;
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
}
