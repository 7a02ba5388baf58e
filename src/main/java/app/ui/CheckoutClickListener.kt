/*
 * Handles taps on the payment screen, with the constructor's action code choosing one of four
 * behaviours that read and write state on the owning PaymentFragment. The checkout path turns cart
 * members into grouped guests, builds a CreateBookingRequest from preferences, profile, address
 * and the fragment's discount flags, logs analytics, then submits it through the view model. The
 * other codes open the fee or membership bottom sheet, or toggle the offer checkbox when no coupon
 * or member discount is active. The fragment's lastUpdateTime, hasPromoCode, hasCoupon and
 * hasMemberDiscount are shared with these handlers.
 */
package app.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R
import com.jallelia.activities.CartActivity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import request.CreateBookingRequest
import request.GuestInfo
import com.moengage.core.Properties
import app.functions.AlertFragmentFactory
import utils.LogEvent
import utils.getTimeDifference
import utils.logFirebaseEvent
import utils.toFormattedString

// action selects the handler: 0 checkout, 1 fee info, 2 membership box, other values the offer toggle
class CheckoutClickListener( val owner : PaymentFragment, val action : Int )  : View.OnClickListener {

    override fun onClick(view: View?) {
        when(this.action) {
            0 -> {
                this.owner.apply {
                    // Because apply is inline, this return leaves onClick itself, so taps at 5000
                    // and 5600 ms elapsed submit only once.
                    if (SystemClock.elapsedRealtime() - lastUpdateTime < 1000) {
                        // You are clicking too fast
                        return
                    }
                    // Stored only for accepted taps, so rejected taps do not push the window
                    // forward.
                    lastUpdateTime = SystemClock.elapsedRealtime()
                    // Once true, the flag is not cleared here, so later checkouts skip this check
                    // and send the stored flag.
                    if (sharedPreference.getFlag() == false)   {
                        // Set the flag when today's slot lies 45 to 90 minutes ahead
                        val slot = sharedPreference.getTimeSlots()
                        val currentDate = Calendar.getInstance()
                        val time=currentDate.toFormattedString("hh:mm a")
                        // The && short-circuits, so the end-time difference is computed only when
                        // the start test passes.
                        val startTime1 = getTimeDifference(time, slot?.getStartTime1hr().toString()) <= 90
                        val endTime1 = startTime1 &&
                                getTimeDifference(time, slot?.getEndTime1hr().toString()) >= 45
                        // The selected date is compared as a yyyy-MM-dd string, so a slot on any
                        // other day never sets the flag.
                        val showAlert =
                            endTime1 &&
                                    (DiagnosticFeeBottomFragmentDate.selectedDate ==
                                            Calendar.getInstance().toFormattedString("yyyy-MM-dd"))
                        if (showAlert) {
                            sharedPreference.setFlag(true)
                        }
                    }
                // Replaced by the first grouped member below; with no cart members it stays an
                // empty GuestInfo and its getters feed the request as they are.
                var guestList = GuestInfo()
                val members = HashMap<Int?,GuestInfo>()
                // Members are merged by id across carts, so one person booked under several
                // packages becomes one guest carrying all their package ids.
                for (cart in packageCarts) {
                    for (member in cart.getMembers()) {
                        // A package id missing at any level is recorded as 0.
                        val temp_servicePackageId = HashSet<Int>()
                        temp_servicePackageId.add(cart.getProduct()?.getPackages()?.getId() ?: 0)
                        // For example, member 7 in carts for packages 11 and 12 first gets {11},
                        // then {12} joined with {11} gives {11, 12}.
                        if (members.containsKey(member.getId())) {
                            //Member already exists
                            val gData = members.get(member.getId())
                            temp_servicePackageId.addAll(gData?.getSet()!!)
                            gData?.setSet(temp_servicePackageId)
                            members.put(gData?.getId()!!, gData!!)
                        } else {
                            //Add member with packageList for first time
                            val gData =  GuestInfo()
                            gData.setMemberId(member.getId())
                            gData.setAge(member.getAge())

                            // Last names mrs or miss in any case become Ms; any other value is
                            // kept, null becomes Mr, and dots are then stripped, so Dr. becomes
                            // Dr.
                            gData.setTitle(
                                (if(!member.getLastName().isNullOrEmpty() &&
                                    member.getLastName()?.lowercase()?.equals("mrs") == true ) {
                                    "Ms"
                                }else{
                                    if(member.getLastName()?.lowercase()?.equals("miss") == true){
                                        "Ms"
                                    }else{
                                        member.getLastName() ?: "Mr"
                                    }
                                }).replace(".","")
                            )
                            gData.setGender(member.getCustomerGender())
                            gData.setAgeText(member.getAge().toString())
                            gData.setCustomerName(member.getFirstName())
                            gData.setBookFor(member.getRelation()?.lowercase())
                            gData.setSet(temp_servicePackageId)
                            gData.setId(member.getId())
                            members.put(gData.getId()!!, gData)
                        }

                    }

                }
                // HashMap iteration order is not defined, so the primary guest depends on the map
                // rather than cart order; every other member goes to mlist.
                val mlist = ArrayList<GuestInfo>()
                var flag = false
                for ((_, gData) in members) {
                    if(!flag){
                        guestList = gData
                        flag= true
                    }else{
                        mlist.add(gData)
                    }
                }
                // The booking date is today, separate from the slot date read from preferences.
                val currentDate = Calendar.getInstance()
                val date=currentDate.toFormattedString("yyyy-MM-dd")
                val token = sharedPreference.getToken()
                val address = sharedPreference.getAddress()
                val profile = sharedPreference.getProfile()
                val guestTitle = guestList.getTitle()
                // The primary guest's title goes through the same mrs/miss mapping again before
                // being sent.
                val title = if (!guestTitle.isNullOrEmpty() && guestTitle.lowercase() == "mrs") {
                    "Ms"
                } else {
                    if (guestTitle?.lowercase() == "miss") {
                        "Ms"
                    } else {
                        guestTitle ?: "Mr"
                    }
                }
                // A coupon id is sent only when a coupon is applied and its amount is positive; a
                // zero amount sends null.
                val couponId = if (hasCoupon) {
                    val coupon = couponResults
                    if (couponAmount > 0.0) coupon.getId() else null
                } else {
                    null
                }
                // Refreshed from the shared promo code on each checkout, so an empty code sends
                // false.
                hasPromoCode = CartActivity.promoCode.length > 0
                // Arguments are positional: the token appears three times and the landmark twice,
                // so any change to CreateBookingRequest's parameter order must be matched here.
                val model = CreateBookingRequest(
                    date,
                    sharedPreference.getTimeSlots()?.getId(),
                    sharedPreference.getSelectedDate(),
                    guestList.getMemberId(),
                    guestList.getCustomerName()?.replace("null", ""),
                    profile?.getEmail(),
                    guestList.getGender()?.lowercase(),
                    guestList.getName(),
                    null,
                    token,
                    token,
                    token,
                    address?.getLandmark(),
                    guestList.getAgeText().toString(),
                    mlist,
                    if ( hasRedcashDiscount ) "true" else "",
                    couponId,
                    guestList.getSet(),
                    address?.getAddressLine1(),
                    address?.getAddressLine2(),
                    address?.getLandmark(),
                    title,
                    address?.getLatitude(),
                    address?.getLongitude(),
                    address?.getCity()?.getCustomerZone(),
                    address?.getCustomerPincode(),
                    offerId,
                    sharedPreference.getFlag(),
                    isOnlinePayment,
                    hasMemberDiscount,
                    hasPromoCode
                )
                // The payment source follows isConfirmEnabled, not the isOnlinePayment value
                // passed above.
                model.setPaymentSource(if (isConfirmEnabled) "online" else "cash")

                // The value is read from CartActivity.amount_payable at tap time.
                val bundle = Bundle()
                bundle.putString("currency", "INR")
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, CartActivity.amount_payable )
                requireContext().logFirebaseEvent(
                    FirebaseAnalytics.Event.BEGIN_CHECKOUT,bundle
                )
                // A second begin_checkout event goes to MoEngage with the tap time as
                // purchaseDate.
                val params = Properties()
                params.addAttribute("purchaseDate", Date())
                params.addAttribute("currency", "INR")
                requireContext().LogEvent(
                    "begin_checkout",
                    params
                )

                // Sent after both analytics events, with the authorization string built from the
                // stored OTP token.
                createBookingViewModel.BookingRequest(
                    "android_consumer", "2",
                    "Token ${sharedPreference.getOtp()?.getToken()}", model
                )
            }
                return
            }
            1 -> {
                val bottomSheet = DiagnosticFeeBottomFragment()
                // If the fragment has no activity, the sheet is not shown and nothing else
                // happens.
                owner.activity?.supportFragmentManager?.let { bottomSheet.show(it, "DiagnosticFeeBottomFragment") }
                return
            }
            2 -> {
                // The fragment is passed as repository before show is called.
                PremiumBottomSheetFragment().let {
                    it.tag = "NewCartActivity"
                    it.repository = this.owner
                    it.show(
                        owner.requireActivity().supportFragmentManager,
                        "PremiumBottomSheetFragment"
                    )
                }
                // The membership click is logged to Firebase with no parameters and to MoEngage
                // with the screen name and class.
                owner.requireContext().logFirebaseEvent(
                    "rcl_vip_membership_click",
                    null
                )
                val params = Properties()
                params.addAttribute("screen_name", "rcl_payment_view")
                params.addAttribute("screen_class", "PaymentFragment")
                owner.requireContext().LogEvent(
                    "rcl_vip_membership_click",
                    params
                )
                return
            }
            else -> {
                // While the owner is retrying, taps on the offer control do nothing.
                if(!this.owner.isRetrying) {
                    // Only one offer may be active: with a coupon or member discount on, an alert
                    // is shown and the checkbox is left unchanged.
                    if (owner.hasCoupon || owner.hasMemberDiscount) {
                        val activity = owner.requireActivity()
                        val compatActivity = owner.activity as AppCompatActivity
                        // The alert is skipped for a destroyed activity, yet the return below
                        // still leaves the checkbox untouched.
                        if (!activity.isDestroyed) {
                            AlertFragmentFactory.newInstance(
                                R.drawable.ic_empty,
                                "You can select one offer at a time"
                            ).show(
                                compatActivity.supportFragmentManager,
                                "AlertFragment"
                            )
                        }
                        return
                    } else {
                        owner.hasCoupon = false
                        owner.hasMemberDiscount = false
                        // With no coupon or member discount active, the tap inverts the checkbox's
                        // current state.
                        owner.binding.offerCheckBox.isChecked = !owner.binding.offerCheckBox.isChecked
                        return
                    }
                }
            }
        }
    }
}
