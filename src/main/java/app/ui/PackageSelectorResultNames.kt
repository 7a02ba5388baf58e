// The names PackageSelectorPackagesResultFragment uses for its screen's views (fragment_package_selector_packages_result)
// and for the cart line a member is added to.
package app.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.adapter.MultiClickListener
import app.binding.BottomNavBinding
import app.model.PackageCartResponse
import app.model.PackageDataSlug
import app.model.PackageDataSlugResponse
import booking.BookingActionsBinding
import com.jallelia.R

// the cart strip (cart_strip): shown while the cart holds tests, with their count and price
val BookingActionsBinding.cartStripLayout: RelativeLayout get() = root.findViewById(R.id.cart_layout)
val BookingActionsBinding.testCountText: TextView get() = root.findViewById(R.id.test_count_text)
val BookingActionsBinding.priceText: TextView get() = root.findViewById(R.id.price_text)

// the results' scroll view, beside the bottom navigation
val BottomNavBinding.nestedScrollView: View get() = (rootLayout.parent as View).findViewById(R.id.nested_scroll_view)

/** Where a cart's sample is collected. */
class PhleboAddress(val address: String?, val latitude: Double?, val longitude: Double?)

/** A cart line as the member step reads it: its id (the cart's product) and collection address (not in this cart API). */
class CartLine(val line_id: Int?, val phleboAddress: PhleboAddress?)

val PackageCartResponse.result: CartLine get() = CartLine(product?.id, null)

/** The recommended package in the results' card: name, price in the city, and "Book" or, for a package sold through a call
 *  back, "Get Info" (as the package lists label it), which MultiClickListener's results case acts on. */
fun PackageSelectorPackagesResultFragment.showRecommended(pkg: PackageDataSlug) {
    val card = binding.footerView ?: return
    (card.tvPackageName as TextView).text = pkg.name
    card.tvActualPrice.text = "\u20b9" + (pkg.packageCityPrices?.offerPrice ?: pkg.offerPrice ?: 0.0).toInt()
    card.actionLabel.text = if (pkg.bestPackageApp == true) "Get Info" else "Book"
    card.actionButton.setOnClickListener(MultiClickListener(4, this, PackageDataSlugResponse(1, arrayListOf(pkg))))
}
