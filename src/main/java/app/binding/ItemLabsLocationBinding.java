/*
 * Holds typed references to the views of one lab location row so an adapter can fill them without
 * repeated lookups. Callers get an instance from inflate, which creates the row from
 * item_labs_location, or from bind, when the view already exists. Both routes end in bind, which
 * finds each child by ID and hands all of them to the constructor. Construction fails with a
 * NullPointerException as soon as one required view is absent, so every bound instance has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/**
 * Binding of item_labs_location: one lab or collection centre (LabLocationAdapter): name, address, city, its NABL
 * number or guidelines with the ISO and NABL marks, and the call and open-in-maps actions.
 */
public final class ItemLabsLocationBinding {
    /**
     * The row's outer LinearLayout, returned by getRoot; it is private, so callers reach it only
     * through that accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLabsName;

    @NonNull
    public final TextView tvAddressLabs;

    @NonNull
    public final TextView tvCityLabs;

    @NonNull
    public final TextView tvLabsNabl;

    @NonNull
    public final TextView tvLabsGuidelines;

    @NonNull
    public final ImageView ivIso;

    @NonNull
    public final ImageView ivNabl;

    @NonNull
    public final RelativeLayout rlCallUs;

    @NonNull
    public final RelativeLayout rlOpenMaps;

    @NonNull
    public final LinearLayout llOpenMap;

    /**
     * Stores the views exactly as given and does no lookup or check of its own, so the annotations
     * are its only guard against null.
     */
    public ItemLabsLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabsName,
                                   @NonNull TextView tvAddressLabs, @NonNull TextView tvCityLabs,
                                   @NonNull TextView tvLabsNabl, @NonNull TextView tvLabsGuidelines,
                                   @NonNull ImageView ivIso, @NonNull ImageView ivNabl, @NonNull RelativeLayout rlCallUs,
                                   @NonNull RelativeLayout rlOpenMaps, @NonNull LinearLayout llOpenMap) {
        this.rootView = rootView;
        this.tvLabsName = tvLabsName;
        this.tvAddressLabs = tvAddressLabs;
        this.tvCityLabs = tvCityLabs;
        this.tvLabsNabl = tvLabsNabl;
        this.tvLabsGuidelines = tvLabsGuidelines;
        this.ivIso = ivIso;
        this.ivNabl = ivNabl;
        this.rlCallUs = rlCallUs;
        this.rlOpenMaps = rlOpenMaps;
        this.llOpenMap = llOpenMap;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabsLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates without attaching because LayoutInflater returns the parent, not the new row,
        // when it attaches; adding the row by hand afterwards keeps root pointing at the row that
        // bind needs. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_labs_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabsLocationBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // of the lookup that failed.
        int id;
        missingId:
        {
            // Each step sets id before its lookup; if tv_city_labs were absent, the break would
            // leave id at R.id.tv_city_labs and the exception would name that resource.
            // findChildViewById searches only beneath rootView, not rootView itself.
            id = R.id.tv_labs_name;
            TextView tvLabsName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabsName == null) break missingId;
            id = R.id.tv_address_labs;
            TextView tvAddressLabs = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLabs == null) break missingId;
            id = R.id.tv_city_labs;
            TextView tvCityLabs = ViewBindings.findChildViewById(rootView, id);
            if (tvCityLabs == null) break missingId;
            id = R.id.tv_labs_nabl;
            TextView tvLabsNabl = ViewBindings.findChildViewById(rootView, id);
            if (tvLabsNabl == null) break missingId;
            id = R.id.tv_labs_guidelines;
            TextView tvLabsGuidelines = ViewBindings.findChildViewById(rootView, id);
            if (tvLabsGuidelines == null) break missingId;
            id = R.id.iv_iso;
            ImageView ivIso = ViewBindings.findChildViewById(rootView, id);
            if (ivIso == null) break missingId;
            id = R.id.iv_nabl;
            ImageView ivNabl = ViewBindings.findChildViewById(rootView, id);
            if (ivNabl == null) break missingId;
            id = R.id.rl_call_us;
            RelativeLayout rlCallUs = ViewBindings.findChildViewById(rootView, id);
            if (rlCallUs == null) break missingId;
            id = R.id.rl_open_maps;
            RelativeLayout rlOpenMaps = ViewBindings.findChildViewById(rootView, id);
            if (rlOpenMaps == null) break missingId;
            id = R.id.ll_open_map;
            LinearLayout llOpenMap = ViewBindings.findChildViewById(rootView, id);
            if (llOpenMap == null) break missingId;
            // Reached only when all ten lookups succeeded; the cast requires the inflated root to
            // be a LinearLayout, or a ClassCastException is thrown.
            return new ItemLabsLocationBinding((LinearLayout) rootView, tvLabsName, tvAddressLabs, tvCityLabs,
                    tvLabsNabl, tvLabsGuidelines, ivIso, ivNabl, rlCallUs, rlOpenMaps, llOpenMap);
        }
        // Only a break out of missingId gets here; the message gives the resource name of the
        // missing ID rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
