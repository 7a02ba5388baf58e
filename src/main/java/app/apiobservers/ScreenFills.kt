// What the screens' API observers put on the screen when a call succeeds (the longer success steps).
package app.apiobservers

import android.graphics.Paint
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CommentAdapter
import app.adapter.CompareAdapter
import app.adapter.PrescriptionAdapter
import app.model.GetMemberPrescriptionResults
import app.model.MemberDataResponse
import app.model.PackageDataSlug
import app.model.PackageDataSlugResponse
import app.model.RedCashResponse
import app.model.RedPlusSubscriptionResponse
import app.ui.PackageShortDetailFragment
import app.ui.PremiumBottomSheetFragment
import app.ui.RedCashFragment
import app.ui.UpgradePackageFragment
import app.ui.UploadSuccessFragment
import app.ui.WebViewFragment
import com.jallelia.R
import header.IncludeHeaderBinding
import kotlinx.coroutines.launch
import request.CreateCartRequest

internal fun rupees(value: Double?): String = "\u20b9" + (value ?: 0.0).toInt()

internal fun RecyclerView.vertical() {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
}

// The better package of the upgrade sheet: its name, prices, report time, parameters and why it is better
internal fun upgradeShown(t: UpgradePackageFragment, better: PackageDataSlug) {
    val b = t.binding ?: return
    val prices = better.packageCityPrices
    val offer = prices?.offerPrice ?: better.offerPrice
    val price = prices?.packagePrice ?: better.packagePrice
    t.amount = offer ?: 0.0
    b.packageNameText.text = better.name ?: ""
    b.actualPriceText.text = rupees(offer)
    b.cutPriceText.text = rupees(price)
    b.cutPriceText.paintFlags = b.cutPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    b.cutPriceText.shown(price != null && offer != null && price > offer)
    val tat = prices?.tatTime ?: better.tatTime
    b.daysText.text = if (tat.isNullOrBlank()) "" else "Reports in $tat"
    b.parametersText.text = better.parameter?.let { "$it Parameters" } ?: ""
    b.packageDescText.text = androidx.core.text.HtmlCompat.fromHtml(better.description ?: "", 0).toString().trim()
    val current = t.upgradePackage?.name
    b.inclusionText.text = if (current.isNullOrBlank()) "" else "Includes all tests of $current"
    val reasons = t.upgradePackage?.upgrade?.whyRecommended.orEmpty()
        .split('\n').map { it.trim() }.filter { it.isNotEmpty() }
    t.items.refill(reasons)
    b.whyBetterList.vertical()
    b.whyBetterList.adapter = CommentAdapter(t.requireContext(), t.items)
}

// The old package left the cart: the better one (loaded by its slug) goes in
internal fun upgradeOldRemoved(t: UpgradePackageFragment) {
    val loaded = t.getPackageDetailsSlugViewModel?.slugResult?.value?.data as? PackageDataSlugResponse
    val better = loaded?.results?.firstOrNull() ?: return
    t.createCartViewModel?.createCart(t.token(), CreateCartRequest(better.id))
}

// RedCash rules: the share of a booking that RedCash can pay
internal fun redCashRules(t: RedCashFragment, data: RedCashResponse?) {
    val rule = data?.results?.firstOrNull() ?: return
    val percent = (rule.redcashPercentage ?: 0.0).toInt()
    t.view?.findViewById<TextView>(R.id.tv_redcash_benefits)?.text =
        "Use RedCash to pay up to $percent% of your booking amount"
}

// The Red Plus plan: what the "Become a member" button buys (its id and amount)
internal fun premiumPlans(t: PremiumBottomSheetFragment, data: RedPlusSubscriptionResponse?) {
    t.items.refill(data?.results)
    val plan = t.items.firstOrNull() ?: return
    t.state = plan.id ?: 0
    t.scale = plan.subscriptionAmount ?: 0.0
}

// The packages this one can be compared with, ticked by default
internal fun comparablePackages(t: PackageShortDetailFragment, data: PackageDataSlugResponse?) {
    val b = t.binding ?: return
    val packages = ArrayList(data?.results ?: emptyList())
    b.tvComparePackage.shown(packages.isNotEmpty())
    b.recyclerCompare.vertical()
    b.recyclerCompare.adapter = CompareAdapter(t.requireContext(), packages, t)
}

// The member's other prescriptions under the upload confirmation
internal fun otherPrescriptions(t: UploadSuccessFragment, results: List<GetMemberPrescriptionResults>?) {
    t.prescriptions.refill(results)
    val list = t.view?.findViewById<RecyclerView>(R.id.rv_other_prescriptions) ?: return
    list.vertical()
    if (t.adapter == null) t.adapter = PrescriptionAdapter(t.requireContext(), t.prescriptions, t)
    list.adapter = t.adapter
    t.adapter?.notifyDataSetChanged()
}

// A smart report's member: the title names them (the page name when they are not known)
internal fun smartReportTitle(t: WebViewFragment, data: MemberDataResponse?) {
    val title = (t.binding?.content as? IncludeHeaderBinding)?.title ?: return
    val name = data?.firstName
    title.text = if (name.isNullOrBlank()) t.pageName else "$name's Smart Report"
}

// The add-ons found by their codes: each with the reasons it was recommended for (the code's value)
internal fun addonsShown(t: app.ui.AddonPackageFragment, data: app.model.BestPackageResponse?) {
    val gson = com.google.gson.Gson()
    val addons = ArrayList(data?.results.orEmpty().filterNotNull().map {
        val slug = gson.fromJson(gson.toJson(it), PackageDataSlug::class.java)
        app.data.AddOnPackageModel(slug, t.selectedCodes[it.code] ?: "").also { model -> model.results = it }
    })
    val list = t.view.firstOf<RecyclerView>() ?: return
    list.vertical()
    t.addonAdapter = app.adapter.AddOnPackageAdapter(t.requireContext(), addons, t, t.sharedPreferences)
    list.adapter = t.addonAdapter
}

// Minutes after midnight a slot starts at (its 1-hour start, else its start time)
private fun startMinutes(slot: app.model.TimeSlots): Long {
    val fromOneHour = app.util.AnalyticsUtils.minutesBetween("00:00", slot.startTime1hr?.toString())
    return if (fromOneHour > 0) fromOneHour else app.util.AnalyticsUtils.minutesBetween("00:00", slot.startTime)
}

/**
 * The slots of a date, sorted into the slot screens' lists: express (starting soon today, with a fee), then
 * morning (before 12), afternoon (12 to 4) and evening. Returns the emptiness of express/morning/afternoon.
 */
internal fun sortSlots(
    data: app.model.TimeSlotResponse?, all: ArrayList<app.model.TimeSlots>,
    express: ArrayList<app.model.TimeSlots>, morning: ArrayList<app.model.TimeSlots>,
    noon: ArrayList<app.model.TimeSlots>, evening: ArrayList<app.model.TimeSlots>,
    isExpress: (app.model.TimeSlots) -> Boolean,
) {
    val slots = data?.results.orEmpty().filterNotNull().flatMap { it.zoneData?.timeSlots.orEmpty() }.filterNotNull()
    all.refill(slots)
    listOf(express, morning, noon, evening).forEach { it.clear() }
    for (slot in slots) {
        val minutes = startMinutes(slot)
        when {
            isExpress(slot) -> express.add(slot)
            minutes < 12 * 60 -> morning.add(slot)
            minutes < 16 * 60 -> noon.add(slot)
            else -> evening.add(slot)
        }
    }
}

// The booking's slot screen
internal fun slotsShown(t: app.ui.AddressTimeFragment, data: app.model.TimeSlotResponse?) {
    sortSlots(data, t.pendingSlots, t.expressSlots, t.morningSlots, t.noonSlots, t.eveningSlots) { t.isSlotWithinWindow(it) }
    t.binding?.let { b ->
        // the date chip hid the slots while they loaded: the date's slots show again, or that it has none
        b.llSlots.shown(t.pendingSlots.isNotEmpty())
        b.rlNoSlot.shown(t.pendingSlots.isEmpty())
        b.llExpressSlot.shown(t.expressSlots.isNotEmpty())
        b.viewExpress.shown(t.expressSlots.isNotEmpty())
        b.viewOne.shown(t.morningSlots.isNotEmpty())
        b.viewTwo.shown(t.noonSlots.isNotEmpty())
    }
    if (t.timeSlotAdapterMorning != null && t.timeSlotAdapterExpress != null) t.refreshSlotAdapters()
}

// The reschedule sheet's slots
internal fun slotsShown(t: app.ui.EditSlotBottomSheet, data: app.model.TimeSlotResponse?) {
    sortSlots(data, t.pendingSlots, t.expressSlots, t.morningSlots, t.noonSlots, t.eveningSlots) {
        app.ui.EditSlotBottomSheet.isSlotWithinWindowForToday(it)
    }
    t.binding?.let { b ->
        // the date picked hid the slots while they loaded: the date's slots show again, or that it has none
        b.slotsGroup.shown(t.pendingSlots.isNotEmpty())
        b.noSlotsText.shown(t.pendingSlots.isEmpty())
        b.progressBar.shown(false)
    }
    val root = t.view
    root?.findViewById<android.view.View>(R.id.view_express).shown(t.expressSlots.isNotEmpty())
    root?.findViewById<android.view.View>(R.id.view_one).shown(t.morningSlots.isNotEmpty())
    root?.findViewById<android.view.View>(R.id.view_two).shown(t.noonSlots.isNotEmpty())
    if (t.timeSlotAdapterMorning != null && t.timeSlotAdapterExpress != null) t.notifyAdapters()
}
