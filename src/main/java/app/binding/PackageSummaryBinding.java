/*
 * Bundles a package summary's included header binding, its details LinearLayout and a divider
 * view. The constructor stores the three references it is given, and the fields are final, so they
 * cannot be replaced later.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import header.IncludeHeaderBinding;

public final class PackageSummaryBinding {

    @NonNull
    public final IncludeHeaderBinding packageBinding;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final View divider;

    public PackageSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeHeaderBinding packageBinding, @NonNull LinearLayout detailsLayout,
            @NonNull View divider) {
        this.packageBinding = packageBinding;
        this.detailsLayout = detailsLayout;
        this.divider = divider;
    }
}
