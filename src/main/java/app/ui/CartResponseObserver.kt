/*
 * Turns LiveData emissions into updates of an AddPatientsFragment's views, and `kind` picks which
 * stream an instance handles: 0 handles cart package lists, and any other value handles family
 * member records. The cart branch rebuilds the fragment's pending members and a running price
 * total. It sets campaign coupon flags and a discount tier as static fields on CartActivity, and
 * it refreshes the package adapter. The member branch creates that adapter from the member records
 * and from `fragment.cartResponses`, which the cart branch wrote last. So the cart stream should
 * emit before the member stream if the adapter is to show current packages.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.adapter.CartPackagesAdapter
import app.api.Resource
import app.model.CampaignCouponResponse
import app.model.Member
import app.model.MemberRecord
import app.model.PackageCartResponse
import app.util.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jallelia.LoginActivity
import com.jallelia.R
import com.jallelia.activities.CartActivity

/**
 * Each instance is bound to one fragment and one fixed `kind` for its whole life. The emitted
 * value's type must match that kind.
 */
class CartResponseObserver(
    val fragment: AddPatientsFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fr = fragment  // alias para o corpo
                // The cast only checks that the value is a Resource; the element type is
                // unchecked. A wrong list type fails later, where its elements are read.
                val resource = value as Resource<List<PackageCartResponse>>
                // 0 = success, 1 = error, 2 = loading
                when (resource.status.ordinal) {
                    0 -> {
                        // Views are touched only while the fragment is attached and has a context.
                        // Emissions that arrive after detach are dropped.
                        if (fr.isAdded && fr.context != null) {
                            fr.binding!!.refreshBar.visibility = View.GONE
                            if (!resource.data.isNullOrEmpty()) {
                                // The delivered list must really be an ArrayList, or this cast
                                // throws.
                                fr.cartResponses = resource.data as ArrayList<PackageCartResponse>
                                // Next is enabled as soon as any package has at least one member,
                                // and the loop stops at the first one found.
                                var hasMembers = false
                                for (packageCartResponse in fr.cartResponses) {
                                    if (packageCartResponse.members.size > 0) {
                                        hasMembers = true
                                        break
                                    }
                                }
                                if (hasMembers) {
                                    fr.binding!!.bottomPanel.setTag("next")
                                    fr.binding!!.bottomPanel.background =
                                        fr.resources.getDrawable(R.drawable.bg_cart_next_button)
                                    fr.binding!!.tabBar.text = "Next"
                                } else {
                                    fr.binding!!.bottomPanel.setTag("notnext")
                                    fr.binding!!.bottomPanel.background =
                                        fr.resources.getDrawable(R.drawable.bg_cart_next_disable)
                                    fr.binding!!.tabBar.text = ""
                                }
                                val listPackage = fr.cartResponses
                                // Cleared before the rebuild so that repeated emissions do not
                                // duplicate members.
                                fr.pendingMembers.clear()
                                var total = 0.0
                                var singlePatient = true
                                var excludePremium: Boolean
                                var showPromo = true
                                for (x in listPackage) {
                                    for (member in x.members) {
                                        fr.pendingMembers.add(member)
                                        // Each member adds one package price: the city offer price
                                        // if present, otherwise the package offer price, otherwise
                                        // 0. For example, two members on a package whose city
                                        // offer price is 450 add 900.
                                        total = total + (if (x.product?.packages?.packageCityPrices?.offerPrice != null)
                                            x.product?.packages?.packageCityPrices?.offerPrice
                                                ?: 0.0 else x.product?.packages?.offerPrice
                                            ?: 0.0)
                                    }
                                    // Once any package allows more than one patient, singlePatient
                                    // stays false for the rest of the loop.
                                    if (singlePatient) {
                                        if ((x.product?.packages?.noPatients
                                                ?: 0) > 1
                                        ) {
                                            singlePatient = false
                                        }
                                    }
                                    excludePremium = x.product?.packages?.excludePremiumSlot ?: false == true
                                    if (excludePremium) {
                                        var isSlotAvailable = false
                                        // Campaign data is read as JSON from shared preferences. A
                                        // slot counts as available only when the stored booking
                                        // count is 0.
                                        val cuopn = Gson().fromJson(
                                            fr.sharedPreference.preferences.getString("campaignData", ""),
                                            CampaignCouponResponse::class.java
                                        )
                                        if (cuopn != null && cuopn.bookingCount?.value == 0) {
                                            isSlotAvailable = true
                                        }
                                        if (isSlotAvailable) {
                                            val cuopn1 = Gson().fromJson(
                                                fr.sharedPreference.preferences.getString("campaignData", ""),
                                                CampaignCouponResponse::class.java
                                            )
                                            if (cuopn1 != null) {
                                                val membersId: List<Int>? = cuopn1.members
                                                val gender: List<String> = cuopn1.allowedGenders
                                                val filteredList: MutableList<Member> = mutableListOf()
                                                // members not yet listed in the campaign whose gender is allowed
                                                for (member in x.members) {
                                                    if (!membersId!!.contains(member.id!!) && gender.contains(
                                                            member.customerGender?.lowercase()
                                                        )
                                                    ) {
                                                        filteredList.add(member)
                                                    }
                                                }
                                                // The index into the coupon text list is the
                                                // remaining campaign member count, capped by the
                                                // number of qualifying members. For example, 3
                                                // remaining and 2 qualifying gives index 2.
                                                var count = cuopn1.membersRemaining ?: 0
                                                count = Math.min(count, filteredList.size)
                                                // Profiles with no subscription read the nonVip
                                                // coupon list and the others read the vip list. The
                                                // chosen text is stored statically on CartActivity.
                                                if (fr.sharedPreference.profileData()
                                                        ?.subscription.isNullOrEmpty()
                                                ) CartActivity.campaignText = cuopn1.coupons?.nonVip?.get(count) ?: "" else CartActivity.campaignText = cuopn1.coupons?.vip?.get(count) ?: ""
                                                // A coupon is applied by the first package with
                                                // qualifying members and non-empty campaign text.
                                                // After that showPromo is false, so no later package
                                                // can set couponApplied back to true, though later
                                                // branches can still set it to false.
                                                if (filteredList.isNotEmpty() && showPromo) {
                                                    if (x.members.size > 0 && CartActivity.campaignText.length > 0) {
                                                        CartActivity.couponApplied = true
                                                        showPromo = false
                                                    } else CartActivity.couponApplied =
                                                        false
                                                } else {
                                                    CartActivity.couponApplied = false
                                                }
                                            } else if (showPromo) {
                                                CartActivity.couponApplied = false
                                            }
                                        } else if (x.members.size > 0) {
                                            CartActivity.couponApplied = false
                                            showPromo = false
                                        }
                                    } else {
                                        if (x.members.size > 0) {
                                            CartActivity.couponApplied = false
                                            showPromo = false
                                        }
                                    }
                                }

                                // campaignText is only reassigned inside the campaign branch
                                // above. When no package reaches it, the value from an earlier
                                // emission is used here. A tier discount needs more than one
                                // member, a total of at least 800, only single-patient packages
                                // and no campaign text.
                                if (fr.pendingMembers.size > 1 && total >= 800 && singlePatient && CartActivity.campaignText.isNullOrEmpty()
                                ) {
                                    // The tier depends on the member count: more than 3 gives 15,
                                    // exactly 3 gives 10 and exactly 2 gives 5. For example, 3
                                    // members at 300 each (total 900) give level 10.
                                    if (fr.pendingMembers.size > 3) {
                                        fr.binding!!.infoIcon.visibility = View.VISIBLE
                                        fr.binding!!.closeIcon.visibility = View.GONE
                                        fr.binding!!.menuIcon.visibility = View.VISIBLE
                                        fr.binding!!.favoriteIcon.visibility = View.GONE
                                        fr.binding!!.shareIcon.visibility = View.GONE
                                        fr.binding!!.backIcon.visibility = View.VISIBLE
                                        CartActivity.discountLevel = 15
                                    } else if (fr.pendingMembers.size > 2) {
                                        fr.binding!!.infoIcon.visibility = View.VISIBLE
                                        fr.binding!!.menuIcon.visibility = View.GONE
                                        fr.binding!!.shareIcon.visibility = View.VISIBLE
                                        fr.binding!!.closeIcon.visibility = View.GONE
                                        fr.binding!!.favoriteIcon.visibility = View.VISIBLE
                                        fr.binding!!.backIcon.visibility = View.GONE
                                        CartActivity.discountLevel = 10
                                    } else {
                                        fr.binding!!.infoIcon.visibility = View.GONE
                                        fr.binding!!.menuIcon.visibility = View.VISIBLE
                                        fr.binding!!.shareIcon.visibility = View.VISIBLE
                                        fr.binding!!.closeIcon.visibility = View.VISIBLE
                                        fr.binding!!.favoriteIcon.visibility = View.GONE
                                        fr.binding!!.backIcon.visibility = View.GONE
                                        CartActivity.discountLevel = 5
                                    }
                                    fr.binding!!.emptyText.background = fr.resources.getDrawable(
                                        R.drawable.bg_addon_white, null
                                    )
                                } else {
                                    // Every case that does not qualify uses level 1 and the orange
                                    // background.
                                    fr.binding!!.emptyText.background = fr.resources.getDrawable(
                                        R.drawable.bg_rounded_orange, null
                                    )
                                    fr.binding!!.infoIcon.visibility = View.VISIBLE
                                    fr.binding!!.menuIcon.visibility = View.VISIBLE
                                    fr.binding!!.shareIcon.visibility = View.VISIBLE
                                    fr.binding!!.closeIcon.visibility = View.GONE
                                    fr.binding!!.favoriteIcon.visibility = View.GONE
                                    fr.binding!!.backIcon.visibility = View.GONE
                                    CartActivity.discountLevel = 1
                                }
                                // The adapter is refreshed only once the list has one. It is
                                // attached in the member branch, so a cart result that arrives
                                // before the members is kept in cartResponses but not shown until
                                // that branch builds the adapter.
                                if (fr.binding!!.itemList.adapter != null) {
                                    fr.adapter.packages.clear()
                                    fr.adapter.setData(fr.cartResponses)
                                    fr.adapter.memberAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    1 -> {
                        if (fr.isAdded && fr.context != null) {
                            fr.binding!!.refreshBar.visibility = View.GONE
                            // This message marks an expired session. The session is cleared and
                            // login opens as a new task that replaces the current back stack.
                            if (resource.message == "get_cart_api_logout") {
                                fr.sharedPreference.clearSession()
                                val context = fr.requireContext()
                                Intent(context, LoginActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                }.also { context.startActivity(it) }
                            }
                            // The analytics event is logged for every error that reaches here,
                            // logout errors included, with the message as error_type.
                            val logParam: String? = resource.message
                            val context = fr.requireContext()
                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                            val params = Bundle().apply { putString("error_type", logParam) }
                            mFirebaseAnalytics.logEvent("rcl_api_error", params)
                        }
                    }
                    // The loading state only shows the refresh bar; the data currently shown stays
                    // in place.
                    2 -> {
                        if (fr.isAdded && fr.context != null) {
                            fr.binding!!.refreshBar.visibility = View.VISIBLE
                        }
                    }
                    else -> Unit
                }
            }
            else -> {
                val fr = fragment  // alias para o corpo
                val resource = value as Resource<ArrayList<MemberRecord>>
                // 0 = success, 1 = error, 2 = loading
                when (resource.status.ordinal) {
                    0 -> {
                        if (fr.isAdded && fr.context != null) {
                            fr.binding!!.loadingBar.visibility = View.GONE
                            fr.binding!!.headerLayout.visibility = View.VISIBLE
                            // A null result changes nothing past the header. An empty list takes
                            // the add-new-patient path below.
                            if (resource.data != null) {
                                if (resource.data!!.size > 0) {
                                    // The records are stored on the fragment before the adapter is
                                    // built, and the adapter reads packages from fr.cartResponses
                                    // as last written by the cart branch.
                                    fr.members = resource.data!!
                                    val context = fr.requireContext()
                                    val memberArrayList: ArrayList<MemberRecord> = fr.members
                                    val packageCartResponses: ArrayList<PackageCartResponse> =
                                        fr.cartResponses
                                    val familyIds = HashSet<Int>()
                                    // All member ids are preselected only when the cart has at
                                    // most 4 packages. With more packages only the first member's
                                    // id is used. For example, 5 packages and members with ids 7
                                    // and 9 give {7}.
                                    if (packageCartResponses.size <= 4) {
                                        for (memberRecord in memberArrayList) {
                                            familyIds.add(memberRecord.id!!)
                                        }
                                    }
                                    // The set can only be empty here when the cart has more than 4
                                    // packages, because members is non-empty in this branch.
                                    if (familyIds.size == 0) familyIds.add(memberArrayList[0].id!!)
                                    // Each successful emission replaces fr.adapter with a new
                                    // instance. The cart branch then refreshes whichever instance
                                    // is current.
                                    fr.adapter = CartPackagesAdapter(
                                        context, memberArrayList, packageCartResponses, fr, familyIds
                                    )
                                    fr.binding!!.itemList.setHasFixedSize(true)
                                    fr.binding!!.itemList.setAdapter(fr.adapter)
                                    fr.binding!!.filterPanel.visibility = View.VISIBLE
                                    fr.binding!!.titleText.text = "+ Add patient"
                                } else {
                                    fr.binding!!.filterPanel.visibility = View.GONE
                                    fr.binding!!.titleText.text = "+ Add new patient"
                                    // The patient sheet opens at most once per set flag. Resetting
                                    // the flag stops later empty results from reopening it.
                                    if (CartActivity.showPatientSheet) {
                                        fr.showPatientBottomSheet()
                                        CartActivity.showPatientSheet = false
                                    }
                                }
                            }
                        }
                    }
                    1 -> {
                        fr.binding!!.loadingBar.visibility = View.GONE
                        if (fr.isAdded && fr.context != null) {
                            // The logout case only navigates to login and shows no message.
                            if (resource.message == "get_family_details_api_logout") {
                                val context = fr.requireContext()
                                Intent(context, LoginActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                }.also { context.startActivity(it) }
                            } else {
                                val message = resource.message
                                // Errors with a null message show nothing. Other errors show a
                                // fixed "Data Not Found" message on the root view plus a toast
                                // with the server message.
                                if (message != null) {
                                    AppUtils.showMessage(fr.binding!!.root, "Data Not Found")
                                    AppUtils.showToast(fr.requireContext(), message)
                                }
                            }
                        }
                    }
                    // The loading state shows the loading bar only while the fragment is attached.
                    2 -> {
                        if (fr.isAdded && fr.context != null) fr.binding!!.loadingBar.visibility =
                            View.VISIBLE
                    }
                    else -> Unit
                }
            }
        }
    }
}
