/*
 * Shows each add-on test package as a card in a RecyclerView, with its name, offer and
 * struck-through list price, turnaround time, test count, reasons list and an Add/Added toggle.
 * onCreateViewHolder inflates the row and gathers its views into an AddOnRowBinding.
 * onBindViewHolder fills that binding from the package at the position, taking city-specific
 * prices when they exist. The cart state is read from the SharedPreferenceHelper on every bind, so
 * a row must be rebound to show a change. Taps on the add button go to an AdapterClickListener
 * built with the holder, this adapter, the position and 1.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddOnRowBinding
import app.data.AddOnPackageModel
import app.listener.AddOnListener
import app.prefs.SharedPreferenceHelper
import app.ui.AddonPackageFragment
import com.jallelia.R

class AddOnPackageAdapter(
    val context: Context,
    @JvmField
    var packages: ArrayList<AddOnPackageModel>,
    listener: AddonPackageFragment,
    @JvmField
    var cartHelper: SharedPreferenceHelper
) : RecyclerView.Adapter<AddOnPackageAdapter.AddOnPackageViewHolder>() {

    /**
     * The fragment is stored as an AddOnListener, so the fragment passed in must implement that
     * interface.
     */
    var listener: AddOnListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnPackageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_add_on_package,
            parent,
            false
        )
        // The row's root must be a ConstraintLayout or this cast throws, and the same view is
        // passed twice to the binding below.
        val layout = view as ConstraintLayout

        // Looks up a required child view and fails with the view's resource name when it is absent
        fun <T : View> requireView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // These three containers are only checked and not kept, so a layout missing any of them
        // fails here at creation rather than later at bind time.
        requireView<LinearLayout>(R.id.ll_parameter)
        requireView<LinearLayout>(R.id.ll_prices)
        requireView<LinearLayout>(R.id.ll_report)

        return AddOnPackageViewHolder(
            AddOnRowBinding(
                layout,
                layout,
                requireView(R.id.rl_package_name),
                requireView(R.id.rv_why_it_better),
                requireView(R.id.tv_actual_price),
                requireView(R.id.tv_add_package),
                requireView(R.id.tv_cut_price),
                requireView(R.id.tv_days),
                requireView(R.id.tv_inclusion),
                requireView(R.id.tv_package_name),
                requireView(R.id.tv_parameters),
                requireView(R.id.tv_report),
                requireView(R.id.view1)
            )
        )

    }

    override fun getItemCount(): Int {
        return packages.size
    }

    override fun onBindViewHolder(holder: AddOnPackageViewHolder, position: Int) {
        val binding = holder.binding
        val pckBean = packages[position].packageData
        binding.tvPackageName.text = pckBean?.name ?: ""

        // City prices win whenever packageCityPrices exists, even if their own price is null; that
        // case gives 0.0 and does not fall back to the package price.
        var actualPrice = (if (pckBean?.packageCityPrices != null) pckBean?.packageCityPrices?.offerPrice
            ?: 0.0 else pckBean?.offerPrice ?: 0.0)
        var cutPrice =
            (if (pckBean?.packageCityPrices != null) pckBean?.packageCityPrices?.packagePrice
                ?: 0.0 else pckBean?.packagePrice ?: 0.0)
        // toInt truncates, so an offer price of 499.9 shows as ₹499.
        binding.tvActualPrice.text = "₹" + actualPrice.toInt()
        binding.tvCutPrice.text = "₹" + cutPrice.toInt()
        binding.tvCutPrice.setPaintFlags(binding.tvCutPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

        // The struck-through price appears only when it is higher, such as 999 over 499, and equal
        // prices hide it.
        if(cutPrice > actualPrice)
            binding.tvCutPrice.visibility = View.VISIBLE
        else
            binding.tvCutPrice.visibility = View.GONE


        // Unlike the prices, this falls back to the package tatTime when the city tatTime is null,
        // and removing Within turns "Within 24 hrs" into " 24 hrs" with a leading space.
        binding.tvDays.text = ((if (pckBean?.packageCityPrices?.tatTime != null) pckBean?.packageCityPrices?.tatTime ?: "" else pckBean?.tatTime?:"").replace("Within", ""))

        // A missing parameter count is treated as 0, so only counts of 2 or more get the plural
        // label.
        if((pckBean?.parameter ?: 0) > 1) {
            binding.tvParameters.text = "Tests"
            binding.tvInclusion.text = (pckBean?.parameter ?: 0).toString()
        } else {
            binding.tvParameters.text = "Test"
            binding.tvInclusion.text = (pckBean?.parameter ?: 0).toString()
        }
        binding.tvInclusion.text = (pckBean?.parameter ?: 0).toString()

        // Binding throws if reasons is null, and the list is built only when the text holds a
        // carriage return.
        val reason: String = packages[position].reasons!!
        if (reason.contains("\r")) {
            // Each CRLF becomes a pipe before splitting, so "A\r\nB" gives [A, B], and a pipe
            // already in a reason splits it as well.
            val tmp = reason.replace("\r\n", "|").split("|") as ArrayList<String>
            if (tmp.size > 0) {
                val reasonAdapter = ReasonAdapter(context, tmp,pckBean,cartHelper)
                binding.rvWhyItBetter.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.rvWhyItBetter.adapter = reasonAdapter
            }

        }

        // packageData must be non-null here, and its id as a string is the cart key; the result
        // sets the label, card background and plus icon together.
        if (cartHelper.isPackageAdded(pckBean!!.id.toString())) {
            binding.tvAddPackage.text =
                "Added"
            binding.mainLayout.background = context.getResources().getDrawable(R.drawable.bg_addon_gredient, null)
            binding.tvAddPackage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.tvAddPackage.text = "Add"
            binding.mainLayout.background = context.getResources().getDrawable(R.drawable.bg_addon_white, null)
            binding.tvAddPackage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0)
        }



        // The position is fixed when the listener is made, so a new listener is set on every bind.
        binding.tvAddPackage.setOnClickListener(AdapterClickListener(holder, this, position, 1))
    }

    inner class AddOnPackageViewHolder(@JvmField val binding: AddOnRowBinding) : RecyclerView.ViewHolder(binding.root)
}
