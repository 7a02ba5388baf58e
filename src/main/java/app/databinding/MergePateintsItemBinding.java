/*
 * Holds a merge-patient row's name text, radio button and divider, and builds them from an
 * inflated row with bind. bind looks them up in the order tv_member, iv_radio, view. It stops at
 * the first one that is missing and throws a NullPointerException naming that resource.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/** A patient to keep when merging (layout layout_merge_pateints_item): name line, its radio button, the line below. */
public final class MergePateintsItemBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final RadioButton ivRadio;

    @NonNull
    public final View view;

    public MergePateintsItemBinding(@NonNull LinearLayout root, @NonNull TextView tvMember,
                                    @NonNull RadioButton ivRadio, @NonNull View view) {
        this.root = root;
        this.tvMember = tvMember;
        this.ivRadio = ivRadio;
        this.view = view;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MergePateintsItemBinding bind(@NonNull View rootView) {
        // id always holds the lookup currently in progress, so the message at the end reports
        // exactly the view that was not found. For example, a row without iv_radio reports
        // iv_radio rather than tv_member.
        int id = R.id.tv_member;
        TextView tvMember = ViewBindings.findChildViewById(rootView, id);
        if (tvMember != null) {
            id = R.id.iv_radio;
            RadioButton ivRadio = ViewBindings.findChildViewById(rootView, id);
            if (ivRadio != null) {
                id = R.id.view;
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    // The root is cast without a check, so it must be the layout's LinearLayout.
                    // Any other type fails with a ClassCastException.
                    return new MergePateintsItemBinding((LinearLayout) rootView, tvMember, ivRadio, view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
