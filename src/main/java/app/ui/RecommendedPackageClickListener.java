/*
 * Click handler for the recommended package card in PackageSelectorPackagesResultFragment, acting
 * on the first entry of the recommended package response. Type 0 opens that package. Any other
 * type reads the action label on the fragment's card binding. "Get Info" shows the package info,
 * while "Book" turns the label to "Added", paints the button green and adds the package to the
 * cart; any other label does nothing. The label text thus serves as the card's state, so changing
 * those strings elsewhere changes what this click does.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jallelia.R;

import app.binding.PackageCardBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugResponse;

public final class RecommendedPackageClickListener implements View.OnClickListener {
    public final int type;
    public final PackageSelectorPackagesResultFragment fragment;
    /**
     * Captured at construction; its results must hold at least one entry, since both branches read
     * index 0.
     */
    public final PackageDataSlugResponse recommendedPackageDetail;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    PackageSelectorPackagesResultFragment fragment = this.fragment;
                    PackageDataSlugResponse recommendedPackageDetail = this.recommendedPackageDetail;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(recommendedPackageDetail, "$recommendedPackageDetail");
                    Object first = recommendedPackageDetail.getResults().get(0);
                    Intrinsics.checkNotNullExpressionValue(first, "recommendedPackageDetail.results[0]");
                    fragment.openPackage((PackageDataSlug) first);
                    return;
                }
            default:
                {
                    PackageSelectorPackagesResultFragment fragment = this.fragment;
                    PackageDataSlugResponse recommendedPackageDetail = this.recommendedPackageDetail;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(recommendedPackageDetail, "$recommendedPackageDetail");
                    PackageCardBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Compared with the displayed text, so the label must match exactly, case and
                    // spacing included.
                    if (Intrinsics.areEqual(binding.actionLayout.actionText.getText(), "Get Info")) {
                        Object first = recommendedPackageDetail.getResults().get(0);
                        Intrinsics.checkNotNullExpressionValue(first, "recommendedPackageDetail.results[0]");
                        fragment.showPackageInfo((PackageDataSlug) first);
                    } else {
                        PackageCardBinding textBinding = fragment.binding;
                        Intrinsics.checkNotNull(textBinding);
                        // Once this branch sets "Added", later clicks match neither label and are
                        // ignored, so this button adds the package to the cart only once.
                        if (Intrinsics.areEqual(textBinding.actionLayout.actionText.getText(), "Book")) {
                            PackageCardBinding labelBinding = fragment.binding;
                            Intrinsics.checkNotNull(labelBinding);
                            labelBinding.actionLayout.actionText.setText("Added");
                            PackageCardBinding buttonBinding = fragment.binding;
                            Intrinsics.checkNotNull(buttonBinding);
                            View actionButton = buttonBinding.actionLayout.actionButton;
                            Context context = fragment.getContext();
                            // Without a context or resources the background is set to null, which
                            // clears it instead of turning it green.
                            Drawable drawable = null;
                            if (context != null) {
                                Resources resources = context.getResources();
                                if (resources != null) {
                                    // A null theme loads the drawable without resolving theme
                                    // attributes.
                                    drawable = resources.getDrawable(R.drawable.bg_button_rounded_green, null);
                                }
                            }
                            actionButton.setBackground(drawable);
                            Object first = recommendedPackageDetail.getResults().get(0);
                            Intrinsics.checkNotNullExpressionValue(first, "recommendedPackageDetail.results[0]");
                            // The cart add comes after the label and background change, so the
                            // card already reads "Added" when addPackageToCart runs.
                            fragment.addPackageToCart((PackageDataSlug) first);
                        }
                    }
                    return;
                }
        }
    }

    public RecommendedPackageClickListener(PackageSelectorPackagesResultFragment fragment,
            PackageDataSlugResponse recommendedPackageDetail, int type) {
        this.type = type;
        this.fragment = fragment;
        this.recommendedPackageDetail = recommendedPackageDetail;
    }
}
