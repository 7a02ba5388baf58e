/*
 * Shows the packages in a cart as RecyclerView rows with a name, a struck-through market price, an
 * offer price and a remove icon. onCreateViewHolder looks up the row views in a fixed order and
 * wraps them in a StatItemBinding. If any view is missing it throws a NullPointerException naming
 * the first missing ID. onBindViewHolder follows each PackageCartResponse through its product and
 * package, prefers city prices when both are set, and shows the market price only when it is above
 * the offer. Row taps go through a ClickRouter and remove taps through an ItemClickListener3, each
 * built with the position and this adapter.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.binding.StatItemBinding;
import app.listener.PackageActionListener;
import app.model.PackageCart;
import app.model.PackageCartResponse;
import app.model.PackageCityPrices;
import app.model.Product;
import app.ui.ConfirmTestsFragment;

import java.util.List;

public final class PackageListAdapter extends RecyclerView.Adapter {

    /**
     * Set from the ConfirmTestsFragment given to the constructor, which compiles only because that
     * fragment implements PackageActionListener.
     */
    public PackageActionListener listener;
    public List<PackageCartResponse> packages;

    /**
     * The context is not kept, and the list is stored as given, so changes to it appear only after
     * rows are rebound.
     */
    public PackageListAdapter(Context context, List packagesList, ConfirmTestsFragment listener) {
        this.packages = packagesList;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_added_packages, parent, false);
        // The root is cast before any lookup, so a non-RelativeLayout root fails with
        // ClassCastException instead of the missing-ID message.
        RelativeLayout rowLayout = (RelativeLayout) view;
        // Bind the row views, reporting the first one missing from the layout.
        int missingId = R.id.iv_cross;
        ImageView removeIcon = view.findViewById(R.id.iv_cross);
        if (removeIcon != null) {
            missingId = R.id.ll_prices;
            // The prices container is only checked for presence; it is not kept in the binding.
            if ((LinearLayout) view.findViewById(R.id.ll_prices) != null) {
                missingId = R.id.tv_market_price;
                TextView marketPriceText = view.findViewById(R.id.tv_market_price);
                if (marketPriceText != null) {
                    missingId = R.id.tv_offer_price;
                    TextView offerPriceText = view.findViewById(R.id.tv_offer_price);
                    if (offerPriceText != null) {
                        missingId = R.id.tv_package_name;
                        TextView packageNameText = view.findViewById(R.id.tv_package_name);
                        if (packageNameText != null) {
                            // The inflated root fills two slots of the binding: the holder takes
                            // binding.root as its item view, and binding uses binding.rowLayout
                            // for row clicks.
                            StatItemBinding binding = new StatItemBinding(rowLayout, rowLayout, removeIcon,
                                    marketPriceText, offerPriceText, packageNameText, 0);
                            return new PackageViewHolder(binding);
                        }
                    }
                }
            }
        }
        // missingId always names the lookup that just failed, since each step sets it before
        // calling findViewById.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageViewHolder viewHolder = (PackageViewHolder) holder;

        Product product = packages.get(position).getProduct();
        PackageCart packageCart = product != null ? product.getPackages() : null;
        // String.valueOf turns a missing product, package or name into the text "null"; the branch
        // below overwrites this in every case.
        viewHolder.binding.packageNameText.setText(String.valueOf(packageCart != null ? packageCart.getName() : null));
        Product nameProduct = packages.get(position).getProduct();
        PackageCart namePackage = nameProduct != null ? nameProduct.getPackages() : null;
        String packageName = namePackage != null ? namePackage.getName() : null;
        if (packageName == null) {
            // Blank only for the contains check, so a missing name can never match the special
            // label.
            packageName = "";
        }
        // Any name containing "Recommendation", such as "Recommendation Pack A", is shown as the
        // fixed label instead.
        if (packageName.contains("Recommendation")) {
            viewHolder.binding.packageNameText.setText("Your Special Package");
        } else {
            Product titleProduct = packages.get(position).getProduct();
            PackageCart titlePackage = titleProduct != null ? titleProduct.getPackages() : null;
            // Other rows get the package name again, still showing "null" when it is absent.
            viewHolder.binding.packageNameText.setText(String.valueOf(titlePackage != null ? titlePackage.getName() : null));
        }

        PackageCartResponse cartItem = packages.get(position);
        // Unlike the name lookups above, this chain also tolerates a null list element.
        Product cartProduct = cartItem != null ? cartItem.getProduct() : null;
        PackageCart cartPackage = cartProduct != null ? cartProduct.getPackages() : null;
        PackageCityPrices cartCityPrices = cartPackage != null ? cartPackage.getPackageCityPrices() : null;
        Double cityOfferPrice = cartCityPrices != null ? cartCityPrices.getOfferPrice() : null;
        Double cityPackagePrice = null;
        // The city package price is read only after a city offer price is found, so
        // cityPackagePrice is non-null only when both are set.
        if (cityOfferPrice != null) {
            PackageCartResponse cityItem = packages.get(position);
            Product cityProduct = cityItem != null ? cityItem.getProduct() : null;
            PackageCart cityPackage = cityProduct != null ? cityProduct.getPackages() : null;
            PackageCityPrices cityPrices = cityPackage != null ? cityPackage.getPackageCityPrices() : null;
            cityPackagePrice = cityPrices != null ? cityPrices.getPackagePrice() : null;
        }

        double marketPrice;
        double offerPrice;
        // City prices are used only when both of them are set; otherwise the package's own prices are shown.
        if (cityPackagePrice != null) {
            Product shownProduct = packages.get(position).getProduct();
            PackageCart shownPackage = shownProduct != null ? shownProduct.getPackages() : null;
            PackageCityPrices shownPrices = shownPackage != null ? shownPackage.getPackageCityPrices() : null;
            Double packagePrice = shownPrices != null ? shownPrices.getPackagePrice() : null;
            Double shownOfferPrice = shownPrices != null ? shownPrices.getOfferPrice() : null;
            // Both city values are read again, and a missing one becomes 0.0.
            marketPrice = packagePrice != null ? packagePrice : 0.0;
            offerPrice = shownOfferPrice != null ? shownOfferPrice : 0.0;
            // The cast to int truncates rather than rounds: 499.99 shows as ₹499.
            viewHolder.binding.marketPriceText.setText("\u20b9" + (int) marketPrice);
            viewHolder.binding.offerPriceText.setText("\u20b9" + (int) offerPrice);
        } else {
            Product shownProduct = packages.get(position).getProduct();
            PackageCart shownPackage = shownProduct != null ? shownProduct.getPackages() : null;
            // A package with neither price shows ₹0 for both, and its market price is hidden below
            // because 0 is not greater than 0.
            Double packagePrice = shownPackage != null ? shownPackage.getPackagePrice() : null;
            Double shownOfferPrice = shownPackage != null ? shownPackage.getOfferPrice() : null;
            marketPrice = packagePrice != null ? packagePrice : 0.0;
            offerPrice = shownOfferPrice != null ? shownOfferPrice : 0.0;
            viewHolder.binding.marketPriceText.setText("\u20b9" + (int) marketPrice);
            viewHolder.binding.offerPriceText.setText("\u20b9" + (int) offerPrice);
        }

        TextView textView5 = viewHolder.binding.marketPriceText;
        // The strike-through flag is OR-ed into the existing paint flags, so other flags survive
        // and rebinding a recycled row adds nothing twice.
        textView5.setPaintFlags(textView5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The comparison uses the untruncated doubles: market 500.4 against offer 500.0 keeps the
        // struck price visible, though both read ₹500; equal prices hide it.
        if (marketPrice > offerPrice) {
            viewHolder.binding.marketPriceText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.marketPriceText.setVisibility(View.GONE);
        }

        // Both listeners capture the position as it is at bind time.
        viewHolder.binding.rowLayout.setOnClickListener(new ClickRouter(position, 6, this));
        viewHolder.binding.removeIcon.setOnClickListener(new ItemClickListener3(position, 3, this));
    }

    @Override
    public final int getItemCount() {
        return packages.size();
    }

    public final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final StatItemBinding binding;

        public PackageViewHolder(StatItemBinding binding) {
            // The holder's item view is the binding's root, the inflated RelativeLayout.
            super(binding.root);

            this.binding = binding;
        }
    }
}
