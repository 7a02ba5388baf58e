/*
 * Click handler for the cart screen that, by id, either moves the view pager to index 1 or opens
 * the package details activity and reports a package-detail click to Firebase Analytics and
 * MoEngage.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.HomeBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.PackageActivity;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;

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
                HomeBinding binding = cartActivity.binding;
                // Jumps without smooth scrolling.
                binding.viewPager.setCurrentItem(1, false);
                return;
            }
            default: {
                // The cart activity itself is the Context for starting the new activity and for
                // both analytics calls.
                Context context = this.activity;
                // The activity is started before anything is logged, so an exception while logging
                // comes after navigation has already been requested.
                context.startActivity(new Intent(context, PackageActivity.class));
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_cart_view");
                bundle.putString("screen_class", "CartActivity");
                FirebaseAnalytics.getInstance(context).logEvent("rcl_package_detail_click", bundle);
                // MoEngage receives the same event name and the same two screen attributes as the
                // Firebase bundle, so both services get matching data.
                Properties properties = new Properties();
                properties.addAttribute("screen_name", "rcl_cart_view");
                properties.addAttribute("screen_class", "CartActivity");
                SdkInstance instance = SdkInstanceManager.INSTANCE.getDefaultInstance();
                // With no default SDK instance the MoEngage event is skipped; the Firebase event
                // has been logged either way.
                if (instance != null) {
                    CoreInstanceProvider.INSTANCE.getControllerForInstance(instance).trackEvent(context, "rcl_package_detail_click", properties);
                }
                return;
            }
        }
    }
}
