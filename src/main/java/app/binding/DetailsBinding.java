/*
 * Gathers the views of a details and edit screen into one holder that has a generic naming scheme
 * and a screen-specific one. The static bind looks up each view of the edit-booking layout by id
 * and builds an instance through the first constructor. It then fills the mutable screen-named
 * fields and creates the nested PriceDetails holder from the price include. The second constructor
 * accepts a differently typed layout for the same generic fields. Screen-named fields that bind
 * does not set keep Java's default of null.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import header.IncludeHeaderBinding;

public final class DetailsBinding {
    public final ImageView leftIcon;
    /**
     * Typed Object because the first constructor stores an IncludeHeaderBinding here and the
     * second a ConstraintLayout. footerView below is typed the same way for the same reason.
     */
    public final Object headerView;
    public final Object footerView;
    public final TextView secondaryText;
    public final ProgressBar progressBar;
    /**
     * ViewGroup because bind supplies the RelativeLayout root and a RecyclerView for these two,
     * while the second constructor supplies LinearLayouts.
     */
    public final ViewGroup bottomBar;
    public final ViewGroup sideBar;
    /**
     * When built by bind this holds the edit-text TextView; the second constructor stores a
     * LinearLayout.
     */
    public final View dividerTop;
    public final ImageView badgeIcon;
    public final TextView primaryText;
    public final TextView titleText;
    public final ImageView rightIcon;
    // Only the first constructor sets this view.
    public View pendingView;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerList;
    public final View dividerBottom;
    public final View overlayView;


    /** The edit screen's names (bind): title bar, member, packages, address, time, edit actions, prices, cancel. */
    public View root;
    public IncludeHeaderBinding includeHeader;
    public View rlCouponParentView;
    public TextView tvMemberName;
    public ImageView ivEdit;
    public RecyclerView rvPackageList;
    public RecyclerView rvMemberPackages;
    public TextView tvAddressDescription;
    public ImageView ivEditCollectionAddress;
    public TextView tvCollectionTime;
    public ImageView ivEditCollectionTime;
    public TextView tvEditText;
    public TextView cancelBooking;
    /**
     * Stays null until bind creates it. Instances built directly through either constructor have
     * no price holder.
     */
    public PriceDetails includePriceDetails;

    /** include_price_details: the price rows of the booking. */
    public static final class PriceDetails {
        public final LinearLayout llPriceDetails;
        public final TextView tvAmount;
        public final TextView tvAmountLabel;
        public final TextView tvCollectionCharge;
        public final TextView tvCollectionChargeLabel;
        public final TextView tvCollectionDiscount;
        public final TextView tvCollectionDiscountLabel;
        public final TextView tvCollectionFee;
        public final TextView tvCollectionFeeLabel;
        public final TextView tvCollectionFeeNote;
        public final TextView tvCouponAmount;
        public final TextView tvCouponLabel;
        public final TextView tvGiftCardAmount;
        public final TextView tvGiftCardLabel;
        public final TextView tvPackageDiscount;
        public final TextView tvPackageDiscountLabel;
        public final TextView tvRedCashAmount;
        public final TextView tvRedCashLabel;
        public final TextView tvReferralAmount;
        public final TextView tvReferralLabel;
        public final TextView tvRefundAmount;
        public final TextView tvRefundLabel;
        public final TextView tvTotalPrice;
        public final TextView tvVipDiscount;
        public final TextView tvVipDiscountLabel;
        public final TextView tvVipMembershipLabel;
        public final TextView tvVipMembershipPrice;

        /**
         * A null v throws NullPointerException at the first findViewById; the cast itself accepts
         * null.
         */
        PriceDetails(View v) {
            // The include's root must be a LinearLayout, or this cast throws ClassCastException.
            llPriceDetails = (LinearLayout) v;
            // Each lookup uses v.findViewById, which searches only v's subtree and returns null
            // rather than throwing when an id is absent. A missing price row therefore shows up
            // later as a null field, not here.
            tvAmount = v.findViewById(R.id.pd_tv_amount);
            tvAmountLabel = v.findViewById(R.id.pd_tv_amount_label);
            tvCollectionCharge = v.findViewById(R.id.pd_tv_collection_charge);
            tvCollectionChargeLabel = v.findViewById(R.id.pd_tv_collection_charge_label);
            tvCollectionDiscount = v.findViewById(R.id.pd_tv_collection_discount);
            tvCollectionDiscountLabel = v.findViewById(R.id.pd_tv_collection_discount_label);
            tvCollectionFee = v.findViewById(R.id.pd_tv_collection_fee);
            tvCollectionFeeLabel = v.findViewById(R.id.pd_tv_collection_fee_label);
            tvCollectionFeeNote = v.findViewById(R.id.pd_tv_collection_fee_note);
            tvCouponAmount = v.findViewById(R.id.pd_tv_coupon_amount);
            tvCouponLabel = v.findViewById(R.id.pd_tv_coupon_label);
            tvGiftCardAmount = v.findViewById(R.id.pd_tv_gift_card_amount);
            tvGiftCardLabel = v.findViewById(R.id.pd_tv_gift_card_label);
            tvPackageDiscount = v.findViewById(R.id.pd_tv_package_discount);
            tvPackageDiscountLabel = v.findViewById(R.id.pd_tv_package_discount_label);
            tvRedCashAmount = v.findViewById(R.id.pd_tv_red_cash_amount);
            tvRedCashLabel = v.findViewById(R.id.pd_tv_red_cash_label);
            tvReferralAmount = v.findViewById(R.id.pd_tv_referral_amount);
            tvReferralLabel = v.findViewById(R.id.pd_tv_referral_label);
            tvRefundAmount = v.findViewById(R.id.pd_tv_refund_amount);
            tvRefundLabel = v.findViewById(R.id.pd_tv_refund_label);
            tvTotalPrice = v.findViewById(R.id.pd_tv_total_price);
            tvVipDiscount = v.findViewById(R.id.pd_tv_vip_discount);
            tvVipDiscountLabel = v.findViewById(R.id.pd_tv_vip_discount_label);
            tvVipMembershipLabel = v.findViewById(R.id.pd_tv_vip_membership_label);
            tvVipMembershipPrice = v.findViewById(R.id.pd_tv_vip_membership_price);
        }
    }

    /** Binds fragment_edit_booking (EditBookingFragment). */
    public static DetailsBinding bind(View view) {
        // The root must be a RelativeLayout. The same reference becomes bottomBar, root and
        // rlCouponParentView.
        RelativeLayout root = (RelativeLayout) view;
        // The header include is found by its include id and handed to IncludeHeaderBinding.bind.
        // The result is shared by headerView and includeHeader.
        IncludeHeaderBinding header = IncludeHeaderBinding.bind(view.findViewById(R.id.include_header));
        ImageView ivEdit = view.findViewById(R.id.iv_edit);
        ImageView ivAddress = view.findViewById(R.id.iv_edit_collection_address);
        ImageView ivTime = view.findViewById(R.id.iv_edit_collection_time);
        RecyclerView packages = view.findViewById(R.id.rv_package_list);
        RecyclerView memberPackages = view.findViewById(R.id.rv_member_packages);
        TextView member = view.findViewById(R.id.tv_member_name);
        TextView address = view.findViewById(R.id.tv_address_description);
        TextView time = view.findViewById(R.id.tv_collection_time);
        TextView editText = view.findViewById(R.id.tv_edit_text);
        TextView cancel = view.findViewById(R.id.cancel_booking);
        // Maps edit-screen views onto generic slots by position. The member name goes to both
        // titleText and overlayView. The edit, address and time icons go to leftIcon, rightIcon
        // and badgeIcon. The two lists go to recyclerList and sideBar. The address and time texts
        // go to primaryText and secondaryText. The edit text and the cancel view go to dividerTop
        // and dividerBottom. contentLayout, footerView and pendingView are null.
        DetailsBinding binding = new DetailsBinding(root, member, null, header, null, ivEdit, ivAddress, ivTime,
                (ProgressBar) view.findViewById(R.id.progress_bar), root, packages, memberPackages, address, time,
                editText, cancel, member, null);
        // Set after construction because the constructor has no parameters for these names. Each
        // one repeats a reference already held in a generic field, except the price holder.
        binding.root = root;
        binding.includeHeader = header;
        binding.rlCouponParentView = root;
        binding.tvMemberName = member;
        binding.ivEdit = ivEdit;
        binding.rvPackageList = packages;
        binding.rvMemberPackages = memberPackages;
        binding.tvAddressDescription = address;
        binding.ivEditCollectionAddress = ivAddress;
        binding.tvCollectionTime = time;
        binding.ivEditCollectionTime = ivTime;
        binding.tvEditText = editText;
        binding.cancelBooking = cancel;
        // findViewById on the include id returns the include's root. PriceDetails then searches
        // for its rows only inside that root.
        binding.includePriceDetails = new PriceDetails(view.findViewById(R.id.include_price_details));
        // No lookup result is checked, so any id absent from the layout leaves its field null
        // instead of failing here.
        return binding;
    }

    /**
     * Used by bind. headerView receives a binding holder and footerView a PriceBreakupBinding. The
     * TextView-typed divider and overlay parameters fit because those fields are declared as View.
     */
    public DetailsBinding(RelativeLayout layout, TextView titleText, LinearLayout contentLayout,
                          IncludeHeaderBinding headerView, PriceBreakupBinding footerView,
                          ImageView leftIcon, ImageView rightIcon, ImageView badgeIcon,
                          ProgressBar progressBar, RelativeLayout bottomBar, RecyclerView recyclerList,
                          RecyclerView sideBar, TextView primaryText, TextView secondaryText,
                          TextView dividerTop, TextView dividerBottom, TextView overlayView, View pendingView) {

        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeIcon = badgeIcon;
        this.progressBar = progressBar;
        this.bottomBar = bottomBar;
        this.recyclerList = recyclerList;
        this.sideBar = sideBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.overlayView = overlayView;
        this.pendingView = pendingView;
    }

    /**
     * Second layout shape: both header and footer are ConstraintLayouts, and the divider and
     * overlay slots take a LinearLayout, an ImageView and a ProgressBar. pendingView is not
     * assigned here and keeps its default of null.
     */
    public DetailsBinding(ConstraintLayout headerView, ConstraintLayout footerView,
                          LinearLayout contentLayout, ImageView leftIcon, ImageView rightIcon,
                          LinearLayout bottomBar, LinearLayout sideBar, LinearLayout dividerTop,
                          ProgressBar progressBar, ImageView badgeIcon, ImageView dividerBottom,
                          ProgressBar overlayView, RelativeLayout layout, RecyclerView recyclerList,
                          TextView titleText, TextView primaryText, TextView secondaryText) {

        this.headerView = headerView;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bottomBar = bottomBar;
        this.sideBar = sideBar;
        this.dividerTop = dividerTop;
        this.progressBar = progressBar;
        this.badgeIcon = badgeIcon;
        this.dividerBottom = dividerBottom;
        this.overlayView = overlayView;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }


}
