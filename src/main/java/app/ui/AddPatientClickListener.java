/*
 * Handles clicks on AddPatientsFragment views and chooses its action from the type fixed at
 * construction. Type 0 gives a new Addon the fragment and its members list and shows it through
 * the host activity's support fragment manager under the tag "AddMemberToPackageFragment". It then
 * records "rcl_edit_patients" in Firebase Analytics, and also through ViewInflater.trackEvent when
 * a default MoEngage SDK instance exists. Any other type shows the two-member discount text via
 * AppUtils.showMessage.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.activity.ViewInflater;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

import java.util.ArrayList;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.model.MemberRecord;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class AddPatientClickListener implements View.OnClickListener {
    /**
     * 0 selects the edit-patients path, and every other value shows the discount message.
     */
    public final int type;
    public final AddPatientsFragment fragment;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
            {
                AddPatientsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Addon addon = new Addon();
                ArrayList<MemberRecord> familyList = fragment.members;
                // Fails fast if the fragment's members list is null, before Addon is given it.
                Intrinsics.checkNotNullParameter(familyList, "familyList");
                addon.targetFragment = fragment;
                // Addon receives the same ArrayList object as fragment.members, not a copy, so
                // changes made through either reference are seen by both.
                addon.members = familyList;
                // getActivity returns null when the fragment is detached. Addon is then not shown,
                // but the click still goes on to the logging below.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        addon.show(supportFragmentManager, "AddMemberToPackageFragment");
                    }
                }

                // Unlike the getActivity check above, requireContext throws IllegalStateException
                // when the fragment has no context.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                FirebaseAnalytics getInstance = FirebaseAnalytics.getInstance(context);
                getInstance.logEvent("rcl_edit_patients", null);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_add_patients_view");
                params.addAttribute("screen_class", "AddPatientsFragment");
                Context ctx = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");

                // The MoEngage event is sent only when a default SDK instance exists; otherwise
                // only the Firebase event is logged.
                SdkInstance instance = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (instance != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, instance, ctx, "rcl_edit_patients", params);
                }
            }
                break;
            default:
            {
                AddPatientsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The message text is read from the two_member_discount string resource before it
                // is passed to AppUtils.showMessage along with the activity and fragment.
                String secondName = fragment.getString(R.string.two_member_discount);
                Intrinsics.checkNotNullExpressionValue(secondName, "getString(R.string.two_member_discount)");
                AppUtils.showMessage(activity, fragment, secondName);
            }
                break;
        }

    }

    public AddPatientClickListener(AddPatientsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
