package app.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.jallelia.activities.CartActivity;

public final class CartPageChangeCallback extends ViewPager2.e_2 {
  public final CartActivity activity;

  public CartPageChangeCallback(CartActivity cartActivity) {
    this.activity = cartActivity;
  }

  @Override
  public final void a(int i) {
  }

  @Override
  public final void b(float f, int i, int i2) {
  }

  @Override
  public final void c(int i) {
    CartActivity cartActivity = this.activity;
    boolean flag = CartActivity.flag;
    cartActivity.refreshPage();
  }
}
