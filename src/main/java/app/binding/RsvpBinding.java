/*
 * Holds the views of one merge-member row and builds them from an inflated row with bind. bind
 * looks up the name text, the check box and the divider in that order, and stops at the first one
 * that is missing. drawerContent is assigned the same CheckBox object as ivArrow, so either field
 * reaches the row's one check box.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/** A family member to merge (layout layout_merge_member_item): name line, its check box and the line below it. */
public final class RsvpBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final CheckBox ivArrow;

    @NonNull
    public final View view;

    /** The row's check box under the name the merge-member click listener uses. */
    @NonNull
    public final CheckBox drawerContent;

    public RsvpBinding(@NonNull LinearLayout root, @NonNull TextView tvMember, @NonNull CheckBox ivArrow,
                       @NonNull View view) {
        this.root = root;
        this.tvMember = tvMember;
        this.ivArrow = ivArrow;
        this.view = view;
        // This is not a separate view, so anything set through drawerContent also shows on
        // ivArrow.
        this.drawerContent = ivArrow;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RsvpBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the exception names the view that failed.
        // For example, a row that has tv_member but lacks iv_arrow throws with iv_arrow's resource
        // name.
        int id = R.id.tv_member;
        TextView tvMember = ViewBindings.findChildViewById(rootView, id);
        if (tvMember != null) {
            id = R.id.iv_arrow;
            CheckBox ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow != null) {
                id = R.id.view;
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    // The root is cast without a check, so a layout whose top view is not a
                    // LinearLayout fails here with a ClassCastException.
                    return new RsvpBinding((LinearLayout) rootView, tvMember, ivArrow, view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
