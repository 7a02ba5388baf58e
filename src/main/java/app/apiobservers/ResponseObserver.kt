// The API-result observers the screens create as ResponseObserver(this, id), one case per (screen, id);
// and ResponseObserver<T>(onSuccess = …, onLoadError = …, onServerError = …, onOtherError = …) with the steps given.
package app.apiobservers

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.api.Resource
import app.model.AddressResponse
import app.model.ElocDataResponse
import app.model.LabsLocationResponse
import app.model.GetMemberPrescriptionResponse
import app.model.MemberRecord
import app.model.OrderResponse
import app.model.PackageDataSlugResponse
import app.model.RedCashResponse
import app.prefs.SharedPreferenceHelper
import app.ui.AddMemberBottomSheet
import app.ui.AddedPackageListBottomSheetFragment
import app.ui.AddonPackageFragment
import app.ui.AddressBottomSheetFragment
import app.ui.AddressFragment
import app.ui.AddressTimeFragment
import app.ui.BookingFragment
import app.ui.CityBottomSheetFragment
import app.ui.EditMemberOnReportFragment
import app.ui.EditSlotBottomSheet
import app.ui.GetInfoDialogFragment
import app.ui.LabsLocationFragment
import app.ui.MyHealthWebViewFragment
import app.ui.MyPrescriptionFragment
import app.ui.OrderConfirmFragment
import app.ui.PackageDetailFragment
import app.ui.PackageShortDetailFragment
import app.ui.PatientBottomSheetFragment
import app.ui.PremiumBottomSheetFragment
import app.ui.ProfileFragment
import app.ui.RedCashFragment
import app.ui.UpgradePackageFragment
import app.ui.UploadPrescriptionFragment
import app.ui.UploadSuccessFragment
import app.ui.VipMembershipSuccessFragment
import app.ui.WebViewFragment
import com.jallelia.activities.GoogleMapsAddressActivity

class ResponseObserver internal constructor(
    val target: Any?,
    val id: Int,
    private val steps: Steps?,
) : Observer<Any?> {

    constructor(target: Any, id: Int) : this(target, id, null)

    internal class Steps(
        val onSuccess: (Any?) -> Unit,
        val onLoadError: (Any?) -> Unit,
        val onServerError: (Any?) -> Unit,
        val onOtherError: (Any?) -> Unit,
    )

    // Screens observing with the activity as owner register again with each new view: the older ones stand down
    private val view: View? = (target as? Fragment)?.view

    override fun onChanged(value: Any?) {
        if (steps != null) return given(steps, value)
        val fragment = target as? Fragment
        if (fragment != null && (!fragment.alive || (view != null && fragment.view !== view))) return
        val t = target
        when {
            // A test's parameters on the package page
            t is PackageDetailFragment && id == 15 -> t.handle<app.model.PrescriptionResultsHolder>(value) { data ->
                val results = data?.results
                if (!results.isNullOrEmpty()) {
                    // The criteria list takes groups of parameters (as on the short detail sheet)
                    t.instructionsAdapter = app.adapter.TestCriteriaAdapter(t.requireContext(), arrayListOf<Any>(results))
                    t.binding?.recyclerView?.adapter = t.instructionsAdapter
                }
            }
            // A member edited in the patient sheet: the screen that opened it lists its members again
            t is PatientBottomSheetFragment && id == 18 -> t.handle<app.model.EditAddMemberResponse>(value) { edited ->
                t.toast("Member saved")
                edited?.let { t.familyOnItemClickListener?.onMemberListChanged(it) }
                if (t.dialog?.isShowing == true) t.dismiss()
            }
            // Packages of a web page put in the cart: kept as the cart's, and the cart opens (as the bookings' Book again)
            t is WebViewFragment && id == 25 -> t.handle<app.model.CreateCartResponse>(value) { addedToCart(t, it) }
            // The add-on packages to offer
            t is AddonPackageFragment && id == 5 -> t.handle<app.model.BestPackageResponse>(value) { addonsShown(t, it) }
            // The members a prescription can be for
            t is AddMemberBottomSheet && id == 20 -> t.handle<ArrayList<MemberRecord>>(value) { members ->
                t.memberList.refill(members)
                app.ui.addMemberChoices(t)
                t.prescriptionMemberAdapter?.notifyDataSetChanged()
            }
            // The addresses on the slot screen
            t is AddressTimeFragment && id == 7 -> t.handle<AddressResponse>(value) { data ->
                t.addresses.refill(data?.results)
                t.addressAdapter?.notifyDataSetChanged()
            }
            // A package linked from the health page
            t is MyHealthWebViewFragment && id == 12 -> t.handle<PackageDataSlugResponse>(value) { openPackage(t, it) }
            // The profile after the membership was bought
            t is VipMembershipSuccessFragment && id == 24 -> t.handle<app.model.ProfileResponse>(value) { data ->
                data?.profile?.let { t.preferences?.saveProfile(it) }
            }
            // A call-back request sent
            t is GetInfoDialogFragment && id == 13 -> t.handle<Any>(value) {
                t.toast("Thank you! We will call you back shortly.")
                if (t.dialog?.isShowing == true) t.dismiss()
            }
            // The old package taken out of the cart, then the better one added
            t is UpgradePackageFragment && id == 22 -> t.handle<Any>(value) { upgradeOldRemoved(t) }
            t is UpgradePackageFragment && id == 23 -> t.handle<Any>(value) {
                t.toast("Package upgraded")
                t.listener?.onCartChanged()
                if (t.dialog?.isShowing == true) t.dismiss()
            }
            // A package deleted in the added-packages sheet
            t is AddedPackageListBottomSheetFragment && id == 5 -> t.handle<Any>(value) {
                t.packageCartResponse?.let { t.onPackageDeleteSuccess(it) }
                t.loadPackageCart()
            }
            // The prescription upload: its status, then the lead created
            // The upload lead created: the picked files go to the server for the member (UploadPrescriptionObserver 0)
            t is UploadPrescriptionFragment && id == 23 -> t.handle<request.LeadUploadPrescriptionRequest>(value) { app.ui.prescriptionLeadCreated(t, it) }
            t is UploadPrescriptionFragment && id == 24 -> t.handle<app.model.UploadPrescriptionStatusResponse>(value) { app.ui.uploadStateShown(t, it) }
            // The booking just made
            t is OrderConfirmFragment && id == 14 -> t.handle<OrderResponse>(value) { orderConfirmed(t, it) }
            t is UploadSuccessFragment && id == 25 -> t.handle<GetMemberPrescriptionResponse>(value) { otherPrescriptions(t, it?.results) }
            // A member's prescriptions
            t is MyPrescriptionFragment && id == 13 -> t.handle<GetMemberPrescriptionResponse>(value) { data ->
                t.memberPrescriptions.refill(data?.results)
                t.setupRecyclerView()
                // The member asked for is the one whose row opens on their prescriptions
                t.myPrescriptionMemberAdapter?.selectedMemberId = t.familyMemberId
                t.myPrescriptionMemberAdapter?.notifyDataSetChanged()
            }
            // A package named in a booking: its page opens
            t is BookingFragment && id == 8 -> t.handle<PackageDataSlugResponse>(value) { openPackage(t, it) }
            // The saved addresses
            t is AddressFragment && id == 6 -> t.handle<AddressResponse>(value) { data ->
                t.addresses.refill(data?.results)
                t.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.jallelia.R.id.rv_address_list)?.adapter?.notifyDataSetChanged()
            }
            // The booking moved to the new slot
            t is EditSlotBottomSheet && id == 11 -> t.handle<Any>(value) {
                t.toast("Booking rescheduled")
                t.editBookingInterface?.onDateSelected(EditSlotBottomSheet.selectedDate, t.sharedPreference.selectedSlot)
                if (t.dialog?.isShowing == true) t.dismiss()
            }
            // Labs found for the search or near the user
            t is LabsLocationFragment && id == 14 -> if (t.alive && value is LabsLocationResponse) {
                t.view.progressBar().shown(false)
                if (t.currentPage <= 1) t.labs.clear()
                t.labs.addAll(value.results ?: emptyList())
                t.locationRetry = false // the page asked for is in; an empty one was the last
                t.locationResolved = value.results.isNullOrEmpty()
                t.binding.rvLabsList.visibility = android.view.View.VISIBLE
                t.adapter.filter.filter("") // the adapter shows its filtered rows: all of them
                t.adapter.notifyDataSetChanged()
            }
            // RedCash history
            t is RedCashFragment && id == 23 -> t.handle<RedCashResponse>(value) { redCashRules(t, it) }
            // The Red Plus plans and their questions
            t is PremiumBottomSheetFragment && id == 19 -> t.handle<app.model.RedPlusSubscriptionResponse>(value) { premiumPlans(t, it) }
            // Packages named by their codes
            t is PackageShortDetailFragment && id == 18 -> t.handle<PackageDataSlugResponse>(value) { comparablePackages(t, it) }
            // A member's details corrected on a report
            t is EditMemberOnReportFragment && id == 10 -> t.handle<app.model.EditMemberOnReportResponse>(value) { data ->
                // The sheet closes; the success dialog says what happens next
                val success = app.ui.EditMemberSuccessDialogFragment()
                success.message = data?.message ?: "Details updated"
                success.show(t.parentFragmentManager, "EditMemberSuccessDialogFragment")
                if (t.dialog?.isShowing == true) t.dismiss()
            }
            // An address edited: the screen that opened the form takes it, as for a new one (AddressFormObserver)
            t is AddressBottomSheetFragment && id == 6 -> t.handle<app.model.AddressResults>(value) { data ->
                t.toast("Address saved")
                if (t.dialog?.isShowing == true) t.dismiss()
                data?.let { t.listener?.onAddressSelected(it) }
            }
            // The profile: kept in the session (membership, RedCash) and the benefits redrawn
            t is ProfileFragment && id == 20 -> t.handle<app.model.ProfileResponse>(value) { data ->
                data?.profile?.let { t.sharedPreference?.saveProfile(it) }
                // the name and number shown at the top of the profile (tv_user_name, tv_mobile_number)
                data?.profile?.let { profile ->
                    (t.binding?.overlayView as? android.widget.TextView)?.text = profile.fullname ?: ""
                    t.binding?.itemTitle?.text = profile.phonenumber ?: ""
                    // the benefits menu (rv_my_benefits_menu_list): RedCash with its balance, VIP to join or the
                    // membership held, BMI and heart rate, with the icons and the clicks ProfileFragment holds
                    val vip = if (profile.subscription.isNullOrEmpty()) com.jallelia.R.string.become_vip else com.jallelia.R.string.vip_membership
                    val benefits = arrayListOf(t.getString(com.jallelia.R.string.my_redcash), t.getString(vip),
                        t.getString(com.jallelia.R.string.measure_your_health), "Heart Rate Monitor")
                    t.adapter = app.adapter.BenefitMenuAdapter(t, benefits, t.benefitIcons, profile.redcash ?: 0)
                    (t.binding?.emptyLayout as? androidx.recyclerview.widget.RecyclerView)?.adapter = t.adapter
                }
                t.adapter?.notifyDataSetChanged()
            }
            // The cities served
            t is CityBottomSheetFragment && id == 8 -> t.handle<List<city.CityInfo>>(value) { cities ->
                t.cities.refill(cities)
                t.cityListAdapter?.notifyDataSetChanged()
            }
            // Whether the point on the map is in a served area: if so the address form opens there (as AddressMapObserver)
            t is GoogleMapsAddressActivity && id == 3 -> value.onResource<ElocDataResponse>(t,
                loading = {},
                error = { Toast.makeText(t, NOT_SERVED, Toast.LENGTH_SHORT).show() }) { data ->
                if (data?.status == true) {
                    t.helper.saveElocData(data)
                    pointServed(t, data)
                } else Toast.makeText(t, NOT_SERVED, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The steps given to the lambda form: success with the data (a slug lookup's first package), or the error's kind
    private fun given(steps: Steps, value: Any?) {
        val resource = value as? Resource<*> ?: return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val data = resource.data
                if (data is PackageDataSlugResponse) data.results?.firstOrNull()?.let(steps.onSuccess)
                else steps.onSuccess(data)
            }
            Resource.Status.ERROR -> {
                val message = resource.message
                when {
                    isLogout(message) -> steps.onServerError(message)
                    message != null && message.endsWith("_io_exception") -> steps.onLoadError(message)
                    else -> steps.onOtherError(message)
                }
            }
            else -> Unit
        }
    }
}

// The address form's words for a point outside the served areas (app.ui.ResultObserver)
private const val NOT_SERVED = "We are not providing service on selected location "

// The map's point is served: the form opens for the address being moved there (edit), else for a new one at the point,
// named as the pin's address reads
private fun pointServed(a: GoogleMapsAddressActivity, data: ElocDataResponse) {
    val fm = a.supportFragmentManager
    if (fm.findFragmentByTag("AddressBottomSheetFragment") != null) return
    val line = a.findViewById<android.widget.TextView>(com.jallelia.R.id.title_text)?.text?.toString().orEmpty()
    val editing = a.addressResults != null
    val address = a.addressResults ?: app.model.AddressResults(0, app.model.AreaPincode2("", ""),
        app.model.AddressCity(data.cityId ?: 0, data.city, data.city), "", "", "", "",
        line.split(",").first().trim(), line, "", "" + a.latitude, "" + a.longitude, "", "", false, "", "", "", "")
    val sheet = AddressBottomSheetFragment()
    sheet.configure(a, address, editing, false, editing)
    sheet.show(fm, "AddressBottomSheetFragment")
}

/** ResponseObserver with the steps to run: [onSuccess] with the data, the others with the error message. */
@Suppress("UNCHECKED_CAST")
fun <T> ResponseObserver(
    onSuccess: (T) -> Unit,
    onLoadError: (Any?) -> Unit = {},
    onServerError: (Any?) -> Unit = {},
    onOtherError: (Any?) -> Unit = {},
): ResponseObserver = ResponseObserver(null, -1, ResponseObserver.Steps({ onSuccess(it as T) }, onLoadError, onServerError, onOtherError))

// The compare page's packages (their ids, comma-separated, as the page sent them) added to the cart
private fun addedToCart(t: WebViewFragment, data: app.model.CreateCartResponse?) {
    if (data?.message != "Package added to the cart") return
    t.pendingUrl.split(",").forEach { t.sharedPreference.addCartPackage(it) }
    t.startActivity(android.content.Intent(t.requireActivity(), com.jallelia.activities.CartActivity::class.java))
}

// The booking just made (the newest pending one): its packages, address, slot and amounts on the confirmation.
// cartItems is filled in place: orderList is the same list and the click listeners read it.
private fun orderConfirmed(t: OrderConfirmFragment, data: OrderResponse?) {
    val b = t.binding ?: return
    t.cartItems.refill(data?.results)
    val order = t.cartItems.firstOrNull() ?: return
    // the main member's packages, then each added member's
    val packages = ArrayList(order.packages ?: ArrayList())
    order.additionalMembers?.forEach { member -> member.packages?.let { packages.addAll(it) } }
    t.itemAdapter = app.adapter.CartItemAdapter(packages)
    if (b.listView.layoutManager == null) {
        b.listView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(t.requireContext())
    }
    b.listView.adapter = t.itemAdapter
    val amount = order.amount
    fun rupees(value: Double?) = "\u20b9" + (value ?: 0.0).toInt()
    b.titleText.text = listOfNotNull(order.customerAddress, order.addressLine2, order.customerLandmark)
        .filter { it.isNotBlank() }.joinToString(", ")
    b.subtitleText.text = rupees(amount?.total ?: amount?.totalAmount)
    b.dateText.text = rupees(amount?.dueAmount ?: amount?.payable)
    b.priceText.text = "Booking ID: " + (order.orderId ?: order.pk?.toString() ?: "")
    b.statusText.text = order.paymentSource ?: ""
    val slot = order.collectionSlot
    b.actionText.text = listOfNotNull(order.collectionDate ?: order.bookingDate,
        slot?.let { listOfNotNull(it.startTime12hr, it.endTime12hr).joinToString(" - ") }).joinToString(", ")
    (b.navBinding as? android.widget.TextView)?.text = order.customerWhatsappNumber
        ?: SharedPreferenceHelper(t.requireContext()).phoneNumber ?: ""
    val redCash = order.redcashDiscountedAmount ?: amount?.redcashDiscount
    (b.pager as? android.widget.TextView)?.text = rupees(redCash)
    b.mainLayout.shown(false)
}
