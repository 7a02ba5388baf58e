// The packages of a confirmed order with their price (name and offer price per row).
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.model.OrderPackages;

import java.util.List;

/**
 * Holds the caller's list itself, so the rows follow its contents once the adapter is notified.
 */
public final class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.ItemViewHolder> {
    public final List<OrderPackages> items;

    public CartItemAdapter(List<OrderPackages> items) {
        this.items = items;
    }

    /**
     * The three views are looked up once per inflated row and reused on each rebind.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView priceText;
        public final TextView marketPriceText;

        public ItemViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_package_name);
            priceText = view.findViewById(R.id.tv_actual_price);
            marketPriceText = view.findViewById(R.id.tv_package_price);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_order_data, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Every view is set on each bind, since a recycled holder keeps the previous row's text
        // and visibility.
        OrderPackages item = items.get(position);
        holder.nameText.setText(item.getName() == null ? "" : item.getName());
        Double offer = item.getOfferPrice();
        Double price = item.getPrice();
        // intValue truncates, so an offer of 499.9 shows "₹499", and a missing price shows "₹0".
        holder.priceText.setText("\u20b9" + (offer == null ? 0 : offer.intValue()));
        holder.marketPriceText.setText("\u20b9" + (price == null ? 0 : price.intValue()));
        // The market price shows only when both prices exist and it exceeds the offer: 999 against
        // 499 shows it, while 499 against 499 or a missing offer hides it.
        holder.marketPriceText.setVisibility(price != null && offer != null && price > offer ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
