/* Stand-in for the Places SDK's AutocompleteSupportFragment (com.google.android.libraries.places, not served here):
   the search box (an EditText with the SDK's id places_autocomplete_search_input) and its settings; no place is
   looked up, so it picks no place by itself. */
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.jallelia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    public final List<Place.Field> placeFields = new ArrayList<>();
    public final List<String> countries = new ArrayList<>();
    public PlaceSelectionListener placeSelectionListener;
    private CharSequence hint;
    private CharSequence text;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        input = new EditText(inflater.getContext());
        input.setId(R.id.places_autocomplete_search_input);
        input.setHint(hint);
        input.setText(text);
        layout.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        input = null;
    }

    public AutocompleteSupportFragment setHint(CharSequence hint) {
        this.hint = hint;
        if (input != null) {
            input.setHint(hint);
        }
        return this;
    }

    public AutocompleteSupportFragment setText(CharSequence text) {
        this.text = text;
        if (input != null) {
            input.setText(text);
        }
        return this;
    }

    public AutocompleteSupportFragment setCountries(String... countries) {
        this.countries.clear();
        this.countries.addAll(Arrays.asList(countries));
        return this;
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        placeFields.clear();
        placeFields.addAll(fields);
        return this;
    }

    /**
     * The listener is only stored, and nothing here calls it. The Places SDK fragment instead
     * opens its autocomplete search on a tap and reports the chosen place, or an error, to this
     * listener.
     */
    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        placeSelectionListener = listener;
    }
}
