/*
 * Abstract holder for the package-detail screen's views, built on a data-binding base class. Its
 * constructor hands the root and the binding component to the superclass and stores each child
 * view it receives. Subclasses locate those views and pass them in by position. The benefits
 * include is the only slot allowed to be null. Two extra fields alias existing views:
 * packageParentView is rootLayout and llDescription is tvDescription.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import include.BenefitsBinding;
import me.relex.circleindicator.CircleIndicator;

public abstract class PackageDetailBinding2 extends binding.PackageDetailBinding {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant, and
     * other classes read the field at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageButton backButton;

    /** The short detail's root (snackbar anchor) and its description block. */
    public final RelativeLayout packageParentView;
    public final View llDescription;

    /**
     * Null when the layout has no benefits include; the subclass wraps that view only when it
     * exists.
     */
    @Nullable
    public final BenefitsBinding benefits;

    @NonNull
    public final CircleIndicator indicatorRecentPackages;

    @NonNull
    public final ImageView ivTestIncluded;

    @NonNull
    public final LinearLayout llAdditionalInstruction;

    @NonNull
    public final LinearLayout llCarousal;

    @NonNull
    public final LinearLayout llFasting;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llSampleTypes;

    /**
     * In the subclass this is slot 0 of the mapped views, the layout root; packageParentView holds
     * the same object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerCompare;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBtnCompare;

    @NonNull
    public final RelativeLayout rlBtnSubmit;

    @NonNull
    public final RelativeLayout rlComparePackage;

    @NonNull
    public final RelativeLayout rlOgImage;

    @NonNull
    public final TextView tvActualPrice;

    @NonNull
    public final TextView tvAdditionalInstructions;

    @NonNull
    public final TextView tvAdditionalInstructionsKnowMore;

    @NonNull
    public final TextView tvAdditionalInstructionsKnowMoreClick;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvAlsoKnownAs;

    @NonNull
    public final TextView tvButtonName;

    @NonNull
    public final TextView tvComparePackage;

    @NonNull
    public final TextView tvCutPrice;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDiscountValue;

    @NonNull
    public final TextView tvFasting;

    @NonNull
    public final TextView tvLabelPackage;

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvPackageTest;

    @NonNull
    public final TextView tvParameter;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvSampleType;

    @NonNull
    public final TextView tvWhatIsTitle;

    @NonNull
    public final ViewPager viewPagerCarousal;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Callers must pass arguments in exactly this order. Many neighbouring slots share a type,
     * mostly TextView, so two swapped arguments still compile and end up stored in each other's
     * field.
     */
    public PackageDetailBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
            @NonNull ImageButton backButton, @Nullable BenefitsBinding benefits, @NonNull CircleIndicator indicatorRecentPackages,
            @NonNull ImageView ivTestIncluded, @NonNull LinearLayout llAdditionalInstruction,
            @NonNull LinearLayout llCarousal, @NonNull LinearLayout llFasting, @NonNull LinearLayout llReport,
            @NonNull LinearLayout llSampleTypes, @NonNull RelativeLayout rootLayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerCompare, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBtnCompare, @NonNull RelativeLayout rlBtnSubmit,
            @NonNull RelativeLayout rlComparePackage, @NonNull RelativeLayout rlOgImage,
            @NonNull TextView tvActualPrice, @NonNull TextView tvAdditionalInstructions,
            @NonNull TextView tvAdditionalInstructionsKnowMore,
            @NonNull TextView tvAdditionalInstructionsKnowMoreClick, @NonNull TextView tvAge,
            @NonNull TextView tvAlsoKnownAs, @NonNull TextView tvButtonName,
            @NonNull TextView tvComparePackage, @NonNull TextView tvCutPrice, @NonNull TextView tvDescription,
            @NonNull TextView tvDiscountValue, @NonNull TextView tvFasting, @NonNull TextView tvLabelPackage,
            @NonNull TextView tvPackageName, @NonNull TextView tvPackageTest, @NonNull TextView tvParameter,
            @NonNull TextView tvReport, @NonNull TextView tvSampleType, @NonNull TextView tvWhatIsTitle,
            @NonNull ViewPager viewPagerCarousal) {
        // The superclass takes the root first and the component second, the reverse of this
        // constructor's own parameter order.
        super(_root, _bindingComponent);
        this.backButton = backButton;
        this.benefits = benefits;
        this.indicatorRecentPackages = indicatorRecentPackages;
        this.ivTestIncluded = ivTestIncluded;
        this.llAdditionalInstruction = llAdditionalInstruction;
        this.llCarousal = llCarousal;
        this.llFasting = llFasting;
        this.llReport = llReport;
        this.llSampleTypes = llSampleTypes;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerCompare = recyclerCompare;
        this.recyclerView = recyclerView;
        this.rlBtnCompare = rlBtnCompare;
        this.rlBtnSubmit = rlBtnSubmit;
        this.rlComparePackage = rlComparePackage;
        this.rlOgImage = rlOgImage;
        this.tvActualPrice = tvActualPrice;
        this.tvAdditionalInstructions = tvAdditionalInstructions;
        this.tvAdditionalInstructionsKnowMore = tvAdditionalInstructionsKnowMore;
        this.tvAdditionalInstructionsKnowMoreClick = tvAdditionalInstructionsKnowMoreClick;
        this.tvAge = tvAge;
        this.tvAlsoKnownAs = tvAlsoKnownAs;
        this.tvButtonName = tvButtonName;
        this.tvComparePackage = tvComparePackage;
        this.tvCutPrice = tvCutPrice;
        this.tvDescription = tvDescription;
        // llDescription is given the description TextView, so llDescription and tvDescription
        // refer to one object.
        this.llDescription = tvDescription;
        // packageParentView and rootLayout are the same RelativeLayout.
        this.packageParentView = rootLayout;
        this.tvDiscountValue = tvDiscountValue;
        this.tvFasting = tvFasting;
        this.tvLabelPackage = tvLabelPackage;
        this.tvPackageName = tvPackageName;
        this.tvPackageTest = tvPackageTest;
        this.tvParameter = tvParameter;
        this.tvReport = tvReport;
        this.tvSampleType = tvSampleType;
        this.tvWhatIsTitle = tvWhatIsTitle;
        this.viewPagerCarousal = viewPagerCarousal;
    }
}
