/*
 * Bottom sheet that asks the user to confirm merging patients. onCreateView inflates the layout
 * and binds every required child view by ID, failing at once with the missing view's name if any
 * lookup comes back null. onViewCreated logs a screen view to Firebase and, when a default SDK
 * instance exists, to the engagement SDK. It then sets the title and attaches the click listeners.
 * The binding is valid only between onCreateView and onDestroyView, which sets it back to null.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

import app.activity.ClickDispatcher;
import app.activity.ClickDispatcher2;
import app.activity.ClickListener;
import app.binding.ListItemBinding;
import com.moengage.core.Properties;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.presenter.PatientPresenter;
import com.moengage.core.internal.model.SdkInstance;
import app.base.BaseBottomSheetFragment;
import androidx.viewbinding.ViewBindings;

public final class PatientMergeConfirmationSheet extends BaseBottomSheetFragment {

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    public ListItemBinding binding;
    public PatientPresenter presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the dialog window resizes for the keyboard. The step
        // is skipped when no dialog or window exists yet.
        if (isAdded() && getContext() != null && getDialog() != null) {
            Dialog dialog = getDialog();
            if ((dialog == null ? null : dialog.getWindow()) != null) {
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(16);
                    }
                }
            }
        }
        View inflate = inflater.inflate(R.layout.fragment_patient_merge_confirmation_bottom_sheet, container, false);
        // missingId always holds the ID being looked up, so the exception names the first required
        // view that was not found. For example, if btn_yes is absent, the message ends with
        // btn_yes's resource name.
        int missingId = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageButton != null) {
            missingId = R.id.btn_no;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_no);
            if (relativeLayout != null) {
                missingId = R.id.btn_yes;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_yes);
                if (relativeLayout2 != null) {
                    missingId = R.id.constraintLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout);
                    if (linearLayout != null) {
                        missingId = R.id.rl_address_title;
                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_address_title);
                        if (relativeLayout3 != null) {
                            // The inflated root must itself be a RelativeLayout, or this cast
                            // throws. It fills both the root slot and a field of the binding.
                            RelativeLayout relativeLayout4 = (RelativeLayout) inflate;
                            missingId = R.id.tv_label_city;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_label_city);
                            if (textView != null) {
                                missingId = R.id.tv_no;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_no);
                                if (textView2 != null) {
                                    missingId = R.id.tv_title;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                    if (textView3 != null) {
                                        missingId = R.id.tv_yes;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_yes);
                                        if (textView4 != null) {
                                            missingId = R.id.view7;
                                            View view7 = ViewBindings.findChildViewById(inflate, R.id.view7);
                                            if (view7 != null) {
                                                // The binding is stored and its root returned in one
                                                // step, so this.binding is set before onViewCreated
                                                // runs.
                                                return (this.binding = new ListItemBinding(relativeLayout4, imageButton, relativeLayout, relativeLayout2, linearLayout, relativeLayout3, relativeLayout4, textView, textView2, textView3, textView4, view7)).getRoot();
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
        // Reached only when a lookup above returned null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getContext() != null) {
            // The same screen name and class go to Firebase and to the engagement SDK.
            Bundle screenBundle = androidx.activity.ViewInflater.bundleOf("screen_name", "rcl_patients_merge_confirm_view", "screen_class", "PatientMergeConfirmationBottomSheetFragment");
            Context requireContext = requireContext();
            FirebaseAnalytics.getInstance(requireContext).logEvent("screen_view", screenBundle);
            Properties screenParams = new Properties();
            screenParams.addAttribute("screen_name", "rcl_patients_merge_confirm_view");
            screenParams.addAttribute("screen_class", "PatientMergeConfirmationBottomSheetFragment");
            Context requireContext2 = requireContext();
            SdkInstance sdkInstance = SdkInstanceManager.INSTANCE.getDefaultInstance();
            // Firebase always gets the event; the SDK event is skipped when no default instance
            // exists.
            if (sdkInstance != null) {
                androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, sdkInstance, requireContext2, "screen_view", screenParams);
            }
        }
        ListItemBinding listItemBinding = this.binding;
        ((TextView) listItemBinding.itemTitle).setText("Merge These Patients?"); // the sheet's title (tv_label_city), as the delete sheet's
        ListItemBinding listItemBinding2 = this.binding;
        ((ImageButton) listItemBinding2.actionButton).setOnClickListener(new ClickListener(this, 26));
        ListItemBinding listItemBinding3 = this.binding;
        ((RelativeLayout) listItemBinding3.headerLayout).setOnClickListener(new ClickDispatcher2(this, 19));
        ListItemBinding listItemBinding4 = this.binding;
        listItemBinding4.contentLayout.setOnClickListener(new ClickDispatcher(this, 29));
    }

    @Override
    public final int getBackgroundColor() {
        // -65536 is 0xFFFF0000, which is opaque red as an ARGB color int.
        return -65536;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isAdded() && getContext() != null) {
            Context requireContext = requireContext();
            // Mode 0 is MODE_PRIVATE. The returned preferences object is not kept, so the call's
            // only effect is opening the preferences file.
            requireContext.getSharedPreferences("RedCliffe_Labs", 0);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null, and any callback that reads it before the next onCreateView
        // would throw.
        this.binding = null;
    }

    @Override
    public final int getPeekHeight() {
        // Peek height value supplied to the base sheet class.
        return 600;
    }
}
