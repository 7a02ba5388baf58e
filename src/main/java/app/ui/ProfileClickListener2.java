/*
 * A click listener for ProfileFragment, where kind chooses the action. The edit action logs an
 * event and opens EditProfileActivity. The logout action queues a MoEngage logout task when an SDK
 * instance exists, clears the stored session, starts LoginActivity with the flag mask 872448000,
 * and logs the logout click.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallelia.LoginActivity;
import com.jallelia.activities.EditProfileActivity;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import com.moengage.core.internal.CoreController;
import com.moengage.core.MoECoreHelper;
import app.util.AnalyticsUtils;
import a9.LogoutHandler;
import l9.EventRequest;
import app.prefs.SharedPreferenceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener2 implements View.OnClickListener {
    // 0 handles the logout button, any other value the edit profile button
    public final int kind;
    public final ProfileFragment owner;

    @Override
    public final void onClick(View view) {
        int i2 = kind;
        // A non-zero kind handles the edit-profile click and returns without touching the session.
        if (i2 != 0) {
            Fragment fragment = this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            AnalyticsUtils.logEvent(requireContext, "rcl_profile_fragment_view", "ProfileFragment", "rcl_edit_profile_click");
            fragment.startActivity(new Intent(fragment.requireContext(), EditProfileActivity.class));
            return;
        }
        ProfileFragment profileFragment = this.owner;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        MoECoreHelper analyticsHelper = MoECoreHelper.INSTANCE;
        Context requireContext2 = profileFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        analyticsHelper.getClass();
        // With no default SDK instance, the SDK logout is skipped and only the local logout below
        // runs.
        SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (analyticsTracker != null) {
            CoreInstanceProvider.INSTANCE.getClass();
            CoreController createTracker = CoreInstanceProvider.INSTANCE.getControllerForInstance(analyticsTracker);
            try {
                // The SDK logout is submitted as a queued event task, so handleLogout runs later,
                // not inside this click.
                createTracker.client.events.submit(new EventRequest("LOGOUT_USER", false, () -> new LogoutHandler(createTracker).handleLogout(requireContext2, false)));
            } catch (Exception e) {
                // A failure while submitting is only logged through the SDK logger and does not
                // stop the local logout.
                createTracker.client.logger.log(1, e, () -> "logoutUser() : ");
            }
        }
        SharedPreferenceHelper sharedPreferenceManager = profileFragment.sharedPreference;
        // clearSession runs before LoginActivity starts. A null field throws the lateinit
        // exception after the SDK logout may already have been queued.
        if (sharedPreferenceManager != null) {
            sharedPreferenceManager.clearSession();
            Intent intent = new Intent(profileFragment.getContext(), LoginActivity.class);
            intent.setFlags(872448000);
            profileFragment.startActivity(intent);
            Context requireContext3 = profileFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            // The logout click is logged last, after the login screen has been started.
            AnalyticsUtils.logEvent(requireContext3, "rcl_profile_fragment_view", "ProfileFragment", "rcl_btn_logout_click");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
    }

    public ProfileClickListener2(ProfileFragment profileFragment, int i) {
        this.kind = i;
        this.owner = profileFragment;
    }
}
