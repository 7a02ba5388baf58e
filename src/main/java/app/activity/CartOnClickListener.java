/*
 * Click handler for the cart screen whose behaviour is fixed by the id passed at construction:
 * back navigation, or a direct jump to view pager index 2.
 */
package app.activity;

import android.content.Intent;
import android.view.View;

import app.binding.HomeBinding;
import app.util.AppUtils;
import com.jallelia.MainActivity;
import com.jallelia.activities.CartActivity;

public final class CartOnClickListener implements View.OnClickListener {
    // 0 handles the back button, any other value opens the third cart page
    public final int id;
    public final CartActivity activity;

    public CartOnClickListener(CartActivity cartActivity, int i) {
        this.id = i;
        this.activity = cartActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                CartActivity cartActivity = this.activity;
                // When the shared returnToMain flag is set, it is cleared first so that only this
                // one back press goes to MainActivity; the cart activity is then finished instead
                // of popped normally.
                if (AppUtils.returnToMain) {
                    AppUtils.returnToMain = false;
                    Intent intent = new Intent(cartActivity, MainActivity.class);
                    // new task with the back stack cleared
                    intent.setFlags(872448000);
                    cartActivity.startActivity(intent);
                    cartActivity.finish();
                    return;
                }
                // With the flag unset, the activity's ordinary back handling runs.
                cartActivity.onBackPressed();
                return;
            }
            default: {
                CartActivity cartActivity = this.activity;
                HomeBinding binding = cartActivity.binding;
                // Passing false switches pages at once, without the smooth-scroll animation.
                binding.viewPager.setCurrentItem(2, false);
                return;
            }
        }
    }
}
