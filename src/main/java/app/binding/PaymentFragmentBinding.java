/*
 * Finds every view of the payment screen by ID in one constructor pass and keeps each as a typed
 * field. All lookups go through need, which throws a NullPointerException naming the missing
 * resource, so a constructed instance has no null fields and a missing view fails at construction
 * rather than later. Where helpers use different names for one view, the same ID is looked up
 * again for each name, or the field is copied, so the aliases point at one widget. The confirm
 * button is handed to PayButtonBinding.bind, which checks its own inner label.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jallelia.R;

/**
 * Binding of fragment_payment (PaymentFragment). The payment step's helpers name some views in more than one way
 * (the offers box, the pay options, the confirm button); each name is a field holding the same view.
 */
public class PaymentFragmentBinding {
    /**
     * Public, unlike the other bindings' roots; it is set by casting the constructor argument, so
     * the screen root must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;
    // The confirm button include, under the three names its callers use
    @NonNull
    public final PayButtonBinding confirmLayout;
    @NonNull
    public final PayButtonBinding rootLayout;
    @NonNull
    public final PayButtonBinding payButton;
    @NonNull
    public final View loadingView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvOffers;
    @NonNull
    public final LinearLayout offersView;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final RelativeLayout offersButton;
    @NonNull
    public final TextView applyCouponText;
    @NonNull
    public final TextView couponArrow;
    @NonNull
    public final LinearLayout couponAppliedLayout;
    @NonNull
    public final LinearLayout couponContainer;
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final ImageView ivMaxDiscountInfo;
    @NonNull
    public final TextView tvCouponRemove;
    @NonNull
    public final LinearLayout couponDetailsLayout;
    @NonNull
    public final LinearLayout offersContainer;
    @NonNull
    public final LinearLayout couponRemoveView;
    @NonNull
    public final TextView tvCouponDetails;
    @NonNull
    public final RelativeLayout redcashLayout;
    @NonNull
    public final CheckBox offerCheckBox;
    @NonNull
    public final TextView redcashText;
    @NonNull
    public final ImageView ivRedcashInfo;
    @NonNull
    public final LinearLayout redcashDetailsLayout;
    @NonNull
    public final LinearLayout redcashAppliedView;
    @NonNull
    public final TextView tvRedcashDetails;
    @NonNull
    public final RelativeLayout memberDiscountLayout;
    @NonNull
    public final CheckBox cbMembership;
    @NonNull
    public final TextView tvMemberDiscount;
    @NonNull
    public final ImageView ivMemberDiscountInfo;
    @NonNull
    public final RelativeLayout membershipLayout;
    @NonNull
    public final TextView tvMembershipTitle;
    @NonNull
    public final LinearLayout membershipDetailsView;
    @NonNull
    public final TextView tvMembershipPrice;
    @NonNull
    public final TextView tvMembershipRemove;
    @NonNull
    public final RelativeLayout hardcopyLayout;
    @NonNull
    public final CheckBox cbHardcopy;
    @NonNull
    public final ImageView ivHardcopyInfo;
    @NonNull
    public final TextView tvReviewBooking;
    @NonNull
    public final TextView tvSubtotal;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvMembershipFee;
    @NonNull
    public final ImageView ivFeeInfo;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final LinearLayout llPayOnline;
    @NonNull
    public final LinearLayout payOnlineButton;
    @NonNull
    public final RadioButton rbPayOnline;
    @NonNull
    public final RadioButton payOnlineRadio;
    @NonNull
    public final LinearLayout llPayByCash;
    @NonNull
    public final LinearLayout payCashButton;
    @NonNull
    public final RadioButton rbPayByCash;
    @NonNull
    public final RadioButton payCashRadio;

    /**
     * Needs an already inflated root; this class has no inflate method, and every lookup below
     * runs against that root.
     */
    public PaymentFragmentBinding(@NonNull View root) {
        this.rootView = (RelativeLayout) root;
        // The confirm include is bound first and then shared by three fields; since rootLayout and
        // payButton copy confirmLayout, all three are one PayButtonBinding.
        this.confirmLayout = PayButtonBinding.bind(need(root, R.id.confirm_layout));
        this.rootLayout = confirmLayout;
        this.payButton = confirmLayout;
        // loadingView stays a plain View while progressBar is cast; any cast whose view has
        // another type throws ClassCastException during construction.
        this.loadingView = need(root, R.id.loading_view);
        this.progressBar = (ProgressBar) need(root, R.id.progress_bar);
        this.tvOffers = (TextView) need(root, R.id.tv_offers);
        this.offersView = (LinearLayout) need(root, R.id.offers_view);
        this.couponLayout = (RelativeLayout) need(root, R.id.coupon_layout);
        // A second lookup of coupon_layout on the same tree returns the same view, so offersButton
        // and couponLayout are one object; the same holds for every repeated ID below.
        this.offersButton = (RelativeLayout) need(root, R.id.coupon_layout);
        this.applyCouponText = (TextView) need(root, R.id.apply_coupon_text);
        // couponArrow is the apply_coupon_text TextView again, not a separate view, so setting its
        // text changes the apply-coupon label.
        this.couponArrow = (TextView) need(root, R.id.apply_coupon_text);
        this.couponAppliedLayout = (LinearLayout) need(root, R.id.coupon_applied_layout);
        this.couponContainer = (LinearLayout) need(root, R.id.coupon_applied_layout);
        this.tvCouponName = (TextView) need(root, R.id.tv_coupon_name);
        this.ivMaxDiscountInfo = (ImageView) need(root, R.id.iv_max_discount_info);
        this.tvCouponRemove = (TextView) need(root, R.id.tv_coupon_remove);
        this.couponDetailsLayout = (LinearLayout) need(root, R.id.coupon_details_layout);
        // Three names, couponDetailsLayout, offersContainer and couponRemoveView, all resolve
        // coupon_details_layout; hiding any one of them hides the shared view.
        this.offersContainer = (LinearLayout) need(root, R.id.coupon_details_layout);
        this.couponRemoveView = (LinearLayout) need(root, R.id.coupon_details_layout);
        this.tvCouponDetails = (TextView) need(root, R.id.tv_coupon_details);
        this.redcashLayout = (RelativeLayout) need(root, R.id.redcash_layout);
        // offerCheckBox is the redcash checkbox, found by cb_redcash.
        this.offerCheckBox = (CheckBox) need(root, R.id.cb_redcash);
        this.redcashText = (TextView) need(root, R.id.redcash_text);
        this.ivRedcashInfo = (ImageView) need(root, R.id.iv_redcash_info);
        this.redcashDetailsLayout = (LinearLayout) need(root, R.id.redcash_details_layout);
        // redcashAppliedView repeats redcash_details_layout, so it and redcashDetailsLayout are
        // one view.
        this.redcashAppliedView = (LinearLayout) need(root, R.id.redcash_details_layout);
        this.tvRedcashDetails = (TextView) need(root, R.id.tv_redcash_details);
        this.memberDiscountLayout = (RelativeLayout) need(root, R.id.member_discount_layout);
        // cbMembership is found by cb_member_discount, the member discount checkbox, not by a
        // membership ID.
        this.cbMembership = (CheckBox) need(root, R.id.cb_member_discount);
        this.tvMemberDiscount = (TextView) need(root, R.id.tv_member_discount);
        this.ivMemberDiscountInfo = (ImageView) need(root, R.id.iv_member_discount_info);
        this.membershipLayout = (RelativeLayout) need(root, R.id.membership_layout);
        this.tvMembershipTitle = (TextView) need(root, R.id.tv_membership_title);
        this.membershipDetailsView = (LinearLayout) need(root, R.id.membership_details_view);
        this.tvMembershipPrice = (TextView) need(root, R.id.tv_membership_price);
        this.tvMembershipRemove = (TextView) need(root, R.id.tv_membership_remove);
        this.hardcopyLayout = (RelativeLayout) need(root, R.id.hardcopy_layout);
        this.cbHardcopy = (CheckBox) need(root, R.id.cb_hardcopy);
        this.ivHardcopyInfo = (ImageView) need(root, R.id.iv_hardcopy_info);
        // The summary totals are separate TextViews; this class only holds them and computes no
        // amounts.
        this.tvReviewBooking = (TextView) need(root, R.id.tv_review_booking);
        this.tvSubtotal = (TextView) need(root, R.id.tv_subtotal);
        this.tvDiscount = (TextView) need(root, R.id.tv_discount);
        this.tvMembershipFee = (TextView) need(root, R.id.tv_membership_fee);
        this.ivFeeInfo = (ImageView) need(root, R.id.iv_fee_info);
        this.tvTotal = (TextView) need(root, R.id.tv_total);
        this.llPayOnline = (LinearLayout) need(root, R.id.ll_pay_online);
        // Each pay option is stored twice, as its layout and as its radio button, with
        // ll_pay_online and rb_pay_online both aliased; pay by cash follows the same pattern.
        this.payOnlineButton = (LinearLayout) need(root, R.id.ll_pay_online);
        this.rbPayOnline = (RadioButton) need(root, R.id.rb_pay_online);
        this.payOnlineRadio = (RadioButton) need(root, R.id.rb_pay_online);
        this.llPayByCash = (LinearLayout) need(root, R.id.ll_pay_by_cash);
        this.payCashButton = (LinearLayout) need(root, R.id.ll_pay_by_cash);
        this.rbPayByCash = (RadioButton) need(root, R.id.rb_pay_by_cash);
        this.payCashRadio = (RadioButton) need(root, R.id.rb_pay_by_cash);
    }

    /**
     * Shared lookup for the constructor: returns the view for id under root, or throws with the
     * resource name, for example tv_total, so the failure points at the layout entry. It is
     * package-private, so code in app.binding can call it too.
     */
    static View need(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
