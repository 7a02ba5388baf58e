/*
 * Shows ordered packages as rows with a name, an offer price and a struck-through list price. Rows
 * are built by inflating one layout and binding its three TextViews by id. Each bind reads prices
 * from the package's city prices when present, and otherwise from the package's own price and
 * offer price. It shows both prices as whole rupees and shows the list price only when it exceeds
 * the offer price. Name taps go to an ItemClickListener3 built with the position and kind 4.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import java.util.ArrayList;

import databinding.ItemPackageOrderDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.listener.BookingClickListener;
import app.model.OrderPackageCityPrices;
import app.model.OrderPackages;

public final class PackageOrderAdapter2 extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor; its size is the row count.
     */
    public final ArrayList<OrderPackages> packages;

    public BookingClickListener clickListener;

    public final class PackageViewHolder extends RecyclerView.ViewHolder {


        public final ItemPackageOrderDataBinding binding;

        public PackageViewHolder(ItemPackageOrderDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PackageOrderAdapter2(final Context context, ArrayList<OrderPackages> packagesList, BookingClickListener bookingAndReportClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packagesList, "packagesList");
        Intrinsics.checkNotNullParameter(bookingAndReportClickListener, "bookingAndReportClickListener");

        packages = packagesList;
        clickListener = bookingAndReportClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_package_order_data against the parent without attaching it; the root must
        // be a RelativeLayout for the cast that follows.
        View inflateLayout = ViewInflater.inflate(viewGroup, "parent", R.layout.item_package_order_data, viewGroup, false);
        RelativeLayout layout = (RelativeLayout) inflateLayout;
        // missingId tracks the lookup in progress. When one of the three views is absent, the
        // exception names that id; for example, it names tv_package_name when the name view is the
        // first one not found.
        int missingId = R.id.tv_actual_price;
        TextView actualPriceView = (TextView) ViewBindings.findChildViewById(inflateLayout, R.id.tv_actual_price);
        if (actualPriceView != null) {
            missingId = R.id.tv_package_name;
            TextView packageNameView = (TextView) ViewBindings.findChildViewById(inflateLayout, R.id.tv_package_name);
            if (packageNameView != null) {
                missingId = R.id.tv_package_price;
                TextView packagePriceView = (TextView) ViewBindings.findChildViewById(inflateLayout, R.id.tv_package_price);
                if (packagePriceView != null) {
                    // The root layout is passed twice, ahead of the three views found.
                    return new PackageViewHolder(new ItemPackageOrderDataBinding(layout, layout, actualPriceView, packageNameView, packagePriceView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PackageViewHolder this_with = (PackageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(this_with, "holder");
        TextView nameView = (TextView) this_with.binding.tvPackageName;
        // A null name is shown as an empty string.
        String name = this.packages.get(position).getName();
        if (name == null) {
            name = "";
        }
        nameView.setText(name);
        OrderPackages orderPackage = this.packages.get(position);
        OrderPackageCityPrices cityPrices = orderPackage == null ? null : orderPackage.getCityPrices();
        double offerPrice = 0.0;
        double originalPrice = 0.0;
        // When city prices are present they supply every price in this branch; any null item or
        // field falls back to 0.0.
        if (cityPrices != null) {
            ItemPackageOrderDataBinding binding = this_with.binding;
            Intrinsics.checkNotNull(binding);
            TextView actualPriceView = (TextView) binding.tvActualPrice;
            OrderPackages actualPriceItem = this.packages.get(position);
            double actualPrice = 0.0d;
            if (actualPriceItem != null) {
                OrderPackageCityPrices actualCityPrices = actualPriceItem.getCityPrices();
                if (actualCityPrices != null) {
                    Double actualValue = actualCityPrices.getOfferPrice();
                    if (actualValue != null) {
                        actualPrice = actualValue.doubleValue();
                    }
                }
            }
            // The offer price goes to tvActualPrice and the list price to tvPackagePrice. The int
            // cast truncates, so 499.99 shows as 499.
            ViewInflater.setPrefixedText((int) actualPrice, "₹", actualPriceView);
            ItemPackageOrderDataBinding priceBinding = this_with.binding;
            Intrinsics.checkNotNull(priceBinding);
            TextView packagePriceView = (TextView) priceBinding.tvPackagePrice;
            OrderPackages packagePriceItem = this.packages.get(position);
            double packagePrice = 0.0d;
            if (packagePriceItem != null) {
                OrderPackageCityPrices packageCityPrices = packagePriceItem.getCityPrices();
                if (packageCityPrices != null) {
                    Double packageValue = packageCityPrices.getPrice();
                    if (packageValue != null) {
                        packagePrice = packageValue.doubleValue();
                    }
                }
            }
            ViewInflater.setPrefixedText((int) packagePrice, "₹", packagePriceView);
            // Reads the same two values again into originalPrice and offerPrice for the visibility
            // test below, keeping them as doubles.
            OrderPackages originalItem = this.packages.get(position);
            if (originalItem != null) {
                OrderPackageCityPrices originalCityPrices = originalItem.getCityPrices();
                if (originalCityPrices != null) {
                    Double originalValue = originalCityPrices.getPrice();
                    if (originalValue != null) {
                        originalPrice = originalValue.doubleValue();
                    }
                }
            }
            OrderPackages offerItem = this.packages.get(position);
            if (offerItem != null) {
                OrderPackageCityPrices offerCityPrices = offerItem.getCityPrices();
                if (offerCityPrices != null) {
                    Double offerValue = offerCityPrices.getOfferPrice();
                    if (offerValue != null) {
                        offerPrice = offerValue.doubleValue();
                    }
                }
            }
        } else {
            // Without city prices, the package's own getOfferPrice and getPrice fill the same
            // views and variables.
            ItemPackageOrderDataBinding binding = this_with.binding;
            Intrinsics.checkNotNull(binding);
            TextView actualPriceView = (TextView) binding.tvActualPrice;
            OrderPackages actualPriceItem = this.packages.get(position);
            double actualPrice = 0.0d;
            if (actualPriceItem != null) {
                Double actualValue = actualPriceItem.getOfferPrice();
                if (actualValue != null) {
                    actualPrice = actualValue.doubleValue();
                }
            }
            ViewInflater.setPrefixedText((int) actualPrice, "₹", actualPriceView);
            ItemPackageOrderDataBinding priceBinding = this_with.binding;
            Intrinsics.checkNotNull(priceBinding);
            TextView packagePriceView = (TextView) priceBinding.tvPackagePrice;
            OrderPackages packagePriceItem = this.packages.get(position);
            double packagePrice = 0.0d;
            if (packagePriceItem != null) {
                Double packageValue = packagePriceItem.getPrice();
                if (packageValue != null) {
                    packagePrice = packageValue.doubleValue();
                }
            }
            ViewInflater.setPrefixedText((int) packagePrice, "₹", packagePriceView);
            OrderPackages originalItem = this.packages.get(position);
            if (originalItem != null) {
                Double originalValue = originalItem.getPrice();
                if (originalValue != null) {
                    originalPrice = originalValue.doubleValue();
                }
            }
            OrderPackages offerItem = this.packages.get(position);
            if (offerItem != null) {
                Double offerValue = offerItem.getOfferPrice();
                if (offerValue != null) {
                    offerPrice = offerValue.doubleValue();
                }
            }
        }
        ItemPackageOrderDataBinding strikeBinding = this_with.binding;
        Intrinsics.checkNotNull(strikeBinding);
        ((TextView) strikeBinding.tvPackagePrice).setPaintFlags(((TextView) strikeBinding.tvPackagePrice).getPaintFlags() | 16);
        // The test compares doubles, not the truncated text. A price of 1200 with an offer of 999
        // shows both. Equal prices, or both missing at 0.0, hide the list price. A price of 999.4
        // against an offer of 999.0 still shows it, although both read 999.
        if (originalPrice > offerPrice) {
            ((TextView) this_with.binding.tvPackagePrice).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this_with.binding.tvPackagePrice).setVisibility(View.GONE);
        }
        ((TextView) this_with.binding.tvPackageName).setOnClickListener(new ItemClickListener3(position, 4, this));
    }

    @Override
    public final int getItemCount() {
        return this.packages.size();
    }
}
