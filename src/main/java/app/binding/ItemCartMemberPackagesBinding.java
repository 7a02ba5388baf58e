/*
 * Binds one cart patient row that contains a nested package list. inflate builds the row and calls
 * bind, which finds eight children by id and passes them, with the root given twice, to the
 * constructor. The constructor also copies the check box into an inherited field, so code holding
 * the superclass type reaches the same view. A missing child ends in a NullPointerException naming
 * its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/**
 * Binding of item_cart_member_packages: a patient of the cart with the packages booked for them (CartPackagesAdapter):
 * the member row (name, count of packages, arrow), the check box row that selects all of them, and the packages list.
 */
public final class ItemCartMemberPackagesBinding extends app.databinding.CartPackageBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * When built by bind, this is the same object as rootView and as getRoot().
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout memberRow;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView packageCountView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final LinearLayout checkboxRow;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final RecyclerView packagesView;

    @NonNull
    public final View dividerView;

    public ItemCartMemberPackagesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
                                         @NonNull RelativeLayout memberRow, @NonNull TextView nameView,
                                         @NonNull TextView packageCountView, @NonNull ImageView arrowView,
                                         @NonNull LinearLayout checkboxRow, @NonNull CheckBox checkbox,
                                         @NonNull RecyclerView packagesView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.memberRow = memberRow;
        this.nameView = nameView;
        this.packageCountView = packageCountView;
        this.arrowView = arrowView;
        this.checkboxRow = checkboxRow;
        this.checkbox = checkbox;
        // checkBox, with a capital B, is not declared in this class, so it is inherited from the
        // superclass. It gets the same CheckBox as checkbox, so code typed as the superclass and
        // code typed as this class toggle one view.
        this.checkBox = checkbox;
        this.packagesView = packagesView;
        this.dividerView = dividerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartMemberPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated unattached so the parent's layout params apply and the root itself reaches
        // bind. It is added by hand only on request.
        View root = inflater.inflate(R.layout.item_cart_member_packages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartMemberPackagesBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in the order rl_member_name, tv_member, tv_package_count, iv_arrow,
        // ll_checkbox, checkbox, rv_member_packages, view. Each sets id first, so a failure breaks
        // to the throw naming the first missing one. If ll_checkbox is absent, the message names
        // it even when the views after it are missing too.
        missingId:
        {
            id = R.id.rl_member_name;
            RelativeLayout memberRow = ViewBindings.findChildViewById(rootView, id);
            if (memberRow == null) break missingId;
            id = R.id.tv_member;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) break missingId;
            id = R.id.tv_package_count;
            TextView packageCountView = ViewBindings.findChildViewById(rootView, id);
            if (packageCountView == null) break missingId;
            id = R.id.iv_arrow;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) break missingId;
            id = R.id.ll_checkbox;
            LinearLayout checkboxRow = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRow == null) break missingId;
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) break missingId;
            id = R.id.rv_member_packages;
            RecyclerView packagesView = ViewBindings.findChildViewById(rootView, id);
            if (packagesView == null) break missingId;
            id = R.id.view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) break missingId;
            // The single cast root fills both rootView and rootLayout. A root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new ItemCartMemberPackagesBinding(rootLayout, rootLayout, memberRow, nameView, packageCountView,
                    arrowView, checkboxRow, checkbox, packagesView, dividerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
