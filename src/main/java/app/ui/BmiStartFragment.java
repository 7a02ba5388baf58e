/*
 * Builds the BMI start screen. onCreateView inflates the layout, confirms that every required
 * child view exists, and stores the root, the header binding, llStart and view4 in the binding
 * field. onViewCreated then reads that binding to set the header title to "BMI", attach click
 * handlers to the back icon and detailsLayout, and log a screen view, so it depends on
 * onCreateView having succeeded. onCreate runs before both and registers a back-press callback
 * tied to this fragment's lifecycle.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.util.AppUtils;
import app.activity.ClickListener;
import app.activity.ClickHandler;
import app.binding.PackageSummaryBinding;
import header.IncludeHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BmiStartFragment extends Fragment {
    public static final int STATE_VERSION;
    /**
     * Assigned only when onCreateView finds every required view; onViewCreated dereferences it and
     * throws through checkNotNull if it is still null.
     */
    public PackageSummaryBinding binding;

    static {
        STATE_VERSION = 0;
    }

    /**
     * Looks up each required view in a fixed order and updates viewId before each lookup, so
     * viewId always holds the ID last searched. When a lookup returns null, the nested checks fall
     * through to the end, where that ID is turned into its resource name for the exception. For
     * example, if iv_bmi_title is missing, viewId is R.id.iv_bmi_title and the message names that
     * resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_bmi_start, container, false);
        int viewId = R.id.cl_bmi_start;
        ConstraintLayout cl_bmi_start = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_bmi_start);

        if (cl_bmi_start != null) {
            viewId = R.id.include_header;
            View include_header = ViewBindings.findChildViewById(root, R.id.include_header);

            if (include_header != null) {
                // The included header gets its own nested binding object, which is passed into the
                // fragment's binding below.
                IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(include_header);
                viewId = R.id.iv_bmi_desc;

                ImageView iv_bmi_desc = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_bmi_desc);

                if (iv_bmi_desc != null) {
                    viewId = R.id.iv_bmi_title;
                    ImageView iv_bmi_title = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_bmi_title);

                    if (iv_bmi_title != null) {
                        viewId = R.id.llStart;
                        LinearLayout llStart = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llStart);

                        if (llStart != null) {
                            viewId = R.id.tv_bmi_description;
                            TextView tv_bmi_description = (TextView) ViewBindings.findChildViewById(root, R.id.tv_bmi_description);

                            if (tv_bmi_description != null) {
                                viewId = R.id.tv_bmi_subtitle;
                                TextView tv_bmi_subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.tv_bmi_subtitle);

                                if (tv_bmi_subtitle != null) {
                                    viewId = R.id.tv_calculate_bmi;
                                    TextView tv_calculate_bmi = (TextView) ViewBindings.findChildViewById(root, R.id.tv_calculate_bmi);

                                    if (tv_calculate_bmi != null) {
                                        viewId = R.id.view4;
                                        View view4 = ViewBindings.findChildViewById(root, R.id.view4);

                                        if (view4 != null) {
                                            // Only the root, the header binding, llStart and view4
                                            // are stored; the image and text views are checked for
                                            // presence but not kept.
                                            this.binding = new PackageSummaryBinding((ConstraintLayout)root,
                                                    headerBinding, llStart, view4);
                                            return (View)root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Runs only while a context is attached, so a detached fragment skips the preference
        // lookup.
        if (getContext() != null) {

            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(context.getSharedPreferences("RedCliffe_Labs", 0), "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        }

        // Each checkNotNull throws if onCreateView did not complete, so these steps need the
        // binding it created.
        Intrinsics.checkNotNull(this.binding);
        ((TextView)this.binding.packageBinding.titleText).setText("BMI");
        Intrinsics.checkNotNull(this.binding);
        ((ImageView)this.binding.packageBinding.backIcon).setOnClickListener(new ClickListener(this,10));

        Intrinsics.checkNotNull(this.binding);
        this.binding.detailsLayout.setOnClickListener(new ClickHandler(this, 5));

        // Unlike the guarded block above, requireContext here throws IllegalStateException if the
        // fragment is not attached.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AppUtils.logScreenView(context,"rcl_bmi_start_view","BmiStartFragment");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity returns null when the fragment is detached, and in that case no back
        // callback is registered.
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {

                // Disables itself and hands the back press over to the activity
                OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Disabling first matters because the dispatcher routes to enabled
                        // callbacks. Without this step, the activity's onBackPressed would call
                        // this same callback again instead of performing the default back action.
                        this.setEnabled(false);
                        ComponentActivity hostActivity = BmiStartFragment.this.getActivity();
                        if (hostActivity != null) {
                            hostActivity.onBackPressed();
                        }

                    }
                };
                // Passing the fragment as lifecycle owner makes the dispatcher remove the callback
                // when the fragment is destroyed.
                dispatcher.addCallback(this, backCallback);

            }
        }
    }
}
