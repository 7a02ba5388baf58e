// The packages of a booking as tags; tapping one asks the listener for that package's details.
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.listener.BookingClickListener;
import app.model.OrderPackages;

import java.util.List;

/**
 * Binds each OrderPackages name as a row and gives each row a click listener made with kind 2.
 */
public final class TestTagAdapter extends RecyclerView.Adapter<TestTagAdapter.TagViewHolder> {
    public final Context context;
    public final List<OrderPackages> items;
    public final BookingClickListener listener;

    public TestTagAdapter(Context context, List<OrderPackages> items, BookingClickListener listener) {
        this.context = context;
        // The caller's list is kept as it is, and its size is the row count.
        this.items = items;
        this.listener = listener;
    }

    /**
     * Only the package name view is looked up, once per inflated row.
     */
    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public TagViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.tv_package_name);
        }
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each tag row is inflated from item_test_tag without attaching it to the parent, as
        // RecyclerView requires.
        return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        String name = items.get(position).getName();
        holder.nameText.setText(name == null ? "" : name);
        // A new listener is made on every bind with this position, kind 2 and this adapter, so the
        // position it holds is the one from the last bind.
        holder.itemView.setOnClickListener(new ItemClickListener3(position, 2, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
