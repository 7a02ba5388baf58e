/*
 * Handles clicks on the booking-details screen, with one listener class serving three actions
 * chosen by the integer given at construction. Action 0 logs a tracking event to Firebase
 * Analytics and the MoEngage default SDK instance, then opens TrackPhelboActivity with the Phlebo
 * name and coordinates from the fragment's booking data. Action 1 works only when the consultation
 * label reads "Schedule a call": it starts the open-consultation request on the fragment's view
 * model and logs the same pair of events. Any other action shows the diagnostic fee bottom sheet.
 * Every branch reads the fragment's own fields at click time, so the listener depends on that
 * fragment's state.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.activities.TrackPhelboActivity;

import java.util.Objects;

import app.binding.FooterBinding;
import common.BundleFactory;
import app.model.MyOrderResults;
import app.model.OtpVerifyUserResponse;
import app.model.Phlebo;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.prefs.SharedPreferenceHelper;
import app.util.AnalyticsUtils;
import app.viewmodel.OpenDoctorConsultationJob;
import app.viewmodel.OpenDoctorConsultationViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RedCashClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 tracks the Phlebo, 1 schedules the call, and any other
     * value opens the fee sheet.
     */
    public final int action;
    /**
     * Fragment whose booking data, binding, preferences and view model are read when the click
     * happens, so the handler sees the values current at the click rather than at construction.
     */
    public final ViewBookingFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        String phleboName = null;
        // The action picks which view of the booking screen was clicked
        switch (action) {
            case 0: {
                ViewBookingFragment fragment = this.fragment;
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_view_booking_fragment_view");
                Context context = fragment.requireContext();
                FirebaseAnalytics.getInstance(context).logEvent("rcl_track_phlebo_click", bundle);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_view_booking_fragment_view");
                Context trackerContext = fragment.requireContext();
                // No tracker event is sent when there is no default SDK instance, but the Firebase
                // event above has already been logged.
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (tracker != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackerContext, "rcl_track_phlebo_click", params);
                }
                // The name stays null when the booking or its Phlebo is missing, and the extra is
                // then put as null.
                Intent intent = new Intent(fragment.requireContext(), TrackPhelboActivity.class);
                MyOrderResults booking = fragment.bookingData;
                if (booking != null) {
                    Phlebo phlebo = booking.getPhlebo();
                    if (phlebo != null) {
                        phleboName = phlebo.getName();
                    }
                }
                intent.putExtra("phleboName", phleboName);
                MyOrderResults booking1 = fragment.bookingData;
                String latitude;
                // Falls back to a fixed coordinate string when there is no booking or no latitude.
                // A stored value that is not a number makes parseDouble throw
                // NumberFormatException; a latitude of "12.9" becomes the double 12.9.
                if (booking1 == null || (latitude = booking1.getLatitude()) == null) {
                    latitude = "28.5355";
                }
                intent.putExtra("latitude", Double.parseDouble(latitude));
                MyOrderResults booking2 = fragment.bookingData;
                String longitude;
                // Longitude uses the same fallback rule as latitude, with its own fixed string.
                if (booking2 == null || (longitude = booking2.getLongitude()) == null) {
                    longitude = "77.3910";
                }
                intent.putExtra("longitude", Double.parseDouble(longitude));
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                ViewBookingFragment fragment = this.fragment;
                FooterBinding binding = fragment.binding;
                // Nothing at all happens, not even analytics, unless the label text equals
                // "Schedule a call".
                if (Objects.equals(((TextView) binding.consultationLayout.scheduleCallText).getText(), "Schedule a call")) {
                    MyOrderResults booking = fragment.bookingData;
                    // The request is skipped when the booking has no consultation id, but the
                    // click events further down are still logged.
                    if ((booking == null ? null : booking.getConsultationId()) != null) {
                        MyOrderResults booking1 = fragment.bookingData;
                        Object consultationId;
                        if (booking1 == null || (consultationId = booking1.getConsultationId()) == null) {
                            consultationId = "0";
                        }
                        // toString turns whatever type the id has into the string the job takes.
                        String id = consultationId.toString();
                        // The request is sent only while the fragment is attached and a network is
                        // available. Otherwise only the analytics below run.
                        if (fragment.isAdded() && fragment.getContext() != null
                                && AnalyticsUtils.isNetworkAvailable(fragment.requireContext())) {
                            SharedPreferenceHelper sharedPreference = fragment.sharedPreference;
                            OtpVerifyUserResponse loginResponse = sharedPreference.getLoginResponse();
                            String token = "Token " + (loginResponse == null ? null : loginResponse.getToken());
                            OpenDoctorConsultationViewModel viewModel = fragment.openDoctorConsultationViewModel;
                            // The job runs in the view model's scope, so it is cancelled if that
                            // view model is cleared. Its result goes through the view model, not
                            // back to this listener.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenDoctorConsultationJob(viewModel, token, id, null));
                        }
                    }
                    Bundle bundle = BundleFactory.bundleOf("screen_name", "rcl_view_booking_fragment_view");
                    Context context = fragment.requireContext();
                    FirebaseAnalytics.getInstance(context).logEvent("rcl_schedule_on_call_click", bundle);
                    Properties params = new Properties();
                    params.addAttribute("screen_name", "rcl_view_booking_fragment_view");
                    Context trackerContext = fragment.requireContext();
                    SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    if (tracker != null) {
                        ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackerContext, "rcl_schedule_on_call_click", params);
                    }
                }
                return;
            }
            default: {
                // Every action other than 0 and 1 lands here.
                Fragment fragment = this.fragment;
                DialogFragment dialog = new DiagnosticFeeBottomFragment();
                FragmentActivity activity = fragment.getActivity();
                // When the fragment is detached, getActivity returns null and the sheet is not
                // shown.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        dialog.show(supportFragmentManager, "DiagnosticFeeBottomFragment");
                    }
                }
                return;
            }
        }
    }

    /**
     * Both fields are final, so the pairing of fragment and action is fixed for the listener's
     * lifetime.
     */
    public RedCashClickListener(ViewBookingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
