/*
 * Click listener whose branch is picked by an integer fixed at construction and which acts on a
 * ViewBookingFragment's state. Code 0 logs the help-line click to Firebase Analytics and the
 * MoEngage tracker, then opens the dialer with the help_mobile number. Any other code works only
 * while the fragment is attached: online, it builds a token header from the stored verify-user
 * response and launches an invoice download for the booking's pk in the settings view model's
 * scope, then logs the click to both trackers. Offline, it shows a no-internet snackbar instead.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ViewInflater;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.binding.FooterBinding;
import app.util.AppUtils;
import app.model.MyOrderResults;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import app.viewmodel.DownloadInvoiceCoroutine;
import app.viewmodel.SettingsViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read only by the switch in onClick and never changes after construction.
     */
    public final int getAction;
    /**
     * Supplies the context, strings, preferences, view model, booking data and binding that both
     * branches read.
     */
    public final ViewBookingFragment owner;

    public ActionClickListener(ViewBookingFragment owner, int action) {
        this.getAction = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // 0 dials the help line, any other value downloads the invoice
        switch (this.getAction) {
            case 0:
                ViewBookingFragment host = this.owner;
                Bundle callBundle = new Bundle();
                callBundle.putString("screen_name", "rcl_view_booking_fragment_view");
                Context callContext = host.requireContext();
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(callContext);
                analytics.logEvent("rcl_track_phlebo_mobile_click", callBundle);
                Properties callParams = new Properties();
                callParams.addAttribute("screen_name", "rcl_view_booking_fragment_view");
                Context callTrackerContext = host.requireContext();
                // With no default MoEngage instance the tracking call is skipped, and the dialer
                // still opens.
                SdkInstance callTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (callTracker != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, callTracker, callTrackerContext, "rcl_track_phlebo_mobile_click", callParams);
                }

                // ACTION_DIAL only fills the number into the dialer, and the user still places the
                // call, so no call permission is involved.
                Intent intent = new Intent("android.intent.action.DIAL");
                String helpMobile = host.getString(R.string.help_mobile);
                intent.setData(Uri.parse("tel:" + helpMobile));
                host.startActivity(intent);
                return;
            default:
                ViewBookingFragment fragment = this.owner;
                // A click that arrives after the fragment is detached does nothing, not even show
                // the snackbar.
                if (fragment.isAdded() && fragment.getContext() != null) {
                    if (AppUtils.isNetworkAvailable(fragment.requireContext())) {
                        SharedPreferenceHelper sharedPreference = fragment.sharedPreference;

                        OtpVerifyUserResponse response = sharedPreference.getVerifyUserResponse();
                        // A missing stored response leaves the token null, and string
                        // concatenation turns that into the text null.
                        String token = response == null ? null : response.getToken();

                        String authToken = "Token " + token;
                        SettingsViewModel viewModel = fragment.downloadInvoiceViewModel;
                        // Stays 0 when there is no booking or its pk is null. For example, pk 1234
                        // becomes the string "1234".
                        int id = 0;
                        MyOrderResults obj = fragment.bookingData;

                        if (obj != null) {
                            Integer pk = obj.getPk();
                            if (pk != null) {
                                id = pk.intValue();
                            }
                        }

                        String bookingId = String.valueOf(id);
                        // Runs in viewModelScope, so the download is not tied to this click and is
                        // cancelled when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadInvoiceCoroutine(viewModel, authToken, bookingId, null));
                        Bundle invoiceBundle = new Bundle();
                        invoiceBundle.putString("screen_name", "rcl_booking_fragment_view");
                        Context invoiceContext = fragment.requireContext();
                        // Logged right after the launch, before the download ends, so it records
                        // the click rather than a finished download.
                        AppUtils.logEvent(invoiceContext, "rcl_download_invoice_click", invoiceBundle);
                        Properties invoiceParams = new Properties();
                        invoiceParams.addAttribute("screen_name", "rcl_booking_fragment_view");
                        Context invoiceTrackerContext = fragment.requireContext();
                        SdkInstance invoiceTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                        if (invoiceTracker != null) {
                            ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, invoiceTracker, invoiceTrackerContext, "rcl_download_invoice_click", invoiceParams);
                        }
                    } else {
                        // The offline message is anchored to the booking parent view held in the
                        // fragment's binding.
                        FooterBinding binding = fragment.binding;
                        FrameLayout snackBarView = binding.viewBookingParentView;
                        String string = fragment.getString(R.string.no_internet);
                        AppUtils.showSnackbar(snackBarView, string);
                    }
                }
                return;
        }

    }
}
