/*
 * Handles two clicks on UploadPrescriptionFragment, chosen by mode. Mode 0 goes back through the
 * host activity. Any other value launches PaymentViewModel's PrescriptionLeadCoroutine with a
 * SendLinkRequest built from the stored mobile number.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;


import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import request.SendLinkRequest;
import app.util.AppUtils;
import app.viewmodel.PaymentViewModel;
import app.viewmodel.PrescriptionLeadCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PrescriptionClickListener implements View.OnClickListener {
    public final int mode;
    public final UploadPrescriptionFragment owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // Back navigation
                    UploadPrescriptionFragment fragment = this.owner;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // Skipped when the fragment is detached and getActivity() returns null.
                        activity.onBackPressed();
                    }
                    return;
                }
            default:
                {
                    // Requests the prescription upload link, at most once every 5 seconds
                    UploadPrescriptionFragment fragment = this.owner;
                    // The timestamp moves before the added, context and network checks, so even a
                    // click that does nothing starts the 5000 ms window. For example, an offline
                    // click at 20000 ms blocks clicks until 25000 ms, even if the network comes
                    // back.
                    if (SystemClock.elapsedRealtime() - fragment.timestamp >= 5000L) {
                        fragment.timestamp = SystemClock.elapsedRealtime();
                        if (fragment.isAdded() && fragment.getContext() != null && AppUtils.isNetworkAvailable(fragment.requireContext())) {
                            SharedPreferenceHelper preferences = fragment.sharedPreferences;
                            OtpVerifyUserResponse loginResponse = preferences.getLoginResponse();
                            // With no stored login response the header text becomes Token null,
                            // and it is still sent.
                            String token = "Token " + (loginResponse == null ? null : loginResponse.getToken());
                            PaymentViewModel viewModel = fragment.uploadPrescriptionLeadCreationViewModel;
                            SharedPreferenceHelper mobilePreferences = fragment.sharedPreferences;
                            String mobile = mobilePreferences.getMobile();
                            // The request carries the stored mobile number plus the fixed values
                            // android_consumer and prescription.
                            SendLinkRequest request = new SendLinkRequest(mobile, "android_consumer", "prescription");
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new PrescriptionLeadCoroutine(viewModel, token, true, request, null));
                        }
                    }
                    return;
                }
        }
    }

    public PrescriptionClickListener(UploadPrescriptionFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
