package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

/*
* Listener for scroll, updates the visibility of the fragment's bars.
*/
class CartScrollListener(
    private val fragment: PackageDetailFragment,
    private val margin: Int
) : View.OnScrollChangeListener {
    /**
     * This runs on every scroll step, so visibility and margin are reassigned each time even when
     * nothing changed.
     */
    override fun onScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        with(fragment) {
            val r = Rect()
            // r.bottom is how much of topLayout shows in its own coordinates. With height 200 and
            // 150 visible, r.bottom is 150 < 200, so the bars branch runs.
            binding.topLayout.getLocalVisibleRect(r)
            //Checking if the top layout is getting visible or not.
            if (r.bottom < binding.topLayout.height) {
                // The nav bar depends on the exact label text "View Cart", so changing that string
                // changes which bars appear.
                if (binding.priceText.text == "View Cart") {
                    binding.topBarBinding.root.visibility = View.GONE
                    binding.navBinding.root.visibility = View.VISIBLE
                    val params = binding.scrollView.layoutParams as MarginLayoutParams
                    //Adjusting the margin so that the cart data should be fully visible.
                    params.bottomMargin = margin
                    binding.scrollView.layoutParams = params
                } else {
                    binding.topBarBinding.root.visibility = View.VISIBLE
                    val params = binding.scrollView.layoutParams as MarginLayoutParams
                    //Adjusting the margin so that the cart data should be fully visible.
                    params.bottomMargin = margin
                    binding.scrollView.layoutParams = params
                }
            } else {
                binding.topBarBinding.root.visibility = View.GONE
                binding.navBinding.root.visibility = View.GONE
                val params = binding.scrollView.layoutParams as MarginLayoutParams
                // Once topLayout is fully visible both bars are hidden, so the margin reserved for
                // them is removed.
                params.bottomMargin = 0
                binding.scrollView.layoutParams = params
            }
        }
    }
}
