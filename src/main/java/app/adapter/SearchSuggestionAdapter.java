/*
 * Lists search suggestions as rows showing each result's name, capped at five rows. Rows are
 * inflated from item_search_suggestion, wrapped in a BenefitsBinding and held by
 * SuggestionViewHolder. Each row's tap is handed to an ItemClickListener with this adapter and the
 * row position, and the fragment passed in is kept as the suggestion listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.listener.SearchSuggestionListener;
import app.model.SearchSuggestionResults;
import app.ui.SearchFragment;
import include.BenefitsBinding;

import java.util.ArrayList;
import java.util.List;

public final class SearchSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SearchSuggestionResults> items;
    public SearchSuggestionListener suggestionListener;

    public SearchSuggestionAdapter(Context context, ArrayList<SearchSuggestionResults> itemLists, SearchFragment searchFragment) {
        // The caller's list is kept as is, not copied, so later changes to it are what the rows
        // read.
        this.items = itemLists;
        this.suggestionListener = searchFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, "parent", R.layout.item_search_suggestion, viewGroup, false);
        RelativeLayout layout = (RelativeLayout) view;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
        // The layout must contain tv_name; without it the row fails with a NullPointerException
        // naming that resource.
        if (nameView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        BenefitsBinding binding = new BenefitsBinding(layout, layout, nameView, 7);
        return new SuggestionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
        // Positions are always below the capped count, so items past index 4 are never read.
        SearchSuggestionResults v = items.get(i);
        ((TextView) suggestionViewHolder.binding.secondaryView).setText(v.getName());
        ((RelativeLayout) suggestionViewHolder.binding.primaryView).setOnClickListener(new ItemClickListener(this, i, 9));
    }

    @Override
    public int getItemCount() {
        // Only the first five suggestions are shown: eight results give five rows, and three give
        // three.
        return (items.size() > 5) ? 5 : items.size();
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

        public final BenefitsBinding binding;

        public SuggestionViewHolder(BenefitsBinding itemBinding) {
            super((RelativeLayout) itemBinding.root);
            binding = itemBinding;
        }
    }
}
