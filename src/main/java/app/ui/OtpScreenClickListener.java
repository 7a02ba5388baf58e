/*
 * One click listener class serves two controls on the OTP screen, and the integer given at
 * construction picks the handler. With 0 it empties the four digit boxes and restarts entry. With
 * any other value it records a change-number tap with two analytics trackers and pops the back
 * stack. Both handlers work on the OtpFragment held at construction and read its binding on each
 * use.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.binding.VerifyOtpBinding;
import checks.CppProxy;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class OtpScreenClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int action;
    public final OtpFragment fragment;

    public OtpScreenClickListener(OtpFragment otpFragment, int i) {
        this.action = i;
        this.fragment = otpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                clearOtpInputs(view);
                return;
            default:
                changeMobileNumber(view);
                return;
        }
    }

    /**
     * The boxes are cleared in the order second, fourth, third, first. Focus then goes to the
     * second box, and the resend area is hidden (8 is View.GONE). The binding is read from the
     * fragment again before each step rather than kept in a local, and resetOtpBoxes is called
     * last, after the views are updated.
     */
    private void clearOtpInputs(View view) {
        OtpFragment otpFragment = this.fragment;
        CppProxy.checkNotNullParameter(otpFragment, "this$0");
        VerifyOtpBinding verifyOtpBinding = otpFragment.binding;
        CppProxy.checkNotNull(verifyOtpBinding);
        verifyOtpBinding.secondDigitInput.setText("");
        VerifyOtpBinding verifyOtpBinding2 = otpFragment.binding;
        CppProxy.checkNotNull(verifyOtpBinding2);
        verifyOtpBinding2.fourthDigitInput.setText("");
        VerifyOtpBinding verifyOtpBinding3 = otpFragment.binding;
        CppProxy.checkNotNull(verifyOtpBinding3);
        verifyOtpBinding3.thirdDigitInput.setText("");
        VerifyOtpBinding verifyOtpBinding4 = otpFragment.binding;
        CppProxy.checkNotNull(verifyOtpBinding4);
        verifyOtpBinding4.firstDigitInput.setText("");
        VerifyOtpBinding verifyOtpBinding5 = otpFragment.binding;
        CppProxy.checkNotNull(verifyOtpBinding5);
        verifyOtpBinding5.secondDigitInput.requestFocus();
        VerifyOtpBinding verifyOtpBinding6 = otpFragment.binding;
        CppProxy.checkNotNull(verifyOtpBinding6);
        verifyOtpBinding6.resendLayout.setVisibility(8);
        otpFragment.resetOtpBoxes();
    }

    private void changeMobileNumber(View view) {
        OtpFragment otpFragment = this.fragment;
        CppProxy.checkNotNullParameter(otpFragment, "this$0");
        // The same event name and screen_name value go to Firebase Analytics here and to the SDK
        // tracker below, so the two reports line up.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "rcl_otp_view");
        Context requireContext = otpFragment.requireContext();
        CppProxy.checkNotNullExpressionValue(requireContext, "requireContext()");
        FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_change_mobile_click", bundle);
        Properties analyticsParams = new Properties();
        analyticsParams.addAttribute("screen_name", "rcl_otp_view");
        Context requireContext2 = otpFragment.requireContext();
        CppProxy.checkNotNullExpressionValue(requireContext2, "requireContext()");
        SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        // When SdkInstanceManager has no default instance, only the Firebase event is recorded.
        if (analyticsTracker != null) {
            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext2, "rcl_change_mobile_click", analyticsParams);
        }
        // Navigation comes after logging, so the click is still logged when the fragment has no
        // activity and nothing is popped.
        FragmentActivity activity = otpFragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.popBackStack();
            }
        }
    }
}
