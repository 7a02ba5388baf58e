/*
 * Handles clicks on the add-patients step of the cart flow, choosing behaviour from the action id
 * passed to the constructor. Id 0 works as the bottom panel's next button. When the panel is
 * tagged "next", it advances the static cart step, asks the cart listener to move to step 2,
 * clears the show-add-patients preference and logs the move to Firebase and MoEngage. Otherwise it
 * shows a hint. Any other id shows the four-member discount text. The fragment's binding, listener
 * and preference helper must already be set when a click arrives, or the handler throws.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import app.binding.MainScreenBinding;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.util.AppUtils;
import app.listener.CartOnClickListener;
import app.prefs.SharedPreferenceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, where 0 means next and any other value means discount info.
     */
    public final int actionId;
    public final AddPatientsFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AddPatientsFragment addPatientsFragment = this.owner;
                Intrinsics.checkNotNullParameter(addPatientsFragment, "this$0");
                MainScreenBinding mainScreenBinding = addPatientsFragment.binding;
                // A null binding fails here with an exception instead of reaching the panel
                // lookup.
                Intrinsics.checkNotNull(mainScreenBinding);
                // The panel's tag gates progress: only the exact value "next" lets the user move
                // on, and any other tag, or none, leads to the hint message.
                if (Intrinsics.areEqual(((RelativeLayout) mainScreenBinding.bottomPanel).getTag(), "next")) {
                    // Copies the preset next step into the shared current step before the listener
                    // moves the screen, so the activity's static step matches what is shown.
                    CartActivity.currentStep = CartActivity.nextStep;
                    CartOnClickListener cartOnClickListener = addPatientsFragment.listener;
                    // A missing listener throws an uninitialized-property error instead of
                    // silently skipping the step change.
                    if (cartOnClickListener != null) {
                        cartOnClickListener.moveToStep(2);
                        SharedPreferenceHelper sharedPreferenceHelper = addPatientsFragment.sharedPreference;
                        if (sharedPreferenceHelper != null) {
                            // Stores false for the show-add-patients preference once the user has
                            // passed this step.
                            sharedPreferenceHelper.setShowAddPatients(false);
                            Context requireContext = addPatientsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            // The Firebase event carries no parameters; only the MoEngage payload
                            // gets the screen name and class.
                            FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_next_add_patients", null);
                            Properties eventParams = new Properties();
                            eventParams.addAttribute("screen_name", "rcl_add_patients_view");
                            eventParams.addAttribute("screen_class", "AddPatientsFragment");
                            Context requireContext2 = addPatientsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            // MoEngage tracking is skipped when no default SDK instance exists;
                            // the step change has already happened by then.
                            SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                            if (analyticsTracker != null) {
                                androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext2, "rcl_next_add_patients", eventParams);
                                return;
                            }
                            return;
                        }
                        // Reached only when the preference helper is null; by this point the step
                        // has already moved to 2.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("cartOnClickListener");
                    throw null;
                }
                FragmentActivity requireActivity = addPatientsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The hint depends on the member count. With 2 members, the user is asked to
                // select tests; with 0, the user is asked to add a patient.
                AppUtils.showMessage(requireActivity, addPatientsFragment.members.size() > 0 ? "Please select tests for selected patient" : "Please add patient");
                return;
            default:
                AddPatientsFragment addPatientsFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(addPatientsFragment2, "this$0");
                FragmentActivity requireActivity2 = addPatientsFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                // The discount text comes from string resources and is passed to AppUtils.showInfo
                // together with the activity and the fragment.
                String string = addPatientsFragment2.getString(R.string.four_member_discount);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.four_member_discount)");
                AppUtils.showInfo(requireActivity2, addPatientsFragment2, string);
                return;
        }
    }

    /**
     * Stores the branch selector and the add-patients fragment whose state the handler reads and
     * changes.
     */
    public ClickHandler(AddPatientsFragment addPatientsFragment, int actionId) {
        this.actionId = actionId;
        this.owner = addPatientsFragment;
    }
}
