package app.activity;

import android.content.Context;

import com.jallelia.activities.CartActivity;

public final class CartActivityInjector implements b.b_2 {
    public final HiltBaseActivityO0 owner;

    public CartActivityInjector(HiltBaseActivityO0 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        HiltBaseActivityO0 owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            CartEntryPoint entryPoint = (CartEntryPoint) owner.i();
            CartActivity activity = (CartActivity) owner;
            entryPoint.injectCart();
        }
    }
}
