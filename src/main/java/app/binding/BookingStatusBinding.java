/*
 * Holds direct references to the child views of a booking-status row, so callers can reach them
 * without repeated id lookups. Three constructors take differently typed widgets for the same
 * fields, and each one also points rbNo, rbYes and scheduleCallText at the objects passed as
 * ivLineFullHide, tvMobile and tvStatus. The static bind method looks up each required child by id
 * in a fixed order. It either builds the holder through the all-ImageView constructor or throws an
 * exception naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jallelia.R;
import androidx.viewbinding.ViewBindings;

public final class BookingStatusBinding {

    /**
     * Declared as View because the constructors pass a RelativeLayout or an ImageView here.
     */
    @NonNull
    public final View ivLineFull;

    /**
     * Receives a RadioButton, a RelativeLayout or an ImageView, depending on the constructor; rbNo
     * is set to this same object in every constructor.
     */
    @NonNull
    public final View ivLineFullHide;

    /**
     * The first two constructors pass an ImageButton, which is accepted because ImageButton
     * extends ImageView.
     */
    @NonNull
    public final ImageView ivLineHalf;

    @NonNull
    public final View ivLineHalfUp;

    /**
     * When built by bind, this is the row's root view itself, not a child found by id.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlLine;

    @NonNull
    public final TextView tvBookingStatus;

    @NonNull
    public final TextView tvDate;

    /**
     * May hold a RadioButton (a TextView subclass) from the first constructor; rbYes always refers
     * to the same object.
     */
    @NonNull
    public final TextView tvMobile;

    /**
     * Typed as View so it can hold the RadioGroup from the first constructor or a TextView from
     * the others; scheduleCallText shares this object.
     */
    @NonNull
    public final View tvStatus;

    @NonNull
    public final View tvTime;

    /** Yes/no sheet (DeleteConfirmationSheet): the two radio buttons. Consultation step: its "Schedule a call" action. */
    public View rbNo;
    /**
     * These aliases are not final, so assigning one later leaves the matching final field
     * (tvMobile, ivLineFullHide, tvStatus) pointing at the original view.
     */
    public View rbYes;
    public View scheduleCallText;

    /**
     * With this variant, rbNo and rbYes become the two RadioButtons and scheduleCallText becomes
     * their RadioGroup.
     */
    public BookingStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ivLineHalf, @NonNull LinearLayout ivLineHalfUp,
            @NonNull RadioButton ivLineFullHide, @NonNull RadioButton tvMobile,
            @NonNull RadioGroup tvStatus, @NonNull RelativeLayout rlRoot,
            @NonNull RelativeLayout rlLine, @NonNull RelativeLayout ivLineFull,
            @NonNull TextView tvBookingStatus, @NonNull TextView tvDate, @NonNull View tvTime) {
        this.ivLineHalf = ivLineHalf;
        this.ivLineHalfUp = ivLineHalfUp;
        this.ivLineFullHide = ivLineFullHide;
        this.tvMobile = tvMobile;
        this.tvStatus = tvStatus;
        this.rlRoot = rlRoot;
        this.rlLine = rlLine;
        this.ivLineFull = ivLineFull;
        this.tvBookingStatus = tvBookingStatus;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.rbNo = ivLineFullHide;
        this.rbYes = tvMobile;
        this.scheduleCallText = tvStatus;
    }

    /**
     * Argument order differs from field order, so callers must match by position; for example, the
     * fifth argument is ivLineHalfUp and the sixth is ivLineFull.
     */
    public BookingStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ivLineHalf, @NonNull RelativeLayout rlRoot,
            @NonNull RelativeLayout rlLine, @NonNull LinearLayout ivLineHalfUp,
            @NonNull RelativeLayout ivLineFull, @NonNull RelativeLayout ivLineFullHide,
            @NonNull TextView tvBookingStatus, @NonNull TextView tvDate, @NonNull TextView tvMobile,
            @NonNull TextView tvStatus, @NonNull View tvTime) {
        this.ivLineHalf = ivLineHalf;
        this.rlRoot = rlRoot;
        this.rlLine = rlLine;
        this.ivLineHalfUp = ivLineHalfUp;
        this.ivLineFull = ivLineFull;
        this.ivLineFullHide = ivLineFullHide;
        this.tvBookingStatus = tvBookingStatus;
        this.tvDate = tvDate;
        this.tvMobile = tvMobile;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.rbNo = ivLineFullHide;
        this.rbYes = tvMobile;
        this.scheduleCallText = tvStatus;
    }

    /**
     * This is the only constructor bind uses: every image slot is an ImageView and every text slot
     * is a TextView.
     */
    public BookingStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLineFull, @NonNull ImageView ivLineFullHide,
            @NonNull ImageView ivLineHalf, @NonNull ImageView ivLineHalfUp,
            @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlLine,
            @NonNull TextView tvBookingStatus, @NonNull TextView tvDate, @NonNull TextView tvMobile,
            @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.ivLineFull = ivLineFull;
        this.ivLineFullHide = ivLineFullHide;
        this.ivLineHalf = ivLineHalf;
        this.ivLineHalfUp = ivLineHalfUp;
        this.rlRoot = rlRoot;
        this.rlLine = rlLine;
        this.tvBookingStatus = tvBookingStatus;
        this.tvDate = tvDate;
        this.tvMobile = tvMobile;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.rbNo = ivLineFullHide;
        this.rbYes = tvMobile;
        this.scheduleCallText = tvStatus;
    }

    /**
     * Each step stores the next id in id before searching, and a null result skips the rest of the
     * nesting. The code after the nest therefore sees the id of the first absent view. For
     * example, if iv_line_half is missing, the two earlier lookups succeed, id holds
     * R.id.iv_line_half, and the exception names it. Each cast throws ClassCastException if a
     * child has a different type.
     */
    public static BookingStatusBinding bind(View view) {
        int id = R.id.iv_line_full;
        ImageView ivLineFull = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivLineFull != null) {
            id = R.id.iv_line_full_hide;
            ImageView ivLineFullHide = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivLineFullHide != null) {
                id = R.id.iv_line_half;
                ImageView ivLineHalf = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivLineHalf != null) {
                    id = R.id.iv_line_half_up;
                    ImageView ivLineHalfUp = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivLineHalfUp != null) {
                        // The root is cast only after the four image lookups succeed, and it is
                        // passed again as rlRoot.
                        RelativeLayout rootView = (RelativeLayout) view;
                        id = R.id.rl_line;
                        RelativeLayout rlLine = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlLine != null) {
                            id = R.id.tv_booking_status;
                            TextView tvBookingStatus = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvBookingStatus != null) {
                                id = R.id.tv_date;
                                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvDate != null) {
                                    id = R.id.tv_mobile;
                                    TextView tvMobile = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvMobile != null) {
                                        id = R.id.tv_status;
                                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvStatus != null) {
                                            id = R.id.tv_time;
                                            TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTime != null) {
                                                return new BookingStatusBinding(rootView, ivLineFull,
                                                        ivLineFullHide, ivLineHalf, ivLineHalfUp, rootView, rlLine,
                                                        tvBookingStatus, tvDate, tvMobile, tvStatus, tvTime);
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
        // Reached only when a lookup returned null; getResourceName turns that id back into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
