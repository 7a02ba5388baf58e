/*
 * Holds the views of one BMI pager page: unit toggles and labels for height, and pickers for feet,
 * inches and kilograms. The constructor stores each view as passed and exposes llHeightInInches a
 * second time as container.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of item_bmi_layout, one page of the BMI pager (BmiPagerAdapter): height in cm or feet and inches, weight in kg. firstButton/firstLabel are the cm choice (rl_cm, tv_cm), secondButton/secondLabel the feet choice (rl_ft, tv_ft), tvHeightUnit is tv_feet. */
public final class BmiResultBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llHeightInInches;

    @NonNull
    public final LinearLayout llHeightSelection;

    @NonNull
    public final LinearLayout llWeightSelection;

    @NonNull
    public final RelativeLayout firstButton;

    @NonNull
    public final RelativeLayout secondButton;

    /**
     * rlHeightInFeet, rlHeightInInches and rlWeightInKg are RecyclerViews despite their rl prefix;
     * firstButton and secondButton are the RelativeLayouts.
     */
    @NonNull
    public final RecyclerView rlHeightInFeet;

    @NonNull
    public final RecyclerView rlHeightInInches;

    @NonNull
    public final RecyclerView rlWeightInKg;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView tvHeightUnit;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView tvWeight;

    /** The inches picker's row, shown only while height is entered in feet (= llHeightInInches). */
    @NonNull
    public final LinearLayout container;

    public BmiResultBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHeightInInches,
                            @NonNull LinearLayout llHeightSelection, @NonNull LinearLayout llWeightSelection,
                            @NonNull RelativeLayout firstButton, @NonNull RelativeLayout secondButton,
                            @NonNull RecyclerView rlHeightInFeet, @NonNull RecyclerView rlHeightInInches,
                            @NonNull RecyclerView rlWeightInKg, @NonNull TextView firstLabel,
                            @NonNull TextView tvHeightUnit, @NonNull TextView secondLabel,
                            @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.llHeightInInches = llHeightInInches;
        // Assigned from the same argument as llHeightInInches, so both fields always reference one
        // LinearLayout, and visibility set through one shows through the other.
        this.container = llHeightInInches;
        this.llHeightSelection = llHeightSelection;
        this.llWeightSelection = llWeightSelection;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rlHeightInFeet = rlHeightInFeet;
        this.rlHeightInInches = rlHeightInInches;
        this.rlWeightInKg = rlWeightInKg;
        this.firstLabel = firstLabel;
        this.tvHeightUnit = tvHeightUnit;
        this.secondLabel = secondLabel;
        this.tvWeight = tvWeight;
    }

    /**
     * Returns the private ConstraintLayout root, which is reachable only through this method.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
