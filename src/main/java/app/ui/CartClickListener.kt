/*
 * Routes taps on payment-screen controls to one of five behaviours, chosen by the index given at
 * construction. Each behaviour reads and changes state held on the PaymentFragment passed in.
 * Index 0 opens the coupon picker or warns that offers can't be combined, 1 clears an applied
 * coupon and refreshes the summary, 2 shows a membership info dialog, and 3 opens the
 * review-booking sheet; any other index selects online payment. Most branches then log the tap to
 * Firebase Analytics and, when the SDK has a default instance, to that instance's controller with
 * screen name and class attributes. The fragment's binding is dereferenced with !!, so it must
 * exist when those branches run.
 */
package app.ui

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.util.AnalyticsUtils
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.functions.AlertFragmentFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R
import com.jallelia.activities.CartActivity

/**
 * One listener is attached per control, and methodIndex stays fixed for its lifetime, so the same
 * class serves several buttons.
 */
class CartClickListener(val fragment: PaymentFragment, val methodIndex: Int) :
        View.OnClickListener {
    override fun onClick(view: View) {
        when (methodIndex) {
            0 -> {

                // The picker opens only while no coupon is shown and neither the Redcash nor the
                // member discount is active. If a coupon is already visible and no discount
                // applies, neither branch runs and the tap does nothing.
                if (fragment.binding!!.couponContainer.visibility == View.GONE && !fragment.hasRedcashDiscount && !fragment.hasMemberDiscount) {

                    val couponFragment = CouponFragment()
                    // The fragment is passed as the listener so the picker's result comes back to
                    // it, and the picker receives the current cart items.
                    couponFragment.setListener(fragment)
                    couponFragment.setPackagesList(fragment.cartItemList)
                    fragment.requireActivity().supportFragmentManager?.let {
                        couponFragment.show(it, "CouponCartFragment")
                    }

                    FirebaseAnalytics.getInstance(fragment.requireContext())
                        .logEvent("rcl_cart_coupon_click", null)

                    val properties = Properties()
                    properties.addAttribute("screen_name", "rcl_payment_view")
                    properties.addAttribute("screen_class", "PaymentFragment")
                    val eventContext = fragment.requireContext()
                    // When the SDK has no default instance, only this tracking call is skipped;
                    // the Firebase event above has already been logged.
                    val instance = SdkInstanceManager.defaultInstance
                    if (instance != null) {
                        CoreInstanceProvider.getControllerForInstance(instance).trackEvent(eventContext, "rcl_cart_coupon_click", properties)
                    }

                } else if (fragment.hasRedcashDiscount || fragment.hasMemberDiscount) {
                    val activity = fragment.requireActivity()
                    val appCompatActivity = fragment.activity as AppCompatActivity
                    if (!activity.isDestroyed) {
                        val alertFragment = AlertFragmentFactory.newInstance(
                            R.drawable.ic_empty,
                            "You can select one offer at a time"
                        )
                        appCompatActivity.supportFragmentManager?.let {
                            alertFragment.show(it, "AlertFragment")
                        }
                    }
                }
            }
            1 -> {
                // The toast and the Redcash reset happen only once the fragment has loaded and
                // CartActivity's shared couponCode is non-empty. The flags and views below are
                // reset on every tap.
                if (fragment.isLoaded && CartActivity.couponCode.isNotEmpty()) {
                    fragment.redcashAmount = 0
                    Toast.makeText(
                        fragment.context,
                        "Special offer coupon removed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Both flags are cleared before updateSummary runs, so the summary is recomputed
                // from the cleared state.
                fragment.hasCoupon = false
                fragment.skipMemberDiscount = false

                fragment.binding!!.couponContainer.visibility = View.GONE
                fragment.binding!!.offersContainer.visibility = View.GONE
                // Puts the arrow and offers button back to their faded, unselected look to match
                // the hidden coupon and offers containers.
                fragment.binding!!.couponArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_next_fade,
                    0
                )
                fragment.binding!!.offersButton.background =
                    fragment.resources.getDrawable(R.drawable.bg_offers_unselected)

                fragment.updateSummary()

                FirebaseAnalytics.getInstance(fragment.requireContext())
                    .logEvent("rcl_pay_offline_click", null)

                val properties = Properties()
                properties.addAttribute("screen_name", "rcl_payment_view")
                properties.addAttribute("screen_class", "PaymentFragment")
                val eventContext = fragment.requireContext()
                val instance = SdkInstanceManager.defaultInstance
                if (instance != null) {
                    CoreInstanceProvider.getControllerForInstance(instance).trackEvent(eventContext, "rcl_remove_coupon_click", properties)
                }
            }
            2 -> {
                val activity = fragment.requireActivity()
                // Shows fixed text about the monthly membership limit with an empty title; nothing
                // is tracked for this tap.
                AnalyticsUtils.showInfoDialog(
                    "",
                    activity,
                    "The VIP membership discount is applicable for a maximum of 10 bookings per customer in a calendar month. Your benefits refreshes on 1st of every month.",
                    fragment
                )
            }
            3 -> {
                // The sheet opens only when there is at least one coupon and at least one cart
                // item; otherwise the tap is ignored and nothing is logged.
                if (fragment.couponList.size > 0 && fragment.cartItemList.size > 0) {
                    // groupCartItems must run before groupedItems is read on the next lines.
                    fragment.groupCartItems()
                    val bottomSheet = fragment.sheet

                    // The fragment reuses one sheet instance, so its listener and packages are
                    // reassigned on every tap before it is shown.
                    bottomSheet.bookingReviewMemberPackageInterface = fragment
                    bottomSheet.memberPackages = fragment.groupedItems
                    fragment.activity?.supportFragmentManager?.let {
                        // Showing a fragment that is already added makes the fragment manager
                        // throw, so a repeated tap while the sheet is open is ignored.
                        if (!fragment.sheet.isAdded) {
                            fragment.sheet.show(it, "ReviewBookingBottomSheetFragment")
                        }
                    }

                    FirebaseAnalytics.getInstance(fragment.requireContext())
                        .logEvent("rcl_review_booking_click", null)

                    val properties = Properties()
                    properties.addAttribute("screen_name", "rcl_payment_view")
                    properties.addAttribute("screen_class", "PaymentFragment")
                    val eventContext = fragment.requireContext()
                    val instance = SdkInstanceManager.defaultInstance
                    if (instance != null) {
                        CoreInstanceProvider.getControllerForInstance(instance).trackEvent(eventContext, "rcl_review_booking_click", properties)
                    }
                }
            }
            else -> {
                // Online payment is marked as the choice: the label and both backgrounds are set,
                // the online radio is checked and the cash radio unchecked, and then
                // isConfirmEnabled is set.
                fragment.binding!!.payButton.label.text = "Confirm & Pay"
                fragment.binding!!.payOnlineButton.background =
                        fragment.resources.getDrawable(R.drawable.bg_pay_online)
                fragment.binding!!.payCashButton.background =
                        fragment.resources.getDrawable(R.drawable.bg_pay_by_cash)
                fragment.binding!!.payOnlineRadio.isChecked = true
                fragment.binding!!.payCashRadio.isChecked = false

                fragment.isConfirmEnabled = true

                FirebaseAnalytics.getInstance(fragment.requireContext())
                    .logEvent("rcl_pay_online_click", null)

                val properties = Properties()
                properties.addAttribute("screen_name", "rcl_payment_view")
                properties.addAttribute("screen_class", "PaymentFragment")
                val eventContext = fragment.requireContext()
                val instance = SdkInstanceManager.defaultInstance
                if (instance != null) {
                    CoreInstanceProvider.getControllerForInstance(instance).trackEvent(eventContext, "rcl_pay_online_click", properties)
                }
            }
        }
    }

}
