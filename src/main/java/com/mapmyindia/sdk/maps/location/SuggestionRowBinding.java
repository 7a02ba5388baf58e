/*
 * Holds the inflated row's root and its child views, which inflate() looks up by id in a fixed
 * order and fails on the first id it cannot find.
 */
package com.mapmyindia.sdk.maps.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

// A ViewBinding that R8 merged across the suggested-location row, the member row and the booking member row
public final class SuggestionRowBinding {
    /**
     * inflate() always sets 0 here.
     */
    public final int layout;
    public final View rootView;
    public final View c;
    public final View actionView;
    public final View contentView;
    public final View titleView;

    public SuggestionRowBinding(View root, View c, View actionView, View contentView, View titleView, int layout) {
        this.layout = layout;
        this.rootView = root;
        this.c = c;
        this.actionView = actionView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    public View getRoot() {
        return rootView;
    }

    // Inflates the booking member row: action icon, package list, member details
    public static SuggestionRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_member_packages_row, parent, false);
        // missingId is advanced before each lookup, so when a lookup fails it still names the id
        // that was not found.
        int missingId = R.id.iv_delete;
        View action = ViewBindings.findChildViewById(root, missingId);
        if (action != null) {
            missingId = R.id.rl_packages;
            View packages = ViewBindings.findChildViewById(root, missingId);
            if (packages != null) {
                missingId = R.id.tv_patient;
                View details = ViewBindings.findChildViewById(root, missingId);
                if (details != null) {
                    // The root is passed twice, filling both the rootView and c fields.
                    return new SuggestionRowBinding(root, root, action, packages, details, 0);
                }
            }
        }
        // Reached as soon as any of the three lookups returns null; the message gives the resource
        // name, e.g. the delete icon's id.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
