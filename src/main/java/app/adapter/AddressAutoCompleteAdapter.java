/*
 * Shows suggested locations in an auto-complete dropdown, taking every row from the public
 * addresses list rather than the ArrayAdapter's own storage, since count, item and view all read
 * that list. Its filter does no matching: for any non-null text it hands back the whole current
 * list. Publishing then refreshes the dropdown when the list has entries and invalidates it when
 * empty, so the list must already hold the right suggestions before filtering runs.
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

import app.model.SuggestedLocations;

import java.util.ArrayList;

public final class AddressAutoCompleteAdapter extends ArrayAdapter {

    /**
     * Public and mutable, and read on every count, item, view and filter call, so its contents at
     * filter time decide what the dropdown shows.
     */
    public ArrayList<SuggestedLocations> addresses = new ArrayList<>();

    public AddressAutoCompleteAdapter(Context context) {
        super(context, R.layout.item_auto_complete);
    }

    @Override
    public final int getCount() {
        return addresses.size();
    }

    @Override
    public final Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SuggestedLocations item = addresses.get(position);
        // Recycled rows keep their inflated view and only get new text below; a row reads place
        // name and address joined by one space.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_auto_complete, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_address))
                .setText(item.getPlaceName() + " " + item.getPlaceAddress());
        return convertView;
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            public final Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                if (constraint != null) {
                    // The result is this same list object, not a copy; a null constraint leaves
                    // count at 0, which publishResults treats as no results.
                    filterResults.values = addresses;
                    filterResults.count = addresses.size();
                }
                return filterResults;
            }

            // A picked place is written in the box as the form names it (its place and city), not as the object
            @Override
            public final CharSequence convertResultToString(Object resultValue) {
                SuggestedLocations item = (SuggestedLocations) resultValue;
                // Without address tokens the text is the place name plus a trailing space.
                return item.getPlaceName() + " " + (item.getAddressTokens() == null ? "" : item.getAddressTokens().getCity());
            }

            @Override
            public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // A count of 0, from an empty list or a null constraint, invalidates the data set;
                // otherwise views are redrawn from addresses.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
