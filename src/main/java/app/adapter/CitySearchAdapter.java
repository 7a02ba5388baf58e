/*
 * Feeds city suggestions to a view through ArrayAdapter, showing each city's name and narrowing
 * the list with its own Filter. The constructor's list becomes filteredCities, which drives the
 * count, the items and the views. The first filtering pass copies that list into cities, which
 * then serves as the unfiltered source for every later query. CityFilter.performFiltering builds
 * the matches, and publishResults swaps them into filteredCities before notifying the view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.jallelia.R;

import city.CityInfo;

import java.util.ArrayList;
import java.util.List;

public final class CitySearchAdapter extends ArrayAdapter {
    public CityFilter cityFilter = new CityFilter();
    public List<CityInfo> cities;
    public List<CityInfo> filteredCities;
    public int layoutId;


    /**
     * The same list goes to the superclass and to filteredCities, but getCount, getItem and
     * getView below read only filteredCities.
     */
    public CitySearchAdapter(Context context, List cities) {
        super(context, R.layout.item_city_search_dialog, cities);
        this.filteredCities = cities;
        this.layoutId = R.layout.item_city_search_dialog;
    }

    public int getCount() {
        return this.filteredCities.size();
    }

    public Object getItem(int position) {
        return this.filteredCities.get(position);
    }

    /**
     * convertView is reused when given; the row layout is inflated only for new rows.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        }

        TextView textView = view.findViewById(R.id.tv_search);

        CityInfo city = this.filteredCities.get(position);
        // Underscores in a name display as spaces, so "New_Delhi" shows as "New Delhi". A null
        // entry shows "Noida".
        textView.setText((city != null ? city.getName()
                .replace("_", " ") : "Noida"));
        return view;
    }

    public Filter getFilter() {
        return this.cityFilter;
    }

    public final class CityFilter extends Filter {

        public final Object lock = new Object();

        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            // cities stays null until the first query. It then holds a copy of the list shown at
            // that moment, so narrowed results never shrink the source that later queries search.
            if (CitySearchAdapter.this.cities == null) {
                synchronized (this.lock) {
                    CitySearchAdapter.this.cities = new ArrayList<>(CitySearchAdapter.this.filteredCities);
                }
            }

            // A city matches when the lower-cased query is a substring of its lower-cased slug or
            // name. For example, "del" matches a city named "Delhi" whatever its slug.
            if (constraint != null && constraint.length() != 0) {
                String prefixString = constraint.toString()
                        .toLowerCase();
                ArrayList list = new ArrayList();
                for (CityInfo city : CitySearchAdapter.this.cities) {
                    if (!city.getSlug().toLowerCase().contains(prefixString) && !city.getName().toLowerCase().contains(prefixString)) {
                        continue;
                    }

                    list.add(city);
                    // At most six matches are offered
                    if (list.size() >= 6) {
                        break;
                    }
                }
                // A non-empty query that matches nothing yields one placeholder CityInfo. Such
                // queries therefore always report a count of at least 1 and take the
                // notifyDataSetChanged branch when published.
                if (list.size() == 0) {
                    list.add(new CityInfo(0, "", "No City Found"));
                }
                result.values = list;
                result.count = list.size();
            } else {
                // A null or empty query hands back the full snapshot itself rather than a copy.
                synchronized (this.lock) {
                    result.values = CitySearchAdapter.this.cities;
                    result.count = CitySearchAdapter.this.cities.size();
                }
            }

            return result;
        }

        public void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                CitySearchAdapter.this.filteredCities = (ArrayList) results.values;
            } else {
                CitySearchAdapter.this.filteredCities = null;
            }

            // A positive count redraws the rows; a zero count invalidates the data set instead.
            if (results.count > 0) {
                CitySearchAdapter.this.notifyDataSetChanged();
            } else {
                CitySearchAdapter.this.notifyDataSetInvalidated();
            }
        }
    }
}
