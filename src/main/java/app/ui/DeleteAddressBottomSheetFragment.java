/*
 * Bottom sheet with yes and no buttons under a "Delete Address" title. onCreateView inflates its
 * layout, checks that each required child view exists and builds a BookingStatusBinding from them.
 * onViewCreated then sets the title, wires three click listeners and reports a screen view. The
 * public fields address and listener are never assigned in this class, so whoever opens the sheet
 * must fill them. The binding lives only between onCreateView and onDestroyView.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.activity.ClickDispatcher;
import app.activity.ClickDispatcher2;
import app.activity.ClickListener;
import app.base.BaseBottomSheetFragment;
import app.binding.BookingStatusBinding;
import app.listener.AddressClickListener;
import app.model.AddressResults;
import app.util.AppUtils;
import com.jallelia.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * A fragment representing a Delete Address bottom sheet.
 */
public final class DeleteAddressBottomSheetFragment extends BaseBottomSheetFragment {


    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated checks it for null before
     * each use.
     */
    public BookingStatusBinding binding;

    public AddressResults address;
    public AddressClickListener listener;

    @Override
    public final int getBackgroundColor() {
        // Fixed ARGB color value returned through the base-class override.
        return -65536;
    }
    @Override
    public final int getPeekHeight() {
        // Fixed peek height returned through the base-class override.
        return 600;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens a private shared-preferences file, only while the fragment is attached.
        if (isAdded() && getContext() != null) {
            SharedPreferences sharedPreferences;
            Context context = requireContext();
            sharedPreferences = context.getSharedPreferences("RedCliffe_Labs", Context.MODE_PRIVATE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Makes the dialog window resize when the keyboard opens; skipped when no dialog or window
        // exists yet.
        if (isAdded() && getContext() != null && getDialog() != null &&getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        View inflate = inflater.inflate(R.layout.fragment_address_delete_bottom_sheet, container, false);
        // i tracks the ID being looked up, so the exception below names the first missing view;
        // for example, a missing tv_yes reports R.id.tv_yes.
        int i = R.id.back_button;

        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageButton != null) {
            i = R.id.btn_no;

            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_no);
            if (relativeLayout != null) {
                i = R.id.btn_yes;
                RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_yes);
                if (relativeLayout1 != null) {
                    i = R.id.constraintLayout;

                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout);
                    if (linearLayout != null) {
                        i = R.id.rl_address_title;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_address_title);
                        if (relativeLayout2 != null) {
                            // The root is cast to RelativeLayout and passed to the binding twice,
                            // once as root and once as one of its views.
                            RelativeLayout relativeLayout3 = (RelativeLayout) inflate;
                            i = R.id.tv_label_city;
                            TextView tvLabelCity = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_label_city);
                            if (tvLabelCity != null) {
                                i = R.id.tv_no;
                                TextView tvNo = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_no);
                                if (tvNo != null) {
                                    i = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                    if (tvTitle != null) {
                                        i = R.id.tv_yes;
                                        TextView tvYes = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_yes);
                                        if (tvYes != null) {
                                            i = R.id.view7;

                                            View viewSeven = ViewBindings.findChildViewById(inflate, R.id.view7);
                                            if (viewSeven != null) {
                                                // Built only when every looked-up view exists; the
                                                // switch always takes its default branch and returns
                                                // the root.
                                                binding = new BookingStatusBinding(relativeLayout3, imageButton, relativeLayout, relativeLayout1, linearLayout, relativeLayout2, relativeLayout3, tvLabelCity, tvNo, tvTitle, tvYes, viewSeven);
                                                switch (0) {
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

        // Reached only after a failed lookup; the resource name of the ID in i becomes part of the
        // error.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        BookingStatusBinding binding1 = binding;
        // Each access re-reads binding and checks it, throwing at once if onCreateView did not
        // complete.
        Intrinsics.checkNotNull(binding1);
        binding1.tvBookingStatus.setText("Delete Address");

        BookingStatusBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        binding2.ivLineHalf.setOnClickListener(new ClickDispatcher(this, 7));

        BookingStatusBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        binding3.rlLine.setOnClickListener(new ClickListener(this, 7));

        BookingStatusBinding binding4 = binding;
        Intrinsics.checkNotNull(binding4);
        binding4.rlRoot.setOnClickListener(new ClickDispatcher2(this, 3));

        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Reported on every view creation, so reopening the sheet counts again.
        AppUtils.trackScreen(requireContext, "rcl_address_delete_bottom_sheet_view", "AddressDeleteBottomSheetFragment");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; binding must not be used after this until the next onCreateView.
        binding = null;
    }

}
