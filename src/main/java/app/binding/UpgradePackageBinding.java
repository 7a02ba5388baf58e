/*
 * Holds the fifteen views of the upgrade-package sheet, counting its root. Every field is final
 * and non-null, so the set of views is fixed for the life of the binding. There is no bind or
 * inflate method here, so the caller builds an instance by handing each view to the constructor.
 * The constructor stores each argument in the field of the same name and does nothing else.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The upgrade-package sheet (layout fragment_upgrade_package, looked up by UpgradePackageFragment): the better
 * package's name, description, parameters, report time, inclusions and prices, why it is better, and the Back,
 * Upgrade and Go-to-cart buttons.
 */
public final class UpgradePackageBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout cartButton;

    @NonNull
    public final RelativeLayout submitButton;

    /**
     * This is the list that shows the reasons the package is better, and its adapter is set from
     * outside this class.
     */
    @NonNull
    public final RecyclerView whyBetterList;

    @NonNull
    public final TextView actualPriceText;

    @NonNull
    public final TextView cutPriceText;

    @NonNull
    public final TextView daysText;

    @NonNull
    public final TextView inclusionText;

    @NonNull
    public final TextView packageDescText;

    @NonNull
    public final TextView packageNameText;

    @NonNull
    public final TextView parametersText;

    @NonNull
    public final View divider;

    @NonNull
    public final View packageDivider;

    /**
     * Seven TextViews, and then two plain Views, sit next to each other in this parameter list.
     * Swapping two of them still compiles, but the sheet then shows text, or draws a divider, in
     * the wrong place. The arguments must follow the declared order exactly.
     */
    public UpgradePackageBinding(@NonNull RelativeLayout root, @NonNull ImageButton backButton,
                                 @NonNull ProgressBar progressBar, @NonNull RelativeLayout cartButton,
                                 @NonNull RelativeLayout submitButton, @NonNull RecyclerView whyBetterList,
                                 @NonNull TextView actualPriceText, @NonNull TextView cutPriceText,
                                 @NonNull TextView daysText, @NonNull TextView inclusionText,
                                 @NonNull TextView packageDescText, @NonNull TextView packageNameText,
                                 @NonNull TextView parametersText, @NonNull View divider,
                                 @NonNull View packageDivider) {
        this.root = root;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.cartButton = cartButton;
        this.submitButton = submitButton;
        this.whyBetterList = whyBetterList;
        this.actualPriceText = actualPriceText;
        this.cutPriceText = cutPriceText;
        this.daysText = daysText;
        this.inclusionText = inclusionText;
        this.packageDescText = packageDescText;
        this.packageNameText = packageNameText;
        this.parametersText = parametersText;
        this.divider = divider;
        this.packageDivider = packageDivider;
    }

    /**
     * Returns the sheet's outermost view, the same object that was passed to the constructor as
     * root.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
