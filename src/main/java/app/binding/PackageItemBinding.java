/*
 * Holds the child views of a package card so that code can reach them by field. bind looks up each
 * child id in a fixed order and throws, naming the first absent id, if any is missing. Some views,
 * such as ll_parameter, ll_report, rl_description and tv_report, must exist but are not stored.
 * Two constructors fill the same final fields from differently typed widgets. Each also sets its
 * own set of non-final alias fields, and the aliases set only by the other constructor stay null.
 * bind always uses the second constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallelia.R;
import androidx.viewbinding.ViewBindings;

public final class PackageItemBinding {

    @NonNull
    public final RelativeLayout rlBtnSubmit;

    /**
     * An ImageButton from the first constructor, or the card's ConstraintLayout root from the
     * second.
     */
    @NonNull
    public final View rootLayout;

    /**
     * The inner cl_package_item layout when built by bind, not the root.
     */
    @NonNull
    public final View packageItemRoot;

    @NonNull
    public final View tvInclusion;

    @NonNull
    public final View tvOff;

    @NonNull
    public final View tvPackageDesc;

    @NonNull
    public final View tvPackageName;

    @NonNull
    public final View tvParameters;

    @NonNull
    public final LinearLayout llPrices;

    /**
     * A ProgressBar from the first constructor, or the view_recent view from bind.
     */
    @NonNull
    public final View viewRecent;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvActualPrice;

    @NonNull
    public final TextView tvButtonName;

    @NonNull
    public final TextView tvCutPrice;

    @NonNull
    public final TextView tvDays;

    /**
     * Found by bind under the id view_3.
     */
    @NonNull
    public final View viewDivider;

    /** Premium sheet names (first constructor) and package-card names (second): see the constructors. */
    public RelativeLayout rootView;
    /**
     * This field and the ones through validityText, like rootView above, are set only by the first
     * constructor and stay null when the holder comes from bind.
     */
    public View backButton;
    public View vipLogoImage;
    public View vipMemberImage;
    public View purchasedLayout;
    public View shareLayout;
    public TextView termAndConditionText;
    public TextView validityText;
    /**
     * root, btnSubmitLayout and titleLayout are set by both constructors; root is rlBtnSubmit in
     * the first and the ConstraintLayout root in the second.
     */
    public View root;
    public RelativeLayout btnSubmitLayout;
    public RelativeLayout titleLayout;
    /** The card's action button ("Get Info" / "Book" / "Added"): its background and its label. */
    public RelativeLayout actionBackground;
    /**
     * actionLabel and actionText are the same TextView, and actionButton is the same layout as
     * actionBackground. All four are set only by the second constructor.
     */
    public TextView actionLabel;
    public TextView actionText;
    public RelativeLayout actionButton;

    /**
     * Besides the final fields, each argument is stored under a premium-sheet alias. For example,
     * the ImageView passed as tvPackageName becomes vipLogoImage, llPrices becomes
     * purchasedLayout, rlPrice becomes shareLayout, and rlBtnSubmit serves as rootView, root and
     * btnSubmitLayout.
     */
    public PackageItemBinding(@NonNull RelativeLayout rlBtnSubmit, @NonNull ImageButton rootLayout,
            @NonNull ImageView packageItemRoot, @NonNull ImageView tvInclusion, @NonNull ImageView tvOff,
            @NonNull ImageView tvPackageDesc, @NonNull ImageView tvPackageName, @NonNull ImageView tvParameters,
            @NonNull LinearLayout llPrices, @NonNull ProgressBar viewRecent, @NonNull RelativeLayout rlPrice,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvActualPrice, @NonNull TextView tvButtonName,
            @NonNull TextView tvCutPrice, @NonNull TextView tvDays, @NonNull View viewDivider) {
        this.rlBtnSubmit = rlBtnSubmit;
        this.rootLayout = rootLayout;
        this.packageItemRoot = packageItemRoot;
        this.tvInclusion = tvInclusion;
        this.tvOff = tvOff;
        this.tvPackageDesc = tvPackageDesc;
        this.tvPackageName = tvPackageName;
        this.tvParameters = tvParameters;
        this.llPrices = llPrices;
        this.viewRecent = viewRecent;
        this.rlPrice = rlPrice;
        this.rlTitle = rlTitle;
        this.tvActualPrice = tvActualPrice;
        this.tvButtonName = tvButtonName;
        this.tvCutPrice = tvCutPrice;
        this.tvDays = tvDays;
        this.viewDivider = viewDivider;
        this.rootView = rlBtnSubmit;
        this.backButton = rootLayout;
        this.vipLogoImage = tvPackageName;
        this.vipMemberImage = tvParameters;
        this.purchasedLayout = llPrices;
        this.shareLayout = rlPrice;
        this.termAndConditionText = tvCutPrice;
        this.validityText = tvDays;
        this.root = rlBtnSubmit;
        this.btnSubmitLayout = rlBtnSubmit;
        this.titleLayout = rlTitle;
    }

    /**
     * Used by bind. rootLayout and root both hold the card's ConstraintLayout root, while the
     * action aliases point at the submit button and its label.
     */
    public PackageItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout packageItemRoot,
            @NonNull LinearLayout llPrices, @NonNull RelativeLayout rlBtnSubmit, @NonNull RelativeLayout rlPrice,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvActualPrice, @NonNull TextView tvButtonName,
            @NonNull TextView tvCutPrice, @NonNull TextView tvDays, @NonNull TextView tvInclusion,
            @NonNull TextView tvOff, @NonNull TextView tvPackageDesc, @NonNull TextView tvPackageName,
            @NonNull TextView tvParameters, @NonNull View viewDivider, @NonNull View viewRecent) {
        this.rootLayout = rootLayout;
        this.packageItemRoot = packageItemRoot;
        this.llPrices = llPrices;
        this.rlBtnSubmit = rlBtnSubmit;
        this.rlPrice = rlPrice;
        this.rlTitle = rlTitle;
        this.tvActualPrice = tvActualPrice;
        this.tvButtonName = tvButtonName;
        this.tvCutPrice = tvCutPrice;
        this.tvDays = tvDays;
        this.tvInclusion = tvInclusion;
        this.tvOff = tvOff;
        this.tvPackageDesc = tvPackageDesc;
        this.tvPackageName = tvPackageName;
        this.tvParameters = tvParameters;
        this.viewDivider = viewDivider;
        this.viewRecent = viewRecent;
        this.root = rootLayout;
        this.btnSubmitLayout = rlBtnSubmit;
        this.titleLayout = rlTitle;
        this.actionBackground = rlBtnSubmit;
        this.actionLabel = tvButtonName;
        this.actionText = tvButtonName;
        this.actionButton = rlBtnSubmit;
    }

    @NonNull
    public static PackageItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.cl_package_item;
            ConstraintLayout packageItemRoot = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (packageItemRoot == null) {
                break missingId;
            }

            // Checked for presence only: the view is not stored, but its absence still throws.
            id = R.id.ll_parameter;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.ll_prices;
            LinearLayout llPrices = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llPrices == null) {
                break missingId;
            }

            id = R.id.ll_report;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.rl_btn_submit;
            RelativeLayout rlBtnSubmit = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlBtnSubmit == null) {
                break missingId;
            }

            id = R.id.rl_description;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.rl_price;
            RelativeLayout rlPrice = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_actual_price;
            TextView tvActualPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvActualPrice == null) {
                break missingId;
            }

            id = R.id.tv_button_name;
            TextView tvButtonName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvButtonName == null) {
                break missingId;
            }

            id = R.id.tv_cut_price;
            TextView tvCutPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCutPrice == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_inclusion;
            TextView tvInclusion = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvInclusion == null) {
                break missingId;
            }

            id = R.id.tv_off;
            TextView tvOff = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvOff == null) {
                break missingId;
            }

            id = R.id.tv_package_desc;
            TextView tvPackageDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPackageDesc == null) {
                break missingId;
            }

            id = R.id.tv_package_name;
            TextView tvPackageName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPackageName == null) {
                break missingId;
            }

            id = R.id.tv_parameters;
            TextView tvParameters = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvParameters == null) {
                break missingId;
            }

            id = R.id.tv_report;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.view_3;
            View viewDivider = ViewBindings.findChildViewById(view, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_recent;
            View viewRecent = ViewBindings.findChildViewById(view, id);
            if (viewRecent == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PackageItemBinding((ConstraintLayout) view, packageItemRoot, llPrices, rlBtnSubmit, rlPrice,
                    rlTitle, tvActualPrice, tvButtonName, tvCutPrice, tvDays, tvInclusion,
                    tvOff, tvPackageDesc, tvPackageName, tvParameters, viewDivider, viewRecent);
        }
        // Reached only by a break, with id still naming the missing view; getResourceName turns it
        // into the resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
