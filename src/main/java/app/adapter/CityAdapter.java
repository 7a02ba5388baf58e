/*
 * Lists city names in a RecyclerView, showing underscores as spaces, and hands row taps to a
 * SearchItemSelectListener built from the row's position and this adapter. The constructor checks
 * the city list and the listener for null and keeps both as public fields. The context is not
 * stored.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.binding.SummaryRowBinding;
import city.CityInfo;
import app.listener.CityPickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {


    public CityPickListener cityClickListener;
    public List<CityInfo> cities;


    public CityAdapter(@NotNull Context context, @NotNull ArrayList<CityInfo> cityResults, @NotNull CityPickListener cityClickListener) {
        super();
        Intrinsics.checkNotNullParameter(cityResults, "cityResults");
        Intrinsics.checkNotNullParameter(cityClickListener, "cityClickListener");
        // Kept by reference; positions index straight into the caller's list.
        this.cities = cityResults;
        this.cityClickListener = cityClickListener;
    }

    @NotNull
    @Override
    public CityViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView attaches the row when it lays it out.
        View view = androidx.activity.ViewInflater.inflate(parent, "parent", R.layout.item_city_row, parent, false);
        RelativeLayout rootLayout = (RelativeLayout) view;
        // Holds the id being looked up, so a missing view is named in the exception.
        int missingId = R.id.tv_city_name;
        TextView cityName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_city_name);
        if (cityName != null) {
            missingId = R.id.view;
            View divider = ViewBindings.findChildViewById(view, R.id.view);
            if (divider != null) {
                // The root RelativeLayout fills the first two arguments.
                SummaryRowBinding binding = new SummaryRowBinding(rootLayout, rootLayout, cityName, divider, 0);
                return new CityViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NotNull CityViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView label = holder.binding.labelText;
        String name = cities.get(position).getName();
        // Uses case-sensitive replacement, so a stored name "San_Jose" is shown as "San Jose". A
        // null name leaves the label blank.
        label.setText(name != null ? StringsKt.replace(name, "_", " ", false) : null);
        // A new listener is made on each bind and captures the position bound at that moment.
        holder.binding.rightContainer.setOnClickListener(new SearchItemSelectListener(position, 5, this));

    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public final class CityViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final SummaryRowBinding binding;

        public CityViewHolder(@NotNull SummaryRowBinding binding) {
            // leftContainer is used as the itemView.
            super(binding.leftContainer);
            this.binding = binding;
        }
    }
}
