// The API-result observers the screens create as ObserverDispatcher(this, id): one case per (screen, id).
package app.apiobservers

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.model.SendOtpResponse
import app.prefs.SharedPreferenceHelper
import app.ui.OnBoardingFragment
import app.ui.OtpFragment
import android.content.Intent
import android.widget.TextView
import app.model.MemberRecord
import app.model.PackageCartResponse
import app.model.PackageDataSlugResponse
import app.model.RedCashSummaryResponse
import app.ui.AddedPackageListBottomSheetFragment
import app.ui.AddonPackageFragment
import app.ui.AddressFragment
import app.ui.AddressTimeFragment
import app.ui.BmiFamilyFriendsFragment
import app.ui.EditSlotBottomSheet
import app.ui.LabsLocationFragment
import app.ui.MergePatientsFragment
import app.ui.MyPrescriptionFragment
import app.ui.PackageDetailFragment
import app.ui.PackageSelectorFamilyFriendsFragment
import app.ui.PatientBottomSheetFragment
import app.ui.RedCashFragment
import app.ui.UpgradePackageFragment
import app.ui.ViewBookingFragment
import app.ui.WebViewFragment
import com.jallelia.R
import com.jallelia.activities.PackageDetailActivity
import com.google.android.material.snackbar.Snackbar

class ObserverDispatcher(val target: Any, val id: Int) : Observer<Any?> {
    // Screens observing with the activity as owner register again with each new view: the older ones stand down
    private val view: View? = (target as? Fragment)?.view

    override fun onChanged(value: Any?) {
        val fragment = target as? Fragment
        if (fragment != null && (!fragment.alive || (view != null && fragment.view !== view))) return
        when {
            target is OnBoardingFragment && id == 16 -> otpSent(target, value)
            target is OtpFragment && id == 17 -> otpResent(target, value)
            // Added to the cart from a package's page: kept as in the cart (its button opens the cart), the strip fetched again
            target is PackageDetailFragment && id == 16 -> target.handle<Any>(value) {
                target.toast("Added to cart")
                target.sharedPreferences.addCartItem(target.originalPackage?.id.toString())
                target.onCartChanged()
            }
            // A family member added from the patient sheet: the screen that opened it hears of the new member
            target is PatientBottomSheetFragment && id == 21 -> target.handle<List<app.model.AddMemberResponse>>(value) { added ->
                target.toast("Member saved")
                added?.firstOrNull()?.let { target.familyOnItemClickListener?.onMemberAdded(it) }
                if (target.dialog?.isShowing == true) target.dismiss()
            }
            // Smart reports of a member: the web page shows them
            target is WebViewFragment && id == 26 -> {
                if ((value as? app.api.Resource<*>)?.status == app.api.Resource.Status.ERROR) smartReportTitle(target, null)
                target.handle<app.model.MemberDataResponse>(value) { smartReportTitle(target, it) }
            }
            // Add-on added to the cart: the sheet closes and the cart is refreshed
            target is AddonPackageFragment && id == 5 -> target.handle<Any>(value) {
                target.toast("Added to cart")
                target.listener?.onCartChanged()
                if (target.dialog?.isShowing == true) target.dismiss()
            }
            // The cart on the slot screen: its total (each member's price of each package, as the cart step adds it up)
            // sets the member limit, and Next books only a cart that has one
            target is AddressTimeFragment && id == 7 -> target.handle<List<PackageCartResponse>>(value) { carts ->
                val list = ArrayList(carts ?: emptyList())
                val total = list.sumOf { line ->
                    val pkg = line.product?.packages
                    (line.members?.size ?: 0) * (pkg?.packageCityPrices?.offerPrice ?: pkg?.offerPrice ?: 0.0)
                }
                com.jallelia.activities.CartActivity.cartTotal = total
                target.updateCartLimit(total.toInt(), list)
            }
            // The better package's details
            target is UpgradePackageFragment && id == 24 -> target.handle<PackageDataSlugResponse>(value) { data ->
                data?.results?.firstOrNull()?.let { upgradeShown(target, it) }
            }
            // The cart in the added-packages sheet
            target is AddedPackageListBottomSheetFragment && id == 4 -> target.handle<List<PackageCartResponse>>(value) { carts ->
                val list = ArrayList(carts ?: emptyList())
                target.packageListAdapter = app.adapter.PrescribedPackageAdapter(target.requireContext(), list, target)
                target.view.firstOf<androidx.recyclerview.widget.RecyclerView>()?.let {
                    it.vertical()
                    it.adapter = target.packageListAdapter
                }
            }
            // The family members whose prescriptions can be shown
            target is MyPrescriptionFragment && id == 15 -> target.handle<ArrayList<MemberRecord>>(value) { members ->
                target.familyMembers = members ?: ArrayList()
                target.setupRecyclerView()
            }
            target is BmiFamilyFriendsFragment && id == 8 -> target.handle<ArrayList<MemberRecord>>(value) { members ->
                target.members.refill(members)
                target.packageSelectorFamilyFriendsAdapter?.notifyDataSetChanged()
            }
            // An address deleted: the list is fetched again
            target is AddressFragment && id == 6 -> target.handle<Any>(value) {
                target.toast("Address deleted")
                target.fetchAddresses()
            }
            // A package named in a booking: its page opens
            target is ViewBookingFragment && id == 25 -> target.handle<PackageDataSlugResponse>(value) { data ->
                openPackage(target, data)
            }
            // Two patients merged: the sheet closes and the family screen shows the merge and the list again
            target is MergePatientsFragment && id == 14 -> target.handle<Any>(value) {
                target.dismissIfShowing("merge")
                target.callback?.onMembersMerged()
            }
            // The slots of a date for rescheduling
            target is EditSlotBottomSheet && id == 11 -> target.handle<app.model.TimeSlotResponse>(value) {
                slotsShown(target, it)
                target.refreshSlotsLayout()
            }
            // The labs search failed
            target is LabsLocationFragment && id == 13 -> if (target.alive && value != null) {
                target.view.progressBar().shown(false)
                showError(target.view, value as? String)
            }
            // RedCash balance
            target is RedCashFragment && id == 21 -> target.handle<RedCashSummaryResponse>(value) { data ->
                target.binding?.titleText?.text = (data?.points ?: 0).toString() // the screen's tv_balance, not a row's
            }
            // The family members to pick from in the package selector
            target is PackageSelectorFamilyFriendsFragment && id == 19 -> target.handle<ArrayList<MemberRecord>>(value) { members ->
                target.familyMembers.refill(members)
                target.adapter?.notifyDataSetChanged()
            }
        }
    }

    // Send OTP: on success the OTP screen opens for the number, in place of the onboarding screen
    private fun otpSent(f: OnBoardingFragment, value: Any?) {
        val b = f.binding ?: return
        value.onResource<SendOtpResponse>(f.context,
            loading = { b.loadingBar.shown(true) },
            error = {
                b.loadingBar.shown(false)
                showError(f.view, it)
            }) { response ->
            b.loadingBar.shown(false)
            // Only the screen the user is on moves on (a new observer is handed the last result too)
            if (!f.isResumed) return@onResource
            // The onboarding screen's only text field is the phone number
            val typed = f.view.firstOf<EditText>()?.text?.toString()?.trim() ?: ""
            val phone = response?.phoneNumber?.takeIf { it.isNotBlank() } ?: typed
            SharedPreferenceHelper(f.requireContext()).setPhoneNumber(phone)
            f.parentFragmentManager.beginTransaction()
                .replace(f.id, OtpFragment(), "OtpFragment")
                .addToBackStack("OtpFragment")
                .commit()
        }
    }

    // Resend OTP: the progress while it goes, then a note that a new code was sent, or the error
    private fun otpResent(f: OtpFragment, value: Any?) {
        val b = f.binding ?: return
        value.onResource<SendOtpResponse>(f.context,
            loading = { b.progressBar.shown(true) },
            error = {
                b.progressBar.shown(false)
                showError(b.formLayout, it)
            }) {
            b.progressBar.shown(false)
            f.resetOtpBoxes()
            Snackbar.make(b.formLayout, "OTP sent to +91 " + (f.sharedPreference?.phoneNumber ?: ""), Snackbar.LENGTH_SHORT).show()
        }
    }

}

// A package found by its slug opens on its own page
internal fun openPackage(f: Fragment, data: PackageDataSlugResponse?) {
    val item = data?.results?.firstOrNull() ?: return
    val intent = Intent(f.requireContext(), PackageDetailActivity::class.java)
    intent.putExtra("bundle_key", item as android.os.Parcelable)
    f.startActivity(intent)
}
