/*
 * Shows one row per order entry: a name, age and gender title, a nested PackageOrderAdapter2 list
 * of the entry's packages, and a download action whose visibility depends on the report status.
 * Rows are inflated from layout_order_member_adapter and bound by hand into ItemRowBinding.
 * Creation fails with the id of the first missing child view. Each bind replaces the shared
 * orderPackageAdapter field. A download tap passes the row position to onViewDownloadReport of the
 * same BookingClickListener that the nested package list receives.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.AdditionalMembers
import com.google.android.material.datepicker.ItemRowBinding
import androidx.viewbinding.ViewBindings
import com.jallelia.R
import app.listener.BookingClickListener

class PackageOrderAdapter(
    private var context: Context,
    @JvmField var orders: ArrayList<AdditionalMembers>,
    @JvmField val bookingAndReportClickListener: BookingClickListener

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every bind, so it refers to the package adapter of the row bound most
     * recently; it is lateinit, so reading it before the first bind throws.
     */
    lateinit var orderPackageAdapter: PackageOrderAdapter2

    inner class PackageOrderViewHolder(val binding: ItemRowBinding) :
        RecyclerView.ViewHolder(binding.b)

    /**
     * Seven views are looked up in a fixed order, from ll_packages_detail through view. missingId
     * is advanced before each lookup, so the first null result leads to the throw naming that id.
     * A view of the wrong type fails at its cast instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_order_member_adapter, parent, false)
        // look up the row's views; the id of the first missing one is reported
        var missingId = R.id.ll_packages_detail
        val llPackagesDetail = ViewBindings.findChildViewById<View>(view, R.id.ll_packages_detail) as LinearLayout?
        if (llPackagesDetail != null) {
            missingId = R.id.rl_fasting_instruction
            val rlFastingInstruction =
                ViewBindings.findChildViewById<View>(view, R.id.rl_fasting_instruction) as RecyclerView?
            if (rlFastingInstruction != null) {
                missingId = R.id.rl_packages
                val rlPackages = ViewBindings.findChildViewById<View>(view, R.id.rl_packages) as RecyclerView?
                if (rlPackages != null) {
                    missingId = R.id.tv_download_btn
                    val tvDownloadBtn = ViewBindings.findChildViewById<View>(view, R.id.tv_download_btn) as TextView?
                    if (tvDownloadBtn != null) {
                        missingId = R.id.tv_package_name
                        val tvPackageName = ViewBindings.findChildViewById<View>(view, R.id.tv_package_name) as TextView?
                        if (tvPackageName != null) {
                            missingId = R.id.tv_patient
                            val tvPatient = ViewBindings.findChildViewById<View>(view, R.id.tv_patient) as TextView?
                            if (tvPatient != null) {
                                missingId = R.id.view
                                val divider = ViewBindings.findChildViewById<View>(view, R.id.view)
                                if (divider != null) {
                                    // The arguments follow the order of ItemRowBinding's
                                    // constructor, with the RelativeLayout root first; the root
                                    // cast throws if the layout's root is another type.
                                    val binding = ItemRowBinding(
                                        view as RelativeLayout, llPackagesDetail, rlFastingInstruction,
                                        rlPackages, tvDownloadBtn, tvPackageName, tvPatient, divider, 3
                                    )
                                    return PackageOrderViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PackageOrderViewHolder).binding.let { view ->
            val firstName = orders[position].customerName ?: ""
            var gender = orders[position].customerGender ?: ""

            if (gender.isNotEmpty())
                // Only the first letter is uppercased, so "female" shows as "Female"; an empty
                // gender stays empty.
                gender = gender.replaceFirstChar { it.uppercase() }

            // A missing age becomes "", leaving two separators side by side, as in "Sam |  |
            // Male".
            val month = orders[position].customerAge?.toInt() ?: ""

            (view.h as TextView).text = "$firstName" + " | $month" + " | $gender"

            // The nested list gets the same BookingClickListener as this adapter, so package taps
            // reach the same screen as report taps.
            orderPackageAdapter =
                PackageOrderAdapter2(context, orders[position].packages,bookingAndReportClickListener)
            (view.e as RecyclerView).setHasFixedSize(true)
            (view.e as RecyclerView).adapter = orderPackageAdapter

            // Only the exact values "partial", "ready" and "consolidate" make the download action
            // visible; any other status removes it from the layout with GONE.
            if (orders[position]?.reportStatus == "partial" || orders[position]?.reportStatus == "ready" || orders[position]?.reportStatus == "consolidate")
                view.f.visibility= View.VISIBLE
            else
                view.f.visibility= View.GONE

            // The position given to the listener is the one captured when this row was bound.
            view.f.setOnClickListener {
                bookingAndReportClickListener.onViewDownloadReport(position)


            }
        }

    }

    override fun getItemCount(): Int {
        return orders.size
    }

}
