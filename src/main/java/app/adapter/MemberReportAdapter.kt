/*
 * Lists members as collapsible rows showing a capitalised name, age and gender. Only the row whose
 * member id equals expandedPosition opens a panel, which lists memberReportList through a nested
 * MemberReportAdapter2 or shows a no-data message. Row views are looked up by hand in
 * onCreateViewHolder, which throws with the first missing view's name. Clicks go to
 * ItemClickListener2, which gets the position, the holder and this adapter. An id stored under
 * "MemberId" in shared preferences makes that member's row shake once, and the stored id is then
 * reset to 0.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MemberReportRowBinding
import app.listener.ReportMemberSelectListener
import app.model.MemberRecord
import app.model.MemberReportResults
import app.prefs.SharedPreferenceHelper
import androidx.viewbinding.ViewBindings
import com.jallelia.R
import java.util.Locale

class MemberReportAdapter(
    private val context: Context?,
    @JvmField val reportDataList: ArrayList<MemberRecord>,
    private val memberReportList: ArrayList<MemberReportResults>,
    @JvmField val reportListener: ReportMemberSelectListener,
    private val sharedPref: SharedPreferenceHelper
) :
    RecyclerView.Adapter<MemberReportAdapter.MemberReportViewHolder>() {

    /**
     * Compared with member ids, not adapter positions; because it starts at 0, a member whose id
     * is 0 is drawn expanded until the value changes.
     */
    @JvmField var expandedPosition = 0
    private var arrowRotated = false
    /**
     * True while an arrow rotation runs; rotateArrow ignores calls until the animation's end
     * action clears it.
     */
    private var arrowAnimating = false

    // The screen's listener as the Java click listeners read it.
    @JvmField val selectListener: ReportMemberSelectListener = reportListener

    // Turns a row's arrow (called from ItemClickListener2).
    fun rotateArrow(arrow: View) = rotateArrow(arrow as ImageView)

    inner class MemberReportViewHolder(@JvmField val binding: MemberReportRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MemberReportViewHolder, position: Int) {
        val member = reportDataList[position]
        val firstName = member.firstName ?: ""
        // Upper-cases just the first character with Locale.ROOT, so "sam" becomes "Sam"; an empty
        // name gives an empty string instead of failing in substring(0, 1).
        val format1 = if (firstName.isNotEmpty()) {
            firstName.substring(0, 1).uppercase(Locale.ROOT) + firstName.substring(1)
        } else {
            ""
        }
        val gender = member.customerGender ?: ""
        val format2 = if (gender.isNotEmpty()) {
            gender.substring(0, 1).uppercase(Locale.ROOT) + gender.substring(1)
        } else {
            ""
        }
        // Unlike the name and gender, age is shown as stored, and null gives an empty string.
        val age = member.customerAge ?: ""
        holder.binding.tvMember.text = "$format1 | $age | $format2"

        holder.binding.llRoot.setOnClickListener(ItemClickListener2(position, 6, holder, this))
        if (member.id == expandedPosition) {
            // The same memberReportList serves whichever row is expanded; when it is empty the
            // panel still opens but shows tvNoData instead of the list.
            if (memberReportList.size <= 0) {
                rotateArrow(holder.binding.ivArrow)
                holder.binding.progressbar.visibility = View.GONE
                holder.binding.rlBookingReport.visibility = View.VISIBLE
                holder.binding.rvReport.visibility = View.GONE
                holder.binding.tvNoData.visibility = View.VISIBLE
            } else {
                holder.binding.rvReport.layoutManager = LinearLayoutManager(context)
                // A new nested adapter is attached on every bind of the expanded row; context must
                // be non-null here or the !! throws.
                val adapter = MemberReportAdapter2(context!!, memberReportList, reportListener)
                holder.binding.rvReport.adapter = adapter
                adapter.notifyDataSetChanged()
                rotateArrow(holder.binding.ivArrow)

                holder.binding.progressbar.visibility = View.GONE
                holder.binding.rlBookingReport.visibility = View.VISIBLE
                holder.binding.rvReport.visibility = View.VISIBLE
                holder.binding.tvNoData.visibility = View.GONE
            }
        } else {
            // Holders are recycled, so a collapsed row must hide the panel explicitly, or it would
            // keep the visibility it had when it last showed an expanded member.
            holder.binding.progressbar.visibility = View.GONE
            holder.binding.rlBookingReport.visibility = View.GONE
        }

        // Read on every bind; 0 is both the default and the cleared value.
        val memberId = sharedPref.sharedPref.getInt("MemberId", 0)
        if (member.id == memberId) {
            // Clearing the stored id before animating limits the shake to the first bind of that
            // member.
            val editor = sharedPref.sharedPref.edit()
            editor.putInt("MemberId", 0)
            editor.apply()
            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_animation)
            holder.binding.rlMemberName.startAnimation(shakeAnimation)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberReportViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_member_report_row, parent, false)
        // missingId moves forward before each lookup, so if a lookup returns null the exception
        // below names the first view that was not found.
        var missingId = R.id.iv_arrow
        val ivArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as ImageView?
        if (ivArrow != null) {
            // The inflated root must be a LinearLayout; it fills two of the binding's constructor
            // slots.
            val root = view as LinearLayout
            missingId = R.id.progressbar
            val progressbar = ViewBindings.findChildViewById<View>(view, R.id.progressbar) as ProgressBar?
            if (progressbar != null) {
                missingId = R.id.rl_booking_report
                val rlBookingReport = ViewBindings.findChildViewById<View>(view, R.id.rl_booking_report) as RelativeLayout?
                if (rlBookingReport != null) {
                    missingId = R.id.rl_member_name
                    val rlMemberName = ViewBindings.findChildViewById<View>(view, R.id.rl_member_name) as RelativeLayout?
                    if (rlMemberName != null) {
                        missingId = R.id.rv_report
                        val rvReport = ViewBindings.findChildViewById<View>(view, R.id.rv_report) as RecyclerView?
                        if (rvReport != null) {
                            missingId = R.id.tv_member
                            val tvMember = ViewBindings.findChildViewById<View>(view, R.id.tv_member) as TextView?
                            if (tvMember != null) {
                                missingId = R.id.tv_no_data
                                val tvNoData = ViewBindings.findChildViewById<View>(view, R.id.tv_no_data) as TextView?
                                if (tvNoData != null) {
                                    missingId = R.id.view
                                    val divider = ViewBindings.findChildViewById<View>(view, R.id.view)
                                    if (divider != null) {
                                        val binding = MemberReportRowBinding(
                                            root, ivArrow, root, progressbar, rlBookingReport,
                                            rlMemberName, rvReport, tvMember, tvNoData, divider
                                        )
                                        return MemberReportViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun rotateArrow(rotationArrow: ImageView) {
        // Targets 0 degrees when arrowRotated is set and 180 otherwise; a call while a rotation is
        // still running does nothing, so repeated binds do not stack animations.
        if (!arrowAnimating) {
            arrowAnimating = true
            rotationArrow.animate()
                .rotation(if (arrowRotated) 0f else 180f)
                .withEndAction { arrowAnimating = false }
                .start()
        }
    }

    override fun getItemCount(): Int {
        // Counts reportDataList only; memberReportList is the content of the expanded panel, not
        // rows.
        return reportDataList.size
    }
}
