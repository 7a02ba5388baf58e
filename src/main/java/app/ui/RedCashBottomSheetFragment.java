/*
 * Bottom sheet that shows a reward-points breakdown. onCreateView inflates the layout and builds
 * an AddOnRowBinding from views looked up one by one by ID, and onViewCreated fills the point
 * texts from a summary response plus two integer fields. The caller must set
 * redCashSummeryResponse before the view is created, and may set couponPoints and pointsInBooking,
 * which otherwise show as 0. Corner radius, peek height and background colour reach the base sheet
 * through overrides.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.activity.ClickDispatcher2;
import app.binding.AddOnRowBinding;
import app.model.RedCashSummaryResponse;
import app.base.BaseBottomSheetFragment;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;

public final class RedCashBottomSheetFragment extends BaseBottomSheetFragment {
    public static final int DEFAULT_VALUE = 0;
    public AddOnRowBinding binding;
    /**
     * Must be assigned before onViewCreated runs; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    public RedCashSummaryResponse redCashSummeryResponse;
    /**
     * Shown on its own and also added to the summary's points to form the total.
     */
    public int couponPoints;
    public int pointsInBooking;

    @Override
    public final float getCornerRadius() {
        // getDimension returns the resource value converted to pixels for the current display, as
        // a float.
        float dimension = requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
        return dimension;
    }

    @Override
    public final int getPeekHeight() {
        return 1000;
    }

    @Override
    public final int getBackgroundColor() {
        return -65536;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The attachment check comes first because requireContext throws IllegalStateException
        // when the fragment has no context.
        if (isAdded() && getContext() != null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            SharedPreferences sharedPrefs = context.getSharedPreferences("RedCliffe_Labs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPrefs, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The base class's onCreateView still runs, but its returned view is not used; the layout
        // inflated below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View root;
        // attachToRoot is false because the sheet's container adds the returned view itself.
        root = inflater.inflate(R.layout.fragment_red_cash_bottom_sheet, container, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // can name that view.
        int i = R.id.back_button;
        // Each lookup runs only if the one before it succeeded, so the first missing view ends the
        // chain and falls through to the exception.
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.back_button);
        if (backButton != null) {
            i = R.id.constraintLayout;
            LinearLayout constraintLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.constraintLayout);
            if (constraintLayout != null) {
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                if (progressBar != null) {
                    // The inflated root is itself the outer RelativeLayout and fills two slots of
                    // the binding.
                    RelativeLayout rootLayout = (RelativeLayout) root;
                    i = R.id.rl_coupon_title;
                    RelativeLayout rlCouponTitle = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_coupon_title);
                    if (rlCouponTitle != null) {
                        i = R.id.rl_point_accumulated;
                        RelativeLayout rlPointAccumulated = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_point_accumulated);
                        if (rlPointAccumulated != null) {
                            i = R.id.rl_point_available;
                            RelativeLayout rlPointAvailable = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_point_available);
                            if (rlPointAvailable != null) {
                                i = R.id.rl_point_redeeme;
                                RelativeLayout rlPointRedeem = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_point_redeeme);
                                if (rlPointRedeem != null) {
                                    i = R.id.rl_point_used_in_current_booking;
                                    RelativeLayout rlPointInCurrentBooking = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_point_used_in_current_booking);
                                    if (rlPointInCurrentBooking != null) {
                                        i = R.id.tv_description;
                                        TextView tvDescription = (TextView) ViewBindings.findChildViewById(root, R.id.tv_description);
                                        if (tvDescription != null) {
                                            i = R.id.tv_label_coupon;
                                            TextView tvLabelCoupon = (TextView) ViewBindings.findChildViewById(root, R.id.tv_label_coupon);
                                            if (tvLabelCoupon != null) {
                                                i = R.id.tv_point_accumulated;
                                                TextView tvPointAccumulated = (TextView) ViewBindings.findChildViewById(root, R.id.tv_point_accumulated);
                                                if (tvPointAccumulated != null) {
                                                    i = R.id.tv_point_available;
                                                    TextView tvPointAvailable = (TextView) ViewBindings.findChildViewById(root, R.id.tv_point_available);
                                                    if (tvPointAvailable != null) {
                                                        i = R.id.tv_point_redeemed;
                                                        TextView tvPointRedeemed = (TextView) ViewBindings.findChildViewById(root, R.id.tv_point_redeemed);
                                                        if (tvPointRedeemed != null) {
                                                            i = R.id.tv_point_redeme_in_current_booking;
                                                            TextView tvPointRedeemInCurrent = (TextView) ViewBindings.findChildViewById(root, R.id.tv_point_redeme_in_current_booking);
                                                            if (tvPointRedeemInCurrent != null) {
                                                                // Reached only when every lookup above found its
                                                                // view; the binding is stored for onViewCreated to
                                                                // use.
                                                                binding = new AddOnRowBinding(rootLayout, backButton, rootLayout, rlCouponTitle, rlPointRedeem, rlPointInCurrentBooking, tvDescription, tvLabelCoupon, tvPointAccumulated, tvPointAvailable, tvPointRedeemed, tvPointRedeemInCurrent);
                                                                return rootLayout;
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
        // If tv_label_coupon were absent, i would be R.id.tv_label_coupon and the message would
        // end with that view's full resource name.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each checkNotNull on the binding throws a NullPointerException if onCreateView has not
        // stored one.
        AddOnRowBinding addOnRowBinding = binding;
        Intrinsics.checkNotNull(addOnRowBinding);
        addOnRowBinding.backButton.setOnClickListener(new ClickDispatcher2(this, 21));
        AddOnRowBinding addOnRowBinding2 = binding;
        Intrinsics.checkNotNull(addOnRowBinding2);
        TextView textView = addOnRowBinding2.totalPointsText;
        RedCashSummaryResponse redCashSummaryResponse = redCashSummeryResponse;
        if (redCashSummaryResponse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redCashSummeryResponse");
            throw null;
        }
        Integer points = redCashSummaryResponse.getPoints();
        // The total is the summary points plus couponPoints, e.g. 120 and 30 give "150"; null
        // points stay null, and String.valueOf shows the text "null".
        Integer valueOf = points == null ? null : Integer.valueOf(points.intValue() + couponPoints);
        textView.setText(String.valueOf(valueOf));
        AddOnRowBinding addOnRowBinding3 = binding;
        Intrinsics.checkNotNull(addOnRowBinding3);
        TextView textView2 = addOnRowBinding3.pointsText;
        RedCashSummaryResponse redCashSummaryResponse2 = redCashSummeryResponse;
        if (redCashSummaryResponse2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redCashSummeryResponse");
            throw null;
        }
        // This text shows the summary points alone, without couponPoints added.
        textView2.setText(String.valueOf(redCashSummaryResponse2.getPoints()));
        AddOnRowBinding addOnRowBinding4 = binding;
        Intrinsics.checkNotNull(addOnRowBinding4);
        // Both fields are ints, so one that was never assigned shows "0".
        addOnRowBinding4.couponPointsText.setText(String.valueOf(couponPoints));
        AddOnRowBinding addOnRowBinding5 = binding;
        Intrinsics.checkNotNull(addOnRowBinding5);
        addOnRowBinding5.bookingPointsText.setText(String.valueOf(pointsInBooking));
    }
}
