// The names PackageSelectorPackagesResultFragment uses for its screen's views (fragment_package_selector_packages_result)
// and for the cart line a member is added to.
package app.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.BottomNavBinding
import app.model.PackageCartResponse
import booking.BookingActionsBinding
import com.jallelia.R
import header.IncludeHeaderBinding

// the cart strip (cart_strip): shown while the cart holds tests, with their count and price
val BookingActionsBinding.cartStripLayout: RelativeLayout get() = root.findViewById(R.id.cart_layout)
val BookingActionsBinding.testCountText: TextView get() = root.findViewById(R.id.test_count_text)
val BookingActionsBinding.priceText: TextView get() = root.findViewById(R.id.price_text)

// the loading shimmer, the results, and the bar over the bottom navigation, beside the title bar
val IncludeHeaderBinding.shimmerContainerHorizontal: View get() = (root.parent as View).findViewById(R.id.shimmer_container_horizontal)
val IncludeHeaderBinding.nestedScrollViewParent: View get() = (root.parent as View).findViewById(R.id.nested_scroll_view_parent)
val IncludeHeaderBinding.bottomNavDisabled: View get() = (root.parent as View).findViewById(R.id.bottom_nav_disabled)

// the results' scroll view, beside the bottom navigation
val BottomNavBinding.nestedScrollView: View get() = (rootLayout.parent as View).findViewById(R.id.nested_scroll_view)

/** Where a cart's sample is collected. */
class PhleboAddress(val address: String?, val latitude: Double?, val longitude: Double?)

/** A cart line as the member step reads it: its id (the cart's product) and collection address (not in this cart API). */
class CartLine(val line_id: Int?, val phleboAddress: PhleboAddress?)

val PackageCartResponse.result: CartLine get() = CartLine(product?.id, null)
