/*
 * Gives typed access to the views of one expandable member row. bind looks up nine child views by
 * id under the given root and hands them, with the root, to the constructor, which stores them in
 * final fields. The root is cast to LinearLayout, so bind needs the row's top view to be one.
 * getRoot returns that same root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/** Binding of item_member_row: a family member, with the details that expand under it (FamilyMemberAdapter2). */
public final class ExpandableItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvRelation;

    @NonNull
    public final View view;

    public ExpandableItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow, @NonNull ImageView ivEdit,
                                 @NonNull LinearLayout content, @NonNull TextView tvMember, @NonNull TextView tvName,
                                 @NonNull TextView tvAge, @NonNull TextView tvGender, @NonNull TextView tvRelation,
                                 @NonNull View view) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivEdit = ivEdit;
        this.content = content;
        this.tvMember = tvMember;
        this.tvName = tvName;
        this.tvAge = tvAge;
        this.tvGender = tvGender;
        this.tvRelation = tvRelation;
        this.view = view;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup break straight to the single throw below.
        // Because id is set before each lookup, it names the view that was not found. Lookups run
        // in the order written, so when several views are missing only the first in that order is
        // reported: with iv_edit and tv_age both absent, the message names iv_edit.
        missingId:
        {
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) break missingId;
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) break missingId;
            id = R.id.ll_content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) break missingId;
            id = R.id.tv_member;
            TextView tvMember = ViewBindings.findChildViewById(rootView, id);
            if (tvMember == null) break missingId;
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) break missingId;
            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) break missingId;
            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) break missingId;
            id = R.id.tv_relation;
            TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) break missingId;
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) break missingId;
            // Reached only when all nine lookups found their view. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ExpandableItemBinding((LinearLayout) rootView, ivArrow, ivEdit, content, tvMember, tvName, tvAge,
                    tvGender, tvRelation, view);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // carries the readable id of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
