package com.mapmyindia.sdk.maps.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

// A ViewBinding that R8 merged across the suggested-location row, the member row and the booking member row
public final class z_2 {
    public final int a;
    public final View b;
    public final View c;
    public final View d_3;
    public final View e;
    public final View f;

    public z_2(View root, View c, View d_3, View e, View f, int layout) {
        this.a = layout;
        this.b = root;
        this.c = c;
        this.d_3 = d_3;
        this.e = e;
        this.f = f;
    }

    public View u() {
        return b;
    }

    // Inflates the booking member row: action icon, package list, member details
    public static z_2 v(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_member_packages_row, parent, false);
        int missingId = R.id.iv_delete;
        View action = ViewBindings.findChildViewById(root, missingId);
        if (action != null) {
            missingId = R.id.rl_packages;
            View packages = ViewBindings.findChildViewById(root, missingId);
            if (packages != null) {
                missingId = R.id.tv_patient;
                View details = ViewBindings.findChildViewById(root, missingId);
                if (details != null) {
                    return new z_2(root, root, action, packages, details, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
