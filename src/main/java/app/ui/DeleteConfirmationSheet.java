/*
 * Bottom sheet that asks the user to confirm a cancellation request with yes and no options.
 * onCreateView inflates the layout, looks up each required child by id and builds the binding from
 * them, failing at the first missing one. onViewCreated then sets the title text, tints the two
 * radio buttons, and attaches click listeners and a radio-group change listener. The binding lives
 * from onCreateView to onDestroyView, and every use checks that it is non-null. Overrides give the
 * base class a fixed peek height and accent color.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.BookingStatusBinding;
import kotlin.jvm.internal.Intrinsics;
import app.activity.ClickDispatcher;
import app.activity.ClickListener;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import app.listener.CancelBookingViewModel;
import base.OwnerFragment;

public final class DeleteConfirmationSheet extends OwnerFragment {
    public static final int RESULT_OK;
    /**
     * Set in onCreateView and cleared in onDestroyView; reading it outside that window fails the
     * checkNotNull calls.
     */
    public BookingStatusBinding binding;
    public CancelBookingViewModel viewModel;
    /**
     * Starts as an empty string, not null.
     */
    public String cancelReason = "";

    static {
        RESULT_OK = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, viewGroup, bundle);
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_booking_delete_confirmation_bottom_sheet, viewGroup, false);
        // i always holds the id currently being looked up, so when a lookup fails, the exception
        // below names that id.
        int i = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, i);
        if (imageButton != null) {
            i = R.id.constraintLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = R.id.rb_no;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                if (radioButton != null) {
                    i = R.id.rb_yes;
                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                    if (radioButton2 != null) {
                        i = R.id.rd_group;
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, i);
                        if (radioGroup != null) {
                            i = R.id.rl_address_title;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                            if (relativeLayout != null) {
                                i = R.id.rl_confirm;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                if (relativeLayout2 != null) {
                                    // The inflated root is this RelativeLayout, and it goes into
                                    // the binding twice: as the root and in a later slot.
                                    RelativeLayout relativeLayout3 = (RelativeLayout) inflate;
                                    i = R.id.tv_label_city;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView != null) {
                                        i = R.id.tv_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView2 != null) {
                                            i = R.id.view7;
                                            View v = ViewBindings.findChildViewById(inflate, i);
                                            if (v != null) {
                                                this.binding = new BookingStatusBinding(relativeLayout3, imageButton, linearLayout, radioButton, radioButton2, radioGroup, relativeLayout, relativeLayout2, relativeLayout3, textView, textView2, v);
                                                switch (1) {
                                                    default:
                                                        return relativeLayout3;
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
        // Reached only when a lookup returned null. getResourceName turns the id in i into its
        // resource name, so the message names the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be freed while the fragment lives on; any
        // later use throws through checkNotNull.
        this.binding = null;
    }

    @Override
    public int getPeekHeight() {
        return 1200;
    }

    @Override
    public int getAccentColor() {
        return -65536;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BookingStatusBinding bookingStatusBinding = this.binding;
        Intrinsics.checkNotNull(bookingStatusBinding);
        bookingStatusBinding.tvBookingStatus.setText("Request Cancellation");
        BookingStatusBinding bookingStatusBinding2 = this.binding;
        Intrinsics.checkNotNull(bookingStatusBinding2);
        ((RadioButton) bookingStatusBinding2.tvMobile).setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.black_grey, null)));
        BookingStatusBinding bookingStatusBinding3 = this.binding;
        Intrinsics.checkNotNull(bookingStatusBinding3);
        ((RadioButton) bookingStatusBinding3.ivLineFullHide).setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.black_grey, null)));
        BookingStatusBinding bookingStatusBinding4 = this.binding;
        Intrinsics.checkNotNull(bookingStatusBinding4);
        ((ImageButton) bookingStatusBinding4.ivLineHalf).setOnClickListener(new ClickDispatcher(this, 11));
        BookingStatusBinding bookingStatusBinding5 = this.binding;
        Intrinsics.checkNotNull(bookingStatusBinding5);
        bookingStatusBinding5.rlLine.setOnClickListener(new ClickListener(this, 11));
        BookingStatusBinding bookingStatusBinding6 = this.binding;
        Intrinsics.checkNotNull(bookingStatusBinding6);
        // The group's change listener is attached last, after the title, tints and click listeners
        // are in place.
        RadioGroup radioGroup = (RadioGroup) bookingStatusBinding6.tvStatus;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "binding!!.rdGroup");
        radioGroup.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireContext throws when no context is attached, so the method returns early in that
        // case.
        if (!isAdded() || getContext() == null) {
            return;
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        SharedPreferences sharedPreferences = requireContext.getSharedPreferences("RedCliffe_Labs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
    }
}
