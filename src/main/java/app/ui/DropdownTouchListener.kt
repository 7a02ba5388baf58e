/*
 * Touch listener whose branch is chosen by type, casting fragment to the class that branch
 * expects, so a mismatched pair throws ClassCastException on the first touch. Types 0, 1 and the
 * default branch show and focus a dropdown on an edit-member, lead or patient form. Type 2 acts on
 * the onboarding screen only while its enabled flag is set. It checks Google Play services,
 * launches the phone-number hint picker through the fragment's result launcher when they are
 * available, records an analytics event either way, and hides the keyboard. Every branch returns
 * false, so the touch is not consumed and the view's own handling still runs.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.activity.ViewInflater
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.Fragment
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import common.BundleFactory
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics

class DropdownTouchListener(val fragment: Fragment, val type: Int) :
    OnTouchListener {

    /**
     * Called for every touch event, not just taps, so in the dropdown branches showDropDown and
     * requestFocus run again for the down, move and up events of one gesture.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (type) {
            0 -> {
                val editFragment: EditMemberOnReportFragment = fragment as EditMemberOnReportFragment
                editFragment.binding!!.genderInput.showDropDown()
                editFragment.binding!!.genderInput.requestFocus()
                false
            }
            1 -> {
                val leadFragment: GetInfoLeadGenerateViewModel = fragment as GetInfoLeadGenerateViewModel
                (leadFragment.binding!!.dropdown as AutoCompleteTextView).showDropDown()
                (leadFragment.binding!!.dropdown as AutoCompleteTextView).requestFocus()
                false
            }
            2 -> {
                val onBoarding: OnBoardingFragment = fragment as OnBoardingFragment
                // enabled is cleared before any work. The move and up events of the same gesture,
                // and later touches, therefore do nothing here while it stays false, and the
                // picker is launched at most once per enable.
                if (onBoarding.enabled && onBoarding.isAdded && onBoarding.context != null) {
                    onBoarding.enabled = false
                    // Play Services are assumed available unless the check below says otherwise
                    var available = true
                    if (onBoarding.isAdded && onBoarding.context != null) {
                        val availability = GoogleApiAvailability.getInstance()
                        val resultCode =
                            availability.isGooglePlayServicesAvailable(onBoarding.requireContext())
                        // Any result other than SUCCESS marks services unavailable. When the user
                        // can resolve the error, the error dialog is shown for the fragment with
                        // its requestCode.
                        if (resultCode != ConnectionResult.SUCCESS) {
                            if (availability.isUserResolvableError(resultCode)) {
                                availability.getErrorDialog(onBoarding, resultCode, onBoarding.requestCode)
                                    ?.show()
                            }
                            available = false
                        }
                    }
                    if (available) {
                        val activity = onBoarding.requireActivity()
                        // Builds a hint request that supports phone number identifiers and
                        // credentials options with forceEnableSaveDialog. It then launches the
                        // picker's IntentSender, wrapped in an IntentSenderRequest, through
                        // resultLauncher.
                        val hintRequest = HintRequest.Builder()
                            .setPhoneNumberIdentifierSupported(true)
                            .build()
                        val options = CredentialsOptions.Builder()
                            .forceEnableSaveDialog()
                            .build()
                        val hintPickerIntent =
                            Credentials.getClient(activity, options).getHintPickerIntent(hintRequest)
                        onBoarding.resultLauncher.launch(
                            IntentSenderRequest.Builder(hintPickerIntent.intentSender).build()
                        )
                        // The bundle holds screen_name and is passed to ViewInflater.logEvent
                        // together with the event name, screen value and key. Its return value
                        // becomes the params sent with trackEvent.
                        val bundle = Bundle()
                        bundle.putString("screen_name", "rcl_onboarding_view")
                        val analytics = FirebaseAnalytics.getInstance(onBoarding.requireContext())
                        val eventName = "rcl_play_services_available"
                        val params = ViewInflater.logEvent<Any>(
                            analytics,
                            bundle,
                            "rcl_play_services_available",
                            "rcl_onboarding_view",
                            "screen_name"
                        )
                        val context = onBoarding.requireContext()
                        // The event is forwarded through ViewInflater.trackEvent only when the SDK
                        // has a default instance. A null instance skips this tracking.
                        val client = SdkInstanceManager.defaultInstance
                        if (client != null) {
                            ViewInflater.trackEvent(CoreInstanceProvider, client, context, eventName, params)
                        }
                    } else {
                        // When services are unavailable, rcl_play_services_not_available is logged
                        // directly to Firebase Analytics, and the tracking Properties are built by
                        // hand with the same screen_name attribute.
                        val bundle: Bundle = BundleFactory.bundleOf("screen_name", "rcl_onboarding_view")
                        val analytics = FirebaseAnalytics.getInstance(onBoarding.requireContext())
                        val eventName = "rcl_play_services_not_available"
                        analytics.logEvent("rcl_play_services_not_available", bundle)
                        val params = Properties()
                        params.addAttribute("screen_name", "rcl_onboarding_view")
                        val context = onBoarding.requireContext()
                        val client = SdkInstanceManager.defaultInstance
                        if (client != null) {
                            ViewInflater.trackEvent(CoreInstanceProvider, client, context, eventName, params)
                        }
                    }
                    // On both paths, hides the keyboard from the onboarding parent view's window
                    // with flags 0.
                    val parentView = onBoarding.binding!!.onboardParentView
                    val context = onBoarding.requireContext()
                    val inputManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(parentView.windowToken, 0)
                }
                false
            }
            else -> {
                // Any type other than 0, 1 and 2 expects a PatientBottomSheetFragment and opens
                // its relation dropdown.
                val patientFragment: PatientBottomSheetFragment = fragment as PatientBottomSheetFragment
                patientFragment.binding!!.relationDropdown.showDropDown()
                patientFragment.binding!!.relationDropdown.requestFocus()
                false
            }
        }
    }
}
