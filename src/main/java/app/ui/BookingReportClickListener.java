/*
 * Dispatches clicks on a booking detail screen by a kind code. Code 0 goes back, and code 1 logs a
 * reports click to Firebase Analytics and to the default MoEngage SDK instance, then returns a
 * result carrying a tab index to the caller and finishes. Any other code asks the owner's view
 * model to redeem for the current booking, but only for a logged-in user. The preferences, booking
 * data and view model used here all live on the owner fragment and are read when the click
 * happens.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.ViewInflater;
import androidx.activity.result.ActivityResultLauncher;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.util.AppUtils;
import app.model.MyOrderResults;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import app.viewmodel.CouponRedeemViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BookingReportClickListener implements View.OnClickListener {
    /**
     * 0 and 1 are special-cased; any other value reaches the redeem branch.
     */
    public final int kind;
    public final ViewBookingFragment owner;

    public BookingReportClickListener(ViewBookingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ViewBookingFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ComponentActivity activity = this$0.getActivity();
                // A detached fragment has no activity, so the click is ignored.
                if (activity == null) {
                    return;
                }
                activity.onBackPressed();
                return;
            }
            case 1: {
                ViewBookingFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Bundle firebaseBundle = new Bundle();
                firebaseBundle.putString("screen_name", "rcl_view_booking_fragment_view");
                Context requireContext = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext);
                firebaseAnalytics.logEvent("rcl_view_booking_reports_click", firebaseBundle);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_view_booking_fragment_view");
                Context requireContext2 = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                SdkInstance analyticsManager = SdkInstanceManager.INSTANCE.getDefaultInstance();
                // When no default SDK instance exists, the second event is skipped, while the
                // Firebase event above has already been logged.
                if (analyticsManager != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsManager, requireContext2, "rcl_view_booking_reports_click", params);
                }
                // Result code 99 and the extra tabKey=1 go back to whichever activity started this
                // one; setResult has to come before finish, because the result is delivered when
                // the activity finishes.
                Intent resultLabIntent = new Intent();
                resultLabIntent.putExtra("tabKey", 1);
                Activity activity = this$02.getActivity();
                if (activity != null) {
                    activity.setResult(99, resultLabIntent);
                }
                Activity activity2 = this$02.getActivity();
                if (activity2 == null) {
                    return;
                }
                activity2.finish();
                return;
            }
            default: {
                ViewBookingFragment this$03 = this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // A user who is not logged in gets no request, since the redeem call needs a login
                // token.
                if (AppUtils.isLoggedIn(this$03.requireContext())) {
                    SharedPreferenceHelper sharedPreferenceManager = this$03.sharedPreference;
                    // An unassigned sharedPreference ends the click with an
                    // UninitializedPropertyAccessException rather than a plain
                    // NullPointerException; the view model check below works the same way.
                    if (sharedPreferenceManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    OtpVerifyUserResponse userResponse = sharedPreferenceManager.getOtpVerifyUserResponse();
                    // Builds the header value "Token " plus the saved token, e.g. "Token abc123";
                    // if no user response or token is saved, stringPlus appends the text "null".
                    String token = Intrinsics.stringPlus("Token ", userResponse == null ? null : userResponse.getToken());
                    MyOrderResults myOrderResults = this$03.bookingData;
                    // pk stays 0 when there is no booking or it has no pk, and the check below
                    // then skips the request; a pk of 42 is sent as the string "42".
                    int pk = 0;
                    if (myOrderResults != null) {
                        Integer pk2 = myOrderResults.getPk();
                        if (pk2 != null) {
                            pk = pk2;
                        }
                    }
                    if (pk > 0) {
                        CouponRedeemViewModel couponRedeemViewModel = this$03.downloadReportMainMemberViewModel;
                        if (couponRedeemViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("downloadReportMainMemberViewModel");
                            throw null;
                        }
                        couponRedeemViewModel.redeem(token, String.valueOf(pk));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
