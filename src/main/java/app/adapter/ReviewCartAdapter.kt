/*
 * Lists the cart under review, with one row per member paired with that member's products. Each
 * row has a title built from the member's name, age and gender, and a nested PriceListAdapter list
 * of the paired products. Each bind stores a new PriceListAdapter in a field shared by all rows.
 * Tapping a row's action dismisses the BookingReviewBottomSheet passed to the constructor, which
 * closes the whole review sheet.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Member
import app.model.Product
import app.ui.BookingReviewBottomSheet
import com.mapmyindia.sdk.maps.location.SuggestionRowBinding
import app.listener.ActionListener2
import android.widget.TextView

class ReviewCartAdapter(
    private var reviewBookingBottomSheetFragment: BookingReviewBottomSheet,
    private var context: Context,
    private var cartList: ArrayList<Pair<Member, ArrayList<Product>>>,
    val itemClickListener: ActionListener2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ReviewCartViewHolder(val binding: SuggestionRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    // The review sheet this list is shown in (the name the click router uses)
    val reviewBookingFragment: BookingReviewBottomSheet get() = reviewBookingBottomSheetFragment

    /**
     * Replaced on every bind, so it holds the price list of the last row bound.
     */
    lateinit var reviewPackageAdapter: PriceListAdapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SuggestionRowBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return ReviewCartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ReviewCartViewHolder).binding.apply {
            (titleView as TextView).text =
                run {
                    // The name gets "  | " with two leading spaces, then " | " before the gender:
                    // "sam", 30 and "male" give "Sam  | 30 | Male".
                    cartList[position].first.firstName?.replaceFirstChar { it.uppercase() } ?: ""
                } + "  | " + cartList[position].first.customerAge?.toInt() + " | " + run {
                    cartList[position].first.customerGender?.replaceFirstChar { it.uppercase() }
                }



            // Each row gets its own PriceListAdapter over the products paired with that member.
            reviewPackageAdapter = PriceListAdapter(
                context, cartList[position].second
            )
            (contentView as RecyclerView).setHasFixedSize(true)
            (contentView as RecyclerView).adapter = reviewPackageAdapter

            // Dismissing the sheet closes the whole review from any row; the row's position is not
            // used.
            actionView.setOnClickListener {
                reviewBookingBottomSheetFragment.dismiss()
            }
        }
    }

    override fun getItemCount(): Int {
        return cartList.size
    }
}
