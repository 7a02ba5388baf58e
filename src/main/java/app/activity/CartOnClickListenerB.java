/*
 * Click handler that moves the cart screen's view pager straight to index 0 or index 3, depending
 * on the id fixed at construction.
 */
package app.activity;

import android.view.View;

import app.binding.HomeBinding;
import com.jallelia.activities.CartActivity;

public final class CartOnClickListenerB implements View.OnClickListener {
    // 0 opens the first cart page, any other value the fourth
    public final int id;
    public final CartActivity activity;

    public CartOnClickListenerB(CartActivity cartActivity, int i) {
        this.id = i;
        this.activity = cartActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                CartActivity cartActivity = this.activity;
                HomeBinding binding = cartActivity.binding;
                // Passing false jumps to the page without the smooth-scroll animation, as the
                // other branch does.
                binding.viewPager.setCurrentItem(0, false);
                return;
            }
            default: {
                CartActivity cartActivity = this.activity;
                HomeBinding binding = cartActivity.binding;
                // Any id other than 0, negative values included, lands here.
                binding.viewPager.setCurrentItem(3, false);
                return;
            }
        }
    }
}
