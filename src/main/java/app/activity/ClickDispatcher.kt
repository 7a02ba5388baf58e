/*
 * A single click listener shared by many screens: it is built with a target object and a case
 * number, and on each click it casts the target to the type that case expects and runs that
 * screen's action. Actions include dismissing a dialog or sheet, navigating to another screen,
 * forwarding to an adapter's callback and resetting search state. Many cases also log the click to
 * Firebase Analytics and, when a default MoEngage SDK instance exists, to MoEngage with a
 * Properties bag carrying the screen name. The only contract is that the case number and the
 * target's type match; a mismatched pair throws ClassCastException at click time.
 */
package app.activity

import android.net.Uri
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.LoginActivity
import com.jallelia.MainActivity
import com.jallelia.R
import com.jallelia.activities.AddressMapActivity
import com.jallelia.activities.BMIResultActivity
import com.jallelia.activities.GoogleMapsAddressActivity
import com.jallelia.activities.PackageActivity
import com.jallelia.activities.UploadActivity
import app.util.AppUtils
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.functions.AlertFragmentFactory
import common.BundleFactory
import request.SendOtpRequest
import app.adapter.BookingListAdapter
import app.adapter.LabLocationAdapter
import app.adapter.PrescriptionFileAdapter
import app.adapter.PrescriptionMemberAdapter2
import app.ui.Addon
import app.ui.AddressFragment
import app.ui.AlertFragment
import app.ui.BmiFamilyFriendsFragment
import app.ui.BookingDeletePurposeSheet
import app.ui.CityBottomSheetFragment
import app.ui.ConfirmTestsFragment
import app.ui.DeleteAddressBottomSheetFragment
import app.ui.DeleteConfirmationSheet
import app.ui.DiagnosticFeeBottomFragment
import app.ui.HelpSupportFragment
import app.ui.LabsLocationFragment
import app.ui.LoginFragment
import app.ui.MemberSelectionFragment
import app.ui.MergeMemberFragment
import app.ui.MergePatientsFragment
import app.ui.MyPrescriptionFragment
import app.ui.OnBoardingFragment
import app.ui.OrderConfirmFragment
import app.ui.OtpFragment
import app.ui.PackageSelectorFamilyFriendsFragment
import app.ui.PatientBottomSheetFragment
import app.ui.PatientDeleteConfirmationBottomSheet
import app.ui.PatientMergeConfirmationSheet
import app.ui.UploadPrescriptionFragment

// Shared click listener; caseIndex selects which action runs on target.
class ClickDispatcher(val target: Any, val caseIndex: Int) : View.OnClickListener {
  /**
   * The clicked view is ignored, so the listener acts the same whichever view it is attached to.
   * The branch is fixed by caseIndex at construction.
   */
  override fun onClick(view: View?) {
    // Indices 0 to 28 have their own branches. Every other value, including negative numbers and
    // anything above 28, falls into the final else branch and is treated as a
    // PatientMergeConfirmationSheet.
    when (caseIndex) {
      0 -> {
        val obj = target as AddressMapActivity
        // Nothing happens unless autoDetect is set. When offline, the geofence lookup is skipped
        // but both analytics events still fire.
        if (obj.autoDetect) {
          if (AppUtils.isOnline(obj)) {
            val token: String = "Token " + obj.sharedPreference.loginResponse?.token
            // The fencing result is not returned here; it reaches the activity through its view
            // model.
            obj.geoFencingAreaViewModel.getLatLongFencingAreaData(token, obj.latitude, obj.longitude)
          }
          AppUtils.trackEvent(obj, "rcl_enter_full_address_click", android.os.Bundle().apply {
            putString("screen_name", "rcl_address_map_activity_view")
          })
          val params = Properties().apply { addAttribute("screen_name", "rcl_address_map_activity_view") }
          // MoEngage tracking runs only once its default instance exists; otherwise only the
          // Firebase event is recorded.
          val instance = SdkInstanceManager.defaultInstance
          if (instance != null) {
            CoreInstanceProvider.getControllerForInstance(instance).trackEvent(obj, "rcl_enter_full_address_click", params)
          }
        }
      }

      1 -> {
        // After this cast, Kotlin smart-casts target to AlertDialog for the lines below. The
        // isShowing check means a second click on a closed dialog does nothing.
        target as AlertDialog
        if (target.isShowing) {
          target.dismiss()
        }
      }

      2 -> {
        // Mirrors case 0, but reads the token from helper instead of sharedPreference and adds a
        // screen_class attribute to the MoEngage event.
        val obj = target as GoogleMapsAddressActivity
        if (obj.autoDetect) {
          if (AppUtils.isOnline(obj)) {
            val token: String = "Token " + obj.helper.loginResponse?.token
            obj.geoFencingAreaViewModel.getLatLongFencingAreaData(token, obj.latitude, obj.longitude)
          }
          AppUtils.trackEvent(obj, "rcl_enter_full_address_click", android.os.Bundle().apply {
            putString("screen_name", "rcl_address_map_activity_view")
          })
          val params = Properties().apply {
            addAttribute("screen_name", "rcl_address_map_activity_view")
            addAttribute("screen_class", "GoogleMapsAddressActivity")
          }
          val instance = SdkInstanceManager.defaultInstance
          if (instance != null) {
            CoreInstanceProvider.getControllerForInstance(instance).trackEvent(obj, "rcl_enter_full_address_click", params)
          }
        }
      }

      3 -> {
        val obj = target as BookingListAdapter
        // Cases 3, 4 and 6 only forward the click to the adapter's listener. Case 6 passes
        // "gallery" as the chosen source.
        obj.editBookingInterface.onEditBooking()
      }

      4 -> {
        val obj = target as LabLocationAdapter
        obj.itemClickListener.onLocationClick()
      }

      5 -> {
        val obj = target as PrescriptionMemberAdapter2
        // The upload screen is launched first; the Firebase and MoEngage events are logged
        // afterwards in the same click.
        obj.context.startActivity(Intent(obj.context, UploadActivity::class.java))
        val bundle = android.os.Bundle().apply {
          putString("screen_name", "rcl_my_prescription_view")
        }
        FirebaseAnalytics.getInstance(obj.context).logEvent("rcl_upload_prescription_click", bundle)
        val params = Properties().apply { addAttribute("screen_name", "rcl_my_prescription_view") }
        val context = obj.context
        val instance = SdkInstanceManager.defaultInstance
        if (instance != null) {
          // MoEngage events in this and later cases go through the ViewInflater.trackEvent helper,
          // which is given the provider, instance, context, event name and properties.
          androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider, instance, context, "rcl_upload_prescription_click", params)
        }
      }

      6 -> {
        val obj = target as PrescriptionFileAdapter
        obj.selectListener.onSourceSelected("gallery")
      }

      7 -> {
        val obj = target as DeleteAddressBottomSheetFragment
        // Cases 7, 9, 11, 12, 13 and 15 share this pattern. They dismiss only when the dialog
        // exists and is showing, so clicks before creation or after closing are ignored.
        if (obj.dialog != null && obj.dialog!!.isShowing) {
          obj.dismiss()
        }
      }

      8 -> {
        val obj = target as AddressFragment
        // Back navigation is left to the host activity. The safe call makes the click a no-op when
        // the fragment has no activity.
        obj.activity?.onBackPressed()
      }

      9 -> {
        val obj = target as AlertFragment
        if (obj.dialog != null && obj.dialog!!.isShowing) {
          obj.dismiss()
        }
      }

      10 -> {
        val obj = target as BmiFamilyFriendsFragment
        // Simulating a click on the confirm button reuses that button's own listener instead of
        // duplicating its logic.
        obj.binding!!.confirmButton.performClick()
      }

      11 -> {
        val obj = target as DeleteConfirmationSheet
        if (obj.dialog != null && obj.dialog!!.isShowing) {
          obj.dismiss()
        }
      }

      12 -> {
        val obj = target as BookingDeletePurposeSheet
        if (obj.dialog != null && obj.dialog!!.isShowing) {
          obj.dismiss()
        }
      }

      13 -> {
        val obj = target as CityBottomSheetFragment
        if (obj.dialog != null && obj.dialog!!.isShowing) {
          obj.dismiss()
        }
      }

      14 -> {
        val obj = target as ConfirmTestsFragment
        obj.startActivity(Intent(obj.requireActivity(), PackageActivity::class.java))
        // The Firebase event here carries no parameters; only the MoEngage properties name the
        // screen and class.
        FirebaseAnalytics.getInstance(obj.requireContext()).logEvent("rcl_add_more_packages", null)
        val params = Properties().apply {
          addAttribute("screen_name", "rcl_confirm_test_view")
          addAttribute("screen_class", "ConfirmTestsFragment")
        }
        val context = obj.requireContext()
        val instance = SdkInstanceManager.defaultInstance
        if (instance != null) {
          androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider, instance, context, "rcl_add_more_packages", params)
        }
      }

      15 -> {
        val obj = target as DiagnosticFeeBottomFragment
        if (obj.dialog != null && obj.dialog!!.isShowing) {
          obj.dismiss()
        }
      }

      16 -> {
        val obj = target as HelpSupportFragment
        // Wraps a SENDTO intent in a chooser so the user picks a mail app. The mailto URI is built
        // from the help_email string resource, and the subject is prefilled.
        obj.startActivity(Intent.createChooser(Intent("android.intent.action.SENDTO").apply {
          putExtra("android.intent.extra.SUBJECT", "Email us")
          data = Uri.parse("mailto: " + obj.getString(R.string.help_email))
        }, "Send your query"))
        FirebaseAnalytics.getInstance(obj.requireContext()).logEvent("rcl_help_email_click", android.os.Bundle().apply {
          putString("screen_name", "rcl_help_support_view")
        })
        val params = Properties().apply { addAttribute("screen_name", "rcl_help_support_view") }
        val context = obj.requireContext()
        val instance = SdkInstanceManager.defaultInstance
        if (instance != null) {
          androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider, instance, context, "rcl_help_email_click", params)
        }
      }

      17 -> {
        val obj = target as LabsLocationFragment
        // Binding and search state are touched only while the fragment is attached.
        if (obj.isAdded && obj.context != null) {
          val binding = obj.binding!!
          (binding.searchView as SearchView).setQuery("", false)
          // The query is cleared without submitting (false). Then the stored query is emptied,
          // paging restarts at page 1, and labs are reloaded with an empty query, coordinates 0.0
          // and 0.0, and 10.
          obj.searchQuery = ""
          obj.currentPage = 1
          obj.searchLabs("", 0.0, 0.0, 10)
          // Shows the list and hides the empty state, undoing any earlier no-results view.
          binding.labsList.visibility = View.VISIBLE
          binding.emptyState.visibility = View.GONE
        }
      }

      18 -> {
        val obj = target as Addon
        // Unlike the plain dismiss cases, this also requires the fragment to be attached.
        if (obj.isAdded && obj.context != null && obj.dialog != null && obj.dialog!!.isShowing) {
          obj.dismiss()
        }
      }

      19 -> {
        val obj = target as LoginFragment
        obj.activity?.onBackPressed()
      }

      20 -> {
        val obj = target as MergeMemberFragment
        // At least two members must be selected. For example, with one member selected the alert
        // "Please select 2 members" appears; with two or more, a MergePatientsFragment opens with
        // the selection and the merge callback.
        if (obj.selectedMembers.size >= 2) {
          val mergeFragment = MergePatientsFragment().apply {
            patients = obj.selectedMembers
            callback = obj.updateMergeMemberClickListener
          }
          obj.activity?.supportFragmentManager?.let { mergeFragment.show(it, "MergeMemberFragment") }
          (obj.binding!!.proceedButton as ImageView).performClick()
          AppUtils.trackScreenEvent(obj.requireContext(), "rcl_merge_member_view", "MergeMemberFragment", "rcl_merge_member_proceed_click")
        } else {
          val requireActivity = obj.requireActivity()
          val activity = obj.activity as AppCompatActivity
          // The alert is shown only if the host activity is not destroyed.
          if (!requireActivity.isDestroyed) {
            AlertFragmentFactory.newInstance(R.drawable.ic_empty, "Please select 2 members").show(activity.supportFragmentManager, "AlertFragment")
          }
        }
      }

      21 -> {
        val obj = target as MyPrescriptionFragment
        val uploadFragment = UploadPrescriptionFragment()
        // Replaces whatever occupies flFragment with a new upload fragment. The !! throws if the
        // fragment is detached.
        val transaction = obj.activity!!.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flFragment, uploadFragment, "")
        transaction.commit()
        val bundle = android.os.Bundle().apply {
          putString("screen_name", "rcl_my_prescription_view")
        }
        // The helper logs the Firebase event and returns the properties that are then sent to
        // MoEngage.
        val params = androidx.activity.ViewInflater.logEvent<Any>(FirebaseAnalytics.getInstance(obj.requireContext()), bundle,
          "rcl_upload_prescription_click", "rcl_my_prescription_view", "screen_name")
        val context = obj.requireContext()
        val instance = SdkInstanceManager.defaultInstance
        if (instance != null) {
          androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider, instance, context, "rcl_upload_prescription_click", params)
        }
      }

      22 -> {
        val obj = target as OnBoardingFragment
        // Skipping onboarding logs the click, opens LoginActivity and finishes the current
        // activity, so Back does not return to onboarding.
        if (obj.isAdded && obj.context != null) {
          BundleFactory.bundleOf("screen_name", "rcl_onboarding_view").also { bundle ->
            FirebaseAnalytics.getInstance(obj.requireContext()).logEvent("rcl_skip_click", bundle)
            val params = Properties().apply { addAttribute("screen_name", "rcl_onboarding_view") }
            val context = obj.requireContext()
            val instance = SdkInstanceManager.defaultInstance
            if (instance != null) {
              androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider, instance, context, "rcl_skip_click", params)
            }
          }
          obj.startActivity(Intent(obj.requireContext(), LoginActivity::class.java))
          obj.requireActivity().finish()
        }
      }

      23 -> {
        val obj = target as OrderConfirmFragment
        obj.startActivity(Intent(obj.requireContext(), MainActivity::class.java))
        // Opens MainActivity and finishes the activity hosting the order confirmation.
        obj.activity?.finish()
      }

      24 -> {
        val obj = target as OtpFragment
        if (obj.isAdded && obj.context != null) {
          // Without a connection, the user only sees a no_internet snackbar and nothing else
          // changes.
          if (AppUtils.isOnline(obj.requireContext())) {
            val binding = obj.binding!!
            binding.timerText.performClick()
            // If no phone number is stored, the request is null and no OTP is sent, yet the UI
            // still switches, the timer restarts and the event is logged.
            val sendOtpRequest = obj.sharedPreference.phoneNumber?.let { SendOtpRequest(it) }
            binding.submitText.visibility = View.VISIBLE
            binding.resendLayout.visibility = View.GONE
            sendOtpRequest?.let { obj.loginViewModel.sendOtp("true", it) }
            // Restarting the timer while helperText is disabled keeps the user from resending
            // again until the timer's own handling runs.
            obj.timer.start()
            binding.helperText.isEnabled = false
            AppUtils.trackEvent(obj.requireContext(), "rcl_resend_click", android.os.Bundle().apply { putString("screen_name", "rcl_otp_view") })
            val params = Properties().apply { addAttribute("screen_name", "rcl_otp_view") }
            val context = obj.requireContext()
            val instance = SdkInstanceManager.defaultInstance
            if (instance != null) {
              androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider, instance, context, "rcl_resend_click", params)
            }
          } else {
            AppUtils.showSnackbar(obj.binding!!.otpParentView, obj.getString(R.string.no_internet))
          }
        }
      }

      25 -> {
        val obj = target as PackageSelectorFamilyFriendsFragment
        PatientBottomSheetFragment().apply {
          configure(obj, null, false, false)
        }.show(obj.activity?.supportFragmentManager ?: return, "PatientBottomSheetFragment")
      }

      26 -> {
        val obj = target as MemberSelectionFragment
        // Both the selection and the item list are emptied, then the adapter is told to redraw
        // everything.
        obj.selectedItems.clear()
        obj.items.clear()
        obj.packageSelectorQuestionAdapter.notifyDataSetChanged()
      }

      27 -> {
        val obj = target as PatientBottomSheetFragment
        // Delegates to the confirm button's listener, as in case 10.
        obj.binding!!.actions.confirmButton.performClick()
      }

      28 -> {
        val obj = target as PatientDeleteConfirmationBottomSheet
        if (obj.dialog != null && obj.dialog!!.isShowing) {
          obj.dismiss()
        }
        // The "no" click is tracked even when the sheet was already closed and no dismiss
        // happened.
        AppUtils.trackScreenEvent(obj.requireContext(), "rcl_patients_delete_confirm_view", "PatientDeleteConfirmationBottomSheetFragment", "rcl_patients_delete_no_click")
      }

      else -> {
        // The same dismiss-then-track pattern as case 28, applied to the merge confirmation sheet.
        val obj = target as PatientMergeConfirmationSheet
        if (obj.dialog != null && obj.dialog!!.isShowing) {
          obj.dismiss()
        }
        AppUtils.trackScreenEvent(obj.requireContext(), "rcl_patients_merge_confirm_view", "PatientMergeConfirmationBottomSheetFragment", "rcl_patients_merge_no_click")
      }
    }
  }

}
