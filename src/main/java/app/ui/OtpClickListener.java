/*
 * Handles the two buttons of the OTP screen, chosen by mode. Mode 0 sends a back press to the
 * hosting activity, and any other mode verifies the entered code. Verification hides the resend
 * row and the keyboard, joins the four digit fields into one code, and pairs it with the email
 * saved in shared preferences. If the code passes the fragment's check and the device is online,
 * it launches the verify request in the view model's scope and logs an entered-click event through
 * two trackers. If the device is offline, it shows a no-internet snackbar instead.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.VerifyOtpBinding;
import com.jallelia.R;
import request.OtpVerifyRequest;
import request.OtpVerifyUser;
import app.prefs.SharedPreferenceHelper;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.viewmodel.ContactViewModel;
import app.viewmodel.OtpVerifyContinuation;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OtpClickListener implements View.OnClickListener {
    public final OtpFragment owner;
    public final int mode;

    public OtpClickListener(OtpFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity returns null once the fragment is detached, and in that case the tap
                // is ignored.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }


            default:
                OtpFragment otpFragment = this.owner;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Guards against a click that arrives while the fragment is detached, since
                // everything below needs a context and a live binding.
                if (otpFragment.isAdded() && otpFragment.getContext() != null) {
                    VerifyOtpBinding binding = otpFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The resend row is hidden before the code is validated, so it stays hidden
                    // even when the code is rejected and nothing further happens.
                    binding.resendLayout.setVisibility(8);
                    VerifyOtpBinding parentBinding = otpFragment.binding;
                    Intrinsics.checkNotNull(parentBinding);
                    ConstraintLayout parentView = parentBinding.otpParentView;
                    Intrinsics.checkNotNullExpressionValue(parentView, "binding!!.otpParentView");
                    Context context = otpFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The keyboard is closed through the root layout before the digits are read,
                    // so the click leaves no keyboard open on any path.
                    AppUtils.hideKeyboard(context, parentView);
                    binding = otpFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String otp = String.valueOf(binding.secondDigitInput.getText());
                    VerifyOtpBinding digitBinding = otpFragment.binding;
                    Intrinsics.checkNotNull(digitBinding);
                    otp = otp + String.valueOf(digitBinding.fourthDigitInput.getText());
                    digitBinding = otpFragment.binding;
                    Intrinsics.checkNotNull(digitBinding);
                    otp = otp + String.valueOf(digitBinding.thirdDigitInput.getText());
                    digitBinding = otpFragment.binding;
                    Intrinsics.checkNotNull(digitBinding);
                    // fullOtp is the single string that isValidOtp checks and that the request
                    // carries, so those two always see the same code.
                    String fullOtp = otp + digitBinding.firstDigitInput.getText();
                    SharedPreferenceHelper sharedPreference = otpFragment.sharedPreference;
                    if (sharedPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }

                    String email = sharedPreference.getEmail();
                    // The request is built before validation, but it is used only if the code
                    // passes and the device is online.
                    OtpVerifyRequest request = new OtpVerifyRequest(new OtpVerifyUser(email, fullOtp));
                    if (otpFragment.isValidOtp(fullOtp)) {
                        // Connectivity is checked only after the code passes, so an invalid code
                        // never shows the no-internet message.
                        if (AppUtils.isOnline(otpFragment.requireContext())) {
                            ContactViewModel otpViewModel = otpFragment.otpViewModel;
                            if (otpViewModel != null) {
                                // The verify call runs in viewModelScope with default start, so it
                                // is scheduled at once and is cancelled when the view model is
                                // cleared. Its result is not handled in this listener.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(otpViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpVerifyContinuation(otpViewModel, request, null));
                            } else {
                                // otpViewModel is late-initialised. If it is unset, this throws
                                // before any analytics is logged.
                                Intrinsics.throwUninitializedPropertyAccessException("otpViewModel");
                                throw null;
                            }


                            // The same event name and screen_name are sent once through
                            // AppUtils.trackEvent and once through the default SdkInstance below.
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "rcl_otp_view");
                            Context eventContext = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(eventContext, "requireContext()");
                            AppUtils.trackEvent(eventContext, "rcl_otp_entered_click", bundle);
                            Properties params = new Properties();
                            params.addAttribute("screen_name", "rcl_otp_view");
                            Context trackerContext = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(trackerContext, "requireContext()");
                            SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                            // If there is no default SDK instance, the second event is skipped and
                            // nothing is reported.
                            if (tracker != null) {
                                CoreInstanceProvider events = CoreInstanceProvider.INSTANCE;
                                androidx.activity.ViewInflater.trackEvent(events, tracker, trackerContext, "rcl_otp_entered_click", params);
                            }
                        } else {
                            VerifyOtpBinding snackbarBinding = otpFragment.binding;
                            Intrinsics.checkNotNull(snackbarBinding);
                            ConstraintLayout snackbarView = snackbarBinding.otpParentView;
                            Intrinsics.checkNotNullExpressionValue(snackbarView, "binding!!.otpParentView");
                            // The snackbar is anchored to the root layout and shows the
                            // no_internet string. No request is sent on this path.
                            String message = otpFragment.getString(R.string.no_internet);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet)");
                            AppUtils.showSnackbar(snackbarView, message);
                        }
                    }
                }
                break;
        }
    }

}
