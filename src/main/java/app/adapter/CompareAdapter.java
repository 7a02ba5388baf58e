/*
 * Lists packages chosen for comparison in a RecyclerView; each row shows the package name, a
 * ticked checkbox and an offer price prefixed with the rupee sign. onCreateViewHolder checks that
 * six child views of the row layout exist and wraps them with the root in a binding.
 * onBindViewHolder fills them from the PackageDataSlug at that position and attaches two
 * listeners, one on the row layout and one on the checkbox. Each listener is given this adapter,
 * the position and the constant 3. The package list and the listener are public fields set by the
 * constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.binding.PhoneInputBinding;
import app.listener.CloseListener;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugCityPrices;
import app.ui.PackageShortDetailFragment;

import java.util.List;

public final class CompareAdapter extends RecyclerView.Adapter {

    public List<PackageDataSlug> packages;
    public CloseListener clickListener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, "parent", R.layout.item_compare_package, parent, false);
        // missingId tracks the ID of the view being looked up, so the exception thrown after a
        // failed lookup names the first absent child.
        int missingId = R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkBox != null) {
            missingId = R.id.cl_checkbox;
            CardView checkboxCard = (CardView) ViewBindings.findChildViewById(view, R.id.cl_checkbox);
            if (checkboxCard != null) {
                missingId = R.id.cl_item;
                CardView itemCard = (CardView) ViewBindings.findChildViewById(view, R.id.cl_item);
                if (itemCard != null) {
                    missingId = R.id.rl_compare_view;
                    RelativeLayout compareLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_compare_view);
                    if (compareLayout != null) {
                        missingId = R.id.tv_package_title;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_package_title);
                        if (titleText != null) {
                            missingId = R.id.tv_package_value;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_package_value);
                            if (valueText != null) {
                                // The inflated root is cast to ConstraintLayout here; a root of
                                // any other type fails with ClassCastException.
                                PhoneInputBinding binding = new PhoneInputBinding((ConstraintLayout) view, checkBox, checkboxCard, itemCard, compareLayout, titleText, valueText);
                                return new CompareViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The fragment is stored in a CloseListener field, so it has to implement that interface. The
     * Context is not kept.
     */
    public CompareAdapter(Context context, List packagesList, PackageShortDetailFragment clickListener) {
        this.packages = packagesList;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows are rebound on recycling, so every view below is set on each call, and both
        // listeners are rebuilt with the current position.
        CompareViewHolder viewHolder = (CompareViewHolder) holder;

        // The checkbox is set to checked on every bind, regardless of earlier taps, so a recycled
        // row always starts ticked.
        viewHolder.binding.changeText.setText(packages.get(position).getName());
        ((CheckBox) viewHolder.binding.codeLayout).setChecked(true);

        // The city-specific offer price takes precedence over the package's own one
        PackageDataSlugCityPrices cityPrices = packages.get(position).getPackageCityPrices();
        // price stays 0.0 when neither the city price nor the package's own offer price exists.
        double price = 0.0;
        if ((cityPrices != null ? cityPrices.getOfferPrice() : null) != null) {
            price = cityPrices.getOfferPrice();
        } else if (packages.get(position).getOfferPrice() != null) {
            price = packages.get(position).getOfferPrice();
        }
        ViewInflater.setPrefixedText((int) price, "\u20b9", (TextView) viewHolder.binding.codeText);

        ((RelativeLayout) viewHolder.binding.rootLayout).setOnClickListener(new AdapterClickListener(viewHolder, this, position, 3));

        ((CheckBox) viewHolder.binding.codeLayout).setOnClickListener(new CheckBoxClickListener(position, 3, viewHolder, this));
    }

    @Override
    public int getItemCount() {
        return this.packages.size();
    }

    public final class CompareViewHolder extends RecyclerView.ViewHolder {
        public final PhoneInputBinding binding;

        /**
         * The binding's root layout becomes the item view that RecyclerView recycles.
         */
        public CompareViewHolder(PhoneInputBinding binding) {
            super((ConstraintLayout) binding.countryLayout);

            this.binding = binding;
        }
    }
}
