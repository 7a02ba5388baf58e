/*
 * Shows a list of strings, one per row, in the text view of a row layout that also holds an image
 * view. Rows are built in onCreateViewHolder and filled in onBindViewHolder through the binding
 * kept by CommentViewHolder. The row count is the size of the list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import java.util.ArrayList;

public final class CommentAdapter extends RecyclerView.Adapter {


    public final ArrayList<String> comments;

    /**
     * The list is kept by reference, so later changes the caller makes to it are what getItemCount
     * and binding read.
     */
    public CommentAdapter(Context context, ArrayList<String> comments) {
        this.comments = comments;
    }

    @Override
    public final int getItemCount() {
        return this.comments.size();
    }

    /**
     * The image view must be present but is never filled here. In the binding it comes before the
     * text view, which the bind step reads through d_3.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_why_better, parent, false);
        int i = R.id.iv_better_comment;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_better_comment);
        if (imageView == null) {
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            i = R.id.tv_better_comment;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_better_comment);
            if (textView != null) {
                androidx.navigation.ShowMoreBinding binding = new androidx.navigation.ShowMoreBinding((RelativeLayout) inflate, imageView, textView, 11);
                return new CommentViewHolder(binding);
            } else {
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) ((CommentViewHolder) holder).binding.d_3;
        String comment = this.comments.get(position);
        // A null entry shows as empty text.
        textView.setText(comment == null ? "" : comment);
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final androidx.navigation.ShowMoreBinding binding;

        public CommentViewHolder(androidx.navigation.ShowMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
