/*
 * Handles the Payment screen's buttons, with the action chosen by the type given at construction:
 * membership toggle, membership removal, hard-copy notice, offers panel toggle, RedCash summary,
 * and any other value for cash payment. It reads and writes fields on PaymentFragment directly:
 * hasCoupon, hasRedcashDiscount, isMembershipAdded, membershipId, isConfirmEnabled and isRetrying.
 * The fragment's binding is changed in place rather than through a separate state object.
 * Membership and the other offers exclude each other, so membership can only be toggled while no
 * coupon and no RedCash discount is applied. Removal, RedCash and cash clicks each log a Firebase
 * event and, when a default instance exists, a MoEngage event with the payment screen attributes.
 */
package app.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.functions.AlertFragmentFactory
import app.util.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R

/*
 * Class : PaymentClickListener
 * This class is responsible for all click events of the Payment Fragment.
 */
class PaymentClickListener(@JvmField val fragment: PaymentFragment, @JvmField val type: Int) :
    View.OnClickListener {

    /**
     * Each instance serves exactly one button, because type never changes after construction.
     */
    override fun onClick(v: View?) {
        when (type) {
            /**
             * Case type 0 : This case is responsible for toggling the membership, or showing an error if user is clicking on add membership when other offer is enabled.
             */
            0 -> {
                // While the fragment is retrying, membership clicks are ignored entirely, with no
                // toggle and no alert.
                if (!fragment.isRetrying) {
                    // When a coupon or RedCash discount is active, the user gets an alert and the
                    // checkbox stays as it is. For example, with hasCoupon true, tapping
                    // membership shows "You can select one offer at a time".
                    if (fragment.hasCoupon || fragment.hasRedcashDiscount) {
                        val activity = fragment.requireActivity()
                        val appCompatActivity = fragment.activity as AppCompatActivity
                        // The alert is shown only while the activity is not destroyed. If it is
                        // destroyed, the click does nothing.
                        if (!activity.isDestroyed) {
                            val alertDialogFragment = AlertFragmentFactory.create(
                                R.drawable.ic_empty,
                                "You can select one offer at a time"
                            )
                            appCompatActivity.supportFragmentManager.let {
                                alertDialogFragment.show(it, "AlertFragment")
                            }
                        }
                    } else {
                        // This branch runs only when both flags are already false, so the
                        // assignments keep them false and the only visible change is the checkbox
                        // flipping.
                        fragment.apply {
                            this.hasCoupon = false
                            hasRedcashDiscount = false
                            binding.cbMembership.isChecked = !binding.cbMembership.isChecked
                        }
                    }

                }
            }

            /**
             * Case type 1 : This case is responsible for removing membership.
             */
            1 -> {
                fragment.apply {
                    // A membershipId of -1 marks that no membership is selected. It is reset
                    // together with isMembershipAdded so that updateSummary sees a consistent
                    // state.
                    isMembershipAdded = false
                    membershipId = -1
                    binding.tvMembershipTitle.text = "Buy VIP membership for more benefits"
                    binding.membershipDetailsView.visibility = View.GONE
                    // The summary is recomputed only after the flags and views are reset, so the
                    // totals reflect the removal.
                    updateSummary()
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent("rcl_pay_offline_click", null)
                    Properties().apply {
                        addAttribute("screen_name", "rcl_payment_view")
                        addAttribute("screen_class", "PaymentFragment")
                    }.also { params ->
                        val ctx = requireContext()
                        // The MoEngage event here is named rcl_vip_remove_click.
                        SdkInstanceManager.defaultInstance?.let { tracker ->
                            CoreInstanceProvider.getControllerForInstance(tracker).trackEvent(
                                ctx,
                                "rcl_vip_remove_click",
                                params
                            )
                        }
                    }
                }

            }

            /**
             * Case type 2 : This case is responsible show alert to user.
             */
            2 -> {
                fragment.apply {
                    // The notice text is fixed here, and the fragment itself is passed as the last
                    // argument.
                    AppUtils.showMessage(
                        "",
                        requireActivity(),
                        "Hard copy reports will be delivered to your sample collection address within 3-5 days after digital report generation.",
                        this
                    )
                }
            }

            /**
             * Case type 3 : This case is responsible for showing or hiding the offers view.
             */
            3 -> {
                fragment.apply {
                    // Any state other than VISIBLE, whether INVISIBLE or GONE, counts as closed.
                    // So the first tap from either state opens the panel and switches the end icon
                    // to the open drawable.
                    if (binding.offersView.visibility != View.VISIBLE) {
                        binding.offersView.visibility = View.VISIBLE
                        // The arguments are start, top, end and bottom resource ids, where 0 means
                        // no drawable, so only the end icon is set.
                        binding.tvOffers.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_offer_open,
                            0
                        )
                    } else {
                        binding.offersView.visibility = View.GONE
                        binding.tvOffers.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_arrow_down_cart,
                            0
                        )
                    }
                }
            }

            /**
             * Case type 4 : This case is responsible for showing redCash summary fragment.
             */
            4 -> {
                fragment.apply {
                    // The sheet opens only when the RedCash summary has loaded and a RedCash
                    // discount is applied. Otherwise the tap does nothing and logs nothing.
                    if (redCashSummeryResponse != null && hasRedcashDiscount) {
                        // The summary, maxDiscount as couponPoints and redeemAmount as
                        // pointsInBooking are all assigned before show, so the sheet has its data
                        // when it is created.
                        RedCashBottomSheetFragment().also {
                            it.redCashSummeryResponse = redCashSummeryResponse
                            it.couponPoints = maxDiscount
                            it.pointsInBooking = redeemAmount
                            it.show(requireActivity().supportFragmentManager, "RedCashBottomSheetFragment")
                        }
                        FirebaseAnalytics.getInstance(requireContext())
                            .logEvent("rcl_redcash_description_click", null)
                        Properties().apply {
                            addAttribute("screen_name", "rcl_payment_view")
                            addAttribute("screen_class", "PaymentFragment")
                        }.also { params ->
                            val ctx = requireContext()
                            SdkInstanceManager.defaultInstance?.let { tracker ->
                                CoreInstanceProvider.getControllerForInstance(tracker).trackEvent(
                                    ctx,
                                    "rcl_redcash_description_click",
                                    params
                                )
                            }
                        }
                    }
                }
            }

            /**
             * Case default : This case is responsible for selecting offline payment.
             */
            else -> {
                fragment.apply {
                    // Selecting cash updates the confirm text, both option backgrounds and both
                    // radio buttons by hand. The two radio buttons are kept mutually exclusive
                    // here rather than by a group.
                    binding.confirmLayout.tvConfirm.text = "Confirm"
                    binding.llPayByCash.background = resources.getDrawable(R.drawable.bg_pay_by_cash)
                    binding.llPayOnline.background = resources.getDrawable(R.drawable.bg_pay_online)
                    binding.rbPayOnline.isChecked = false
                    binding.rbPayByCash.isChecked = true
                    // isConfirmEnabled is cleared whenever cash is chosen.
                    isConfirmEnabled = false
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent("rcl_pay_offline_click", null)
                    Properties().apply {
                        addAttribute("screen_name", "rcl_payment_view")
                        addAttribute("screen_class", "PaymentFragment")
                    }.also { params ->
                        val ctx = requireContext()
                        // The Firebase and MoEngage events share the name rcl_pay_offline_click.
                        SdkInstanceManager.defaultInstance?.let { tracker ->
                            CoreInstanceProvider.getControllerForInstance(tracker).trackEvent(
                                ctx,
                                "rcl_pay_offline_click",
                                params
                            )
                        }
                    }
                }
            }
        }
    }
}
