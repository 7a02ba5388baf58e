/*
 * Shows a bottom sheet that asks the user to confirm deleting a member. It inflates its layout by
 * hand into a DeleteConfirmationBinding and attaches listener objects to the back, yes and no
 * controls. It then logs a screen view to both Firebase Analytics and MoEngage under the same
 * screen name and class. The binding exists only between onCreateView and onDestroyView, so any
 * code that uses it must run while the view is alive.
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

import app.activity.ClickDispatcher;
import app.activity.ClickDispatcher2;
import app.activity.ClickListener;
import app.binding.DeleteConfirmationBinding;
import app.model.MemberRecord;
import app.base.BaseBottomSheetFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;
import app.listener.FamilyFriendsListener;
import androidx.viewbinding.ViewBindings;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;

public final class PatientDeleteConfirmationBottomSheet extends BaseBottomSheetFragment {
    /**
     * Fixed at 0 by the static block at the end of the class.
     */
    public static final int defaultValue;
    /**
     * Null outside the view's lifetime: assigned in onCreateView and cleared in onDestroyView.
     */
    public DeleteConfirmationBinding binding;
    public FamilyFriendsListener helper;
    public MemberRecord selectedMember;

    @Override
    public final int getBackgroundColor() {
        return -65536;
    }

    @Override
    public final int getPeekHeight() {
        return 600;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Opens the app's private preference file (mode 0 is Context.MODE_PRIVATE) and asserts the
        // handle is non-null, but the handle is not stored.
        if (isAdded() && getContext() != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(requireContext.getSharedPreferences("RedCliffe_Labs", 0), "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        if (isAdded() && getContext() != null && getDialog() != null) {
            Dialog dialog = getDialog();
            if ((dialog == null ? null : dialog.getWindow()) != null) {
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the
                        // sheet's window resizes when the soft keyboard opens.
                        window.setSoftInputMode(16);
                    }
                }
            }
        }
        // Each required child is looked up in turn, and i always holds the id currently being
        // checked. If any lookup returns null, the nested ifs fall through and the exception below
        // names that id; for example, a missing btn_yes leaves i at R.id.btn_yes.
        View inflate = layoutInflater.inflate(R.layout.fragment_patient_delete_confirmation_bottom_sheet, viewGroup, false);
        int i = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageButton != null) {
            i = R.id.btn_no;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_no);
            if (relativeLayout != null) {
                i = R.id.btn_yes;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_yes);
                if (relativeLayout2 != null) {
                    i = R.id.constraintLayout;
                    // constraintLayout and rl_address_title are only checked for presence; they
                    // are not passed into the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout)) != null) {
                        i = R.id.rl_address_title;
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_address_title)) != null) {
                            // The layout root is cast to RelativeLayout; it becomes the binding
                            // root and the view returned to the fragment framework.
                            RelativeLayout relativeLayout3 = (RelativeLayout) inflate;
                            i = R.id.tv_label_city;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_label_city);
                            if (textView != null) {
                                i = R.id.tv_no;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_no);
                                if (textView2 != null) {
                                    i = R.id.tv_title;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                    if (textView3 != null) {
                                        i = R.id.tv_yes;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_yes);
                                        if (textView4 != null) {
                                            i = R.id.view7;
                                            // Here i is used directly, and by this point it
                                            // already holds R.id.view7.
                                            View v = ViewBindings.findChildViewById(inflate, i);
                                            if (v != null) {
                                                this.binding = new DeleteConfirmationBinding(relativeLayout3, imageButton, relativeLayout, relativeLayout2, textView, v);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DeleteConfirmationBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        // Overwrites the label view's text with the sheet's title before the listeners are
        // attached.
        binding1.tvLabelCity.setText("Delete member");
        DeleteConfirmationBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Each of the three controls gets a listener built from this fragment and a distinct
        // integer, and the listener class uses them when the click arrives.
        binding2.backButton.setOnClickListener(new ClickListener(this, 25));
        DeleteConfirmationBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.btnYes.setOnClickListener(new ClickDispatcher2(this, 18));
        DeleteConfirmationBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.btnNo.setOnClickListener(new ClickDispatcher(this, 28));
        // Analytics is skipped when the fragment has no context. The Firebase event and the
        // MoEngage event carry the same screen_name and screen_class, and the MoEngage call is
        // skipped when there is no default SDK instance.
        if (getContext() != null) {
            String screenClass = "PatientDeleteConfirmationBottomSheetFragment";
            Bundle screenBundle = androidx.activity.ViewInflater.bundleOf("screen_name", "rcl_patients_delete_confirm_view", "screen_class", screenClass);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String eventNameFirebase = "screen_view";
            FirebaseAnalytics.getInstance(context).logEvent(eventNameFirebase, screenBundle);
            Properties analyticsParams = new Properties();
            analyticsParams.addAttribute("screen_name", "rcl_patients_delete_confirm_view");
            analyticsParams.addAttribute("screen_class", screenClass);
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
            if (tracker != null) {
                androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, requireContext, eventNameFirebase, analyticsParams);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references so the fragment, which can outlive its view, does not keep
        // the destroyed layout alive; later reads of binding must expect null.
        this.binding = null;
    }

    static {
        int i = 0;
        defaultValue = i;
    }
}
