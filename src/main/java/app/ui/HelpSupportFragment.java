/*
 * Shows a help and support screen with a titled header and rows for call, email and WhatsApp
 * contact. onCreate registers a back-press callback. onCreateView looks up every required child
 * view and packs them into a binding. onViewCreated sets the header title, logs a screen view and
 * attaches click listeners to the rows and to the header's left icon. The binding exists only
 * between onCreateView and onDestroyView, which clears it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.ClickDispatcher;
import app.activity.ClickDispatcher2;
import app.binding.HeaderBinding;
import header.IncludeHeaderBinding;
import app.util.AnalyticsUtils;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;

public final class HelpSupportFragment extends BaseFragment {
    /**
     * Null outside the view's lifetime; onViewCreated casts its members and would throw if it ran
     * after onDestroyView.
     */
    public HeaderBinding binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity may be absent, in which case no back handling is installed.
        ComponentActivity activity = HelpSupportFragment.super.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Passing this fragment as the lifecycle owner means the callback is only active
                // while the fragment is at least started and is removed when the fragment is
                // destroyed.
                onBackPressedDispatcher.addCallback(
                        this,
                        new OnBackPressedCallback(true) {

                            @Override
                            public void handleOnBackPressed() {
                                // Disabling itself before calling onBackPressed keeps the
                                // dispatcher from routing the same event back into this callback,
                                // so the next enabled handler or the default behaviour runs; the
                                // callback stays disabled afterwards.
                                this.setEnabled(false);
                                ComponentActivity activity = HelpSupportFragment.super.getActivity();
                                if (activity != null) {
                                    activity.onBackPressed();
                                }
                            }
                        }
                );
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment system attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_help_support, container, false);
        // Each lookup first stores its id in missingId, so the exception at the end names
        // whichever required view was absent, checked in this fixed order.
        int missingId = R.id.include_header;
        View headerView = ViewBindings.findChildViewById(view, R.id.include_header);
        if (headerView != null) {
            IncludeHeaderBinding header = IncludeHeaderBinding.bind(headerView);
            missingId = R.id.iv_email;
            ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_email);
            if (emailIcon != null) {
                missingId = R.id.iv_phone;
                // The phone icon is only checked for presence and is not kept in the binding; the
                // help description below is handled the same way.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_phone) != null) {
                    missingId = R.id.iv_whatsapp;
                    ImageView whatsappIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_whatsapp);
                    if (whatsappIcon != null) {
                        missingId = R.id.ll_call_mobile;
                        LinearLayout callLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_call_mobile);
                        if (callLayout != null) {
                            missingId = R.id.ll_email;
                            LinearLayout emailLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_email);
                            if (emailLayout != null) {
                                missingId = R.id.ll_help_description;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_help_description) != null) {
                                    missingId = R.id.ll_whatsapp;
                                    LinearLayout whatsappLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_whatsapp);
                                    if (whatsappLayout != null) {
                                        missingId = R.id.tv_call;
                                        TextView callText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_call);
                                        if (callText != null) {
                                            missingId = R.id.tv_call_mobile;
                                            TextView callMobileText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_call_mobile);
                                            if (callMobileText != null) {
                                                missingId = R.id.tv_email;
                                                TextView emailText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_email);
                                                if (emailText != null) {
                                                    missingId = R.id.tv_email_value;
                                                    TextView emailValueText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_email_value);
                                                    if (emailValueText != null) {
                                                        missingId = R.id.tv_whatsapp;
                                                        TextView whatsappText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_whatsapp);
                                                        if (whatsappText != null) {
                                                            missingId = R.id.tv_whatsapp_mobile;
                                                            TextView whatsappMobileText = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tv_whatsapp_mobile);
                                                            if (whatsappMobileText != null) {
                                                                // Reached only when every lookup succeeds; the root
                                                                // must be a LinearLayout or this cast throws
                                                                // ClassCastException.
                                                                LinearLayout rootLayout = (LinearLayout) view;
                                                                binding = new HeaderBinding(rootLayout, header, emailIcon,
                                                                        whatsappIcon, callLayout, emailLayout,
                                                                        whatsappLayout, callText, callMobileText,
                                                                        emailText, emailValueText, whatsappText,
                                                                        whatsappMobileText);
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
        // Example: without tv_email the message is "Missing required view with ID: " followed by
        // that id's full resource name in package:type/name form.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TextView) ((IncludeHeaderBinding) binding.panel).title).setText(getString(R.string.help));
        // The screen view is logged on every view creation, so returning from the back stack logs
        // it again.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AnalyticsUtils.logScreenView(requireContext, "rcl_help_support_view", "HelpAndSupportFragment");
        ((LinearLayout) binding.secondaryAction).setOnClickListener(new HelpSupportClickListener(this, 0));
        ((LinearLayout) binding.container).setOnClickListener(new ClickDispatcher2(this, 10));
        ((LinearLayout) binding.actionButton).setOnClickListener(new ClickDispatcher(this, 16));
        ((ImageView) ((IncludeHeaderBinding) binding.panel).leftSideIcon).setOnClickListener(new HelpSupportClickListener(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after super lets the destroyed view hierarchy be collected while
        // the fragment itself may stay on the back stack.
        binding = null;
    }
}
