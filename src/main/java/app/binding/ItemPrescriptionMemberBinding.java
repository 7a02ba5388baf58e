/*
 * Binds the two child views of a member-picker row by ID. The row's own LinearLayout needs no
 * lookup and is stored under both rootView and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/**
 * Binding of item_prescription_member: a member to pick for a prescription (PrescriptionMemberAdapter). iconView is
 * the member's line (name | age | gender), webView the divider under it; the whole row (rootLayout) is clickable.
 */
public final class ItemPrescriptionMemberBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView iconView;

    @NonNull
    public final View webView;

    /**
     * Takes rootView and rootLayout as separate parameters, though bind passes the same
     * LinearLayout for both.
     */
    public ItemPrescriptionMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
                                         @NonNull TextView iconView, @NonNull View webView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.webView = webView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrescriptionMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflates detached and adds the row by hand so that root is the row itself; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_prescription_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrescriptionMemberBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // iconView is looked up under R.id.tv_member and webView under R.id.view; the field
            // names differ from the IDs, so match them by ID when editing the layout.
            id = R.id.tv_member;
            TextView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) break missingId;
            id = R.id.view;
            View webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;
            // The root is cast rather than looked up; it must be a LinearLayout or binding throws
            // ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new ItemPrescriptionMemberBinding(rootLayout, rootLayout, iconView, webView);
        }
        // Names whichever of the two IDs was missing; tv_member is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
