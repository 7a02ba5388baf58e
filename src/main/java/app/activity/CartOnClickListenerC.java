package app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.HomeBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.PackageActivity;

public final class CartOnClickListenerC implements View.OnClickListener {
    // 0 opens the second cart page, any other value the package details
    public final int id;
    public final CartActivity activity;

    public CartOnClickListenerC(CartActivity cartActivity, int i) {
        this.id = i;
        this.activity = cartActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                CartActivity cartActivity = this.activity;
                boolean flag = CartActivity.flag;
                HomeBinding binding = cartActivity.binding;
                binding.viewPager.setCurrentItem(1, false);
                return;
            }
            default: {
                Context context = this.activity;
                boolean flag = CartActivity.flag;
                context.startActivity(new Intent(context, PackageActivity.class));
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_cart_view");
                bundle.putString("screen_class", "CartActivity");
                FirebaseAnalytics.getInstance(context).a(bundle, "rcl_package_detail_click");
                w8.c_2 properties = new w8.c_2();
                properties.a("rcl_cart_view", "screen_name");
                properties.a("CartActivity", "screen_class");
                t9.n_2 instance = a9.a0_2.c;
                if (instance != null) {
                    a9.u_2.d(instance).c(context, "rcl_package_detail_click", properties);
                }
                return;
            }
        }
    }
}
