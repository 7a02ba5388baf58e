/*
 * Routes View clicks from many screens through one listener: each instance pairs a target object
 * with an integer code, and onClick casts the target to the type bound to that code and runs that
 * screen's handler. Handlers mostly dismiss a bottom sheet, go back, open another screen or sheet,
 * or call into a view model. Many also record the same event twice, once with FirebaseAnalytics
 * and once through the controller that CoreInstanceProvider returns for SdkInstanceManager's
 * default instance. The listener keeps no state of its own: timestamps, view models, selected
 * reasons and bindings all live on the target.
 */
package app.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import app.adapter.PrescriptionAdapter
import app.adapter.PrescriptionImageAdapter
import app.adapter.PrescriptionMemberAdapter2
import app.adapter.ReviewCartAdapter
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.util.AppUtils
import app.functions.AlertFragmentFactory
import app.ui.AddedPackageListBottomSheetFragment
import app.ui.AddressFragment
import app.ui.BmiFamilyFriendsFragment
import app.ui.BmiStartFragment
import app.ui.BookingDeletePurposeSheet
import app.ui.BookingReportFragment
import app.ui.CouponFragment
import app.ui.ConfirmTestsFragment
import app.ui.DeleteAddressBottomSheetFragment
import app.ui.DeleteConfirmationSheet
import app.ui.EditMemberOnReportFragment
import app.ui.FamilyFriendsFragment
import app.ui.LabsLocationFragment
import app.ui.MaxDiscountBottomFragment
import app.ui.MemberSelectionFragment
import app.ui.MergePatientsFragment
import app.ui.OnBoardingFragment
import app.ui.PackageSelectorFamilyFriendsFragment
import app.ui.PackageSelectorFragment
import app.ui.PatientBottomSheetFragment
import app.ui.PatientDeleteConfirmationBottomSheet
import app.ui.PatientMergeConfirmationSheet
import app.ui.PremiumBottomSheetFragment
import app.ui.PrescriptionViewerFragment
import app.ui.ProfileFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R
import com.jallelia.activities.AddressMapActivity
import com.jallelia.activities.GoogleMapsAddressActivity
import com.jallelia.activities.UploadActivity
import request.SendOtpRequest

/**
 * Click listener shared by several screens; [action] selects the handler that runs for [target].
 */
class ClickListener(val target: Any, val action: Int) :
    View.OnClickListener {
    /**
     * The target is cast only when a click arrives. A code paired with a target of another type
     * therefore fails with a ClassCastException at tap time, not when the listener is built.
     */
    override fun onClick(v: View) {
        // Codes 0 to 27 each name one target type. Every other value falls to the else branch, so
        // any code outside that range needs a ProfileFragment target.
        when (action) {
            // Logs the tap to both analytics paths before starting location detection. If
            // SdkInstanceManager has no default instance, only the second tracking call is skipped
            // and detection still runs.
            0 -> (target as AddressMapActivity).run {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "rcl_address_map_activity_view")
                }
                FirebaseAnalytics.getInstance(this).logEvent("rcl_detect_location_click", bundle)
                val params = Properties()
                params.addAttribute("screen_name", "rcl_address_map_activity_view")
                SdkInstanceManager.defaultInstance?.let {
                    CoreInstanceProvider.getControllerForInstance(it).trackEvent(this, "rcl_detect_location_click", params)
                }
                detectCurrentLocation()
            }
            // Same flow as code 0 with the same screen name. The only difference is the extra
            // screen_class attribute sent to the second tracker.
            1 -> (target as GoogleMapsAddressActivity).run {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "rcl_address_map_activity_view")
                }
                FirebaseAnalytics.getInstance(this).logEvent("rcl_detect_location_click", bundle)
                val params = Properties()
                params.addAttribute("screen_name", "rcl_address_map_activity_view")
                params.addAttribute("screen_class", "GoogleMapsAddressActivity")
                SdkInstanceManager.defaultInstance?.let {
                    CoreInstanceProvider.getControllerForInstance(it).trackEvent(this, "rcl_detect_location_click", params)
                }
                detectCurrentLocation()
            }
            // The review fragment is dismissed first. The adapter's item listener is then told to
            // remove the item.
            2 -> (target as ReviewCartAdapter).run {
                reviewBookingFragment.dismiss()
                itemClickListener.removeItem()
            }
            3 -> (target as PrescriptionMemberAdapter2).run {
                // Opens UploadActivity before logging, so the screen change does not depend on
                // analytics.
                val intent = Intent(context, UploadActivity::class.java)
                context.startActivity(intent)
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "rcl_my_prescription_view")
                }

                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.logEvent("rcl_upload_prescription_click", bundle)
                val params = Properties()
                params.addAttribute("screen_name", "rcl_my_prescription_view")
                // The elvis return leaves onClick when there is no default SDK instance. It comes
                // after the Firebase event, so in that case only this second tracking call is
                // skipped.
                CoreInstanceProvider.getControllerForInstance(
                    SdkInstanceManager.defaultInstance ?: return
                ).trackEvent(context, "rcl_upload_prescription_click", params)
            }
            // Forwards the literal "camera" to the adapter's select listener. What that source
            // triggers is up to the listener.
            4 -> (target as PrescriptionImageAdapter).selectListener.selectImage("camera")
            5 -> (target as PrescriptionAdapter).uploadClickListener.onUpload()
            // Dismisses only when the dialog exists and is showing. A null dialog makes the
            // comparison false, so a second tap after dismissal does nothing.
            6 -> (target as AddedPackageListBottomSheetFragment).run {
                if (dialog?.isShowing == true) {
                    dismiss()
                }
            }
            7 -> (target as DeleteAddressBottomSheetFragment).run {
                // The listener gets result code 0 with the address before the sheet is dismissed.
                // The address property must be non-null at this point, or the !! throws.
                listener?.onAddressResult(
                    0,
                    address!!
                )
                if (dialog?.isShowing == true) {
                    dismiss()
                }

                // Logs the delete confirmation under the bottom-sheet screen name after the
                // dismissal above.
                AppUtils.logScreenEvent(
                    requireContext(),
                    "rcl_address_delete_bottom_sheet_view",
                    "AddressDeleteBottomSheetFragment",
                    "rcl_address_delete_yes_click",
                )
            }
            // Both analytics events are recorded before GoogleMapsAddressActivity is started from
            // the fragment's host activity.
            8 -> (target as AddressFragment).run {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "rcl_address_fragment_view")
                }
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("rcl_add_address_click", bundle)
                val params = Properties()
                params.addAttribute("screen_name", "rcl_address_fragment_view")
                SdkInstanceManager.defaultInstance?.let {
                    CoreInstanceProvider.getControllerForInstance(it)
                        .trackEvent(requireContext(), "rcl_add_address_click", params)
                }
                startActivity(Intent(activity, GoogleMapsAddressActivity::class.java))

            }
            // Codes 9, 10, 13 and 23 all delegate to the host activity's back handling. A detached
            // fragment has a null activity, so nothing happens.
            9 -> (target as BmiFamilyFriendsFragment).activity?.onBackPressed()
            10 -> (target as BmiStartFragment).activity?.onBackPressed()
            11 -> (target as DeleteConfirmationSheet).run {
                // cancelReason chooses the path. "no" opens a purpose sheet, "yes" cancels at
                // once, and any other value, including null, shows a prompt to pick an option.
                when (cancelReason) {
                    "no" -> {
                        dismiss()
                        // The new sheet receives this sheet's view model, so the reason picked
                        // there is sent to the same booking state. viewModel must be non-null
                        // here.
                        val cartConfirmationSheet = BookingDeletePurposeSheet().apply {
                            viewModel = this@run.viewModel!!
                        }
                        // The purpose sheet is shown only if the host activity is still reachable.
                        // Otherwise the run block ends quietly after the dismissal.
                        cartConfirmationSheet.show(
                            activity?.supportFragmentManager
                                ?: return@run,
                            "BookingDeletePurposeConfirmationBottomSheetFragment"
                        )
                    }
                    "yes" -> {
                        // Cancels through the view model before dismissing. With a null view model
                        // the sheet still closes but nothing is cancelled.
                        viewModel?.cancelBooking()
                        dismiss()
                    }
                    else -> {
                        val activity = requireActivity()
                        val host = this@run.activity as AppCompatActivity
                        // The alert is shown only while the activity is not destroyed. This avoids
                        // a fragment transaction on a torn-down host.
                        if (!activity.isDestroyed)
                            AlertFragmentFactory.createAlert(R.drawable.ic_empty, "Please Select One Option").apply {
                                show(
                                    host.supportFragmentManager ?: return@run,
                                    "AlertFragment"
                                )
                            }
                    }
                }
            }
            12 -> (target as BookingDeletePurposeSheet).run {
                // With no reason chosen, a styled Snackbar is shown and the method returns. The
                // sheet stays open so the user can pick a reason.
                if (selectedReason.isNullOrEmpty()) {
                    try {
                        // Snackbar.make throws IllegalArgumentException when it cannot find a
                        // suitable parent for the view. That case is caught and only printed, so
                        // the tap does nothing visible.
                        Snackbar.make(binding!!.rlPatientView, "Please Select Region", Snackbar.LENGTH_LONG)
                            .apply {
                                view.setBackgroundColor(Color.parseColor("#0E3F6C"))
                                view.findViewById<TextView>(R.id.snackbar_text).run {
                                    setTextColor(Color.parseColor("#FFFFFF"))
                                    maxLines = 3
                                }
                                this.view.minimumHeight = 100
                                show()
                            }
                    } catch (iae: IllegalArgumentException) {
                        iae.printStackTrace()
                    }
                    return
                }
                if (dialog?.isShowing == true) {
                    dismiss()
                }
                // Runs after the reason check, so selectedReason is non-empty whenever
                // cancelBookingWithReason is reached.
                viewModel?.cancelBookingWithReason(selectedReason)
            }
            13 -> (target as BookingReportFragment).activity?.onBackPressed()
            14 -> (target as ConfirmTestsFragment).run {
                // The cart listener is told about selection 1 before analytics. The Firebase event
                // carries no parameters bundle.
                cartOnClickListener.onCartSelected(1)
                FirebaseAnalytics.getInstance(requireContext()).logEvent("rcl_next_confirm_test", null)
                val params = Properties()
                params.addAttribute("screen_name", "rcl_confirm_test_view")
                params.addAttribute("screen_class", "ConfirmTestsFragment")
                CoreInstanceProvider.getControllerForInstance(
                    SdkInstanceManager.defaultInstance ?: return
                ).trackEvent(requireContext(), "rcl_next_confirm_test", params)
            }
            15 -> (target as CouponFragment).run {
                // Returns without work when the fragment is detached or offline. Offline gives no
                // message here.
                if (!isAdded || context == null) return
                if (!AppUtils.isNetworkAvailable(requireContext())) return
                AppUtils.hideKeyboard(requireContext(), binding!!.rlCouponParentView as RelativeLayout)
                // The auth header is built as "Token " followed by the stored user's token. The
                // coupon code is trimmed of surrounding whitespace before it is applied.
                val token = "Token " + sharedPreference.loadUser()?.token
                couponValidationViewModel.applyCoupon(token, couponCode.trim())
            }
            16 -> (target as EditMemberOnReportFragment).run {
                if (dialog?.isShowing == true) {
                    dismiss()
                }
            }
            17 -> (target as FamilyFriendsFragment).run {
                // The patient sheet is configured with this fragment and fixed arguments. It is
                // shown only when a host activity with a fragment manager is available, but the
                // click is logged either way.
                val fragment = PatientBottomSheetFragment()
                fragment.configure(this, null, false, false)
                activity?.supportFragmentManager?.let {
                    fragment.show(it, "PatientBottomSheetFragment")
                }
                AppUtils.logScreenEvent(
                    requireContext(),
                    "rcl_family_and_friend_view",
                    "FamilyFriendsFragment",
                    "rcl_add_member_click"
                )
            }
            18 -> (target as LabsLocationFragment).run {
                // Near-me search needs both permission and enabled location. In that case the
                // query is cleared without submitting, near-me mode is set, the last location is
                // fetched, and the empty layout replaces the list. Otherwise permission is
                // requested.
                if (hasLocationPermission() && isLocationEnabled()) {
                    (binding.searchView as SearchView).setQuery("", false)
                    showNearMeResults = true
                    fetchLastLocation()
                    binding.listLayout.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                } else {
                    requestLocationPermission()
                }
                // Analytics run on both branches above, so a tap that only triggers a permission
                // request is still logged.
                val bundle = bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "rcl_labs_location_view",
                    FirebaseAnalytics.Param.SCREEN_CLASS to "LabsLocationFragment"
                )
                FirebaseAnalytics.getInstance(requireContext()).logEvent("rcl_near_me_click", bundle)
                val params = Properties()
                params.addAttribute("screen_name", "rcl_labs_location_view")
                params.addAttribute("screen_class", "LabsLocationFragment")
                CoreInstanceProvider.getControllerForInstance(
                    SdkInstanceManager.defaultInstance ?: return
                ).trackEvent(requireContext(), "rcl_near_me_click", params)
            }
            19 -> (target as MaxDiscountBottomFragment).run {
                if (dialog?.isShowing == true) {
                    dismiss()
                }
            }
            20 -> (target as MergePatientsFragment).run {
                AppUtils.showConfirmDialog(
                    "",
                    requireActivity(),
                    "Are you sure you want to abandon process?",
                    this
                )
            }
            21 -> (target as OnBoardingFragment).run {
                if (!isAdded || context == null) return
                // Ignore repeated taps within five seconds of the last accepted one
                if (SystemClock.elapsedRealtime() - timestamp < 5000) {
                    return
                } else {
                    timestamp = SystemClock.elapsedRealtime()
                }
                AppUtils.hideKeyboard(
                    requireContext(),
                    binding.onboardParentView
                )
                // The request is built from the raw field text before validation. It is used only
                // if every check below passes.
                val request = SendOtpRequest((binding.etPhoneNumber.etPhoneNumber as EditText).text.toString())
                var isValid = true
                val phoneNumber = (binding.etPhoneNumber.etPhoneNumber as EditText).text.toString()
                // Checks run in order: empty text, fewer than 10 characters,
                // AppUtils.isValidMobile, then the agreement checkbox. Only the first failing
                // check gives feedback. For example, "98765" stops at the length check with the
                // mobile_number_size message.
                if (phoneNumber.isNullOrEmpty()) {
                    isValid = false
                    if (isAdded && context != null) {
                        try {
                            val snackbar =
                                Snackbar.make(
                                    binding.onboardParentView,
                                    this.getString(R.string.empty_or_wrong), Snackbar.LENGTH_LONG
                                )
                            snackbar.apply {
                                view.setBackgroundColor(Color.parseColor("#0E3F6C"))
                                val textView = view.findViewById<TextView>(R.id.snackbar_text)
                                textView.setTextColor(Color.parseColor("#FFFFFF"))
                                textView.maxLines = 3
                                this.view.minimumHeight = 100
                                show()
                            }
                        } catch (iae: IllegalArgumentException) {
                            iae.printStackTrace()
                        }
                    }
                } else if ((phoneNumber.length < 10)) {
                    isValid = false
                    if (isAdded && context != null) {
                        try {
                            val snackbar =
                                Snackbar.make(
                                    binding.onboardParentView,
                                    this.getString(R.string.mobile_number_size), Snackbar.LENGTH_LONG
                                )
                            snackbar.apply {
                                view.setBackgroundColor(Color.parseColor("#0E3F6C"))
                                val textView = view.findViewById<TextView>(R.id.snackbar_text)
                                textView.setTextColor(Color.parseColor("#FFFFFF"))
                                textView.maxLines = 3
                                this.view.minimumHeight = 100
                                show()
                            }
                        } catch (iae: IllegalArgumentException) {
                            iae.printStackTrace()
                        }
                    }
                } else {
                    if (!AppUtils.isValidMobile(phoneNumber)) {
                        isValid = false
                        if (isAdded && context != null) {
                            AppUtils.showSnackbar(
                                binding.onboardParentView,
                                this.getString(R.string.mobile_number_validation)
                            )
                        }
                    } else if (!binding.agreeCheckBox.isChecked) {
                        isValid = false
                        if (isAdded && context != null) {
                            val shake =
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    R.anim.shake_animation
                                )
                            binding.emptyContainer.startAnimation(shake)
                        }
                    }
                }
                // isValid is true only when no branch above cleared it. Network availability is
                // checked only after that, so an offline user with valid input sees the
                // no_internet message.
                if(isValid) {
                    if (AppUtils.isNetworkAvailable(requireContext())) {
                        // The OTP request is sent before logging. Both analytics calls carry the
                        // trimmed phone number under "mobile".
                        viewModel.sendOtp("false", request)
                        val bundle = Bundle().apply {
                            putString(FirebaseAnalytics.Param.SCREEN_NAME, "rcl_onboarding_view")
                            putString("mobile", (binding.etPhoneNumber.etPhoneNumber as EditText).text.trim().toString())
                        }
                        AppUtils.logEvent(
                            requireContext(),
                            "rcl_login_click",
                            bundle
                        )
                        val params = Properties()
                        params.addAttribute("screen_name", "rcl_onboarding_view")
                        params.addAttribute("mobile", (binding.etPhoneNumber.etPhoneNumber as EditText).text.trim().toString())
                        CoreInstanceProvider.getControllerForInstance(
                            SdkInstanceManager.defaultInstance ?: return
                        ).trackEvent(requireContext(), "rcl_login_click", params)
                    } else {
                        AppUtils.showSnackbar(
                            binding.onboardParentView,
                            this.getString(R.string.no_internet)
                        )
                    }
                }
            }
            // Delegates to whatever click handling priceLayout has, as if the user tapped it.
            22 -> (target as PackageSelectorFamilyFriendsFragment).binding.priceLayout.performClick()
            23 -> (target as PackageSelectorFragment).activity?.onBackPressed()
            // Pops the top entry of the parent fragment manager's back stack. This returns to the
            // previous fragment in that stack rather than going through the activity.
            24 -> (target as MemberSelectionFragment).parentFragmentManager.popBackStack()
            25 -> (target as PatientDeleteConfirmationBottomSheet).run {
                if (dialog?.isShowing == true) {
                    dismiss()
                }
            }
            26 -> (target as PatientMergeConfirmationSheet).run {
                if (dialog?.isShowing == true) {
                    dismiss()
                }
            }
            27 -> (target as PrescriptionViewerFragment).run {
                if (dialog?.isShowing == true) {
                    dismiss()
                }
            }
            else -> (target as ProfileFragment).run {
                // Opens the premium sheet when a host fragment manager exists. The benefits click
                // is logged either way.
                val fragment = PremiumBottomSheetFragment()
                activity?.supportFragmentManager?.let {
                    fragment.show(it, "PremiumBottomSheetFragment")
                }
                AppUtils.logScreenEvent(
                    requireContext(),
                    "rcl_profile_fragment_view",
                    "ProfileFragment",
                    "rcl_premium_benefits_click"
                )
            }
        }
    }
}
