/*
 * Binds one cart patient row in two steps. inflate builds the row and calls bind, which finds the
 * name text and the edit image and stores them with the root. A missing child ends in a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/** Binding of item_cart_member_new: a patient of the cart (name | age | gender) with the button that edits them. */
public final class ItemCartMemberNewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView actionView;

    public ItemCartMemberNewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
                                    @NonNull ImageView actionView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartMemberNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated unattached so the parent's layout params apply and the root itself is returned.
        // It is added by hand only on request.
        View root = inflater.inflate(R.layout.item_cart_member_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartMemberNewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // tv_member is stored as titleView and iv_edit as actionView, so the field names
            // differ from the ids. If tv_member is missing, the message names it and iv_edit is
            // never tried.
            id = R.id.tv_member;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missingId;
            id = R.id.iv_edit;
            ImageView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) break missingId;
            // The cast throws ClassCastException unless the row's root is a LinearLayout.
            return new ItemCartMemberNewBinding((LinearLayout) rootView, titleView, actionView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
