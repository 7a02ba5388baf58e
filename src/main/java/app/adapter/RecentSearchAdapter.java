/*
 * Lists recent search strings in a RecyclerView, one row for each entry in displayedItems, which
 * starts empty and is filled through getItems. Each bound row gets an ItemClickListener3 of type
 * 9. That listener reads displayedItems at the bound position and passes the string to
 * clickListener.onSearchSelected.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.listener.RecentSearchClickListener;
import androidx.activity.ViewInflater;
import header.IncludeHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RecentSearchAdapter extends RecyclerView.Adapter {
    public RecentSearchClickListener clickListener;
    /**
     * A raw list read as strings by binding and by the type-9 click path. An entry of any other
     * type fails there with a ClassCastException.
     */
    public ArrayList displayedItems;
    public List<String> searchResults;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final IncludeHeaderBinding binding;

        public ViewHolder(IncludeHeaderBinding includeHeaderBinding) {
            super((RelativeLayout) includeHeaderBinding.root);
            this.binding = includeHeaderBinding;
        }
    }

    public RecentSearchAdapter(Context context, ArrayList searchResults, RecentSearchClickListener recentSearchClickListener) {
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        Intrinsics.checkNotNullParameter(recentSearchClickListener, "recentSearchClickListener");
        this.searchResults = searchResults;
        this.clickListener = recentSearchClickListener;
        this.displayedItems = new ArrayList();
    }

    /** The searches shown, newest first (the search screen refills it). */
    @SuppressWarnings("unchecked")
    public final ArrayList<String> getItems() {
        return this.displayedItems;
    }

    @Override
    public final int getItemCount() {
        return this.displayedItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind sets the text and creates a new click listener, so the stored position matches
        // the row's current position.
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ((TextView) viewHolder.binding.tvName).setText((CharSequence) this.displayedItems.get(position));
        ((RelativeLayout) viewHolder.binding.layout).setOnClickListener(new ItemClickListener3(position, 9, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = ViewInflater.inflate(viewGroup, "parent", R.layout.item_recent_search, viewGroup, false);
        // missingId tracks the lookup in progress, so the exception below names whichever view was
        // absent: iv_watch is checked first, then tv_name.
        int missingId = R.id.iv_watch;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_watch);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) itemView;
            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_name);
            if (textView != null) {
                // The row's RelativeLayout is passed twice, once as the binding root and once as
                // the clickable layout.
                return new ViewHolder(new IncludeHeaderBinding(relativeLayout, imageView, relativeLayout, textView));
            }
            missingId = R.id.tv_name;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
