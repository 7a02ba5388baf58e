/*
 * Handles clicks on AddPatientsFragment views and picks its action from the type fixed at
 * construction. Type 0 opens the fragment's patient bottom sheet and records an
 * "rcl_add_more_patients" event in Firebase Analytics, and also through ViewInflater.trackEvent
 * when a default MoEngage SDK instance exists. Every other type shows the three-member discount
 * text through AppUtils.showMessage.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.activity.ViewInflater;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class AddMorePatientsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the add-more path, and any other value shows the
     * discount message.
     */
    public final int type;
    public final AddPatientsFragment fragment;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                AddPatientsFragment fragment = this.fragment;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The bottom sheet is opened before any logging, so it is already on screen even
                // if one of the analytics calls below throws.
                fragment.showPatientBottomSheet();

                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context, so this path assumes an attached fragment.
                Context ctx = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");

                FirebaseAnalytics getInstance = FirebaseAnalytics.getInstance(ctx);
                getInstance.logEvent("rcl_add_more_patients", null);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_add_patients_view");
                params.addAttribute("screen_class", "AddPatientsFragment");
                Context ctx2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext()");

                // The MoEngage event is sent only when a default SDK instance has been set up;
                // with none, only the Firebase event above is recorded.
                SdkInstance instance = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (instance != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, instance, ctx2, "rcl_add_more_patients", params);
                }
            }
            break;
            default: {
                AddPatientsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The message comes from the three_member_discount string resource and is shown
                // with both the host activity and the fragment.
                String thirdName = fragment.getString(R.string.three_member_discount);
                Intrinsics.checkNotNullExpressionValue(thirdName, "getString(R.string.three_member_discount)");
                AppUtils.showMessage(activity, fragment, thirdName);
            }
            break;
        }

    }

    public AddMorePatientsClickListener(AddPatientsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
