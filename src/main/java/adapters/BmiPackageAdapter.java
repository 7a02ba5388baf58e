/*
 * Lists the packages suggested with a BMI result and tracks the ticked ones in selectedMap, keyed
 * by package name, with the price from priceOf. Each tick change updates the map, then tells the
 * listener either that nothing is selected or gives it a copy of the selections. Row taps and the
 * Add button go to the hosting BMIResultActivity. Built from a fragment and type instead, it holds
 * no packages and only forwards LiveData values to a ResultObserver.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;
import com.jallelia.activities.BMIResultActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.model.PackageDataSlugCityPrices;
import app.prefs.SharedPreferenceHelper;
import app.ui.AddressBottomSheetFragment;
import app.ui.ResultObserver;
import listeners.SelectionListener;
import models.PackageItem;

/**
 * Merged class. As a list: the packages suggested on the BMI result; ticks report name -> price to the screen, a tap
 * opens the package, "Add" puts it in the cart. As an Observer (address sheet, 0/1): the MapmyIndia token and the
 * serviceable-area result, handled as ResultObserver does.
 */
public final class BmiPackageAdapter extends RecyclerView.Adapter<BmiPackageAdapter.PackageHolder> implements Observer<Object> {
    public Context context;
    public SelectionListener listener;
    public SharedPreferenceHelper sharedPreferences;
    public ArrayList<PackageItem> packages;
    /**
     * Ticked packages by display name, with a null name stored as the empty string; each bind
     * reads it to restore its box, so ticks survive scrolling.
     */
    public final HashMap<String, Double> selectedMap = new HashMap<>();
    /**
     * Set only by the fragment constructor; it is null in list mode, where onChanged ignores every
     * value.
     */
    private final Observer<Object> resultObserver;

    public BmiPackageAdapter(Context context, SelectionListener listener, SharedPreferenceHelper sharedPreferences,
                             ArrayList<PackageItem> packages) {
        this.context = context;
        this.listener = listener;
        this.sharedPreferences = sharedPreferences;
        this.packages = packages;
        this.resultObserver = null;
    }

    @SuppressWarnings("unchecked")
    public BmiPackageAdapter(AddressBottomSheetFragment fragment, int type) {
        // Context, listener and preferences stay null and the list is empty, so in this mode the
        // adapter shows no rows.
        this.resultObserver = new ResultObserver(fragment, type);
        this.packages = new ArrayList<>();
    }

    @Override
    public void onChanged(Object value) {
        if (resultObserver != null) {
            resultObserver.onChanged(value);
        }
    }

    /** The price shown and reported for a package: the city offer price, else the catalogue price. */
    public static double priceOf(PackageItem item) {
        // For example, an offer of 499.0 gives 499.0; no city prices and a catalogue price of
        // 799.0 give 799.0; neither price gives 0.0.
        PackageDataSlugCityPrices cityPrices = item.getPackageCityPrices();
        Double offer = cityPrices == null ? null : cityPrices.getOfferPrice();
        if (offer != null) {
            return offer;
        }
        Double price = item.getPackagePrice();
        return price == null ? 0.0 : price;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bmi_package, parent, false));
    }

    @Override
    public void onBindViewHolder(PackageHolder holder, int position) {
        PackageItem item = packages.get(position);
        String name = item.getName() == null ? "" : item.getName();
        double price = priceOf(item);
        holder.name.setText(name);
        // The cast drops paise, so 499.9 shows as "₹ 499", while the full value goes into
        // selectedMap.
        holder.price.setText("\u20b9 " + (int) price);
        // Detach the old listener first: setChecked on a recycled holder would otherwise fire the
        // previous row's listener and change that row's entry in the map.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(selectedMap.containsKey(name));
        // name and price are captured when this row is bound.
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedMap.put(name, price);
            } else {
                selectedMap.remove(name);
            }
            if (listener != null) {
                if (selectedMap.isEmpty()) {
                    listener.onSelectionCleared();
                } else {
                    // A copy is passed, so later ticks don't change the map the listener received.
                    listener.onSelectionChanged(new HashMap<>(selectedMap));
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // Taps do nothing unless the context is a BMIResultActivity.
            if (context instanceof BMIResultActivity) {
                ((BMIResultActivity) context).openPackageDetail(item);
            }
        });
        holder.add.setOnClickListener(v -> {
            if (context instanceof BMIResultActivity) {
                ((BMIResultActivity) context).addPackageToCart(item);
            }
        });
    }

    public static final class PackageHolder extends RecyclerView.ViewHolder {
        public final CheckBox check;
        public final TextView name;
        public final TextView price;
        public final View add;

        public PackageHolder(View view) {
            super(view);
            check = view.findViewById(R.id.cb_bmi_package);
            name = view.findViewById(R.id.tv_bmi_package_name);
            price = view.findViewById(R.id.tv_bmi_package_price);
            add = view.findViewById(R.id.tv_bmi_package_add);
        }
    }
}
