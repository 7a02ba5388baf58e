/*
 * Runs member injection for the cart activity once, when its context first becomes available, by
 * casting the owner's generated component to CartEntryPoint and calling injectCart.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.CartActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class CartActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivityO0 owner;

    public CartActivityInjector(HiltBaseActivityO0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivityO0 owner = this.owner;
        // The flag is set before injecting, so a repeat callback on the same owner returns without
        // injecting again.
        if (!owner.injected) {
            owner.injected = true;
            CartEntryPoint entryPoint = (CartEntryPoint) owner.generatedComponent();
            CartActivity activity = (CartActivity) owner;
            entryPoint.injectCart();
        }
    }
}
