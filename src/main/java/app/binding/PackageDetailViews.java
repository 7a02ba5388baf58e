/*
 * Looks up every widget of the package detail page once, in the constructor, and keeps it in a
 * final field for the fragment to read. Each nested holder takes the root of one included layout
 * and runs its own lookups inside that include rather than across the whole page. The only other
 * entry point, setPackageData, hands the package to the subclass's setFragment, which feeds the
 * layout's data-binding expressions.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallelia.R;

import app.model.PackageDataSlug;
import me.relex.circleindicator.CircleIndicator;

/**
 * The package detail page's views (fragment_package_detail_new) under the names PackageDetailFragment uses, looked up
 * by id: the base of ContentHomeBinding. The add-to-cart strip, view-cart strip, benefits and title bar are small
 * groups of their own.
 */
public abstract class PackageDetailViews extends ViewDataBinding {
    /**
     * Holds the same view as rlPackageParentView: both are the root cast to RelativeLayout.
     */
    public final RelativeLayout rootLayout;
    public final RelativeLayout rlPackageParentView;
    public final NestedScrollView nestedScrollView;
    public final Toolbar toolbar;
    public final AddCart layoutAddCart;
    public final ViewCart layoutViewCart;
    public final Benefits layoutBenefits;
    public final View btnAddToCart;
    public final TextView tvAddToCartLabel;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvMrp;
    public final TextView tvDiscountOffer;
    public final TextView tvParameters;
    public final TextView tvAlsoKnownAs;
    public final TextView tvDescription;
    public final TextView tvShowMore;
    public final TextView tvFastingTime;
    public final TextView tvReportTime;
    public final TextView tvIncludedTests;
    public final TextView tvInstructionsTitle;
    public final View layoutDescription;
    public final View layoutShowMore;
    public final View layoutFasting;
    public final View layoutReportTime;
    public final View layoutIncludedTests;
    public final View layoutInstructions;
    public final View specimenInstructionsLayout;
    public final View layoutPackageImage;
    public final ImageView ivPackageImage;
    public final View layoutVideo;
    public final View layoutCarousel;
    public final ViewPager vpCarousel;
    public final CircleIndicator carouselIndicator;

    /** The title bar (include_header). */
    public static final class Toolbar {
        public final View tvTitle;
        public final View ivBack;
        public final View ivCart;
        public final View ivShare;

        /**
         * The lookups run on the include's root, so an id here resolves only within the title bar.
         */
        Toolbar(View v) {
            tvTitle = v.findViewById(R.id.tv_title_fragment);
            ivBack = v.findViewById(R.id.iv_back_fragment);
            ivCart = v.findViewById(R.id.iv_cart);
            ivShare = v.findViewById(R.id.iv_share);
        }
    }

    /** The add-to-cart strip: offer price, list price, discount and the button. */
    public static final class AddCart {
        public final View addCartContainer;
        public final View rlAddToCart;
        public final TextView tvAddToCart;
        public final TextView tvPrice;
        public final TextView tvOriginalPrice;
        public final TextView tvDiscount;
        public final TextView tvDiscountBadge;

        /**
         * v is the strip's own root, kept as addCartContainer; root is the whole page, needed for
         * the one view that is not inside the strip.
         */
        AddCart(View v, View root) {
            addCartContainer = v;
            rlAddToCart = v.findViewById(R.id.rl_btn_submit);
            tvAddToCart = v.findViewById(R.id.tv_button_name);
            tvPrice = v.findViewById(R.id.tv_actual_price);
            tvOriginalPrice = v.findViewById(R.id.tv_cut_price);
            tvDiscount = v.findViewById(R.id.tv_off);
            // The discount badge is found from the page root, not from the strip, so it can sit
            // anywhere on the page.
            tvDiscountBadge = root.findViewById(R.id.tv_discount_badge);
        }
    }

    /** The view-cart strip (cart_strip): tests in the cart and their total. */
    public static final class ViewCart {
        public final View rlViewCart;
        public final View tvTestCount;
        public final TextView tvTotalAmount;

        /**
         * A missing cart_strip include passes null here, and the first lookup then throws
         * NullPointerException.
         */
        ViewCart(View v) {
            rlViewCart = v.findViewById(R.id.cart_layout);
            tvTestCount = v.findViewById(R.id.test_count_text);
            tvTotalAmount = v.findViewById(R.id.price_text);
        }
    }

    /** The benefits block: its heading. */
    public static final class Benefits {
        public final View tvHeading;

        Benefits(View v) {
            tvHeading = v.findViewById(R.id.title);
        }
    }

    /**
     * Must run before any field is read, since every field is assigned only here.
     */
    protected PackageDetailViews(View root, Object bindingComponent) {
        // The zero is ViewDataBinding's count of observable local fields, so the binding tracks no
        // observable objects of its own.
        super(bindingComponent, root, 0);
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException
        // before any lookup runs.
        rootLayout = (RelativeLayout) root;
        rlPackageParentView = (RelativeLayout) root;
        nestedScrollView = root.findViewById(R.id.nsv_package);
        // Each include must exist in the layout: the holder constructors call findViewById on the
        // view they get, so a null include fails right away.
        toolbar = new Toolbar(root.findViewById(R.id.include_header));
        layoutAddCart = new AddCart(root.findViewById(R.id.add_cart_strip), root);
        layoutViewCart = new ViewCart(root.findViewById(R.id.cart_strip));
        layoutBenefits = new Benefits(root.findViewById(R.id.benefits));
        // A lookup for an id the layout lacks returns null, and the field stays null for the life
        // of the binding. The generic findViewById casts to the field's type, so a view of another
        // class throws ClassCastException here.
        btnAddToCart = root.findViewById(R.id.btn_add_to_cart);
        tvAddToCartLabel = root.findViewById(R.id.tv_add_to_cart_label);
        tvName = root.findViewById(R.id.tv_name);
        // tvPrice here is the page's offer price; the strip's own price is layoutAddCart.tvPrice.
        tvPrice = root.findViewById(R.id.tv_offer_price);
        tvMrp = root.findViewById(R.id.tv_package_price);
        tvDiscountOffer = root.findViewById(R.id.tv_discount_value);
        tvParameters = root.findViewById(R.id.tv_parameter);
        tvAlsoKnownAs = root.findViewById(R.id.tv_also_known_as);
        tvDescription = root.findViewById(R.id.tv_what_is_for);
        tvShowMore = root.findViewById(R.id.tv_show_more);
        tvFastingTime = root.findViewById(R.id.tv_fasting);
        tvReportTime = root.findViewById(R.id.tv_report);
        tvIncludedTests = root.findViewById(R.id.tv_package_test);
        tvInstructionsTitle = root.findViewById(R.id.tv_additional_instructions);
        layoutDescription = root.findViewById(R.id.ll_description);
        layoutShowMore = root.findViewById(R.id.ll_show_more);
        layoutFasting = root.findViewById(R.id.ll_fasting);
        layoutReportTime = root.findViewById(R.id.ll_report);
        layoutIncludedTests = root.findViewById(R.id.ll_included_tests);
        layoutInstructions = root.findViewById(R.id.ll_instructions);
        specimenInstructionsLayout = root.findViewById(R.id.ll_specimen_instructions);
        layoutPackageImage = root.findViewById(R.id.rl_og_image);
        ivPackageImage = root.findViewById(R.id.iv_test_included);
        layoutVideo = root.findViewById(R.id.rl_video);
        layoutCarousel = root.findViewById(R.id.ll_carousal);
        // The carousel pager and its indicator are separate fields; binding the indicator to the
        // pager is left to the caller.
        vpCarousel = root.findViewById(R.id.viewpager_carousal);
        carouselIndicator = root.findViewById(R.id.indicator_recent_packages);
    }

    /** The package the page shows (the data-binding variable "fragment"). */
    public abstract void setFragment(PackageDataSlug packageData);

    /**
     * Another name for setFragment: it adds no logic, so both names set the same data-binding
     * variable.
     */
    public void setPackageData(PackageDataSlug packageData) {
        setFragment(packageData);
    }
}
