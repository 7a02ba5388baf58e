/*
 * Shows category offers as cards, each with a display name and an icon loaded through Glide. When
 * an item has a non-empty alternate icon, that icon is shown; otherwise the primary icon is used.
 * A card tap reports its position to the OfferClickListener. The context is kept only to start the
 * Glide loads.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallelia.R;

import header.IncludeHeaderBinding;
import app.listener.OfferClickListener;
import app.model.CategoryResults;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    public List<CategoryResults> items;
    /**
     * Passed to Glide.with on every bind.
     */
    public final Context context;
    public OfferClickListener clickListener;

    public OfferAdapter(Context context, ArrayList<CategoryResults> mCoupons, OfferClickListener clickListener) {
        this.context = context;
        this.items = mCoupons;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent.
        View view = androidx.activity.ViewInflater.inflate(parent, "parent", R.layout.item_offer_layout_new, parent, false);
        CardView cardView = (CardView) view;
        // Records which id is being sought, so a failure reports the first missing view.
        int missingId = R.id.iv_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (icon != null) {
            missingId = R.id.tv_medical_type;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_medical_type);
            if (title != null) {
                // The CardView root is passed twice into the binding.
                IncludeHeaderBinding binding = new IncludeHeaderBinding(cardView, cardView, icon, title, 9);
                return new OfferViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final IncludeHeaderBinding binding;

        public OfferViewHolder(IncludeHeaderBinding binding) {
            super(binding.cardRoot);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final OfferViewHolder holder, int position) {
        // A null display name becomes "", so a reused card never keeps the previous item's title.
        holder.binding.title.setText(items.get(position).getDisplayName() != null ? items.get(position).getDisplayName() : "");
        // Without an alternate icon the primary icon is shown
        String icon1 = items.get(position) != null ? items.get(position).getIcon1() : null;
        // An empty string counts the same as null, so an icon1 of "" falls back to getIcon.
        // centerInside scales the image down to fit inside the view without cropping it.
        if (icon1 == null || icon1.isEmpty()) {
            Glide.with(context).load(items.get(position) != null ? items.get(position).getIcon() : null).apply(new RequestOptions().centerInside()).into(holder.binding.icon);
        }else{
            Glide.with(context).load(items.get(position) != null ? items.get(position).getIcon1() : null).apply(new RequestOptions().centerInside()).into(holder.binding.icon);
        }
        // The lambda keeps the position from this bind, not the holder's current position.
        holder.binding.cardView.setOnClickListener(view -> clickListener.offerClicked(position));
    }

    @Override
    public int getItemCount() {
        // One card per item.
        return items.size();
    }

}
