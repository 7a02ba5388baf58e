/*
 * Holds the views of one of two inflated layouts as public final fields: the RedCash points sheet
 * or an add-on package row. Which constructor ran decides which group of fields is filled, and
 * every field of the other group is set to null. Code reading a field must therefore know which
 * layout the binding was built from. Both constructors keep their layout's root in one ViewGroup
 * field, and getRoot returns it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two layouts share this binding: the RedCash bottom sheet (fragment_red_cash_bottom_sheet, its points) and the
 * add-on package row (item_add_on_package). Each constructor fills its layout's views; the other layout's are null.
 */
public final class AddOnRowBinding extends databinding.ItemAddOnPackageBinding {
    /**
     * Typed as ViewGroup, not as a concrete layout, because the sheet constructor passes a
     * RelativeLayout root and the row constructor a ConstraintLayout root.
     */
    @NonNull
    private final ViewGroup rootView;

    // fragment_red_cash_bottom_sheet
    public final ImageButton backButton;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rlCouponTitle;
    public final RelativeLayout rlPointRedeem;
    public final RelativeLayout rlPointInCurrentBooking;
    public final TextView tvDescription;
    public final TextView tvLabelCoupon;
    public final TextView totalPointsText;
    public final TextView pointsText;
    public final TextView couponPointsText;
    public final TextView bookingPointsText;

    // item_add_on_package
    public final ConstraintLayout mainLayout;
    public final RelativeLayout rlPackageName;
    public final RecyclerView rvWhyItBetter;
    public final TextView tvActualPrice;
    public final TextView tvAddPackage;
    public final TextView tvCutPrice;
    public final TextView tvDays;
    public final TextView tvInclusion;
    public final TextView tvPackageName;
    public final TextView tvParameters;
    public final TextView tvReport;
    public final View view1;

    /** The RedCash sheet: points accumulated, available, redeemed and used in the current booking. */
    public AddOnRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
                           @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlCouponTitle,
                           @NonNull RelativeLayout rlPointRedeem, @NonNull RelativeLayout rlPointInCurrentBooking,
                           @NonNull TextView tvDescription, @NonNull TextView tvLabelCoupon,
                           @NonNull TextView totalPointsText, @NonNull TextView pointsText,
                           @NonNull TextView couponPointsText, @NonNull TextView bookingPointsText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.rlCouponTitle = rlCouponTitle;
        this.rlPointRedeem = rlPointRedeem;
        this.rlPointInCurrentBooking = rlPointInCurrentBooking;
        this.tvDescription = tvDescription;
        this.tvLabelCoupon = tvLabelCoupon;
        this.totalPointsText = totalPointsText;
        this.pointsText = pointsText;
        this.couponPointsText = couponPointsText;
        this.bookingPointsText = bookingPointsText;
        // The package-row fields are final, so this constructor must still assign them. Null marks
        // them as absent on the sheet; calling a method through any of them here throws
        // NullPointerException.
        this.mainLayout = null;
        this.rlPackageName = null;
        this.rvWhyItBetter = null;
        this.tvActualPrice = null;
        this.tvAddPackage = null;
        this.tvCutPrice = null;
        this.tvDays = null;
        this.tvInclusion = null;
        this.tvPackageName = null;
        this.tvParameters = null;
        this.tvReport = null;
        this.view1 = null;
    }

    /** An add-on package row. */
    public AddOnRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainLayout,
                           @NonNull RelativeLayout rlPackageName, @NonNull RecyclerView rvWhyItBetter,
                           @NonNull TextView tvActualPrice, @NonNull TextView tvAddPackage,
                           @NonNull TextView tvCutPrice, @NonNull TextView tvDays, @NonNull TextView tvInclusion,
                           @NonNull TextView tvPackageName, @NonNull TextView tvParameters,
                           @NonNull TextView tvReport, @NonNull View view1) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.rlPackageName = rlPackageName;
        this.rvWhyItBetter = rvWhyItBetter;
        this.tvActualPrice = tvActualPrice;
        this.tvAddPackage = tvAddPackage;
        // btnAdd is not declared in this class, so it is inherited from
        // databinding.ItemAddOnPackageBinding. Both btnAdd and tvAddPackage reach the same
        // TextView.
        this.btnAdd = tvAddPackage;
        this.tvCutPrice = tvCutPrice;
        this.tvDays = tvDays;
        this.tvInclusion = tvInclusion;
        this.tvPackageName = tvPackageName;
        this.tvParameters = tvParameters;
        this.tvReport = tvReport;
        this.view1 = view1;
        // In a package row, the sheet fields are all null: backButton, the three layout rows and
        // every points TextView.
        this.backButton = null;
        this.rootLayout = null;
        this.rlCouponTitle = null;
        this.rlPointRedeem = null;
        this.rlPointInCurrentBooking = null;
        this.tvDescription = null;
        this.tvLabelCoupon = null;
        this.totalPointsText = null;
        this.pointsText = null;
        this.couponPointsText = null;
        this.bookingPointsText = null;
    }

    /**
     * Returns whichever root the constructor received. Callers that need RelativeLayout or
     * ConstraintLayout methods must cast to the type their layout used.
     */
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }
}
