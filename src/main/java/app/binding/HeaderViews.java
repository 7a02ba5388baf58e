/*
 * Holds header views that a caller has already found. The constructor stores each argument as
 * given, with no lookup, and getRoot returns the stored root. None of the fields is marked
 * @NonNull, and nothing here checks for null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of the package detail's header (include_header): back, call and WhatsApp buttons, title and "clear all". */
public final class HeaderViews extends AmountInputFragment {
    public final RelativeLayout rootView;
    public final TextView clearAll;
    public final ImageView ivBackFragment;
    public final ImageView ivCall;
    public final ImageView ivWhatsapp;
    public final TextView tvTitleFragment;
    public final int variant;

    /**
     * The arguments follow the order of the fields. variant is kept exactly as passed.
     */
    public HeaderViews(RelativeLayout rootView, TextView clearAll, ImageView ivBackFragment, ImageView ivCall,
            ImageView ivWhatsapp, TextView tvTitleFragment, int variant) {
        this.rootView = rootView;
        this.clearAll = clearAll;
        this.ivBackFragment = ivBackFragment;
        this.ivCall = ivCall;
        this.ivWhatsapp = ivWhatsapp;
        this.tvTitleFragment = tvTitleFragment;
        this.variant = variant;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
