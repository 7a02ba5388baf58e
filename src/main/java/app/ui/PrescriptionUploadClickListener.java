/*
 * Handles two taps on the upload-prescription screen, chosen by mode. Mode 0 asks for camera
 * permission. Any other mode adds the saved-prescription list to the flFragment container. Both
 * branches log a tap event with screen_name rcl_upload_prescription_view to Firebase Analytics,
 * and also to the default SDK instance when one exists.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import app.dispatch.ItemLayoutBinding;
import app.dispatch.SuccessCallback;
import app.permission.PermissionRequest;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import kotlin.jvm.internal.Intrinsics;
import common.BundleFactory;

public final class PrescriptionUploadClickListener implements View.OnClickListener {
    public final UploadPrescriptionFragment owner;
    public final int mode;

    public PrescriptionUploadClickListener(UploadPrescriptionFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                UploadPrescriptionFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    ItemLayoutBinding mediator = new ItemLayoutBinding(fragment);
                    // The camera permission request is built through ItemLayoutBinding with this
                    // fragment, and its outcome is passed to a CameraResultHandler for the same
                    // fragment.
                    PermissionRequest request = mediator.request("android.permission.CAMERA");
                    // parseColor reads a six-digit hex form as a fully opaque colour, meaning
                    // alpha 0xFF.
                    int positiveColor = Color.parseColor("#1972e8");
                    int negativeColor = Color.parseColor("#8ab6f5");
                    request.positiveColor = positiveColor;
                    request.negativeColor = negativeColor;
                    SuccessCallback callback = new SuccessCallback(15);
                    request.successCallback = callback;
                    request.setResultHandler(new CameraResultHandler(fragment));
                } catch (SecurityException ignored) {
                }


                // The event is logged on every tap of this button, even when setting up the
                // permission request threw a SecurityException that was swallowed above.
                Bundle bundle = BundleFactory.bundleOf("screen_name", "rcl_upload_prescription_view");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                FirebaseAnalytics.getInstance(context).logEvent("Rx_camera_tap", bundle);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_upload_prescription_view");
                Context trackerContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(trackerContext, "requireContext()");
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (tracker != null) {
                    CoreInstanceProvider events = CoreInstanceProvider.INSTANCE;
                    androidx.activity.ViewInflater.trackEvent(events, tracker, trackerContext, "Rx_camera_tap", params);
                }
                break;
            }

            default: {
                Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MyPrescriptionFragment prescriptionFragment = new MyPrescriptionFragment();
                FragmentActivity activity = fragment.getActivity();
                // A detached fragment gives a null manager, and checkNotNull turns that into a
                // NullPointerException before any transaction starts.
                FragmentManager fragmentManager = activity == null ? null : activity.getSupportFragmentManager();
                Intrinsics.checkNotNull(fragmentManager);
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                Fragment addedFragment = prescriptionFragment;
                String tag = "";
                // op 1 adds the fragment to the container
                transaction.add(R.id.flFragment, addedFragment, tag);

                // commit is made without addToBackStack, so no back-stack entry is recorded for
                // this add. The commit is asynchronous and runs later on the main thread.
                transaction.commit();
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_upload_prescription_view");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // ViewInflater.logEvent returns the Properties that are passed to the second
                // tracker below, so both trackers receive the same screen_name.
                Properties params = androidx.activity.ViewInflater.logEvent(FirebaseAnalytics.getInstance(context), bundle, "rcl_view_prescription_click", "rcl_upload_prescription_view", "screen_name");
                Context trackerContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(trackerContext, "requireContext()");
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (tracker != null) {
                    CoreInstanceProvider events = CoreInstanceProvider.INSTANCE;
                    // If there is no default SDK instance, only the Firebase event is sent.
                    androidx.activity.ViewInflater.trackEvent(events, tracker, trackerContext, "rcl_view_prescription_click", params);
                }
                break;
            }
        }
    }
}
