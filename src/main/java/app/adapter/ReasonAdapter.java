/*
 * Lists the reasons a package is recommended, one string per row. Every row gets the same
 * background, chosen by whether the preferences hold a key for that package's id. The package and
 * the preferences helper are fixed at construction. Each bind sets the reason text and then one of
 * two drawables on the row's container.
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
import header.IncludeHeaderBinding;
import app.model.BestPackageResults;
import app.prefs.SharedPreferenceHelper;

import java.util.ArrayList;

public final class ReasonAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; the row count and texts come straight from this list.
     */
    public final ArrayList<String> reasons;

    public final Context context;

    public SharedPreferenceHelper sharedPreferences;
    public final app.model.PackageDataSlug bestPackageResults;

    public ReasonAdapter(Context context, ArrayList<String> reasons, app.model.PackageDataSlug bestPackageResults, SharedPreferenceHelper sharedPreferences) {
        this.context = context;
        this.reasons = reasons;
        this.bestPackageResults = bestPackageResults;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final int getItemCount() {
        return this.reasons.size();
    }

    /**
     * A missing image or text view throws with the id looked up last. The inflated RelativeLayout
     * is passed twice to the binding. The bind step reads the text through text and sets the
     * background on container.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_addon_why_recommended, parent, false);
        int i = R.id.iv_better_comment;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_better_comment);
        if (imageView == null) {
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            i = R.id.tv_better_comment;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_better_comment);
            if (textView != null) {
                IncludeHeaderBinding includeHeaderBinding = new IncludeHeaderBinding((RelativeLayout) inflate, imageView,(RelativeLayout) inflate, textView, 8);
                return new ReasonViewHolder(includeHeaderBinding);
            } else {
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) ((ReasonViewHolder) holder).binding.text;
        String reason = this.reasons.get(position);
        // A null reason shows as empty text.
        textView.setText(reason == null ? "" : reason);
        // highlighted background when the package id is stored in the preferences
        if (this.sharedPreferences.contains(String.valueOf(bestPackageResults.getId()))) {
            RelativeLayout relativeLayout = (RelativeLayout) ((ReasonViewHolder) holder).binding.container;
            relativeLayout.setBackground(this.context.getResources().getDrawable(R.drawable.bg_addon_gredient, null));
        }
        else {
            RelativeLayout relativeLayout = (RelativeLayout) ((ReasonViewHolder) holder).binding.container;
            // The white drawable is set explicitly, so a reused holder follows the current
            // preference state rather than the drawable from its last bind.
            relativeLayout.setBackground(this.context.getResources().getDrawable(R.drawable.bg_addon_white, null));
        }
    }

    public final class ReasonViewHolder extends RecyclerView.ViewHolder {
        public final IncludeHeaderBinding binding;

        public ReasonViewHolder(IncludeHeaderBinding includeHeaderBinding) {
            super((RelativeLayout) includeHeaderBinding.root);

            this.binding = includeHeaderBinding;
        }
    }

}
