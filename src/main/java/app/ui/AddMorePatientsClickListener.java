package app.ui;

import android.content.Context;
import android.view.View;

import androidx.activity.j_2;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

import analytics.AnalyticsParams;
import kotlin.jvm.internal.Intrinsics;
import tracking.AnalyticsTracker;
import utils.AnalyticsEvents;
import utils.AnalyticsHolder;
import utils.AppUtils;

public final class AddMorePatientsClickListener implements View.OnClickListener {
    public final int type;
    public final AddPatientsFragment fragment;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                AddPatientsFragment fragment = this.fragment;
                int defaultValue = AddPatientsFragment.CLASS_INIT;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showPatientBottomSheet();

                Context ctx = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");

                FirebaseAnalytics getInstance = FirebaseAnalytics.getInstance(ctx);
                getInstance.a(null, "rcl_add_more_patients");
                AnalyticsParams params = new AnalyticsParams();
                params.put("rcl_add_patients_view", "screen_name");
                params.put("AddPatientsFragment", "screen_class");
                Context ctx2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext()");

                AnalyticsTracker instance = AnalyticsHolder.tracker;
                if (instance != null) {
                    j_2.r(AnalyticsEvents.instance, instance, ctx2, "rcl_add_more_patients", params);
                }
            }
            break;
            default: {
                AddPatientsFragment fragment = this.fragment;
                int defaultValue = AddPatientsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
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
