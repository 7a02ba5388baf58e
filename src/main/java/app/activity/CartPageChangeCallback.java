/*
 * Refreshes the cart activity on every ViewPager2 page selection, whatever the new index; scroll
 * events are ignored.
 */
package app.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.jallelia.activities.CartActivity;

public final class CartPageChangeCallback extends ViewPager2.OnPageChangeCallback {
  public final CartActivity activity;

  public CartPageChangeCallback(CartActivity cartActivity) {
    this.activity = cartActivity;
  }

  @Override
  public final void onPageScrollStateChanged(int i) {
  }

  @Override
  public final void onPageScrolled(int i, float f, int i2) {
  }

  @Override
  public final void onPageSelected(int i) {
    CartActivity cartActivity = this.activity;
    // The selected index i is not passed along, so refreshPage gets no hint of which page was
    // chosen.
    cartActivity.refreshPage();
  }
}
