/*
 * Shows a bottom sheet that breaks a booking's price into amount, coupon value, optional cashback
 * and final amount, using values held in its public fields. onCreate builds the preference helper,
 * and onCreateView inflates the layout and binds each required view by ID. onViewCreated fills a
 * zero discount cap from the stored profile and picks the coupon label and value from the coupon's
 * type and RedCash flag. It then sets the totals and wires the close button. The overrides at the
 * end give the base sheet its peek height, corner radius and background colour.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallelia.R;

import app.binding.MaxDiscountBinding;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import app.model.CouponResults;
import app.model.ProfileData;
import app.prefs.SharedPreferenceHelper;
import app.base.BaseBottomSheetFragment;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class MaxDiscountBottomFragment extends BaseBottomSheetFragment {

    public static final int defaultIndex = 0;
    /**
     * Set only in onCreateView and read in onViewCreated, so views must be created before they are
     * filled.
     */
    public MaxDiscountBinding binding;
    /**
     * Coupon discount, truncated to whole units for display and added into the final amount.
     */
    public double discount;
    /**
     * Cashback added into the final amount; its row appears only when it is positive.
     */
    public double cashback;
    public SharedPreferenceHelper sharedPreference;
    /**
     * Percentage cap shown in the discount note. 0 counts as unset and is replaced from the stored
     * profile in onViewCreated.
     */
    public int maxDiscountPercent;
    /**
     * Shown as the starting amount, truncated to whole units.
     */
    public double amount;
    /**
     * Base for a percentage RedCash coupon's value.
     */
    public double baseAmount;
    /**
     * May be null. Its discount type and RedCash flag decide the note, label and coupon value.
     */
    public CouponResults coupon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper is created only while attached. If it is skipped and the cap is 0,
        // onViewCreated throws when it reads the profile.
        if (isAdded() && getContext() != null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            this.sharedPreference = new SharedPreferenceHelper(context);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        View inflate = inflater.inflate(R.layout.fragment_max_discount_bottom, container, false);
        // i holds the ID being looked up, so when a view is missing the exception at the end names
        // that view's resource.
        int i = R.id.ic_cross;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_cross);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            i = R.id.rl_coupon_view;
            // Some views are only checked for presence and are not kept in the binding.
            if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_coupon_view) != null) {
                i = R.id.rl_header;
                if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_header) != null) {
                    i = R.id.rl_package_view;
                    if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_package_view) != null) {
                        i = R.id.rl_vip_member_view;
                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_vip_member_view);
                        if (relativeLayout4 != null) {
                            i = R.id.tv_amount;
                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_amount) != null) {
                                i = R.id.tv_coupon;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_coupon);
                                if (textView2 != null) {
                                    i = R.id.tv_coupon_value;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_coupon_value);
                                    if (textView3 != null) {
                                        i = R.id.tv_final_amount;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_final_amount);
                                        if (textView4 != null) {
                                            i = R.id.tv_label_discount;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_label_discount);
                                            if (textView5 != null) {
                                                i = R.id.tv_package_label;
                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_package_label) != null) {
                                                    i = R.id.tv_package_value;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_package_value);
                                                    if (textView7 != null) {
                                                        i = R.id.tv_vip_member;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_vip_member) != null) {
                                                            i = R.id.tv_vip_member_value;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_vip_member_value);
                                                            if (textView9 != null) {
                                                                i = R.id.view;
                                                                View v = ViewBindings.findChildViewById(inflate, R.id.view);
                                                                if (v != null) {
                                                                    this.binding = new MaxDiscountBinding(linearLayout, imageView, relativeLayout4, textView2, textView3, textView4, textView5, textView7, textView9, v);
                                                                    return linearLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i still set to the missing view's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Integer couponAmount = null;
        // A cap that is already non-zero is kept. A missing profile or limit leaves the cap at 0.
        if (maxDiscountPercent == 0) {
            SharedPreferenceHelper preference = this.sharedPreference;
            if (preference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            ProfileData profileData = preference.getProfileData();
            Integer upperLimit;
            int percent;
            if (profileData != null && (upperLimit = profileData.getCouponUpperLimitPercentage()) != null) {
                percent = upperLimit;
            } else {
                percent = 0;
            }
            maxDiscountPercent = percent;
        }

        // Fixed-amount coupons hide the note. Any other coupon, or none, shows it; a cap of 20
        // gives "You can get max 20% discount with this booking".
        if (coupon != null && Intrinsics.areEqual(coupon.getDiscountType(), "amount")) {
            binding.discountNote.setVisibility(View.GONE);
        } else {
            binding.discountNote.setVisibility(View.VISIBLE);
            binding.discountNote.setText(BundleFactory.newBuilder("You can get max ").append(maxDiscountPercent).append("% discount with this booking").toString());
        }
        // The amount is cast to int first, so 499.9 shows as 499 after the rupee sign.
        androidx.activity.ViewInflater.setPrefixedText((int) amount, "\u20b9", binding.amountText);
        TextView couponValueText;
        // RedCash coupons get a coloured label and a value worked out from the coupon itself. All
        // others show the discount field as the coupon value.
        if (coupon != null && Intrinsics.areEqual(coupon.getIsRedCash(), Boolean.TRUE)) {
            binding.couponLabel.setText("Coupon RedCash Cashback");
            binding.couponLabel.setText(Html.fromHtml("<font color=#31CCB0>Coupon RedCash Cashback</font>", 0));
            if (Intrinsics.areEqual(coupon == null ? null : coupon.getDiscountType(), "amount")) {
                couponValueText = binding.couponValue;
                if (coupon != null) {
                    Double couponDiscount = coupon.getDiscount();
                    if (couponDiscount != null) {
                        // Fixed coupon amounts are truncated, so 75.8 shows as 75.
                        couponAmount = (int) couponDiscount.doubleValue();
                    }
                }
            } else {
                couponValueText = binding.couponValue;
                // percentage coupons fall back to 1 when no discount is set
                Number percent;
                if (coupon == null || (percent = coupon.getDiscount()) == null) {
                    percent = 1;
                }
                // Percentage value is baseAmount times the whole-number percent over 100,
                // truncated. For example, 1500 with a discount of 12.5 uses 12 and gives 180.
                couponAmount = (int) (baseAmount * percent.intValue() / 100);
            }
        } else {
            binding.couponLabel.setText("Coupon Discount");
            couponValueText = binding.couponValue;
            // Non-RedCash coupons show the discount field truncated to whole units.
            couponAmount = (int) discount;
        }
        couponValueText.setText(Intrinsics.stringPlus("\u20b9", couponAmount));

        // Discount and cashback are each truncated before adding, so 99.9 and 50.6 give 149, not
        // 150.
        binding.finalAmount.setText(Intrinsics.stringPlus("\u20b9", Integer.valueOf((int) discount + (int) cashback)));
        // The cashback row appears only for a positive cashback, so zero or negative hides it.
        if (cashback > 0.0) {
            binding.cashbackLayout.setVisibility(View.VISIBLE);
            androidx.activity.ViewInflater.setPrefixedText((int) cashback, "\u20b9", binding.cashbackText);
        } else {
            binding.cashbackLayout.setVisibility(View.GONE);
        }

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AppUtils.logScreenView(context, "rcl_max_discount_view", "MaxDiscountBottomFragment");

        // Closing only dismisses the sheet and writes nothing back.
        binding.closeButton.setOnClickListener(clicked -> dismiss());
    }

    @Override
    public final int getPeekHeight() {
        return 1200;
    }

    @Override
    public final float getCornerRadius() {
        // Read from a dimension resource, so it needs an attached context.
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public final int getBackgroundColor() {
        return Color.RED;
    }
}
