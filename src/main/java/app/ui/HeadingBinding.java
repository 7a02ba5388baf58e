package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/**
 * Two layouts that the build merged into one class: the loading row shown at the end of a list while the next page
 * comes (layout item_progress, inflated here), and a family-care package card of a pager (its picture; constructed by
 * the pager with the number it gives its layout).
 */
public final class HeadingBinding {
    /** 0: the loading row; otherwise the number the caller gives its layout. */
    public final int variant;

    @NonNull
    public final ConstraintLayout root;

    // item_progress (null in the package-card form, which never reads it)
    public final ProgressBar progressBar;

    // the family-care package card
    @Nullable
    public final ImageView image;

    public HeadingBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar) {
        this.variant = 0;
        this.root = root;
        this.progressBar = progressBar;
        this.image = null;
    }

    public HeadingBinding(int variant, @NonNull ConstraintLayout root, @NonNull ImageView image) {
        this.variant = variant;
        this.root = root;
        this.progressBar = null;
        this.image = image;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    // The list adds the row itself
    @NonNull
    public static HeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static HeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_progress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HeadingBinding bind(@NonNull View rootView) {
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progress_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new HeadingBinding((ConstraintLayout) rootView, progressBar);
    }
}
