/*
 * Shows packages added to a prescription. Each row gives the package name, an offer price, a
 * struck-through market price and a cross icon. Name and prices come through the
 * PackageCartResponse to Product to PackageCart chain, where any step may be null.
 * onCreateViewHolder checks five children of the row layout, including a price container the
 * binding does not keep. onBindViewHolder fills the views and hooks the cross icon to an
 * ItemClickListener built from this adapter, the position and the constant 1.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.binding.StatItemBinding;
import app.listener.PackageActionListener;
import app.model.PackageCart;
import app.model.PackageCartResponse;
import app.model.PackageCityPrices;
import app.model.Product;
import app.ui.AddedPackageListBottomSheetFragment;

import java.util.List;

public final class PrescribedPackageAdapter extends RecyclerView.Adapter {

    public PackageActionListener clickListener;
    public List<PackageCartResponse> packages;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, "parent", R.layout.item_prescribe_added_packages, parent, false);
        // The root is cast before any child check, so a root of another type fails with
        // ClassCastException rather than the exception below.
        RelativeLayout layout = (RelativeLayout) view;
        int missingId = R.id.iv_cross;
        ImageView crossIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cross);
        if (crossIcon != null) {
            missingId = R.id.ll_prices;
            // The price container is only checked for presence; its reference is not passed on.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_prices) != null) {
                missingId = R.id.tv_market_price;
                TextView marketPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_market_price);
                if (marketPriceText != null) {
                    missingId = R.id.tv_offer_price;
                    TextView offerPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_offer_price);
                    if (offerPriceText != null) {
                        missingId = R.id.tv_package_name;
                        TextView packageNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_package_name);
                        if (packageNameText != null) {
                            // The root layout is passed twice, and the final argument is the
                            // constant 1.
                            StatItemBinding binding = new StatItemBinding(layout, layout, crossIcon, marketPriceText, offerPriceText, packageNameText, 1);
                            return new PrescribedPackageViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The fragment is stored in a PackageActionListener field, so it must implement that
     * interface. The Context is not kept.
     */
    public PrescribedPackageAdapter(Context context, List packagesList, AddedPackageListBottomSheetFragment clickListener) {
        this.packages = packagesList;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PrescribedPackageViewHolder viewHolder = (PrescribedPackageViewHolder) holder;
        StatItemBinding binding = viewHolder.binding;

        // Each step of the chain may be null, which leaves packageCart and name null.
        Product product = packages.get(position).getProduct();
        PackageCart packageCart = product != null ? product.getPackages() : null;
        String name = packageCart != null ? packageCart.getName() : null;

        viewHolder.binding.valueText.setText(String.valueOf(name));
        // Any name containing "Recommendation" (case-sensitive) is shown as a fixed label instead.
        if ((name != null ? name : "").contains("Recommendation")) {
            viewHolder.binding.valueText.setText("Your Special Package");
        } else {
            viewHolder.binding.valueText.setText(String.valueOf(name));
        }

        // City-specific prices are used only when both of them are present
        PackageCityPrices cityPrices = packageCart != null ? packageCart.getPackageCityPrices() : null;
        // These int copies exist only for the equality check below; like the displayed values,
        // they are truncated rather than rounded.
        int marketPrice;
        int offerPrice;
        if (cityPrices != null && cityPrices.getOfferPrice() != null &&
                cityPrices.getPackagePrice() != null) {
            // The (double) unboxing comes before (int) because a Double cannot be cast to int
            // directly.
            ViewInflater.setPrefixedText((int) (double) cityPrices.getPackagePrice(), "\u20b9", viewHolder.binding.headerView);
            ViewInflater.setPrefixedText((int) (double) cityPrices.getOfferPrice(), "\u20b9", viewHolder.binding.webView);
            marketPrice = cityPrices.getPackagePrice().intValue();
            offerPrice = cityPrices.getOfferPrice().intValue();
        } else {
            // Without a complete city pair, each cart price is used on its own, and a null one
            // counts and shows as 0.
            Double packagePrice = packageCart != null ? packageCart.getPackagePrice() : null;
            Double cartOfferPrice = packageCart != null ? packageCart.getOfferPrice() : null;
            ViewInflater.setPrefixedText((int) (packagePrice != null ? packagePrice : 0.0), "\u20b9", viewHolder.binding.headerView);
            ViewInflater.setPrefixedText((int) (cartOfferPrice != null ? cartOfferPrice : 0.0), "\u20b9", viewHolder.binding.webView);
            marketPrice = packagePrice != null ? packagePrice.intValue() : 0;
            offerPrice = cartOfferPrice != null ? cartOfferPrice.intValue() : 0;
        }


        // Market price is struck through and hidden when there is no discount
        viewHolder.binding.headerView.setPaintFlags(viewHolder.binding.headerView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The comparison uses truncated values. Market 1200.0 against offer 999.0 keeps the market
        // price shown, while 999.4 against 999.9 gives 999 for both and hides it.
        if (marketPrice == offerPrice) {
            binding.headerView.setVisibility(View.GONE);
        } else {
            // Both branches set visibility because holders are recycled; without that, a row could
            // keep GONE from an earlier item.
            binding.headerView.setVisibility(View.VISIBLE);
        }

        // The listener is rebuilt on every bind so that it carries this row's current position.
        viewHolder.binding.iconView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return this.packages.size();
    }

    public final class PrescribedPackageViewHolder extends RecyclerView.ViewHolder {
        public final StatItemBinding binding;

        public PrescribedPackageViewHolder(StatItemBinding binding) {
            // The binding's rootLayout becomes the item view that RecyclerView recycles.
            super(binding.rootLayout);

            this.binding = binding;
        }
    }
}
