/*
 * Lists cart coupons in a RecyclerView, showing each coupon's code, discount, minimum cart value
 * and terms, with an apply button that reports the row's position to the CartCouponListener.
 * onCreateViewHolder gathers the row's views into a CardItemBinding, and onBindViewHolder fills
 * them by index from couponResults. A Filter matches coupon names case-insensitively against the
 * typed text and stores the matches in filteredCoupons. Both the item count and the binding read
 * couponResults.
 */
package app.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.listener.CartCouponListener
import app.model.CouponResults
import app.util.AppUtils
import com.jallelia.R
import java.util.Locale

class CouponAdapter(
    context: Context,
    @JvmField
    var couponResults: ArrayList<CouponResults>,
    @JvmField
    var cartCouponListener: CartCouponListener
) :
    RecyclerView.Adapter<CouponAdapter.CouponViewHolder>(), Filterable {
    /**
     * Holds the latest filter matches, and an empty constraint makes this the same list object as
     * couponResults.
     */
    private var filteredCoupons: MutableList<CouponResults> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_coupon_row,
            parent,
            false
        )

        // Looks up a required child view and fails with the view's resource name when it is absent
        fun <T : View> requireView(id: Int): T = itemView.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val cardItemBinding = CardItemBinding(
            itemView as RelativeLayout,
            requireView(R.id.tv_coupon_apply),
            requireView(R.id.tv_coupon_desc),
            requireView(R.id.tv_coupon_minimum_price),
            requireView(R.id.tv_coupon_name),
            requireView(R.id.tv_coupon_off),
            4
        )
        return CouponViewHolder(cardItemBinding)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty constraint keeps every coupon, while a null one becomes the text "null"
                // through toString and is matched as that text.
                val charString = constraint.toString()
                filteredCoupons = if (charString.isEmpty()) {
                    couponResults
                } else {
                    val filteredList: MutableList<CouponResults> = mutableListOf()
                    for (row in couponResults) {
                        // Both sides are lowercased with Locale.ROOT, so "sav" matches "SAVE20"
                        // whatever the device language is, and a coupon with a null name makes the
                        // !! throw.
                        if (row.name?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT))!!) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = filteredCoupons
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results leave the stored list as it is; otherwise the whole list is redrawn
                // because no per-item changes are tracked.
                if (results?.values != null) {
                    filteredCoupons = results.values as ArrayList<CouponResults>
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return couponResults.size
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val binding =   holder.binding
        binding.tvCouponName.text = couponResults[position].code ?: ""

        // Text is set only for the amount and percentage types when both type and discount are
        // present. Amount 50 gives "Get ₹50 Off", or "Get ₹50 RedCash" when isRedCash is true, and
        // percentage 10 gives "Get 10% Off".
        if(couponResults[position].discountType != null && couponResults[position].discount != null) {
            if (couponResults[position].discountType == "amount") {
                binding.tvCouponOff.text =
                    "Get ₹" + couponResults[position].discount?.toInt() + if(couponResults[position].isRedCash == true)" RedCash" else" Off"
            } else if (couponResults[position].discountType == "percentage") {
                binding.tvCouponOff.text =
                    "Get " + couponResults[position].discount?.toInt() + if(couponResults[position].isRedCash == true)"% RedCash" else"% Off"
            }
        }
        var couponPrice_str = AppUtils.colorText(
            "Minimum cart value",
            "#A2A2A2"
        )

        // In the final string the value comes before the label, with two non-breaking spaces after
        // it, and a null minimumPrice prints as null in this template.
        var couponPrice_str_value = AppUtils.colorText(
            "${couponResults[position].minimumPrice?.toInt()}&nbsp;&nbsp;₹",
            "#E00646"
        )
        binding.tvCouponMinimumPrice.text =
            Html.fromHtml(couponPrice_str_value + couponPrice_str, Html.FROM_HTML_MODE_LEGACY)

        // Newlines become br tags because HTML parsing would otherwise collapse them into spaces,
        // and a null tnc gives an empty description.
        binding.tvCouponDesc.text = Html.fromHtml(couponResults[position].tnc?.replace("\n","<br>") ?:"", Html.FROM_HTML_MODE_LEGACY)
       (binding.tvCouponApply).setOnClickListener {
              cartCouponListener.onPlanApply(position)
          }
    }

    /**
     * The binding's container becomes the holder's item view.
     */
    inner class CouponViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.container)
}
