/*
 * Shows a bottom sheet headed "Request Cancellation" that offers ten radio-button choices, a back
 * button and a confirm row. onCreateView inflates the layout and builds the view binding by hand,
 * throwing at once if any expected child view is missing. onViewCreated then hands this fragment
 * to separate listener objects for the back button, the confirm row and the radio group, so their
 * behaviour lives in those classes. The binding is shared state that is valid only from
 * onCreateView until onDestroyView, which clears it. Peek height and status-bar colour are
 * supplied to the base class as fixed values.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.activity.ClickDispatcher;
import app.activity.ClickListener;
import base.OwnerFragment;
import app.binding.BookingDeletePurposeBinding;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import app.listener.CancelBookingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDeletePurposeSheet extends OwnerFragment {
    /**
     * Holds the views found in onCreateView. It is null before that call and after onDestroyView,
     * so it must not be read outside that window.
     */
    public BookingDeletePurposeBinding binding;
    public String selectedReason = "";
    public CancelBookingViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root view itself.
        View inflate = inflater.inflate(R.layout.fragment_booking_delete_purpose_bottom_sheet, container, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // chain falls through to the throw with that id. For example, if rb_five is absent, i is
        // R.id.rb_five and the message names that resource.
        int i = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageButton != null) {
            i = R.id.constraintLayout;
            // constraintLayout, rl_address_title and tv_title are only checked for presence; they
            // are not passed to the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout)) != null) {
                i = R.id.rb_eight;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_eight);
                if (radioButton != null) {
                    i = R.id.rb_five;
                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_five);
                    if (radioButton2 != null) {
                        i = R.id.rb_four;
                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_four);
                        if (radioButton3 != null) {
                            i = R.id.rb_nine;
                            RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_nine);
                            if (radioButton4 != null) {
                                i = R.id.rb_one;
                                RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_one);
                                if (radioButton5 != null) {
                                    i = R.id.rb_seven;
                                    RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_seven);
                                    if (radioButton6 != null) {
                                        i = R.id.rb_six;
                                        RadioButton radioButton7 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_six);
                                        if (radioButton7 != null) {
                                            i = R.id.rb_ten;
                                            RadioButton radioButton8 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_ten);
                                            if (radioButton8 != null) {
                                                i = R.id.rb_three;
                                                RadioButton radioButton9 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_three);
                                                if (radioButton9 != null) {
                                                    i = R.id.rb_two;
                                                    RadioButton radioButton10 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_two);
                                                    if (radioButton10 != null) {
                                                        i = R.id.rd_group;
                                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rd_group);
                                                        if (radioGroup != null) {
                                                            i = R.id.rl_address_title;
                                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_address_title)) != null) {
                                                                i = R.id.rl_confirm;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_confirm);
                                                                if (relativeLayout2 != null) {
                                                                    // The inflated root is cast to RelativeLayout and
                                                                    // passed to the binding twice, as the root and again
                                                                    // for a second RelativeLayout argument.
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) inflate;
                                                                    i = R.id.tv_label_city;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_label_city);
                                                                    if (textView != null) {
                                                                        i = R.id.tv_title;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                                                            i = R.id.view7;
                                                                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.view7);
                                                                            if (findChildViewById != null) {
                                                                                // Argument order must match the binding constructor.
                                                                                // The radio buttons go in the order they were found
                                                                                // (eight, five, four, nine, one, seven, six, ten,
                                                                                // three, two), not numeric order, so reordering this
                                                                                // call without matching the constructor would bind
                                                                                // the wrong fields.
                                                                                BookingDeletePurposeBinding bookingDeletePurposeBinding = new BookingDeletePurposeBinding(relativeLayout3, imageButton, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioGroup, relativeLayout2, relativeLayout3, textView, findChildViewById);
                                                                                this.binding = bookingDeletePurposeBinding;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public int getPeekHeight() {
        // Fixed value returned to the base class's peek-height hook; it does not vary with the
        // screen.
        return 1800;
    }

    @Override
    public int getStatusBarColor() {
        // Fixed colour int returned to the base class's status-bar hook.
        return -65536;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns early when the fragment is not attached or has no context, since requireContext
        // would throw.
        if (!isAdded() || getContext() == null) {
            return;
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this app.
        SharedPreferences sharedPreferences2 = requireContext.getSharedPreferences("RedCliffe_Labs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be released while the fragment object may
        // still live, for example on the back stack; a new onCreateView must run before the
        // binding is used again.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BookingDeletePurposeBinding bookingDeletePurposeBinding = this.binding;
        // checkNotNull throws if onCreateView did not set the binding, and each later access
        // repeats the same check on the field.
        Intrinsics.checkNotNull(bookingDeletePurposeBinding);
        // Sets the sheet's header text at runtime.
        bookingDeletePurposeBinding.labelCity.setText("Request Cancellation");
        BookingDeletePurposeBinding bookingDeletePurposeBinding2 = this.binding;
        Intrinsics.checkNotNull(bookingDeletePurposeBinding2);
        // The back button and the confirm row use two different listener classes, each built with
        // this fragment and the action code 12.
        bookingDeletePurposeBinding2.backButton.setOnClickListener(new ClickDispatcher(this, 12));
        BookingDeletePurposeBinding bookingDeletePurposeBinding3 = this.binding;
        Intrinsics.checkNotNull(bookingDeletePurposeBinding3);
        bookingDeletePurposeBinding3.confirmLayout.setOnClickListener(new ClickListener(this, 12));
        BookingDeletePurposeBinding bookingDeletePurposeBinding4 = this.binding;
        Intrinsics.checkNotNull(bookingDeletePurposeBinding4);
        RadioGroup radioGroup = bookingDeletePurposeBinding4.rdGroup;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "binding!!.rdGroup");
        // Radio selection changes go to RadioCheckListener, built with this fragment and the code
        // 1.
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
    }
}
