/*
 * Handles two kinds of clicks for EditBookingFragment, picking the behaviour from the action id
 * given to the constructor. Id 0 opens the fragment's slot editing sheet, then logs a reschedule
 * click to Firebase Analytics and, when one exists, to the default MoEngage SDK instance. Any
 * other id builds a delete confirmation sheet, gives it the fragment and shows it through the host
 * activity's fragment manager.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import kotlin.jvm.internal.Intrinsics;

public final class BookingActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final EditBookingFragment owner;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every other id, for example 1 or 5, takes the delete
        // branch.
        switch (this.actionId) {
            case 0:
                EditBookingFragment editBookingFragment = this.owner;
                Intrinsics.checkNotNullParameter(editBookingFragment, "this$0");
                editBookingFragment.showEditSlotSheet();
                // The same screen name goes into both analytics payloads, so the event can be
                // matched across the two tools.
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_edit_booking_fragment_view");
                Context requireContext = editBookingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_reschedule_booking_click", bundle);
                Properties eventParams = new Properties();
                eventParams.addAttribute("screen_name", "rcl_edit_booking_fragment_view");
                Context requireContext2 = editBookingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                // When no default SDK instance exists, only the Firebase event is recorded and the
                // click still completes.
                SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (analyticsTracker != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext2, "rcl_reschedule_booking_click", eventParams);
                    return;
                }
                return;
            default:
                EditBookingFragment editBookingFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(editBookingFragment2, "this$0");
                DeleteConfirmationSheet deleteConfirmationSheet = new DeleteConfirmationSheet();
                // The sheet receives the owning fragment through its viewModel field before it is
                // shown.
                deleteConfirmationSheet.viewModel = editBookingFragment2;
                FragmentActivity activity = editBookingFragment2.getActivity();
                // If the fragment has no activity, or the activity has no manager, the click ends
                // quietly and no sheet appears.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        deleteConfirmationSheet.show(supportFragmentManager, "BookingDeleteConfirmationBottomSheetFragment");
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Stores the branch that onClick takes and the fragment it acts on; both are final and fixed
     * for the listener's lifetime.
     */
    public BookingActionClickListener(EditBookingFragment editBookingFragment, int actionId) {
        this.actionId = actionId;
        this.owner = editBookingFragment;
    }
}
