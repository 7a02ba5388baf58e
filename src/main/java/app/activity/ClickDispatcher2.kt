/*
 * Routes a view click to one of many screen-specific handlers, chosen by an integer type code
 * fixed when the listener is built, with target holding the dialog, fragment or view holder that
 * handler acts on. Each branch casts target to the one class it expects, so each listener must be
 * built with a matching pair or the cast throws ClassCastException at click time. Most branches
 * dismiss a showing dialog, go back, start another activity, or validate form input and pass a
 * request to a view model owned by the target. Many also record the click, either through
 * AppUtils.trackScreenEvent or by logging a FirebaseAnalytics event and forwarding the same event
 * name, with a screen_name Properties attribute, to the default SDK instance when one exists. No
 * state is kept between clicks except what the target fragments hold themselves, such as the login
 * fragment's lastClickTime.
 */
package app.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.LoginActivity
import com.jallelia.R
import com.jallelia.activities.BMIFamilyFriendActivity
import com.jallelia.activities.GoogleMapsAddressActivity
import com.jallelia.activities.PackageSelectorFamilyFriendsActivity
import com.jallelia.activities.RedPlushSubscriptionPaymentActivity
import app.adapter.LabLocationAdapter
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.functions.AlertFragmentFactory
import app.ui.AddonPackageFragment
import app.ui.AddressFragment
import app.ui.BmiStartFragment
import app.ui.BookingReviewBottomSheet
import app.ui.CouponFragment
import app.ui.DeleteAddressBottomSheetFragment
import app.ui.EditProfileFragment
import app.ui.FamilyFriendsFragment
import app.ui.GetInfoDialogFragment
import app.ui.HelpSupportFragment
import app.ui.LoginFragment
import app.ui.MemberSelectionFragment
import app.ui.MergeMemberFragment
import app.ui.MergePatientsFragment
import app.ui.MyPrescriptionFragment
import app.ui.PackageSelectorFamilyFriendsFragment
import app.ui.PackageSelectorFragment
import app.ui.PatientBottomSheetFragment
import app.ui.PatientDeleteConfirmationBottomSheet
import app.ui.PatientMergeConfirmationSheet
import app.ui.PremiumBottomSheetFragment
import app.ui.RedCashBottomSheetFragment
import app.ui.SuccessDialogFragment
import app.ui.UpgradePackageFragment
import app.ui.UploadSuccessFragment
import app.util.AppUtils
import request.GetInfoLeadGenerateRequest
import request.PackageSelectorMultipleChoiceListRequest
import request.SendOtpRequest

/**
 * Click listener that runs the handler selected by [type] for the screen or dialog held in [target].
 */
class ClickDispatcher2(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * Only type is used to dispatch, and v is never read, so the same handler runs whichever view
     * the listener is attached to. Codes 0 to 25 have their own branches, and every other value
     * falls to the else branch, which expects a platform android.app.AlertDialog.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Type 0 expects the appcompat AlertDialog, while the final else branch expects
                // android.app.AlertDialog; these are unrelated classes, so each type must be
                // paired with the matching dialog class.
                val t = target as androidx.appcompat.app.AlertDialog
                // Because isShowing is checked first, a second tap after the dialog is dismissed
                // does nothing.
                if (t.isShowing) {
                    t.dismiss()
                }
            }

            1 -> {
                val holder = target as LabLocationAdapter.LabViewHolder
                // Forwards the tap to the card's own click handling through performClick, so
                // tapping this view has the same effect as tapping labCard, including any listener
                // attached to the card.
                holder.binding.labCard.performClick()
            }

            2 -> {
                val t = target as AddonPackageFragment
                // The click is tracked before the dialog is dismissed. requireContext throws
                // IllegalStateException if the fragment is not attached, so the fragment must
                // still be attached when the button is tapped.
                AppUtils.trackScreenEvent(
                    t.requireContext(),
                    "rcl_addon_package_view",
                    "AddonPackageFragment",
                    "addon_cross_btn_click"
                )
                // dialog is checked for null first so the !! cannot throw, and dismiss runs only
                // while the dialog is on screen, so repeated taps are ignored.
                if (t.dialog != null && t.dialog!!.isShowing) t.dismiss()
            }

            3 -> {
                val t = target as DeleteAddressBottomSheetFragment
                if (t.dialog != null && t.dialog!!.isShowing) t.dismiss()
                // In this branch the tracking comes after the dismiss, the reverse of type 2. It
                // still calls requireContext, so the fragment must be attached at that moment.
                AppUtils.trackScreenEvent(
                    t.requireContext(),
                    "rcl_address_delete_bottom_sheet_view",
                    "AddressDeleteBottomSheetFragment",
                    "rcl_address_delete_no_click"
                )
            }

            4 -> {
                val fragment = target as AddressFragment
                // The same event name, rcl_add_address_click, goes to two sinks: a Firebase event
                // whose bundle carries the screen name, and the Properties-based tracker below.
                val bundle = Bundle()
                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME, "rcl_address_fragment_view"
                )
                FirebaseAnalytics.getInstance(fragment.requireContext())
                    .logEvent("rcl_add_address_click", bundle)
                val analyticsParams = Properties()
                analyticsParams.addAttribute("screen_name", "rcl_address_fragment_view")
                val context = fragment.requireContext()
                // defaultInstance can be null, and in that case this second event is dropped. The
                // Firebase event above has already been logged either way.
                val tracker = SdkInstanceManager.defaultInstance
                if (tracker != null) {
                    androidx.activity.ViewInflater.trackEvent(
                        CoreInstanceProvider, tracker, context, "rcl_add_address_click", analyticsParams
                    )
                }
                // The address activity starts only after both events are recorded, and
                // fragment.activity is used as the Intent's context.
                val intent = Intent(fragment.activity, GoogleMapsAddressActivity::class.java)
                fragment.startActivity(intent)
            }

            5 -> {
                val fragment = target as BmiStartFragment
                // The activity is started first and tracked afterwards. Both calls use
                // requireContext, so the fragment must be attached when the button is tapped.
                fragment.startActivity(Intent(fragment.requireContext(), BMIFamilyFriendActivity::class.java))
                AppUtils.trackScreenEvent(
                    fragment.requireContext(),
                    "rcl_bmi_start_view",
                    "BmiStartFragment",
                    "rcl_bmi_next_click"
                )
            }

            6 -> {
                val fragment = target as CouponFragment
                // The dialog is touched only while the fragment is added and has a context, so
                // taps that arrive while it is detaching do nothing.
                if (fragment.isAdded && fragment.context != null) {
                    if (fragment.dialog != null && fragment.dialog!!.isShowing) {
                        fragment.dismiss()
                    }
                }
            }

            7 -> {
                val fragment = target as EditProfileFragment
                // Hiding the keyboard happens only while the fragment is added and has a context.
                // The back navigation at the end of this branch runs either way.
                if (fragment.requireActivity() != null && fragment.isAdded && fragment.context != null) {
                    val imm: InputMethodManager = fragment
                        .requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    // isAcceptingText is true while a view is connected to the input method, so
                    // the hide call is made only when a keyboard may be on screen.
                    if (imm.isAcceptingText) {
                        // Hide the soft keyboard
                        val view = fragment.binding!!.editProfileParentView
                        val inputManager: InputMethodManager = fragment
                            .requireContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                        // The window token of any view in the fragment's layout identifies the
                        // window whose keyboard is hidden. Flag 0 requests no special hide
                        // behaviour.
                        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                // Back navigation runs whether or not the keyboard step ran. The ?. call skips it
                // when the fragment has no activity.
                fragment.activity?.onBackPressed()
            }

            8 -> {
                val t = target as FamilyFriendsFragment
                val patientBottomSheetFragment: PatientBottomSheetFragment =
                    PatientBottomSheetFragment()
                // The sheet is configured with the host fragment t before it is shown. The
                // remaining arguments are passed as they stand: a null and two false flags.
                patientBottomSheetFragment.configure(t, null, false, false)
                // Showing is skipped when the fragment has no activity, but the tracking below
                // still calls requireContext, which throws if the fragment is detached.
                if (t.activity != null) {
                    val fragmentManager: FragmentManager? =
                        t.activity!!.supportFragmentManager
                    if (fragmentManager != null) {
                        patientBottomSheetFragment.show(
                            fragmentManager, "PatientBottomSheetFragment"
                        )
                    }
                }
                AppUtils.trackScreenEvent(
                    t.requireContext(),
                    "rcl_family_and_friend_view",
                    "FamilyFriendsFragment",
                    "rcl_add_member_click"
                )
            }

            9 -> {
                val fragment = target as GetInfoDialogFragment
                // When offline, everything is skipped, including validation, and a no-internet
                // snackbar is shown instead.
                if (AppUtils.isNetworkAvailable(fragment.requireContext())) {

                    // Save Lead Generate Process.
                    val loginResponse = fragment.sharedPreference.loginResponse
                    val token: String = "Token " + loginResponse?.token
                    val packageData = fragment.requestData
                    // The source is chosen from orgType and ptype, checked in order. imaging wins
                    // first. homedx with ptype all or sales gives getinfo_e-commerce. Any other
                    // orgType with ptype all or sales gives an empty source. Everything else gives
                    // getinfo_ccoffline, and so does a null packageData. For example, orgType
                    // homedx with ptype all yields getinfo_e-commerce.
                    val source: String = when {
                        "imaging" == packageData?.orgType -> "getinfo_imaging"
                        "homedx" == packageData?.orgType && ("all" == packageData?.ptype || "sales" == packageData?.ptype) -> "getinfo_e-commerce"
                        "all" == packageData?.ptype || "sales" == packageData?.ptype -> ""
                        else -> "getinfo_ccoffline"
                    }

                    // The name is checked before the city, so only the first empty field is
                    // reported. The number field is not checked here.
                    if (fragment.binding!!.nameInput.text.isNullOrEmpty()) {
                        AppUtils.showSnackbar(fragment.binding!!.root, "Enter your name")
                    } else if (fragment.binding!!.cityInput.text.isNullOrEmpty()) {
                        AppUtils.showSnackbar(
                            fragment.binding!!.root,
                            "Select your city"
                        )
                    } else {
                        // The city-specific offer price is used when packageCityPrices is present.
                        // Calling toString on a null value gives the text null in Kotlin, so a
                        // missing price is sent as that string and does not throw.
                        val price: String = if (packageData?.packageCityPrices != null) {
                            packageData?.packageCityPrices?.offerPrice.toString()
                        } else {
                            packageData?.offerPrice.toString()
                        }
                        val viewModel = fragment.getInfoLeadGenerateViewModel
                        // The arguments are positional: city text, an empty string, name, the
                        // opt-in checkbox state, the package name, the number field text, the
                        // price string, the chosen source and a fixed client label.
                        val getInfoLeadGenerateRequest =
                            GetInfoLeadGenerateRequest(
                                fragment.binding!!.cityInput.text.toString(),
                                "",
                                fragment.binding!!.nameInput.text.toString(),
                                fragment.binding!!.optinCheckBox.isChecked,
                                packageData?.name,
                                fragment.binding!!.editTextNumber.text.toString(),
                                price,
                                source,
                                "android_consumer"
                            )
                        // The request is passed to the fragment's view model. This handler neither
                        // waits for nor reads any result.
                        viewModel.leadGenerateRemarks(
                            getInfoLeadGenerateRequest
                        )
                    }
                } else {
                    AppUtils.showSnackbar(fragment.binding!!.root, fragment.getString(R.string.no_internet))
                }
            }

            10 -> {
                val t = target as HelpSupportFragment
                // The same URI is opened for both app variants below, so the recipient and the
                // prefilled text both come from this one string.
                val uri = "http://api.whatsapp.com/send?phone=+910000000000&text=Hi, can you assist me?"
                // A missing package manager counts as installed
                val packageManager = t.requireContext().packageManager
                var isWhatsAppInstalled = true
                if (packageManager != null) {
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed. The returned info is never used; only whether the call
                        // succeeds matters.
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                    } catch (e: PackageManager.NameNotFoundException) {
                        isWhatsAppInstalled = false
                    }
                }
                if (isWhatsAppInstalled) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(uri)
                    t.startActivity(i)
                } else {
                    // When the first package is missing, the same check is repeated for
                    // com.whatsapp.w4b. If that package is present, the same URI is opened; if
                    // not, a short toast is shown.
                    val businessPackageManager = t.requireContext().packageManager
                    var isBusinessInstalled = true
                    if (businessPackageManager != null) {
                        try {
                            businessPackageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES)
                        } catch (e: PackageManager.NameNotFoundException) {
                            isBusinessInstalled = false
                        }
                    }
                    if (!isBusinessInstalled) {
                        Toast.makeText(
                            t.requireContext(), "Whats app not installed on your device", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(uri)
                        t.startActivity(i)
                    }
                }
                // The analytics below run after the open attempt on every path, including the path
                // that only shows the not-installed toast.
                val bundle = Bundle()
                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME, "rcl_help_support_view"
                )
                FirebaseAnalytics.getInstance(
                    t.requireContext()
                ).logEvent("rcl_help_whatsapp_click", bundle)
                val analyticsParams = Properties()
                analyticsParams.addAttribute(
                    "screen_name", "rcl_help_support_view"
                )
                val context = t.requireContext()
                // When no default SDK instance exists, only this second sink skips the event.
                val tracker = SdkInstanceManager.defaultInstance
                if (tracker != null) {
                    androidx.activity.ViewInflater.trackEvent(
                        CoreInstanceProvider, tracker, context, "rcl_help_whatsapp_click", analyticsParams
                    )
                }
            }

            11 -> {
                val fragment = target as LoginFragment
                if (fragment.isAdded && fragment.context != null) {
                    // A tap within 1000 ms of the last accepted tap is ignored. For example, a tap
                    // at 5,400 ms after one at 4,800 ms returns early, while a tap at 5,900 ms
                    // passes and becomes the new lastClickTime. elapsedRealtime keeps counting
                    // through sleep and is not affected by wall-clock changes.
                    if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 1000) {
                        return
                    }
                    // The timestamp is updated before validation runs, so an attempt that fails
                    // validation also starts a new one-second window.
                    fragment.lastClickTime = SystemClock.elapsedRealtime()
                    AppUtils.hideKeyboard(
                        fragment.requireContext(), fragment.binding!!.loginParentView
                    )

                    var isValidate = true
                    // The phone text is trimmed before it is checked. Three outcomes follow:
                    // empty, at least 10 characters, or shorter.
                    val phone = fragment.binding!!.etPhoneNumber.etPhoneNumber.text.trim().toString()
                    if (phone.isEmpty()) {
                        isValidate = false
                        if (fragment.isAdded && fragment.context != null) {
                            val parentView = fragment.binding!!.loginParentView
                            val message = fragment.getString(R.string.empty_or_wrong)
                            try {
                                // Snackbar.make throws IllegalArgumentException when it finds no
                                // suitable parent for the view, and Color.parseColor throws the
                                // same exception on a malformed colour string. The catch below
                                // absorbs both cases, so the message is not shown.
                                val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
                                snackbar.view.setBackgroundColor(Color.parseColor("#0E3F6C"))
                                snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.parseColor("#FFFFFF"))
                                snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 3
                                snackbar.view.minimumHeight = 100
                                snackbar.show()
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                    } else if (phone.length >= 10) {
                        if (!AppUtils.isValidMobileNumber(phone)) {
                            isValidate = false
                            if (fragment.isAdded && fragment.context != null) {
                                AppUtils.showSnackbar(
                                    fragment.binding!!.loginParentView,
                                    fragment.getString(R.string.mobile_number_validation)
                                )
                            }
                        } else if (!fragment.binding!!.footerLayout.isChecked) {
                            isValidate = false
                            if (fragment.isAdded && fragment.context != null) {
                                val shake = AnimationUtils.loadAnimation(
                                    fragment.requireContext(), R.anim.shake_animation
                                )
                                fragment.binding!!.headerLayout.startAnimation(shake)
                            }
                        }
                    } else {
                        // Input shorter than 10 characters, for example 9 digits, fails with the
                        // mobile_number_size message, shown in a snackbar styled the same way as
                        // the empty-input case.
                        isValidate = false
                        if (fragment.isAdded && fragment.context != null) {
                            val parentView = fragment.binding!!.loginParentView
                            val message = fragment.getString(R.string.mobile_number_size)
                            try {
                                val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
                                snackbar.view.setBackgroundColor(Color.parseColor("#0E3F6C"))
                                snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.parseColor("#FFFFFF"))
                                snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 3
                                snackbar.view.minimumHeight = 100
                                snackbar.show()
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // isValidate starts true and every failing branch clears it, so only input
                    // that passed all checks reaches the network step.
                    if (isValidate) {
                        // The request and both analytics payloads each re-read and re-trim the
                        // field instead of reusing phone, so all of them carry the same trimmed
                        // text that was validated.
                        val sendOtpRequest = SendOtpRequest(
                            fragment.binding!!.etPhoneNumber.etPhoneNumber.text.trim()
                                .toString()
                        )
                        if (AppUtils.isNetworkAvailable(fragment.requireContext())) {
                            val value = "false"
                            // The OTP request is sent before the click is logged. Both run only
                            // when the network check passes.
                            fragment.viewModel.sendOtp(value, sendOtpRequest)
                            val bundle = Bundle()
                            bundle.putString(
                                FirebaseAnalytics.Param.SCREEN_NAME, "rcl_login_view"
                            )
                            // The trimmed mobile number is attached both to the logged event and
                            // to the tracker properties.
                            bundle.putString(
                                "mobile",
                                fragment.binding!!.etPhoneNumber.etPhoneNumber.text.trim().toString()
                            )
                            AppUtils.logEvent(
                                fragment.requireContext(), "rcl_login_click", bundle
                            )
                            val analyticsParams = Properties()
                            analyticsParams.addAttribute("screen_name", "rcl_login_view")
                            analyticsParams.addAttribute(
                                "mobile",
                                fragment.binding!!.etPhoneNumber.etPhoneNumber.text.trim().toString()
                            )
                            val context = fragment.requireContext()
                            val tracker = SdkInstanceManager.defaultInstance
                            if (tracker != null) {
                                androidx.activity.ViewInflater.trackEvent(
                                    CoreInstanceProvider, tracker, context, "rcl_login_click", analyticsParams
                                )
                            }
                        } else {
                            AppUtils.showSnackbar(
                                fragment.binding!!.loginParentView,
                                fragment.getString(R.string.no_internet)
                            )
                        }
                    }
                }
            }

            12 -> {
                val t = target as MergeMemberFragment
                // Like type 6, this branch dismisses only while the fragment is added and has a
                // context.
                if (t.isAdded && t.context != null) {
                    if (t.dialog != null && t.dialog!!.isShowing) t.dismiss()
                }
            }

            13 -> {
                val t = target as MergePatientsFragment
                // When a primary member is selected, a confirmation sheet is shown with this
                // fragment as its presenter. Confirming that sheet (type 19) then calls
                // mergeMembers back on this fragment.
                if (t.selectedPatient != null) {
                    val patientBottomSheetFragment: PatientMergeConfirmationSheet =
                        PatientMergeConfirmationSheet()
                    patientBottomSheetFragment.presenter = t
                    if (t.activity != null) {
                        val fragmentManager: FragmentManager? =
                            t.activity!!.supportFragmentManager
                        if (fragmentManager != null) {
                            patientBottomSheetFragment.show(
                                fragmentManager,
                                "PatientDeleteConfirmationBottomSheetFragment"
                            )
                        }
                    }
                    // This tracking runs only on the selected-member path, even if the sheet could
                    // not be shown for lack of an activity.
                    AppUtils.trackScreenEvent(
                        t.requireContext(),
                        "rcl_merge_patients_view",
                        "MergePatientsFragment",
                        "rcl_merge_patients_click"
                    )
                } else {
                    // With no selection, an alert is shown instead. requireActivity throws if the
                    // fragment is detached, and the cast assumes the host is an AppCompatActivity.
                    val activity: Activity = t.requireActivity()
                    val baseActivity = t.activity as AppCompatActivity
                    // The alert is shown only while the host activity is not destroyed.
                    if (!activity.isDestroyed) {
                        val view = AlertFragmentFactory.create(R.drawable.ic_empty, "Please select primary members")
                        val fragmentManager: FragmentManager? = baseActivity.supportFragmentManager
                        if (fragmentManager != null) {
                            view.show(fragmentManager, "AlertFragment")
                        }
                    }
                }
            }

            14 -> {
                val fragment = target as MyPrescriptionFragment
                // Types 14 and 15 only go back through the host activity. Nothing happens if the
                // fragment has no activity.
                fragment.activity?.onBackPressed()
            }

            15 -> {
                val fragment = target as PackageSelectorFamilyFriendsFragment
                fragment.activity?.onBackPressed()
            }

            16 -> {
                val fragment = target as PackageSelectorFragment
                // The activity is started before tracking. Both use requireContext, so the
                // fragment must still be attached.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(), PackageSelectorFamilyFriendsActivity::class.java
                    )
                )
                AppUtils.trackScreenEvent(
                    fragment.requireContext(),
                    "rcl_package_selector_view",
                    "PackageSelectorFragment",
                    "rcl_package_selector_get_started_click"
                )
            }

            17 -> {
                val t = target as MemberSelectionFragment
                // Every question must be answered: answers must be non-empty and the same size as
                // questions. For example, 4 answers for 4 questions passes, 3 for 4 fails, and 0
                // for 0 fails because of the size > 0 check.
                if (t.answers.size > 0 && t.answers.size == t.questions.size) {
                    if (AppUtils.isNetworkAvailable(t.requireContext())) {
                        // With a network but no selectedMember, nothing happens and no message is
                        // shown.
                        if (t.selectedMember != null) {
                            // The header value is Token followed by the stored token. If
                            // loginResponse is null, string templating produces Token null.
                            val token: String = "Token " + t.sharedPreference.loginResponse?.token
                            val viewModel = t.packageSelectorResultViewModel
                            // The request combines the selected member's id, converted to text,
                            // with the fragment's selectedCodes.
                            val packageSelectorMultipleChoiceListRequest =
                                PackageSelectorMultipleChoiceListRequest(
                                    t.selectedMember!!.getId().toString(), t.selectedCodes
                                )
                            viewModel.getPackagesResults(
                                token, packageSelectorMultipleChoiceListRequest
                            )
                        }
                    } else {
                        AppUtils.showSnackbar(
                            t.binding!!.packageSelectorQuestionParentView, t.getString(R.string.no_internet)
                        )
                    }
                } else {
                    val parentView = t.binding!!.packageSelectorQuestionParentView
                    try {
                        // The snackbar is styled the same way as in the login branch, and the same
                        // IllegalArgumentException catch applies.
                        val snackbar: Snackbar = Snackbar.make(
                            parentView,
                            "Please ans all questions", Snackbar.LENGTH_LONG
                        )
                        snackbar.view.setBackgroundColor(Color.parseColor("#0E3F6C"))
                        snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.parseColor("#FFFFFF"))
                        snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 3
                        snackbar.view.minimumHeight = 100
                        snackbar.show()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }

            18 -> {
                val t = target as PatientDeleteConfirmationBottomSheet
                // The helper is notified before the sheet is dismissed. selectedMember is asserted
                // non-null here, so it must be set whenever a helper is present.
                if (t.helper != null) {
                    t.helper!!.onFamilyMemberDeleted(t.selectedMember!!)
                }
                if (t.dialog != null && t.dialog!!.isShowing) t.dismiss()
                AppUtils.trackScreenEvent(
                    t.requireContext(),
                    "rcl_patients_delete_confirm_view",
                    "PatientDeleteConfirmationBottomSheetFragment",
                    "rcl_patients_delete_yes_click"
                )
            }

            19 -> {
                val t = target as PatientMergeConfirmationSheet
                // This is the confirm path of the sheet that type 13 opens: it asks the presenter
                // to merge, then dismisses the sheet and records the yes click.
                if (t.presenter != null) t.presenter!!.mergeMembers()
                if (t.dialog != null && t.dialog!!.isShowing) t.dismiss()
                AppUtils.trackScreenEvent(
                    t.requireContext(),
                    "rcl_patients_merge_confirm_view",
                    "PatientMergeConfirmationBottomSheetFragment",
                    "rcl_patients_merge_yes_click"
                )
            }

            20 -> {
                val t = target as PremiumBottomSheetFragment
                // A logged-in profile, recognised by a non-null userUuid, is required. Without
                // one, the whole task is replaced by LoginActivity.
                if (t.sharedPreference.profileData?.userUuid != null) {
                    // tag is the tag this fragment was shown with and identifies the origin
                    // screen. state and scale are passed on as the subscription id and the amount.
                    val from = t.tag
                    val id = t.state
                    val amount = t.scale
                    val uuid: String = t.sharedPreference.profileData?.userUuid!!
                    if (AppUtils.isNetworkAvailable(t.requireContext())) {
                        // When the origin is NewCartActivity, the plan is chosen in place: the
                        // item at index flags goes to repository.onPlanSelected and the sheet
                        // closes. With an empty items list, nothing happens.
                        if ("NewCartActivity" == from) {
                            if (t.items.size > 0) {
                                val listener = t.repository
                                val data = t.items.get(t.flags)
                                listener.onPlanSelected(data!!)
                                t.dismiss()
                            }
                        } else {
                            // From any other origin, the payment activity is opened with four
                            // extras: data holds the origin tag, plus uuid, subscriptionId and
                            // amount. The sheet stays open in this case.
                            val intent = Intent(t.requireContext(), RedPlushSubscriptionPaymentActivity::class.java)
                            intent.putExtra("data", from)
                            intent.putExtra("uuid", uuid)
                            intent.putExtra("subscriptionId", id)
                            intent.putExtra("amount", amount)
                            t.startActivity(intent)
                        }
                    } else {
                        AppUtils.showSnackbar(
                            t.binding!!.root, t.getString(R.string.no_internet)
                        )
                    }
                    // The purchase click is logged whenever a profile exists, even when offline or
                    // when nothing was selected.
                    val bundle = Bundle()
                    bundle.putString(
                        FirebaseAnalytics.Param.SCREEN_NAME,
                        "rcl_premium_bottom_fragment_view"
                    )
                    AppUtils.logEvent(
                        t.requireContext(),
                        "rcl_vip_membership_purchase_click",
                        bundle
                    )
                    val analyticsParams = Properties()
                    analyticsParams.addAttribute(
                        "screen_name", "rcl_premium_bottom_fragment_view"
                    )
                    val context = t.requireContext()
                    val tracker = SdkInstanceManager.defaultInstance
                    if (tracker != null) {
                        androidx.activity.ViewInflater.trackEvent(
                            CoreInstanceProvider, tracker, context, "rcl_vip_membership_purchase_click", analyticsParams
                        )
                    }
                } else {
                    val context = t.requireContext()
                    val intent = Intent(context, LoginActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK makes LoginActivity the root of a fresh
                    // task and finishes every existing activity in it, so back cannot return here.
                    // NEW_TASK is required for CLEAR_TASK to take effect.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                }
            }

            21 -> {
                val t = target as RedCashBottomSheetFragment
                if (t.isAdded && t.context != null) {
                    if (t.dialog != null && t.dialog!!.isShowing) t.dismiss()
                }
            }

            22 -> {
                val t = target as BookingReviewBottomSheet
                // Here the dismiss is unconditional, unlike the guarded dismissals elsewhere, and
                // it runs before onConfirm, so the listener is called while the sheet is already
                // closing.
                t.dismiss()
                if (t.bookingReviewMemberPackageInterface != null) t.bookingReviewMemberPackageInterface!!.onConfirm()
            }

            23 -> {
                val t = target as SuccessDialogFragment
                // Dismisses only while the dialog exists and is showing, so repeated taps are
                // ignored.
                if (t.dialog != null && t.dialog!!.isShowing) t.dismiss()
            }

            24 -> {
                val t = target as UpgradePackageFragment
                // A position of 0 skips the whole action. Offline taps are also ignored without
                // any message.
                if (t.position != 0) {
                    if (AppUtils.isNetworkAvailable(t.requireContext())) {
                        val token: String = "Token " + t.sharedPreferences.loginResponse?.token
                        // The position is sent as text to deletePackage, while the upgrade
                        // package's id is saved as the selected package id. A null upgradePackage
                        // saves the text null.
                        t.deletePackageViewModel.deletePackage(token, t.position.toString())
                        t.sharedPreferences.saveSelectedPackageId(t.upgradePackage?.id.toString())
                    }
                }
            }

            25 -> {
                val t = target as UploadSuccessFragment
                // ACTION_DIAL opens the dialer with the help_mobile number prefilled. It needs no
                // call permission because the user places the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + t.getString(R.string.help_mobile))
                t.startActivity(intent)
            }

            else -> {
                // Every type code without its own branch ends up here, so for those codes target
                // must be a platform AlertDialog.
                val t = target as AlertDialog
                if (t.isShowing) {
                    t.dismiss()
                }
            }
        }
    }
}
