/*
 * Lists the packages of a booking review in a RecyclerView: for each Product it shows the package
 * name, an offer price and a struck-through market price. Rows are inflated from
 * item_review_booking_packages_new and held in an IncludeHeaderBinding. onBindViewHolder takes the
 * prices from the package's city prices when they exist and from the package itself otherwise. It
 * hides the market price unless it is higher than the offer price.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import header.IncludeHeaderBinding;
import app.model.PackageCart;
import app.model.Product;

import com.jallelia.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PriceListAdapter extends RecyclerView.Adapter {

    /**
     * One row per Product; a product whose getPackages is null gives a row with an empty name and
     * zero prices, so its market price is hidden.
     */
    public ArrayList<Product> packages;

    public PriceListAdapter(Context context, ArrayList<Product> packagesList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packagesList, "packagesList");
        this.packages = packagesList;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = androidx.activity.ViewInflater.inflate(parent, "parent", R.layout.item_review_booking_packages_new, parent, false);
        // id is updated before each lookup, so the exception names the first view that is missing.
        int id = R.id.tv_market_price;
        TextView textView19 = (TextView) ViewBindings.findChildViewById(inflate,id);
        if (textView19 != null) {
            id = R.id.tv_offer_price;
            TextView textView20 = (TextView) ViewBindings.findChildViewById(inflate,id);
            if (textView20 != null) {
                id = R.id.tv_package_name;
                TextView textView21 = (TextView) ViewBindings.findChildViewById(inflate,id);
                if (textView21 != null) {
                    IncludeHeaderBinding binding2 = new IncludeHeaderBinding((ConstraintLayout) inflate, textView19, textView20, textView21,10);
                    return new PriceViewHolder(binding2);
                }
            }
        }
        String resourceNeme = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceNeme));
    }

    public final class PriceViewHolder extends RecyclerView.ViewHolder {

        public final IncludeHeaderBinding binding;

        public PriceViewHolder(IncludeHeaderBinding IncludeHeaderBinding) {
            super(IncludeHeaderBinding.getRoot());
            this.binding = IncludeHeaderBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PriceViewHolder priceViewHolder = (PriceViewHolder) holder;
        Intrinsics.checkNotNullParameter(priceViewHolder, "holder");
        TextView textView2 = (TextView) priceViewHolder.binding.packageName;
        PackageCart packageCart = packages.get(position).getPackages();
        String name = packageCart == null ? null : packageCart.getName();
        if (name == null) {
            name = "";
        }
        textView2.setText(name);
        // Both prices start at 0.0 and stay there when their source value is null.
        double offerPrice = 0.0;
        double packagePrice = 0.0;

        // City prices take precedence as a whole: when that object exists, the package's own
        // prices are never read, even if a city price is null and so stays 0.0.
        if(packageCart != null && packageCart.getPackageCityPrices() != null){
            if(packages.get(position).getPackages().getPackageCityPrices().getOfferPrice() != null){
                offerPrice = packages.get(position).getPackages().getPackageCityPrices().getOfferPrice();
            }
            if(packages.get(position).getPackages().getPackageCityPrices().getPackagePrice() != null){
                packagePrice = packages.get(position).getPackages().getPackageCityPrices().getPackagePrice();
            }
        }
        else if (packageCart != null) {
            if(packages.get(position).getPackages().getOfferPrice() != null){
                offerPrice = packages.get(position).getPackages().getOfferPrice();
            }
            if(packages.get(position).getPackages().getPackagePrice() != null){
                packagePrice = packages.get(position).getPackages().getPackagePrice();
            }
        }

        // The cast truncates, so 499.99 is shown as 499. The visibility test below still compares
        // the unrounded doubles, so 500.4 against 500.0 shows both prices, each as 500.
        int packagePriceInt = (int) packagePrice;
        int offerPriceInt = (int) offerPrice;

        androidx.activity.ViewInflater.setPrefixedText(packagePriceInt,"₹",(TextView) priceViewHolder.binding.marketPrice);
        androidx.activity.ViewInflater.setPrefixedText(offerPriceInt,"₹",(TextView) priceViewHolder.binding.offerPrice);

        /*the struck-through market price is shown only when it is greater than the offer price*/
        if(packagePrice > offerPrice)
            ((TextView) priceViewHolder.binding.marketPrice).setVisibility(View.VISIBLE);
        else
            ((TextView) priceViewHolder.binding.marketPrice).setVisibility(View.GONE);

        ((TextView) priceViewHolder.binding.marketPrice).setPaintFlags(((TextView) priceViewHolder.binding.marketPrice).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
